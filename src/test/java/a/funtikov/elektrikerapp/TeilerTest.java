/*
 * Tests three divider screens: an unloaded voltage divider with three inputs, a loaded one with
 * four, and a current divider whose resistor rows go from two to ten through the plus and minus
 * buttons. The static id arrays list each screen's input fields and result views in matching
 * order. The helpers fill fields, tap berechnen, and then check either the computed values or a
 * refusal. A refusal here must vibrate for 400 ms, show the unfolstaendige_angaben toast and empty
 * every listed result, whereas the Ohm calculator keeps its old results.
 */
package a.funtikov.elektrikerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class TeilerTest {
	private static final int[] UNBEL_FIELDS = { R.id.zahl1, R.id.zahl2, R.id.zahl3 };
	/**
	 * Only the first entry is checked to be filled before a refusal; a refusal must empty all of
	 * them.
	 */
	private static final int[] UNBEL_RESULTS = { R.id.ergebnis_spannung1, R.id.ergebnis_spannung2,
			R.id.ergebnis_strom_g, R.id.ergebnis_widerstand_g };
	private static final int[] BEL_FIELDS = { R.id.zahl1, R.id.zahl2, R.id.zahl3, R.id.zahl4 };
	private static final int[] BEL_RESULTS = { R.id.ergebnis_spannung1, R.id.ergebnis_spannung2,
			R.id.ergebnis_strom_g, R.id.ergebnis_strom2, R.id.ergebnis_strom_l, R.id.ergebnis_widerstand_g };
	/**
	 * Indexed by row number minus one; the plus loop reads indices 2 to 9 and the minus loop reads
	 * 9 down to 2, so the two leading zeros are never read.
	 */
	private static final int[] ROWS = { 0, 0, R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6, R.id.ll7, R.id.ll8, R.id.ll9,
			R.id.ll10 };
	/**
	 * RESISTORS[k - 1] is the resistance field of row k; the test types 10·k into it, which
	 * assertDivided relies on.
	 */
	private static final int[] RESISTORS = { R.id.zahl1, R.id.zahl2, R.id.zahl3, R.id.zahl4, R.id.zahl5, R.id.zahl6,
			R.id.zahl7, R.id.zahl8, R.id.zahl9, R.id.zahl10 };
	/**
	 * CURRENTS[k - 1] is the current shown for row k.
	 */
	private static final int[] CURRENTS = { R.id.ergebnis_strom1, R.id.ergebnis_strom2, R.id.ergebnis_strom3,
			R.id.ergebnis_strom4, R.id.ergebnis_strom5, R.id.ergebnis_strom6, R.id.ergebnis_strom7,
			R.id.ergebnis_strom8, R.id.ergebnis_strom9, R.id.ergebnis_strom10 };
	/**
	 * Holds all ten row currents, even for rows that are hidden at the moment, so a refusal must
	 * empty those too.
	 */
	private static final int[] STROM_RESULTS = { R.id.ergebnis_widerstand_g, R.id.ergebnis_gesamtspannung,
			R.id.ergebnis_strom1, R.id.ergebnis_strom2, R.id.ergebnis_strom3, R.id.ergebnis_strom4,
			R.id.ergebnis_strom5, R.id.ergebnis_strom6, R.id.ergebnis_strom7, R.id.ergebnis_strom8,
			R.id.ergebnis_strom9, R.id.ergebnis_strom10 };

	@Test
	public void unloadedDivider() throws Exception {
		// The expected values follow from 60 + 30 = 90, 9/90 = 0.1, 0.1·60 = 6.0 and 0.1·30 = 3.0.
		Activity screen = User.path(R.id.spannungsteiler, R.id.unbel_spannungsteiler, R.id.bt_weiter);
		User.type(screen, R.id.zahl1, "9");
		User.type(screen, R.id.zahl2, "60");
		User.type(screen, R.id.zahl3, "30");
		User.tap(screen, R.id.berechnen);
		assertEquals("6.0", User.read(screen, R.id.ergebnis_spannung1));
		assertEquals("3.0", User.read(screen, R.id.ergebnis_spannung2));
		assertEquals("0.1", User.read(screen, R.id.ergebnis_strom_g));
		assertEquals("90.0", User.read(screen, R.id.ergebnis_widerstand_g));
	}

	@Test
	public void unloadedDividerRefusesAnEmptyOrUnfinishedField() throws Exception {
		Activity screen = User.path(R.id.spannungsteiler, R.id.unbel_spannungsteiler, R.id.bt_weiter);
		assertEachEmptyOrUnfinishedFieldRefused(screen, UNBEL_FIELDS, new String[] { "9", "60", "30" }, UNBEL_RESULTS);
	}

	@Test
	public void loadedDivider() throws Exception {
		// The expected values follow from 100 + 100·100/(100 + 100) = 150, 12/150 = 0.08, 0.08·100
		// = 8.0, 0.08·50 = 4.0, and then 4/100 = 0.04 for each of the last two currents.
		Activity screen = User.path(R.id.spannungsteiler, R.id.bel_spannungsteiler, R.id.bt_weiter);
		User.type(screen, R.id.zahl1, "12");
		User.type(screen, R.id.zahl2, "100");
		User.type(screen, R.id.zahl3, "100");
		User.type(screen, R.id.zahl4, "100");
		User.tap(screen, R.id.berechnen);
		assertEquals("8.0", User.read(screen, R.id.ergebnis_spannung1));
		assertEquals("4.0", User.read(screen, R.id.ergebnis_spannung2));
		assertEquals("0.08", User.read(screen, R.id.ergebnis_strom_g));
		assertEquals("0.04", User.read(screen, R.id.ergebnis_strom2));
		assertEquals("0.04", User.read(screen, R.id.ergebnis_strom_l));
		assertEquals("150.0", User.read(screen, R.id.ergebnis_widerstand_g));
	}

	@Test
	public void loadedDividerRefusesAnEmptyOrUnfinishedField() throws Exception {
		Activity screen = User.path(R.id.spannungsteiler, R.id.bel_spannungsteiler, R.id.bt_weiter);
		assertEachEmptyOrUnfinishedFieldRefused(screen, BEL_FIELDS, new String[] { "12", "100", "100", "100" }, BEL_RESULTS);
	}

	@Test
	public void currentDivider() throws Exception {
		// 10·16/26 = 6.153846153846154, times 0.8 gives 4.923076923076923, divided by 10 and by 16
		// gives the two currents; the full printed doubles are compared exactly.
		Activity screen = User.path(R.id.stromteiler, R.id.bt_weiter);
		User.type(screen, R.id.zahl_ig, "0.8");
		User.type(screen, R.id.zahl1, "10");
		User.type(screen, R.id.zahl2, "16");
		User.tap(screen, R.id.berechnen);
		assertEquals("6.153846153846154", User.read(screen, R.id.ergebnis_widerstand_g));
		assertEquals("4.923076923076923", User.read(screen, R.id.ergebnis_gesamtspannung));
		assertEquals("0.49230769230769234", User.read(screen, R.id.ergebnis_strom1));
		assertEquals("0.3076923076923077", User.read(screen, R.id.ergebnis_strom2));

		// Adds a third row, and all fields are typed again; 1/(1/10 + 1/20 + 1/20) = 5, so the
		// voltage is 5·1 = 5 and the currents are 0.5, 0.25 and 0.25.
		User.tap(screen, R.id.plus);
		User.type(screen, R.id.zahl_ig, "1");
		User.type(screen, R.id.zahl1, "10");
		User.type(screen, R.id.zahl2, "20");
		User.type(screen, R.id.zahl3, "20");
		User.tap(screen, R.id.berechnen);
		assertEquals("5.0", User.read(screen, R.id.ergebnis_widerstand_g));
		assertEquals("5.0", User.read(screen, R.id.ergebnis_gesamtspannung));
		assertEquals("0.5", User.read(screen, R.id.ergebnis_strom1));
		assertEquals("0.25", User.read(screen, R.id.ergebnis_strom2));
		assertEquals("0.25", User.read(screen, R.id.ergebnis_strom3));
	}

	/** Each row count checks all its fields and divides over all its rows; plus stops at 10, minus at 2. */
	@Test
	public void currentDividerRowsFromTwoToTen() throws Exception {
		Activity screen = User.path(R.id.stromteiler, R.id.bt_weiter);
		// The total current stays 2 and row 1 stays 10 for the whole test; assertDivided expects
		// both.
		User.type(screen, R.id.zahl_ig, "2");
		User.type(screen, R.id.zahl1, "10");
		for (int n = 2; n <= 10; n++) {
			if (n > 2) {
				User.tap(screen, R.id.plus);
				assertEquals(View.VISIBLE, screen.findViewById(ROWS[n - 1]).getVisibility());
			}
			resetFeedback();
			User.tap(screen, R.id.berechnen);
			assertRefused(screen, STROM_RESULTS);
			// Each round starts with the new row's field empty, then holding only ".", and both
			// must be refused before a valid 10·n is typed.
			User.type(screen, RESISTORS[n - 1], ".");
			User.tap(screen, R.id.berechnen);
			assertRefused(screen, STROM_RESULTS);
			User.type(screen, RESISTORS[n - 1], String.valueOf(10 * n));
			User.tap(screen, R.id.berechnen);
			assertDivided(screen, n);
		}
		User.tap(screen, R.id.plus);
		// An eleventh tap of plus adds no row and shows the maximum toast.
		assertEquals(screen.getString(R.string.max_anzahl_der_widerstaende), ShadowToast.getTextOfLatestToast());

		// No berechnen tap follows a minus, so minus must recompute the results itself: with n + 1
		// rows' results left standing, the first n currents would sum to less than 2 and
		// assertDivided would fail.
		for (int n = 9; n >= 2; n--) {
			User.tap(screen, R.id.minus);
			assertEquals(View.GONE, screen.findViewById(ROWS[n]).getVisibility());
			assertEquals("", User.read(screen, RESISTORS[n]));
			assertDivided(screen, n);
		}
		resetFeedback();
		User.tap(screen, R.id.minus);
		// showedToast looks at every toast since the reset; the results must still be those of two
		// rows.
		assertTrue(ShadowToast.showedToast(screen.getString(R.string.min_anzahl_der_widerstaende)));
		assertDivided(screen, 2);
	}

	@Test
	public void labelButtonsShowTheirExplanation() throws Exception {
		Activity unbel = User.path(R.id.spannungsteiler, R.id.unbel_spannungsteiler, R.id.bt_weiter);
		assertLabels(unbel, R.id.u_g, R.string.ug_gesamtspannung, R.id.r1, R.string.r1_wiederstand, R.id.r2,
				R.string.r2_wiederstand, R.id.u1, R.string.u1_spannung, R.id.u2, R.string.u2_spannung, R.id.i_g,
				R.string.ig_gesamtstrom, R.id.r_g, R.string.rg_gesamtwiederstand, R.id.v_g, R.string.v_volt, R.id.v1,
				R.string.v_volt, R.id.v2, R.string.v_volt, R.id.ohm1, R.string.ohm_text, R.id.ohm2, R.string.ohm_text,
				R.id.ohm_g, R.string.ohm_text, R.id.a_g, R.string.a_ampere);

		Activity bel = User.path(R.id.spannungsteiler, R.id.bel_spannungsteiler, R.id.bt_weiter);
		assertLabels(bel, R.id.u_g, R.string.ug_gesamtspannung, R.id.r1, R.string.r1_wiederstand, R.id.r2,
				R.string.r2_wiederstand, R.id.r_l, R.string.rl_wiederstand_der_last, R.id.u1, R.string.u1_spannung,
				R.id.u2, R.string.u2_spannung, R.id.i_g, R.string.ig_gesamtstrom, R.id.i2, R.string.i2_strom,
				R.id.i_l, R.string.il_strom, R.id.r_g, R.string.rg_gesamtwiederstand, R.id.v_g, R.string.v_volt,
				R.id.v1, R.string.v_volt, R.id.v2, R.string.v_volt, R.id.ohm1, R.string.ohm_text, R.id.ohm2,
				R.string.ohm_text, R.id.ohm_l, R.string.ohm_text, R.id.ohm_g, R.string.ohm_text, R.id.a_g,
				R.string.a_ampere, R.id.a2, R.string.a_ampere, R.id.a_l, R.string.a_ampere);

		Activity strom = User.path(R.id.stromteiler, R.id.bt_weiter);
		// Starts from two rows, so eight taps reach ten rows and every row's label buttons exist
		// for the loop below.
		for (int i = 0; i < 8; i++)
			User.tap(strom, R.id.plus);
		assertLabels(strom, R.id.i_g, R.string.ig_gesamtstrom, R.id.a_g, R.string.a_ampere, R.id.u_g,
				R.string.ug_gesamtspannung, R.id.v_g, R.string.v_volt, R.id.r_g, R.string.rg_gesamtwiederstand,
				R.id.ohm_g, R.string.ohm_text);
		int[] r = { R.id.r1, R.id.r2, R.id.r3, R.id.r4, R.id.r5, R.id.r6, R.id.r7, R.id.r8, R.id.r9, R.id.r10 };
		int[] rText = { R.string.r1_wiederstand, R.string.r2_wiederstand, R.string.r3_wiederstand,
				R.string.r4_wiederstand, R.string.r5_wiederstand, R.string.r6_wiederstand, R.string.r7_wiederstand,
				R.string.r8_wiederstand, R.string.r9_wiederstand, R.string.r10_wiederstand };
		int[] ohm = { R.id.ohm1, R.id.ohm2, R.id.ohm3, R.id.ohm4, R.id.ohm5, R.id.ohm6, R.id.ohm7, R.id.ohm8,
				R.id.ohm9, R.id.ohm10 };
		int[] i = { R.id.i1, R.id.i2, R.id.i3, R.id.i4, R.id.i5, R.id.i6, R.id.i7, R.id.i8, R.id.i9, R.id.i10 };
		int[] iText = { R.string.i1_strom, R.string.i2_strom, R.string.i3_strom, R.string.i4_strom,
				R.string.i5_strom, R.string.i6_strom, R.string.i7_strom, R.string.i8_strom, R.string.i9_strom,
				R.string.i10_strom };
		int[] a = { R.id.a1, R.id.a2, R.id.a3, R.id.a4, R.id.a5, R.id.a6, R.id.a7, R.id.a8, R.id.a9, R.id.a10 };
		for (int k = 0; k < 10; k++)
			assertLabels(strom, r[k], rText[k], ohm[k], R.string.ohm_text, i[k], iText[k], a[k], R.string.a_ampere);
	}

	/**
	 * Fills all fields, calculates, then empties one field after the other, or leaves only a point in it, and
	 * calculates again.
	 */
	private static void assertEachEmptyOrUnfinishedFieldRefused(Activity screen, int[] fields, String[] values, int[] results) {
		// For three fields this runs 3·2 = 6 rounds, each with a single field blanked or set to
		// ".".
		for (int empty = 0; empty < fields.length; empty++) {
			for (String unfinished : new String[] { "", "." }) {
				// All fields are filled again each round, so only the field under test is empty or
				// unfinished.
				for (int f = 0; f < fields.length; f++)
					User.type(screen, fields[f], values[f]);
				User.tap(screen, R.id.berechnen);
				// Proves that the full input produced results, so the empty results checked
				// afterwards come from the refusal clearing them.
				assertFalse(User.read(screen, results[0]).isEmpty());
				// Clears vibration and toasts so the checks see only the feedback of the refused
				// tap.
				resetFeedback();
				User.type(screen, fields[empty], unfinished);
				User.tap(screen, R.id.berechnen);
				assertRefused(screen, results);
			}
		}
	}

	private static void assertRefused(Activity screen, int[] results) {
		Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).isVibrating());
		assertEquals(400, shadowOf(vibrator).getMilliseconds());
		assertEquals(screen.getString(R.string.unfolstaendige_angaben), ShadowToast.getTextOfLatestToast());
		for (int id : results)
			assertEquals("", User.read(screen, id));
	}

	/** The total current 2 A splits so that every branch current times its resistance (10·k Ω) is U. */
	private static void assertDivided(Activity screen, int rows) {
		// With two rows of 10 and 20: R = 200/30 ≈ 6.667, U = 2·R ≈ 13.333, currents ≈ 1.333 and
		// 0.667, each times its 10·k gives U and they sum to 2.
		double u = Double.parseDouble(User.read(screen, R.id.ergebnis_gesamtspannung));
		// The values are parsed back from printed doubles, hence the 1e-9 tolerance instead of
		// exact equality.
		assertEquals(u, 2 * Double.parseDouble(User.read(screen, R.id.ergebnis_widerstand_g)), 1e-9);
		double sum = 0;
		for (int k = 1; k <= rows; k++) {
			double current = Double.parseDouble(User.read(screen, CURRENTS[k - 1]));
			assertEquals(u, current * 10 * k, 1e-9);
			sum += current;
		}
		assertEquals(2, sum, 1e-9);
	}

	/** Pairs of button id and string id. */
	private static void assertLabels(Activity screen, int... pairs) {
		// Expects an even count: an odd one makes pairs[p + 1] throw
		// ArrayIndexOutOfBoundsException on the last button.
		for (int p = 0; p < pairs.length; p += 2) {
			// After the reset, a tap that shows no toast cannot pass on an earlier toast's text.
			ShadowToast.reset();
			User.tap(screen, pairs[p]);
			assertEquals(screen.getString(pairs[p + 1]), ShadowToast.getTextOfLatestToast());
		}
	}

	private static void resetFeedback() {
		ShadowVibrator.reset();
		ShadowToast.reset();
	}
}
