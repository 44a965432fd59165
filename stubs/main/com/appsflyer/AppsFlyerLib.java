// Stand-in for the AppsFlyer SDK, an ad attribution service served only as an Android AAR: it
// tracks nothing and only logs what it gets.
package com.appsflyer;

import android.app.Application;
import android.util.Log;

public class AppsFlyerLib {

	private static final AppsFlyerLib instance = new AppsFlyerLib();

	public static AppsFlyerLib getInstance() {
		return instance;
	}

	public void startTracking(Application application, String devKey) {
		Log.i("AppsFlyerLib", "startTracking " + application + " devKey=" + devKey);
	}
}
