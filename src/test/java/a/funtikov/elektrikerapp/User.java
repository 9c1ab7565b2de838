/*
 * Drives the app through Robolectric. launch finds the launcher activity in the manifest and
 * builds it. open taps a button, takes the intent the screen recorded as started and builds that
 * activity itself, since a tap does not start it. path chains these steps from the main screen.
 * SCREENS keeps the controller of every screen built by open so leaveAndReturn can drive its life
 * cycle; the launch screen is not in it.
 */
package a.funtikov.elektrikerapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as a user does: starts it from the launcher, taps, types and reads. */
final class User {
	/**
	 * Keyed by the activity that open() returned; only those activities have an entry.
	 */
	private static final Map<Activity, ActivityController<? extends Activity>> SCREENS = new WeakHashMap<>();

	private User() {
	}

	/** Starts the activity that the manifest names for the launcher intent. */
	static Activity launch() throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(intent, 0).get(0);
		Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// setClassName makes the intent name the component explicitly, and setup() runs the
		// activity through creation up to resumed.
		return Robolectric.buildActivity(launcher, intent.setClassName(info.activityInfo.packageName,
				info.activityInfo.name)).setup().get();
	}

	/** Taps the button and opens the screen it starts. */
	static Activity open(Activity from, int buttonId) throws Exception {
		tap(from, buttonId);
		// Takes the intent that the tap recorded; it is null if the tap started no screen, which
		// fails the assertion below.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen started", next);
		Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, next).setup();
		SCREENS.put(screen.get(), screen);
		return screen.get();
	}

	/** Leaves the app and comes back to a screen that open() started. */
	static void leaveAndReturn(Activity screen) {
		// Throws NullPointerException for a screen that open() did not build, such as the one from
		// launch().
		SCREENS.get(screen).pause().stop().restart().resume();
	}

	/** Follows a path of buttons from the main screen. */
	static Activity path(int... buttonIds) throws Exception {
		Activity screen = launch();
		for (int id : buttonIds)
			screen = open(screen, id);
		return screen;
	}

	static void tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	/** Taps into the field, which takes the focus, and types the text. */
	static void type(Activity screen, int id, String text) {
		EditText field = (EditText) screen.findViewById(id);
		field.requestFocus();
		// Makes the activity report this field as its current focus, as after a real touch.
		shadowOf(screen).setCurrentFocus(field);
		field.setText(text);
	}

	static String read(Activity screen, int id) {
		// Also reads EditText fields, since EditText extends TextView.
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
