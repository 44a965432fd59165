/*
 * Init hands the given activity's application and the fixed key to AppsFlyerLib's shared instance
 * and keeps the activity statically; a null activity throws when getApplication is read.
 */
package com.games.HZ.SDK.AppsFlyer;

import android.app.Activity;

import com.appsflyer.AppsFlyerLib;

/**
 * Static bridge to AppsFlyer; Init starts tracking for the application.
 */
public class AppsFlyerSDKConnector {
	
	final static String DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
	
	private static Activity s_activity = null;
	
	public static void Init(Activity activity){
		s_activity = activity;
		AppsFlyerLib.getInstance().startTracking(activity.getApplication(), DEV_KEY);
	}
}
