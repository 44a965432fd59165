// Stand-in for the Facebook SDK, a sign-in and ad service served only as Android AARs: it only
// logs what it gets.
package com.facebook;

import android.content.Context;
import android.util.Log;

public class FacebookSdk {

	public static void sdkInitialize(Context context) {
		Log.i("FacebookSdk", "sdkInitialize " + context);
	}
}
