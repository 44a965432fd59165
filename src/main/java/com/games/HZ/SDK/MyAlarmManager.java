/*
 * Init only records its two arguments in static fields, replacing any earlier pair, and has no
 * other effect.
 */
package com.games.HZ.SDK;

import android.app.Activity;
import android.content.Context;

/**
 * Keeps the activity and context it is started with; nothing else of it is called.
 */
public class MyAlarmManager {
	
	private static Activity s_activity = null;
	private static Context s_context = null;
	
	public static void Init(Activity activity, Context context){
		s_activity = activity;
		s_context = context;
	}
}
