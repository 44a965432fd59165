/*
 * Robolectric tests of the game's activity: each launches it through Start, then checks the view
 * tree and window flags it sets up, or drives lifecycle and input steps. The ordered log lines of
 * the SDK connector, the player, the Facebook callback manager and HDC show which component each
 * callback and event reaches, and in what order.
 */
package com.renvorix.gplay.kowglo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.games.HZ.SDK.SDKInfo;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerNativeActivityTest {

	/** Immersive sticky, full screen, hide navigation, and the three LAYOUT flags. */
	private static final int BARS = 0x1706;

	/** What reached the connectors and the player, in order, each message cut before its values. */
	private static List<String> handedOn() {
		// Keeps lines of the connector, player, Facebook callback and HDC tags in logging order,
		// and the regex cuts each at its first " {" or " gameServerId", dropping object fields and
		// ids: "Intent { act=again }" becomes "Intent" and "quitGame gameServerId=..." becomes
		// "quitGame".
		List<String> events = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (Arrays.asList("SDKConnector", "Unity", "CallbackManager", "HDCCenter").contains(item.tag))
				events.add(item.tag + "/" + item.msg.replaceAll("( ?\\{| gameServerId).*", ""));
		return events;
	}

	@Test public void startShowsThePlayerFullScreenAndStartsTheConnectors() throws Exception {
		// 30 of scale 60 must reach the game as 50, which the last log assert of this test checks.
		Start.battery(30, 60);
		Activity activity = Start.launch().get();

		// The player must be the first child of the content frame, that is, the view set as the
		// activity's content, and must hold focus.
		View player = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(player instanceof UnityPlayer);
		assertTrue(player.isFocused());
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		View decor = activity.getWindow().getDecorView();
		assertEquals(BARS, decor.getSystemUiVisibility());
		assertSame(activity, SDKInfo.currentActivity);
		assertSame(activity, SDKInfo.currentContext);
		// HDC init runs once at start with debug off and the package name cut to its last two
		// parts as channel id.
		assertEquals(Arrays.asList("init debug=false gameId=107 key=YOUR_HDC_APP_KEY channelId=gplay.kowglo"),
				Start.logged("HDCCenter"));
		// One conversion is reported at start, with value 0.00 and not repeatable.
		assertEquals(Arrays.asList("conversionId=YOUR_CONVERSION_ID label=YOUR_CONVERSION_LABEL value=0.00 repeatable=false"),
				Start.logged("AdWordsConversionReporter"));
		assertTrue(Start.logged("Unity").contains("UnitySendMessage BatteryReceiver OnBatteryChanged 50"));

		// The user swipes the bars in.
		decor.setSystemUiVisibility(0);
		// Only the dispatched change reaches the activity's listener; the assert below needs that
		// listener to set all BARS flags again.
		decor.dispatchSystemUiVisibilityChanged(0);
		assertEquals(BARS, decor.getSystemUiVisibility());
	}

	@Test public void lifecycleReachesTheConnectorsAndThePlayer() throws Exception {
		ActivityController<? extends Activity> controller = Start.launch();
		Activity activity = controller.get();
		// Drops the launch lines so the list checked below holds only the steps that follow.
		ShadowLog.clear();

		controller.pause().resume();
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		controller.windowFocusChanged(false);
		controller.newIntent(new Intent("again"));
		activity.startActivityForResult(new Intent("pick"), 7);
		// Delivers request code 7 with RESULT_OK, which is -1, to the activity's onActivityResult.
		shadowOf(activity).receiveResult(new Intent("pick"), Activity.RESULT_OK, new Intent("picked"));
		// restart() gives onRestart then onStart, as the expected list shows.
		controller.pause().stop().restart().stop().destroy();

		// On every shared step the connector logs before the player; stop, restart and start reach
		// the connector only, the result goes to SDKConnector and then to Facebook's
		// CallbackManager, and destroy ends with HDC quitGame, then the player's quit.
		assertEquals(Arrays.asList("SDKConnector/onPause", "Unity/pause", "SDKConnector/onResume", "Unity/resume",
				"SDKConnector/onConfigurationChanged:", "Unity/configurationChanged",
				"SDKConnector/onWindowFocusChanged:false", "Unity/windowFocusChanged false",
				"SDKConnector/onNewIntent:Intent",
				"SDKConnector/onActivityResult:requestCode = 7, resultCode = -1, data = Intent",
				"CallbackManager/onActivityResult requestCode=7 resultCode=-1 data=Intent",
				"SDKConnector/onPause", "Unity/pause", "SDKConnector/onStop", "SDKConnector/onRestart",
				"SDKConnector/onStart", "SDKConnector/onStop", "SDKConnector/onDestroy", "HDCCenter/quitGame",
				"Unity/quit"), handedOn());
	}

	@Test public void inputReachesThePlayerAndKeysTheConnectorFirst() throws Exception {
		Activity activity = Start.launch().get();
		ShadowLog.clear();

		long now = SystemClock.uptimeMillis();
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
		// This constructor makes an ACTION_MULTIPLE event carrying the characters ab.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(now, "ab", 0, 0)));
		assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
		MotionEvent hover = MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0);
		// A mouse source marks the hover as pointer input, as a real mouse would send it.
		hover.setSource(InputDevice.SOURCE_MOUSE);
		assertTrue(activity.dispatchGenericMotionEvent(hover));

		// Every key event is logged by the connector before the player injects it; touch and hover
		// go to the player alone, and each dispatch above must return true.
		assertEquals(Arrays.asList("SDKConnector/dispatchKeyEvent:KeyEvent", "Unity/injectEvent KeyEvent",
				"SDKConnector/dispatchKeyEvent:KeyEvent", "Unity/injectEvent KeyEvent",
				"SDKConnector/dispatchKeyEvent:KeyEvent", "Unity/injectEvent KeyEvent",
				"Unity/injectEvent MotionEvent", "Unity/injectEvent MotionEvent"), handedOn());
	}
}
