/*
 * Robolectric tests for the wire screens: conductor length, wire cross-section, voltage drop and
 * wire resistance. Values come from dropdown-like choices of material (leiter_wahl) and current
 * type (stromart_wahl), made through pick, and from typed fields; results are compared as exact
 * double strings. Several tests show that a new choice recalculates at once, and that a wrong or
 * missing choice or value marks the field in red, shows ERROR and vibrates. The vibrated helper
 * lets each 400 ms vibration run out, so repeated checks in one screen see only new vibrations.
 */
package a.funtikov.elektrikerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LeitungTest {
	@Test
	public void leiterlaenge() throws Exception {
		Activity screen = User.path(R.id.leiterlaenge);
		pick(screen, R.id.leiter_wahl, R.id.kupfer);
		pick(screen, R.id.stromart_wahl, R.id.gleichstrom);
		User.type(screen, R.id.zahl1, "230");
		User.type(screen, R.id.zahl2, "3680");
		User.type(screen, R.id.zahl3, "10");
		User.type(screen, R.id.zahl4, "3");
		User.tap(screen, R.id.berechnen);
		// Copper, direct current, 230 V, 3680 W, 10 mm² and 3 give 120.75.
		assertEquals("120.75", User.read(screen, R.id.ergebnis_1));
	}

	@Test
	public void leiterlaengeFromPowerLeavesCosPhiOutOfTheDivisor() throws Exception {
		Activity screen = User.path(R.id.leiterlaenge);
		pick(screen, R.id.leiter_wahl, R.id.kupfer);
		pick(screen, R.id.stromart_wahl, R.id.wechselstrom);
		User.type(screen, R.id.zahl1, "230");
		User.type(screen, R.id.zahl2, "3680");
		User.type(screen, R.id.zahl3, "10");
		User.type(screen, R.id.zahl4, "3");
		User.type(screen, R.id.zahl5, "0.8");
		User.tap(screen, R.id.berechnen);
		// Single phase with cos φ 0.8 gives the same 120.75 as direct current, so the factor does
		// not enter the divisor.
		assertEquals("120.75", User.read(screen, R.id.ergebnis_1));
		pick(screen, R.id.stromart_wahl, R.id.drehstrom);
		// Switching to three-phase recalculates at once and doubles the length: 2 × 120.75 =
		// 241.5.
		assertEquals("241.5", User.read(screen, R.id.ergebnis_1));
	}

	/** Manual material on each screen: the typed resistivity counts, also after leaving the app and coming back. */
	@Test
	public void manualMaterialUsesTypedResistivityOnEachScreen() throws Exception {
		int[] buttons = { R.id.leiterlaenge, R.id.querschnitt_leitung, R.id.spannungsverlust_leitung };
		// One expected result per screen, in the order of buttons.
		String[] ergebnisse = { "86.25", "1.1594202898550725", "2.6666666666666665" };
		for (int i = 0; i < buttons.length; i++) {
			Activity screen = User.path(buttons[i]);
			pick(screen, R.id.leiter_wahl, R.id.manuell);
			// Choosing manual a second time with zahl6 emptied must still use the resistivity
			// typed afterwards.
			User.type(screen, R.id.zahl6, "");
			pick(screen, R.id.leiter_wahl, R.id.manuell);
			pick(screen, R.id.stromart_wahl, R.id.gleichstrom);
			User.type(screen, R.id.zahl6, "0.025");
			User.type(screen, R.id.zahl1, "230");
			// zahl2a is filled instead of zahl2, so the value 16 takes the other input path on
			// each screen.
			User.type(screen, R.id.zahl2a, "16");
			User.type(screen, R.id.zahl3, "10");
			User.type(screen, R.id.zahl4, "3");
			User.tap(screen, R.id.berechnen);
			assertEquals(ergebnisse[i], User.read(screen, R.id.ergebnis_1));
			User.leaveAndReturn(screen);
			User.tap(screen, R.id.berechnen);
			// The typed resistivity is still used after leaving and returning, so the result is
			// the same.
			assertEquals(ergebnisse[i], User.read(screen, R.id.ergebnis_1));
			User.type(screen, R.id.zahl6, ".");
			User.tap(screen, R.id.berechnen);
			// A lone point in the resistivity field is unfinished input and only toasts.
			assertEquals(screen.getString(R.string.unfolstaendige_angaben), ShadowToast.getTextOfLatestToast());
			// leaving manual material hides the focused field and recalculates
			pick(screen, R.id.leiter_wahl, R.id.kupfer);
		}
	}

	@Test
	public void querschnittLeitung() throws Exception {
		Activity screen = User.path(R.id.querschnitt_leitung);
		pick(screen, R.id.leiter_wahl, R.id.kupfer);
		pick(screen, R.id.stromart_wahl, R.id.gleichstrom);
		User.type(screen, R.id.zahl1, "230");
		User.type(screen, R.id.zahl2, "3680");
		User.type(screen, R.id.zahl3, "100");
		User.type(screen, R.id.zahl4, "3");
		User.tap(screen, R.id.berechnen);
		// The computed cross-section 8.28 mm² is shown with the recommended size 10 next to it.
		assertEquals("8.281573498964804", User.read(screen, R.id.ergebnis_1));
		assertEquals("10", User.read(screen, R.id.empfohlener_querschnitt_value));
	}

	@Test
	public void querschnittLeitungTakesCosPhiUpToOne() throws Exception {
		Activity screen = User.path(R.id.querschnitt_leitung);
		pick(screen, R.id.leiter_wahl, R.id.kupfer);
		pick(screen, R.id.stromart_wahl, R.id.drehstrom);
		User.type(screen, R.id.zahl1, "230");
		User.type(screen, R.id.zahl2, "3680");
		User.type(screen, R.id.zahl3, "100");
		User.type(screen, R.id.zahl4, "3");
		User.type(screen, R.id.zahl5, "1.2");
		User.tap(screen, R.id.berechnen);
		// A power factor above 1 is refused: the red error text appears, zahl5 is emptied, the
		// result shows ERROR and the phone vibrates.
		assertEquals(screen.getString(R.string.fehler), User.read(screen, R.id.fehler));
		assertEquals(Color.RED, color(screen, R.id.fehler));
		assertEquals("", User.read(screen, R.id.zahl5));
		assertEquals("ERROR", User.read(screen, R.id.ergebnis_1));
		assertTrue(vibrated(screen));
		User.type(screen, R.id.zahl5, "1");
		User.tap(screen, R.id.berechnen);
		assertEquals("", User.read(screen, R.id.fehler));
		// With cos φ 1 on three-phase the result is half the direct-current one: 8.281573498964804
		// / 2 = 4.140786749482402.
		assertEquals("4.140786749482402", User.read(screen, R.id.ergebnis_1));
	}

	@Test
	public void spannungsabfallWarnsOnlyAboveThreePercent() throws Exception {
		Activity screen = User.path(R.id.spannungsverlust_leitung);
		String warning = screen.getString(R.string.max_spannungsabfall_3prozent);
		pick(screen, R.id.leiter_wahl, R.id.kupfer);
		pick(screen, R.id.stromart_wahl, R.id.gleichstrom);
		User.type(screen, R.id.zahl1, "230");
		User.type(screen, R.id.zahl2a, "16");
		User.type(screen, R.id.zahl3, "100");
		User.type(screen, R.id.zahl4, "10");
		User.tap(screen, R.id.berechnen);
		// 230 V, 16 A, 100 m and 10 mm² of copper give a drop of 5.714 V, which is 5.714 / 230 ×
		// 100 ≈ 2.48 % of 230 V.
		assertEquals("5.714285714285714", User.read(screen, R.id.ergebnis_1));
		assertEquals("2.4844720496894412", User.read(screen, R.id.ergebnis_2));
		// This compares with whatever dialog was shown last, so it only shows that no warning
		// dialog replaced it.
		assertNotEquals(warning, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		User.type(screen, R.id.zahl3, "200");
		User.tap(screen, R.id.berechnen);
		// Doubling the length to 200 doubles the drop to about 4.97 %, which is above 3 % and must
		// show the warning.
		assertEquals("4.9689440993788825", User.read(screen, R.id.ergebnis_2));
		assertEquals(warning, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void leitungswiderstandRecalculatesAsFieldsChange() throws Exception {
		Activity screen = User.path(R.id.leitungswiderstand);
		User.type(screen, R.id.zahl1, "100");
		User.type(screen, R.id.zahl2, "1.5");
		pick(screen, R.id.leiter_wahl, R.id.kupfer);
		// Picking the material recalculates without berechnen.
		assertEquals("1.1904761904761905", User.read(screen, R.id.ergebnis));
		pick(screen, R.id.leiter_wahl, R.id.aluminium);
		User.type(screen, R.id.zahl1, "50");
		User.type(screen, R.id.zahl2, ".");
		// Typing a lone point into a field recalculates too, and it only shows the missing-value
		// toast.
		assertEquals(screen.getString(R.string.unfolstaendige_angaben), ShadowToast.getTextOfLatestToast());
		User.type(screen, R.id.zahl2, "2.5");
		// After typing 2.5 the result is recalculated for aluminium, 50 m and 2.5 mm².
		assertEquals("0.5555555555555556", User.read(screen, R.id.ergebnis));
	}

	@Test
	public void leitungswiderstandMaterialWithEmptyFieldVibratesAndToasts() throws Exception {
		Activity screen = User.path(R.id.leitungswiderstand);
		User.type(screen, R.id.zahl1, "100");
		// Picking a material recalculates even with zahl2 empty, so the recalculation fails with
		// vibration and toast.
		pick(screen, R.id.leiter_wahl, R.id.kupfer);
		assertTrue(vibrated(screen));
		assertEquals(screen.getString(R.string.unfolstaendige_angaben), ShadowToast.getTextOfLatestToast());
		assertEquals("", User.read(screen, R.id.ergebnis));
	}

	@Test
	public void mistakesAreMarkedOnEachScreen() throws Exception {
		for (int button : new int[] { R.id.leiterlaenge, R.id.querschnitt_leitung, R.id.spannungsverlust_leitung }) {
			Activity screen = User.path(button);
			User.type(screen, R.id.zahl1, "230");
			User.type(screen, R.id.zahl2, "3680");
			User.type(screen, R.id.zahl3, "10");
			User.type(screen, R.id.zahl4, "3");
			User.tap(screen, R.id.berechnen);
			// With no current type chosen, the stromart_wahl choice turns red and the result shows
			// ERROR.
			assertEquals(Color.RED, color(screen, R.id.stromart_wahl));
			assertEquals("ERROR", User.read(screen, R.id.ergebnis_1));
			assertTrue(vibrated(screen));
			pick(screen, R.id.stromart_wahl, R.id.gleichstrom);
			assertEquals(Color.BLACK, color(screen, R.id.stromart_wahl));
			// Once the current type is chosen, the red marking moves to the missing material
			// choice.
			assertEquals(Color.RED, color(screen, R.id.leiter_wahl));
			assertEquals("ERROR", User.read(screen, R.id.ergebnis_1));
			assertTrue(vibrated(screen));
			User.type(screen, R.id.zahl2a, "16");
			pick(screen, R.id.leiter_wahl, R.id.kupfer);
			// With both zahl2 and zahl2a filled, picking the material empties both and keeps
			// ERROR.
			assertEquals("", User.read(screen, R.id.zahl2));
			assertEquals("", User.read(screen, R.id.zahl2a));
			assertEquals("ERROR", User.read(screen, R.id.ergebnis_1));
			assertTrue(vibrated(screen));
			User.tap(screen, R.id.berechnen);
			// berechnen keeps failing while both fields are empty, and each attempt vibrates
			// again.
			assertTrue(vibrated(screen));
		}
	}

	private static void pick(Activity screen, int menu, int item) {
		// Taps the choice view, then the entry with the given id.
		User.tap(screen, menu);
		User.tap(screen, item);
	}

	private static int color(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getCurrentTextColor();
	}

	/** Whether the phone is vibrating; then lets the 400 ms run out, so that the next check starts still. */
	private static boolean vibrated(Activity screen) {
		boolean on = shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		return on;
	}
}
