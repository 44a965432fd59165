/*
 * Helpers the other tests share: launch starts the game as Android would, battery plants the
 * battery state the game reads on start, and logged returns what one tag captured. The game test
 * runs one whole visit with the log echoed to standard output. Call battery before launch so the
 * state exists when the game registers for it.
 */
package com.renvorix.gplay.kowglo;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays Android's part for the README's start command: opens the game from its launch intent, then
 * leaves it as a user would. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/**
	 * Starts the activity that the launch intent of the game names: create, start, resume, and
	 * shows its window.
	 */
	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		// The activity comes from the manifest's launcher entry, not from a named class; with no
		// such entry this is null and the next line throws NullPointerException.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.renvorix.gplay.kowglo");
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// The controller is returned so callers can drive later steps such as pause, configuration
		// changes or destroy.
		return Robolectric.buildActivity(activity, intent).create().start().resume().visible();
	}

	/** Android's sticky battery state, which the game gets on start. */
	static void battery(int level, int scale) {
		// Sticky, so a receiver registered afterwards still gets it at once; with 80 of scale 100
		// the game is sent 80.
		RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale));
	}

	/** The messages logged under the tag, in order. */
	static List<String> logged(String tag) {
		// Empty when nothing was logged under the tag; ShadowLog.clear empties it for later calls.
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	@Test public void game() throws ClassNotFoundException {
		// Echoes every captured log line so the run can be followed on the console.
		ShadowLog.stream = System.out;
		battery(80, 100);
		launch().pause().stop().destroy();
	}
}
