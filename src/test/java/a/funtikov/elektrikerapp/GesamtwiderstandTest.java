/*
 * Robolectric tests for the total-resistance screens: parallel, series and mixed. Each test goes
 * from the main menu to one screen, types values, taps berechnen, and reads the shown text back
 * through the User helpers. The values are checked as exact strings, so a change in float
 * formatting breaks them. The mixed screen chains steps: each result moves into zahl1, the R
 * labels grow, and a history list collects one row per step. The private helpers rechne and warnt
 * hold the typing and the checks for a failed calculation.
 */
package a.funtikov.elektrikerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class GesamtwiderstandTest {

	@Test
	public void parallelGivesTotalOfTwoAndOfThree() throws Exception {
		Activity screen = User.path(R.id.gesamtwiderstand, R.id.gesamtwiderstand_parallel);
		// 1 / (1/10 + 1/40) = 1 / 0.125 = 8, shown as "8.0".
		assertEquals("8.0", rechne(screen, "10", "40"));
		User.tap(screen, R.id.plus);
		// Three times 100 in parallel is 100 / 3; float division gives 33.333336, so the last
		// digit is part of the expected text.
		assertEquals("33.333336", rechne(screen, "100", "100", "100"));
	}

	@Test
	public void seriesGivesSumOfTwoAndOfThree() throws Exception {
		Activity screen = User.path(R.id.gesamtwiderstand, R.id.gesamtwiderstand_in_reihe);
		// 100 + 220 = 320; after plus shows zahl3, adding 330 gives 650.
		assertEquals("320.0", rechne(screen, "100", "220"));
		User.tap(screen, R.id.plus);
		assertEquals("650.0", rechne(screen, "100", "220", "330"));
	}

	@Test
	public void mixedChainsParallelThenSeriesAndLogsEachStep() throws Exception {
		Activity screen = User.path(R.id.gesamtwiderstand, R.id.gesamtwiderstand_gemischt);
		User.type(screen, R.id.zahl1, "100");
		User.tap(screen, R.id.parallel);
		// berechnen with zahl2 empty only warns: the next label must not skip a number.
		User.tap(screen, R.id.berechnen);
		assertEquals(screen.getString(R.string.unfolstaendige_angaben), ShadowToast.getTextOfLatestToast());
		User.type(screen, R.id.zahl2, "300");
		User.tap(screen, R.id.berechnen);
		assertEquals("75.0", User.read(screen, R.id.ergebnis));
		// The step result is copied into zahl1, so the next step starts from 75.
		assertEquals("75.0", User.read(screen, R.id.zahl1));
		// The two resistors joined in the first step are now named R1R2 together, and the new
		// partner takes the next free number.
		assertEquals("R1R2", User.read(screen, R.id.r1));

		User.tap(screen, R.id.in_reihe);
		// R3 only appears here because the failed berechnen above did not use up a number.
		assertEquals("R3", User.read(screen, R.id.r2));
		User.type(screen, R.id.zahl2, "25");
		User.tap(screen, R.id.berechnen);
		// 75 + 25 = 100, with the chain label now R1R2R3.
		assertEquals("100.0", User.read(screen, R.id.ergebnis));
		assertEquals("R1R2R3", User.read(screen, R.id.r1));
		// The history adapter fills its rows through the main looper, so it is run before the
		// children are counted.
		shadowOf(Looper.getMainLooper()).idle();
		ListView verlauf = (ListView) screen.findViewById(R.id.verlauf);
		assertEquals(2, verlauf.getChildCount());
		// Each row shows both operands, the operator (|| for parallel, + for series) and the
		// result, each followed by " Ω ".
		assertEquals("100.0 \u03A9  || 300.0 \u03A9  = 75.0 \u03A9 ", ((TextView) verlauf.getChildAt(0)).getText().toString());
		assertEquals("75.0 \u03A9  + 25.0 \u03A9  = 100.0 \u03A9 ", ((TextView) verlauf.getChildAt(1)).getText().toString());
	}

	@Test
	public void plusShowsUpToTwentyFieldsAndMinusRemovesDownToTwo() throws Exception {
		for (int button : new int[] { R.id.gesamtwiderstand_parallel, R.id.gesamtwiderstand_in_reihe }) {
			Activity screen = User.path(R.id.gesamtwiderstand, button);
			boolean parallel = button == R.id.gesamtwiderstand_parallel;
			// The screen starts with two fields, so 18 taps for i = 3 to 20 bring it to twenty.
			for (int i = 3; i <= 20; i++)
				User.tap(screen, R.id.plus);
			// A 21st tap adds no field and only shows the maximum toast.
			User.tap(screen, R.id.plus);
			assertEquals(screen.getString(R.string.max_anzahl_der_widerstaende), ShadowToast.getTextOfLatestToast());
			String[] werte = new String[20];
			Arrays.fill(werte, "100");
			rechne(screen, werte);
			// Each minus drops the last field and recalculates with the rest.
			for (int n = 20; n >= 2; n--) {
				// With twenty fields of 100 the result is 100 / n in parallel (5 at n = 20) and
				// 100 · n in series (2000), and each step down must match.
				assertEquals(parallel ? 100f / n : 100f * n, Float.parseFloat(User.read(screen, R.id.ergebnis)), 1e-3f);
				User.tap(screen, R.id.minus);
			}
			// The last tap at n = 2 would go below two fields, so it only warns and leaves the
			// two-field result.
			assertEquals(screen.getString(R.string.min_anzahl_der_widerstaende), ShadowToast.getTextOfLatestToast());
			// The result of two fields of 100 is 50 in parallel and 200 in series.
			assertEquals(parallel ? "50.0" : "200.0", User.read(screen, R.id.ergebnis));
			User.tap(screen, R.id.plus);
			// A field taken away by minus comes back empty, not with its old 100.
			assertEquals("", User.read(screen, R.id.zahl3));
		}
	}

	@Test
	public void emptyOrUnfinishedFieldVibratesWarnsAndClearsResult() throws Exception {
		for (int button : new int[] { R.id.gesamtwiderstand_parallel, R.id.gesamtwiderstand_in_reihe }) {
			Activity screen = User.path(R.id.gesamtwiderstand, button);
			// The first calculation leaves a result, which warnt needs so that it can see the
			// result being cleared.
			rechne(screen, "10", "40");
			// A lone point counts as unfinished input, just like an empty field.
			User.type(screen, R.id.zahl2, ".");
			warnt(screen);
			rechne(screen, "10", "40");
			// The field added by plus is empty, so the next berechnen must fail.
			User.tap(screen, R.id.plus);
			warnt(screen);
		}
		Activity screen = User.path(R.id.gesamtwiderstand, R.id.gesamtwiderstand_gemischt);
		User.type(screen, R.id.zahl1, "100");
		User.tap(screen, R.id.parallel);
		User.type(screen, R.id.zahl2, "300");
		User.tap(screen, R.id.berechnen);
		// Starting a new step right after a result leaves zahl2 empty, so berechnen must warn.
		User.tap(screen, R.id.parallel);
		warnt(screen);
		User.type(screen, R.id.zahl2, "300");
		User.tap(screen, R.id.berechnen);
		User.tap(screen, R.id.in_reihe);
		User.type(screen, R.id.zahl2, ".");
		warnt(screen);
		// Neither failed berechnen advanced the labels: the chain is R1R2R3, and the pending
		// partner is still R4.
		assertEquals("R1R2R3", User.read(screen, R.id.r1));
		assertEquals("R4", User.read(screen, R.id.r2));
	}

	@Test
	public void resetEmptiesFieldsLabelsAndHistory() throws Exception {
		Activity menu = User.path(R.id.gesamtwiderstand);
		User.tap(menu, R.id.gesamtwiderstand_gemischt);
		// The activity is built from the intent the menu started, so the test holds its controller
		// and can drive pause and resume later.
		ActivityController<Gesamtwiderstand20_gemischtActivity> controller = Robolectric.buildActivity(
				Gesamtwiderstand20_gemischtActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
		Activity screen = controller.get();
		ListView verlauf = (ListView) screen.findViewById(R.id.verlauf);
		User.type(screen, R.id.zahl1, "100");
		User.tap(screen, R.id.parallel);
		User.type(screen, R.id.zahl2, "300");
		User.tap(screen, R.id.berechnen);
		User.tap(screen, R.id.reset);
		for (int id : new int[] { R.id.zahl1, R.id.zahl2, R.id.ergebnis, R.id.r1, R.id.r2 })
			assertEquals("", User.read(screen, id));
		// With nothing to reset, the reset button is disabled until something is entered or
		// calculated.
		assertFalse(screen.findViewById(R.id.reset).isEnabled());
		User.tap(screen, R.id.parallel);
		// Reset also restarts the numbering, so the next step names its partner R2 again.
		assertEquals("R2", User.read(screen, R.id.r2));

		User.type(screen, R.id.zahl1, "100");
		User.type(screen, R.id.zahl2, "300");
		User.tap(screen, R.id.berechnen);
		// The user leaves and comes back (the history stays shown), taps berechnen with nothing
		// typed, which enables reset, and resets: the list must drop its row.
		controller.pause().stop().restart().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, verlauf.getChildCount());
		User.tap(screen, R.id.berechnen);
		User.tap(screen, R.id.reset);
		shadowOf(Looper.getMainLooper()).idle();
		// The list must refresh after reset even though the activity was restarted in between.
		assertEquals(0, verlauf.getChildCount());
	}

	/** Types the values into zahl1, zahl2, ... and returns the result that berechnen shows. */
	private static String rechne(Activity screen, String... werte) {
		// Field ids are looked up by the names zahl1, zahl2, …, so any number of values up to the
		// shown fields can be typed; a missing name gives id 0.
		for (int i = 0; i < werte.length; i++)
			User.type(screen, screen.getResources().getIdentifier("zahl" + (i + 1), "id", screen.getPackageName()),
					werte[i]);
		User.tap(screen, R.id.berechnen);
		return User.read(screen, R.id.ergebnis);
	}

	/** berechnen with an empty shown field: a 400 ms buzz, the hint, and no result. */
	private static void warnt(Activity screen) {
		// The precondition is a shown result; otherwise the empty check at the end would pass even
		// if nothing was cleared.
		assertFalse(User.read(screen, R.id.ergebnis).isEmpty());
		int toasts = ShadowToast.shownToastCount();
		User.tap(screen, R.id.berechnen);
		ShadowVibrator vibrator = shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE));
		assertTrue(vibrator.isVibrating());
		assertEquals(400, vibrator.getMilliseconds());
		// Exactly one new toast: a failed berechnen must not toast twice.
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals(screen.getString(R.string.unfolstaendige_angaben), ShadowToast.getTextOfLatestToast());
		assertEquals("", User.read(screen, R.id.ergebnis));
		// Running the clock past the 400 ms vibration lets the vibrator stop, so the next warnt
		// call sees a fresh buzz.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
	}
}
