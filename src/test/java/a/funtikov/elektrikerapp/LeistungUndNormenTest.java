/*
 * Robolectric tests for the active/reactive/apparent power calculator (wbs), cos φ, sin φ, current
 * density, cross-section from diameter and back, and the cable-norm pages. Values are typed and
 * read as text, and results are compared as exact float strings. Private helpers hold the shared
 * checks: an error marked in red with a vibration, a missing value with vibration and toast, and
 * label buttons with their toasts. Each helper resets the vibrator and toast shadows it checked,
 * so the next check in the same screen starts fresh.
 */
package a.funtikov.elektrikerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class LeistungUndNormenTest {

	@Test
	public void wbsDrehstromWirkleistung() throws Exception {
		Activity screen = User.path(R.id.wbs_leistung);
		User.tap(screen, R.id.stromart_wahl);
		User.tap(screen, R.id.drehstrom);
		User.type(screen, R.id.zahl1, "400");
		User.type(screen, R.id.zahl2, "10");
		User.type(screen, R.id.zahl3, "0.8");
		User.tap(screen, R.id.berechnen);
		// √3 × 400 × 10 × 0.8 computed in float gives 5542.5625.
		assertEquals("5542.5625", User.read(screen, R.id.ergebnis));
	}

	@Test
	public void wbsDrehstromScheinleistungAndWirkleistungAgainOnReturn() throws Exception {
		Activity screen = User.path(R.id.wbs_leistung);
		User.tap(screen, R.id.stromart_wahl);
		User.tap(screen, R.id.drehstrom);
		User.tap(screen, R.id.leistungsart_wahl);
		User.tap(screen, R.id.scheinleistung);
		// Apparent power needs no power factor, so its field is hidden.
		assertEquals(View.GONE, screen.findViewById(R.id.zahl3).getVisibility());
		User.type(screen, R.id.zahl1, "400");
		User.type(screen, R.id.zahl2, "10");
		User.tap(screen, R.id.berechnen);
		// √3 × 400 × 10 = 6928.203 in float.
		assertEquals("6928.203", User.read(screen, R.id.ergebnis));
		User.leaveAndReturn(screen);
		// Leaving and returning sets the mode back to Wirkleistung, with the factor field shown
		// again and empty.
		assertEquals(screen.getText(R.string.wirkleistung), User.read(screen, R.id.leistungsart_wahl));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.zahl3).getVisibility());
		assertEquals("", User.read(screen, R.id.zahl3));
	}

	@Test
	public void wbsWechselstromWirkleistungRefusesFactorAboveOne() throws Exception {
		Activity screen = User.path(R.id.wbs_leistung);
		User.type(screen, R.id.zahl1, "230");
		User.type(screen, R.id.zahl2, "10");
		User.type(screen, R.id.zahl3, "1.2");
		User.tap(screen, R.id.berechnen);
		// A power factor above 1 is refused: the error marking is shown and the wrong value is
		// removed from zahl3.
		assertError(screen, R.id.fehler_dreh_blind_sin_phi, R.string.fehler);
		assertEquals("", User.read(screen, R.id.zahl3));
		User.type(screen, R.id.zahl3, "0.8");
		User.tap(screen, R.id.berechnen);
		// 230 × 10 × 0.8 = 1840, and a success turns the result black and empties the error text.
		assertEquals("1840.0", User.read(screen, R.id.ergebnis));
		assertEquals(Color.BLACK, ((TextView) screen.findViewById(R.id.ergebnis)).getCurrentTextColor());
		assertEquals("", User.read(screen, R.id.fehler_dreh_blind_sin_phi));
	}

	@Test
	public void wbsModeChoiceRecalculatesOnlyAfterASuccess() throws Exception {
		Activity screen = User.path(R.id.wbs_leistung);
		User.type(screen, R.id.zahl1, "230");
		User.type(screen, R.id.zahl2, "10");
		User.type(screen, R.id.zahl3, "1");
		User.tap(screen, R.id.stromart_wahl);
		User.tap(screen, R.id.drehstrom);
		// Choosing a mode before any successful calculation does not calculate, so the result
		// stays empty.
		assertEquals("", User.read(screen, R.id.ergebnis));
		User.tap(screen, R.id.berechnen);
		// √3 × 230 × 10 × 1 = 3983.7168 in float.
		assertEquals("3983.7168", User.read(screen, R.id.ergebnis));
		User.tap(screen, R.id.stromart_wahl);
		User.tap(screen, R.id.wechselstrom);
		// After a success, changing the mode recalculates at once: 230 × 10 × 1 = 2300 for single
		// phase.
		assertEquals("2300.0", User.read(screen, R.id.ergebnis));
		// choosing Wirkleistung again empties cos φ, so the recalculation lacks a value
		User.tap(screen, R.id.leistungsart_wahl);
		User.tap(screen, R.id.wirkleistung);
		assertMissing(screen);
	}

	@Test
	public void cosPhiRefusesWirkAboveSchein() throws Exception {
		Activity screen = User.path(R.id.cos_phi);
		User.type(screen, R.id.zahl1, "1200");
		User.type(screen, R.id.zahl2, "1000");
		User.tap(screen, R.id.berechnen);
		// 1200 W of active power over 1000 VA of apparent power is refused, because the factor
		// would be above 1.
		assertError(screen, R.id.fehler_cos_phi, R.string.wirk_groesser_schein);
		User.type(screen, R.id.zahl1, "800");
		User.tap(screen, R.id.berechnen);
		// 800 / 1000 = 0.8.
		assertEquals("0.8", User.read(screen, R.id.ergebnis));
		assertEquals(Color.BLACK, ((TextView) screen.findViewById(R.id.ergebnis)).getCurrentTextColor());
		// This screen resets its error text to a single space, where the wbs screen uses an empty
		// string.
		assertEquals(" ", User.read(screen, R.id.fehler_cos_phi));
	}

	@Test
	public void sinPhiRefusesBlindAboveSchein() throws Exception {
		Activity screen = User.path(R.id.sin_phi);
		User.type(screen, R.id.zahl1, "600");
		User.type(screen, R.id.zahl2, "500");
		User.tap(screen, R.id.berechnen);
		assertError(screen, R.id.fehler_sin_phi, R.string.blind_groesser_schein);
		User.type(screen, R.id.zahl1, "300");
		User.tap(screen, R.id.berechnen);
		// 300 / 500 = 0.6.
		assertEquals("0.6", User.read(screen, R.id.ergebnis));
		assertEquals(Color.BLACK, ((TextView) screen.findViewById(R.id.ergebnis)).getCurrentTextColor());
		assertEquals(" ", User.read(screen, R.id.fehler_sin_phi));
	}

	@Test
	public void stromdichte() throws Exception {
		Activity screen = User.path(R.id.stromdichte);
		User.type(screen, R.id.zahl1, "10");
		User.type(screen, R.id.zahl2, "2.5");
		User.tap(screen, R.id.berechnen);
		// 10 / 2.5 = 4.
		assertEquals("4.0", User.read(screen, R.id.ergebnis));
	}

	@Test
	public void querschnittAusDurchmesser() throws Exception {
		Activity screen = User.path(R.id.querschnitt_durchmesser, R.id.querschnitt);
		User.type(screen, R.id.zahl1, "2");
		User.tap(screen, R.id.berechnen);
		// π × 2² / 4 = π, shown as the float 3.1415927.
		assertEquals("3.1415927", User.read(screen, R.id.ergebnis));
	}

	@Test
	public void durchmesserAusQuerschnitt() throws Exception {
		Activity screen = User.path(R.id.querschnitt_durchmesser, R.id.durchmesser);
		User.type(screen, R.id.zahl1, "1.5");
		User.tap(screen, R.id.berechnen);
		// √(4 × 1.5 / π) ≈ 1.3819766.
		assertEquals("1.3819766", User.read(screen, R.id.ergebnis));
	}

	@Test
	public void kabelnormenShowTheirNorms() throws Exception {
		// buttons, screens and texts are parallel arrays and must keep the same order.
		int[] buttons = { R.id.vde_0250, R.id.vde_0276, R.id.vde_0281_0282, R.id.vde_0815_16 };
		Class<?>[] screens = { Vde_0250Activity.class, Vde_0276Activity.class, Vde_0281_0282Activity.class,
				Vde_0815_16Activity.class };
		int[] texts = { R.string.vde_0250_text, R.string.vde_0276_text, R.string.vde_0281_0282_text,
				R.string.vde_0815_16_text };
		Activity menu = User.path(R.id.kabelnormen);
		for (int i = 0; i < buttons.length; i++) {
			Activity screen = User.open(menu, buttons[i]);
			assertEquals(screens[i], screen.getClass());
			String text = screen.getString(texts[i]);
			// The norm text only counts if some visible TextView on the screen shows exactly that
			// string.
			assertTrue(screens[i].getSimpleName() + " does not show its norm",
					shows(screen.getWindow().getDecorView(), text));
		}
	}

	@Test
	public void emptyOrUnfinishedFieldVibratesAndToasts() throws Exception {
		Activity screen = User.path(R.id.wbs_leistung);
		User.type(screen, R.id.zahl1, "230");
		User.type(screen, R.id.zahl2, "10");
		// On the wbs screen zahl1 and zahl2 are filled, so only the power factor is missing.
		assertMissingWhenEmptyOrPoint(screen, R.id.zahl3);
		for (int button : new int[] { R.id.cos_phi, R.id.sin_phi, R.id.stromdichte }) {
			screen = User.path(button);
			User.type(screen, R.id.zahl1, "10");
			assertMissingWhenEmptyOrPoint(screen, R.id.zahl2);
		}
		// The cross-section and diameter screens have a single input, so it is the field left
		// empty.
		for (int button : new int[] { R.id.querschnitt, R.id.durchmesser })
			assertMissingWhenEmptyOrPoint(User.path(R.id.querschnitt_durchmesser, button), R.id.zahl1);
	}

	@Test
	public void labelButtonsShowTheirExplanations() throws Exception {
		Activity screen = User.path(R.id.wbs_leistung);
		assertLabels(screen, R.id.u_spannung, R.string.u_spannung, R.id.i_strom, R.string.i_strom, R.id.v_volt,
				R.string.v_volt, R.id.a_ampere, R.string.a_ampere, R.id.b1, R.string.cos_phi_text, R.id.b2,
				R.string.p_leistung, R.id.b3, R.string.w_watt);
		User.tap(screen, R.id.leistungsart_wahl);
		User.tap(screen, R.id.blindleistung);
		// Choosing reactive power relabels b1 to b3 with sin φ, Q and var.
		assertLabels(screen, R.id.b1, R.string.sin_phi_text, R.id.b2, R.string.q_blindleistung, R.id.b3,
				R.string.var_volt_ampere_reactif);
		User.tap(screen, R.id.leistungsart_wahl);
		User.tap(screen, R.id.scheinleistung);
		// For apparent power only b2 and b3 change; b1 keeps its previous toast, so it is not
		// checked here.
		assertLabels(screen, R.id.b2, R.string.s_scheinleistung, R.id.b3, R.string.va_volt_ampere);
		assertLabels(User.path(R.id.cos_phi), R.id.p_leistung, R.string.p_leistung, R.id.w_watt, R.string.w_watt,
				R.id.s_scheinleistung, R.string.s_scheinleistung, R.id.va_volt_ampere, R.string.va_volt_ampere,
				R.id.cos_phi, R.string.cos_phi_text);
		assertLabels(User.path(R.id.sin_phi), R.id.q_blindleistung, R.string.q_blindleistung,
				R.id.var_volt_ampere_reactive, R.string.var_volt_ampere_reactif, R.id.s_scheinleistung,
				R.string.s_scheinleistung, R.id.va_volt_ampere, R.string.va_volt_ampere, R.id.sin_phi,
				R.string.sin_phi_text);
		assertLabels(User.path(R.id.stromdichte), R.id.i_strom, R.string.i_strom, R.id.a_ampere, R.string.a_ampere,
				R.id.a_querschnitt, R.string.a_querschnitt, R.id.mm2_quadratmillimeter, R.string.mm2_quadratmilimeter,
				R.id.j_stromdichte, R.string.j_stromdichte, R.id.a_pro_mm2_ampere_pro_quadratmillimeter,
				R.string.a_pro_mm2_ampere_pro_quadratmillimeter);
		for (int button : new int[] { R.id.querschnitt, R.id.durchmesser })
			assertLabels(User.path(R.id.querschnitt_durchmesser, button), R.id.a_querschnitt, R.string.a_querschnitt,
					R.id.d_durchmesser, R.string.d_durchmesser, R.id.mm_millimeter, R.string.mm_milimeter,
					R.id.mm2_quadratmillimeter, R.string.mm2_quadratmilimeter);
	}

	/**
	 * Checks that the message view shows the given string in red, the result shows "ERROR" in red,
	 * and the phone vibrates.
	 */
	private static void assertError(Activity screen, int messageId, int message) {
		assertTrue(shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		assertEquals(screen.getString(message), User.read(screen, messageId));
		assertEquals(Color.RED, ((TextView) screen.findViewById(messageId)).getCurrentTextColor());
		assertEquals("ERROR", User.read(screen, R.id.ergebnis));
		assertEquals(Color.RED, ((TextView) screen.findViewById(R.id.ergebnis)).getCurrentTextColor());
		// Resetting the vibrator shadow lets the next isVibrating check see only a new vibration.
		ShadowVibrator.reset();
	}

	/** Taps berechnen with the field empty, then with a lone point in it. */
	private static void assertMissingWhenEmptyOrPoint(Activity screen, int field) {
		for (String text : new String[] { "", "." }) {
			User.type(screen, field, text);
			User.tap(screen, R.id.berechnen);
			assertMissing(screen);
		}
	}

	private static void assertMissing(Activity screen) {
		assertTrue(shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		assertEquals(screen.getString(R.string.unfolstaendige_angaben), ShadowToast.getTextOfLatestToast());
		// A missing value empties the result instead of showing ERROR.
		assertEquals("", User.read(screen, R.id.ergebnis));
		ShadowVibrator.reset();
		ShadowToast.reset();
	}

	/** Taps each button of the pairs (button, string) and checks its toast. */
	private static void assertLabels(Activity screen, int... pairs) {
		// pairs must have an even length: even indexes are button ids, odd indexes the string ids
		// of their toasts.
		for (int i = 0; i < pairs.length; i += 2) {
			ShadowToast.reset();
			User.tap(screen, pairs[i]);
			assertEquals(screen.getString(pairs[i + 1]), ShadowToast.getTextOfLatestToast());
		}
	}

	/**
	 * Walks the view tree depth first and stops at the first visible TextView whose text matches
	 * exactly.
	 */
	private static boolean shows(View view, String text) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text))
			return true;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				if (shows(((ViewGroup) view).getChildAt(i), text))
					return true;
		return false;
	}
}
