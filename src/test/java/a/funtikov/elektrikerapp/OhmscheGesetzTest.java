/*
 * Tests the calculator screen that the main screen opens through
 * strom_spannung_leistung_widerstand, followed by one of six mode buttons; each mode takes two
 * numbers and fills two result fields. rechner opens a fresh screen for a mode, and rechne types
 * both numbers, taps berechnen and returns both results. The value tests compare exact printed
 * doubles. The refusal test checks that an empty or unfinished field vibrates for 400 ms, shows
 * the unfolstaendige_angaben toast and keeps the previous results. The last test checks the toast
 * of each symbol button.
 */
package a.funtikov.elektrikerapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OhmscheGesetzTest {

	/**
	 * Each call launches the app anew and builds a new screen, so both fields start empty and no
	 * results carry over from another test.
	 */
	private static Activity rechner(int button) throws Exception {
		return User.path(R.id.strom_spannung_leistung_widerstand, button);
	}

	/**
	 * Both fields are overwritten on every call and the results are read after the tap, so a
	 * refused calculation returns whatever the result fields still show.
	 */
	private static String[] rechne(Activity screen, String wert1, String wert2) {
		User.type(screen, R.id.zahl1, wert1);
		User.type(screen, R.id.zahl2, wert2);
		User.tap(screen, R.id.berechnen);
		return new String[] { User.read(screen, R.id.ergebnis1), User.read(screen, R.id.ergebnis2) };
	}

	@Test
	public void stromUndWiderstand() throws Exception {
		// The expected values equal 2·2·10 = 40 and 2·10 = 20.
		assertArrayEquals(new String[] { "40.0", "20.0" }, rechne(rechner(R.id.i_r), "2", "10"));
	}

	@Test
	public void leistungUndStrom() throws Exception {
		assertArrayEquals(new String[] { "50.0", "25.0" }, rechne(rechner(R.id.p_i), "100", "2"));
	}

	@Test
	public void leistungUndWiderstand() throws Exception {
		assertArrayEquals(new String[] { "5.0", "20.0" }, rechne(rechner(R.id.p_r), "100", "4"));
	}

	@Test
	public void leistungUndSpannung() throws Exception {
		// 100/230 prints as 0.43478260869565216 and 230·230/100 as 529.0; the strings are compared
		// exactly, so a change in the order of the arithmetic can change the last digits and fail
		// this test.
		assertArrayEquals(new String[] { "0.43478260869565216", "529.0" }, rechne(rechner(R.id.p_u), "100", "230"));
	}

	@Test
	public void spannungUndStrom() throws Exception {
		assertArrayEquals(new String[] { "24.0", "6.0" }, rechne(rechner(R.id.u_i), "12", "2"));
	}

	@Test
	public void spannungUndWiderstand() throws Exception {
		assertArrayEquals(new String[] { "1150.0", "5.0" }, rechne(rechner(R.id.u_r), "230", "46"));
	}

	@Test
	public void leeresOderUnfertigesFeldVibriertUndLaesstErgebnisseStehen() throws Exception {
		Activity screen = rechner(R.id.u_i);
		rechne(screen, "12", "2");
		// The empty second field must leave the 24.0 and 6.0 of the calculation before in place.
		assertArrayEquals(new String[] { "24.0", "6.0" }, rechne(screen, "12", ""));
		assertEquals(400, shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertEquals(screen.getString(R.string.unfolstaendige_angaben), ShadowToast.getTextOfLatestToast());
		for (int button : new int[] { R.id.i_r, R.id.p_i, R.id.p_r, R.id.p_u, R.id.u_i, R.id.u_r }) {
			screen = rechner(button);
			String[] vorher = rechne(screen, "12", "2");
			// Clears earlier toasts so the check below passes only if the "." entry itself shows
			// the message; in this loop the vibration length is not checked again.
			ShadowToast.reset();
			assertArrayEquals(vorher, rechne(screen, "12", "."));
			assertEquals(screen.getString(R.string.unfolstaendige_angaben), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void symbolTastenZeigenIhreErklaerung() throws Exception {
		Activity screen = rechner(R.id.p_u);
		int[] tasten = { R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7, R.id.b8 };
		int[] texte = { R.string.p_leistung, R.string.w_watt, R.string.u_spannung, R.string.v_volt, R.string.i_strom,
				R.string.a_ampere, R.string.r_wiederstand, R.string.ohm_text };
		// tasten[i] and texte[i] are paired by position, so both arrays must keep the same order
		// and length.
		for (int i = 0; i < tasten.length; i++) {
			User.tap(screen, tasten[i]);
			assertEquals(screen.getString(texte[i]), ShadowToast.getTextOfLatestToast());
		}
	}
}
