/*
 * Checks that the launcher starts HauptActivity and that each button of the main screen is visible
 * and opens its own calculator screen.
 */
package a.funtikov.elektrikerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HauptActivityTest {
	/**
	 * BUTTONS and SCREENS are parallel arrays: the button at index i must open the activity class
	 * at the same index, so both must be edited together.
	 */
	private static final int[] BUTTONS = { R.id.gesamtwiderstand, R.id.transformator, R.id.strom_ladung_zeit,
			R.id.arbeit_zeit_leistung, R.id.strom_spannung_leistung_widerstand, R.id.wbs_leistung,
			R.id.querschnitt_durchmesser, R.id.stromdichte, R.id.leitungswiderstand, R.id.spannungsverlust_leitung,
			R.id.cos_phi, R.id.sin_phi, R.id.leiterlaenge, R.id.querschnitt_leitung, R.id.spannungsteiler,
			R.id.stromteiler, R.id.kabelnormen };
	private static final Class<?>[] SCREENS = { GesamtwiderstandActivity.class, TransformatorActivity.class,
			Strom_ladung_zeitActivity.class, Arbeit_zeit_leistungActivity.class, SslwActivity.class,
			Wbs_leistungActivity.class, Querschnitt_oder_durchmesserActivity.class, StromdichteActivity.class,
			LeitungswiderstandActivity.class, Spannungsabfall_leitungActivity.class, Cos_phiActivity.class,
			Sin_phiActivity.class, LeiterlaengeActivity.class, Querschnitt_leitungActivity.class,
			SpannungsteilerActivity.class, Stromteiler_bild_Activity.class, KabelnormenActivity.class };

	@Test
	public void launcherStartsHauptActivity() throws Exception {
		assertTrue(User.launch() instanceof HauptActivity);
	}

	@Test
	public void eachButtonOpensItsScreen() throws Exception {
		Activity haupt = User.launch();
		for (int i = 0; i < BUTTONS.length; i++) {
			assertEquals(View.VISIBLE, haupt.findViewById(BUTTONS[i]).getVisibility());
			// All buttons are tapped on the same HauptActivity, so each opening must leave the
			// main screen usable for the next one.
			Activity screen = User.open(haupt, BUTTONS[i]);
			assertEquals(SCREENS[i], screen.getClass());
		}
	}
}
