/*
 * Plain public static fields with no locking; both are null until set, and each later write
 * replaces the last.
 */
package com.games.HZ.SDK;

import android.app.Activity;
import android.content.Context;

/**
 * The activity and context that the connectors share; UnityPlayerNativeActivity sets both in
 * onCreate.
 */
public class SDKInfo {

	public static Activity currentActivity = null;

	public static Context currentContext = null;
}
