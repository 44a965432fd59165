// Stand-in for the Facebook SDK's CallbackManager: it logs each activity result, and handles none,
// since nothing registers a callback.
package com.facebook;

import android.content.Intent;
import android.util.Log;

/**
 * The Facebook SDK declares CallbackManager as an interface, not a class.
 */
public class CallbackManager {

	public static class Factory {
		public static CallbackManager create() {
			return new CallbackManager();
		}
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i("CallbackManager", "onActivityResult requestCode=" + requestCode + " resultCode="
				+ resultCode + " data=" + data);
		return false;
	}
}
