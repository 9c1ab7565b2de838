/*
 * Robolectric tests for the transformer, charge (current, charge, time) and work (work, time,
 * power) screens, each reached through its submenu. The shared rechne helper types up to three
 * values into zahl1 to zahl3, taps berechnen and returns the shown result. Each formula is checked
 * with one worked example, and the last two tests cover failed input on every screen and the
 * toasts shown by the label buttons.
 */
package a.funtikov.elektrikerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class GroessenTest {
	/**
	 * Only three fields are listed, so passing rechne more than three values throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final int[] FELDER = { R.id.zahl1, R.id.zahl2, R.id.zahl3 };

	private static String rechne(Activity screen, String... werte) {
		for (int i = 0; i < werte.length; i++)
			User.type(screen, FELDER[i], werte[i]);
		User.tap(screen, R.id.berechnen);
		return User.read(screen, R.id.ergebnis);
	}

	@Test
	public void transformatorN1() throws Exception {
		// 230 × 60 / 12 = 1150; the other transformer tests rotate these same four numbers to
		// check each of the other three formulas.
		assertEquals("1150.0", rechne(User.path(R.id.transformator, R.id.n1), "230", "12", "60"));
	}

	@Test
	public void transformatorN2() throws Exception {
		// 12 × 1150 / 230 = 60.
		assertEquals("60.0", rechne(User.path(R.id.transformator, R.id.n2), "230", "12", "1150"));
	}

	@Test
	public void transformatorU1() throws Exception {
		// 12 × 1150 / 60 = 230.
		assertEquals("230.0", rechne(User.path(R.id.transformator, R.id.u1), "12", "1150", "60"));
	}

	@Test
	public void transformatorU2() throws Exception {
		// 230 × 60 / 1150 = 12.
		assertEquals("12.0", rechne(User.path(R.id.transformator, R.id.u2), "230", "1150", "60"));
	}

	@Test
	public void ladung() throws Exception {
		// 2.5 × 4 = 10.
		assertEquals("10.0", rechne(User.path(R.id.strom_ladung_zeit, R.id.ladung), "2.5", "4"));
	}

	@Test
	public void strom() throws Exception {
		// 10 / 4 = 2.5.
		assertEquals("2.5", rechne(User.path(R.id.strom_ladung_zeit, R.id.strom), "10", "4"));
	}

	@Test
	public void zeitAusLadungUndStrom() throws Exception {
		// 60 / 0.5 = 120.
		assertEquals("120.0", rechne(User.path(R.id.strom_ladung_zeit, R.id.zeit), "60", "0.5"));
	}

	@Test
	public void arbeit() throws Exception {
		// 100 × 3600 = 360000.
		assertEquals("360000.0", rechne(User.path(R.id.arbeit_zeit_leistung, R.id.arbeit), "100", "3600"));
	}

	@Test
	public void leistung() throws Exception {
		// 3600 / 60 = 60.
		assertEquals("60.0", rechne(User.path(R.id.arbeit_zeit_leistung, R.id.leistung), "3600", "60"));
	}

	@Test
	public void zeitAusArbeitUndLeistung() throws Exception {
		// 7200 / 2000 = 3.6.
		assertEquals("3.6", rechne(User.path(R.id.arbeit_zeit_leistung, R.id.zeit), "7200", "2000"));
	}

	@Test
	public void leeresOderUnfertigesFeldVibriertUndZeigtHinweis() throws Exception {
		// wege and eingaben are parallel arrays: row i of eingaben is typed into the screen
		// reached through wege[i], with "" marking the field left unfinished.
		int[][] wege = { { R.id.transformator, R.id.n1 }, { R.id.transformator, R.id.n2 },
				{ R.id.transformator, R.id.u1 }, { R.id.transformator, R.id.u2 }, { R.id.strom_ladung_zeit, R.id.ladung },
				{ R.id.strom_ladung_zeit, R.id.strom }, { R.id.strom_ladung_zeit, R.id.zeit },
				{ R.id.arbeit_zeit_leistung, R.id.arbeit }, { R.id.arbeit_zeit_leistung, R.id.leistung },
				{ R.id.arbeit_zeit_leistung, R.id.zeit } };
		String[][] eingaben = { { "", "12", "60" }, { "230", "", "1150" }, { "12", "1150", "" }, { "", "1150", "60" },
				{ "", "4" }, { "10", "" }, { "", "0.5" }, { "100", "" }, { "", "60" }, { "7200", "" } };
		for (int i = 0; i < wege.length; i++) {
			// User.path takes the whole button sequence as an int array here.
			Activity screen = User.path(wege[i]);
			for (String unfertig : new String[] { "", "." }) {
				// Both shadows are reset in each round, so the toast and vibration checked below
				// come from this berechnen only.
				ShadowToast.reset();
				ShadowVibrator.reset();
				// The row is cloned so that putting "." in place of "" does not change the shared
				// table.
				String[] werte = eingaben[i].clone();
				for (int j = 0; j < werte.length; j++)
					werte[j] = werte[j].isEmpty() ? unfertig : werte[j];
				// A failed calculation shows an empty result, not a stale or partial one.
				assertEquals("", rechne(screen, werte));
				assertEquals(400, shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
				assertEquals(screen.getString(R.string.unfolstaendige_angaben), ShadowToast.getTextOfLatestToast());
			}
		}
	}

	@Test
	public void beschriftungenZeigenIhreErklaerung() throws Exception {
		// The three arrays are parallel: tapping tasten[i][j] on the screen of wege[i] must toast
		// texte[i][j], so their rows must keep the same order and length.
		int[][] wege = { { R.id.transformator, R.id.n1 }, { R.id.strom_ladung_zeit, R.id.ladung },
				{ R.id.arbeit_zeit_leistung, R.id.arbeit } };
		int[][] tasten = { { R.id.u1, R.id.u2, R.id.n1, R.id.n2, R.id.v, R.id.wind },
				{ R.id.i_strom, R.id.t_zeit, R.id.q_ladung, R.id.a_ampere, R.id.h_stunden, R.id.ah_amperestunden },
				{ R.id.p_leistung, R.id.t_zeit, R.id.w_arbeit, R.id.w_watt, R.id.s_sekunde, R.id.ws_watt_sekunde } };
		int[][] texte = { { R.string.u1_spannung_pr, R.string.u2_spannung_sek, R.string.n1_windungszahl_pr,
				R.string.n2_windungszahl_sek, R.string.v_volt, R.string.windungen },
				{ R.string.i_strom, R.string.t_zeit, R.string.q_ladung, R.string.a_ampere, R.string.h_stunden,
						R.string.ah_ampere_stunden },
				{ R.string.p_leistung, R.string.t_zeit, R.string.w_arbeit, R.string.w_watt, R.string.s_sekunde,
						R.string.ws_watt_sekunde } };
		for (int i = 0; i < wege.length; i++) {
			Activity screen = User.path(wege[i]);
			for (int j = 0; j < tasten[i].length; j++) {
				User.tap(screen, tasten[i][j]);
				assertEquals(screen.getString(texte[i][j]), ShadowToast.getTextOfLatestToast());
			}
		}
	}
}
