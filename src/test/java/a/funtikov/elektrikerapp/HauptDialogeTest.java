/*
 * Robolectric tests for the dialogs and menus around the main screen: the disclaimer and its
 * "don't show again" preference, the exit menu item, and the free build's full-version prompt and
 * ad banner. Dialog buttons are clicked through the press helper, which then runs the main looper
 * so that work posted by the click is done before the checks. The free flag is set on the activity
 * before controller.setup(), because the screen reads it while it is created.
 */
package a.funtikov.elektrikerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HauptDialogeTest {

	@Test
	public void disclaimerShowsUntilOkWithDontShowAgain() throws Exception {
		Activity haupt = User.launch();
		User.open(haupt, R.id.cos_phi);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The disclaimer is shown before a calculator screen opens, with the title achtung and the
		// message keine_haftung.
		assertEquals(haupt.getText(R.string.achtung), shadowOf(dialog).getTitle());
		assertEquals(haupt.getText(R.string.keine_haftung), shadowOf(dialog).getMessage());
		// OK without the checkbox keeps the disclaimer on, so the next opening must show a new
		// dialog.
		press(dialog, DialogInterface.BUTTON_POSITIVE);

		User.open(haupt, R.id.sin_phi);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(dialog, again);
		((CheckBox) again.findViewById(R.id.skip)).setChecked(true);
		press(again, DialogInterface.BUTTON_POSITIVE);
		// The checked box is stored as "skipMessage" = "checked" in the HauptActivity.PREFS_NAME
		// preferences.
		assertEquals("checked", haupt.getSharedPreferences(HauptActivity.PREFS_NAME, 0).getString("skipMessage", null));

		User.open(haupt, R.id.stromdichte);
		// The latest dialog is still the one from before, so this opening showed no disclaimer.
		assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void disclaimerCancelLeavesToHomeScreen() throws Exception {
		Activity screen = User.path(R.id.cos_phi);
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		// Cancel sends the user to the home screen through an intent with CATEGORY_HOME and
		// finishes the calculator.
		Intent home = shadowOf(screen).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void exitMenuFinishesMainScreenAndCalculators() throws Exception {
		Activity haupt = User.launch();
		Activity rechner = User.open(haupt, R.id.stromdichte);
		for (Activity screen : new Activity[] { haupt, rechner }) {
			// A PopupMenu is used only to get a real Menu object to pass into onCreateOptionsMenu.
			Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
			screen.onCreateOptionsMenu(menu);
			// The exit entry must be the first menu item on both the main screen and a calculator
			// screen.
			assertEquals(screen.getText(R.string.exit), menu.getItem(0).getTitle());
			screen.onOptionsItemSelected(menu.getItem(0));
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void freeBuildAsksForFullVersionAndOpensStorePage() throws Exception {
		ActivityController<HauptActivity> controller = Robolectric.buildActivity(HauptActivity.class);
		HauptActivity haupt = controller.get();
		// free is set between buildActivity and setup so that onCreate already sees the free
		// build.
		haupt.free = true;
		controller.setup();
		User.tap(haupt, R.id.gesamtwiderstand);
		// In the free build a calculator button opens no screen; it only asks for the full
		// version.
		assertEquals(null, shadowOf(haupt).getNextStartedActivity());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(haupt.getText(R.string.um_das_berechnen_zu_koennen), shadowOf(dialog).getMessage());
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());

		User.tap(haupt, R.id.kabelnormen);
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		WebView store = (WebView) haupt.findViewById(R.id.webview);
		// The positive button loads the store page into the screen's WebView; the URL must end
		// with the German language parameter hl=de.
		assertTrue(shadowOf(store).getLastLoadedUrl().endsWith("hl=de"));
	}

	@Test
	public void freeCalculatorShowsBannerUntilClosed() {
		ActivityController<Cos_phiActivity> controller = Robolectric.buildActivity(Cos_phiActivity.class);
		controller.get().free = true;
		Cos_phiActivity screen = controller.setup().get();
		View werbung = screen.findViewById(R.id.admob_werbung);
		assertEquals(View.VISIBLE, werbung.getVisibility());
		User.tap(screen, R.id.x);
		// Tapping x hides the banner together with its close control.
		assertEquals(View.GONE, werbung.getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.close).getVisibility());
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
