// Stand-in for the Unity engine's player, which is not here: a plain view that logs, under tag
// "Unity", each call the activity and the receivers make on it.
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

	private static final String TAG = "Unity";

	public UnityPlayer(Activity activity) {
		super(activity);
		setFocusable(true);
		setFocusableInTouchMode(true);
		Log.i(TAG, "UnityPlayer made");
	}

	/** The engine's player settings are not here, so none is set. */
	public Bundle getSettings() {
		return new Bundle();
	}

	public void pause() {
		Log.i(TAG, "pause");
	}

	public void resume() {
		Log.i(TAG, "resume");
	}

	public void quit() {
		Log.i(TAG, "quit");
	}

	public void configurationChanged(Configuration newConfig) {
		Log.i(TAG, "configurationChanged " + newConfig);
	}

	public void windowFocusChanged(boolean hasFocus) {
		Log.i(TAG, "windowFocusChanged " + hasFocus);
	}

	/** The engine takes every event. */
	public boolean injectEvent(InputEvent event) {
		Log.i(TAG, "injectEvent " + event);
		// Unity's injectEvent reports whether the engine handled the event; this one always
		// returns true.
		return true;
	}

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i(TAG, "UnitySendMessage " + gameObject + " " + methodName + " " + message);
	}
}
