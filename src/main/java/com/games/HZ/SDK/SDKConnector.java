/*
 * Each static call matches one activity callback and becomes one error-level log line under tag
 * SDKConnector: the callback's name, then a colon and the argument where there is one. Only
 * OnCreate keeps state, the activity, replacing any earlier one. The activity tests read these
 * lines back to check which callbacks arrive, and in what order relative to the player.
 */
package com.games.HZ.SDK;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;

/**
 * Static bridge that gets the activity's lifecycle and key events. This channel has no SDK of its
 * own beyond the named connectors, so each call is only logged.
 */
public class SDKConnector {
	
	/**
	 * Never changed in this class, so every call logs.
	 */
	private static boolean DEBUG = true;
	private static Activity s_activity = null;
	
	public static void OnCreate(Activity activity){
		s_activity = activity;
		Log("OnCreate:" + activity);
	}
	
	public static void onStart(){
		Log("onStart");
	}
	
	public static void onRestart(){
		Log("onRestart");
	}
	
	public static void onPause(){
		Log("onPause");
	}
	
	public static void onResume(){
		Log("onResume");
	}
	
	public static void onStop(){
		Log("onStop");
	}
	
	public static void onDestroy(){
		Log("onDestroy");
	}
	
	public static void onNewIntent(Intent intent){
		Log("onNewIntent:" + intent);
	}
	
	public static void onActivityResult(int requestCode, int resultCode, Intent data){
		Log("onActivityResult:requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data);
	}
	
	public static void onConfigurationChanged(Configuration newConfig){
		Log("onConfigurationChanged:" + newConfig);
	}
	
	public static void onWindowFocusChanged(boolean hasFocus){
		Log("onWindowFocusChanged:" + hasFocus);
	}
	
	public static void dispatchKeyEvent(KeyEvent event){
		Log("dispatchKeyEvent:" + event);
	}
	
	/**
	 * Inside, Log.e names android.util.Log, not this method: Java reads a name before a dot as a
	 * variable or type, never as a method.
	 */
	private static void Log(String msg){
		if(DEBUG)
			Log.e("SDKConnector", msg);
	}
}
