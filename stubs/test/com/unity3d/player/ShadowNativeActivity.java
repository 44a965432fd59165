// Stand-in for the Unity engine's native library, which is not here: NativeActivity.onCreate loads
// it and casts the class loader to BaseDexClassLoader, which fails under Robolectric. This shadow's
// onCreate runs only Activity.onCreate. robolectric.properties names it.
package com.unity3d.player;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.NativeActivity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(NativeActivity.class)
public class ShadowNativeActivity extends ShadowActivity {

	@RealObject private NativeActivity realActivity;

	/**
	 * NativeActivity's onCreate also hands the window's surface and input queue to native code;
	 * nothing here does.
	 */
	@Implementation
	protected void onCreate(Bundle savedInstanceState) {
		reflector(ActivityReflector.class, realActivity).onCreate(savedInstanceState);
	}

	@ForType(Activity.class)
	interface ActivityReflector {
		@Direct
		void onCreate(Bundle savedInstanceState);
	}
}
