/*
 * OnCreate must run first: it initializes the SDK with the context and makes the manager that
 * onActivityResult forwards every result to. onDestroy clears both static references, so
 * onActivityResult throws NullPointerException if called before OnCreate or after onDestroy, and a
 * later OnCreate replaces the manager.
 */
package com.games.HZ.SDK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;

/**
 * Static bridge to the Facebook SDK; activity results go to the CallbackManager made in OnCreate.
 */
public class FBSDKConnector {
	
	private static Activity s_activity = null;
	private static CallbackManager s_callbackManager = null;
	
	public static void OnCreate(Activity activity, Context context){
		s_activity = activity;
		FacebookSdk.sdkInitialize(context);
		s_callbackManager = CallbackManager.Factory.create();
	}
	
	public static void onActivityResult(int requestCode, int resultCode, Intent data){
		s_callbackManager.onActivityResult(requestCode, resultCode, data);
	}
	
	public static void onDestroy(){
		s_activity = null;
		s_callbackManager = null;
	}
}
