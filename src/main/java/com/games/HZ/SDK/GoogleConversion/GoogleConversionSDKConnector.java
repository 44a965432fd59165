/*
 * Reports one conversion through AdWordsConversionReporter in Init, using the activity's
 * application context. The event methods only log their names. Log writes at error level under the
 * tag GoogleConversionSDK while DEBUG is true.
 */
package com.games.HZ.SDK.GoogleConversion;

import android.app.Activity;
import android.util.Log;

import com.google.ads.conversiontracking.AdWordsConversionReporter;

public class GoogleConversionSDKConnector {
	
	private static boolean DEBUG = true;
	private static Activity s_activity = null;
	
	public static void Init(Activity activity){
		s_activity = activity;
		// The last argument, false, marks this conversion report as non-repeatable.
		AdWordsConversionReporter.reportWithConversionId(s_activity.getApplicationContext(), 
				"YOUR_CONVERSION_ID", 
				"YOUR_CONVERSION_LABEL", 
				"0.00", 
				false);
	}
		
	public static void TrackEvent(String eventName){
		Log("TrackEvent:" + eventName);
	}
	
	public static void RegisterEvent(){ 
		Log("RegisterEvent");
	}
	
	public static void PurchaseEvent(){
		Log("PurchaseEvent");
	}
	
	public static void TutorialEvent(){
		Log("TutorialEvent");
	}
		
	private static void Log(String msg){
		if(DEBUG)
			Log.e("GoogleConversionSDK", msg);
	}
}
