/*
 * Hosts a UnityPlayer inside a NativeActivity and sets up a fullscreen window with the navigation
 * bar hidden. onCreate starts SDKConnector, MyAlarmManager and the HDC, AppsFlyer, Google
 * conversion and FBSDKConnector connectors with this activity. The later lifecycle, configuration,
 * focus, activity-result and input callbacks go to SDKConnector and the Unity player. A battery
 * receiver is registered in onCreate and unregistered in onDestroy. s_instance and the SDKInfo
 * fields give other code static access to the activity.
 */
package com.renvorix.gplay.kowglo;

import android.annotation.SuppressLint;
import android.app.NativeActivity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.games.HZ.SDK.AppsFlyer.AppsFlyerSDKConnector;
import com.games.HZ.SDK.FBSDKConnector;
import com.games.HZ.SDK.GoogleConversion.GoogleConversionSDKConnector;
import com.games.HZ.SDK.HDCSDK.HDCSDKConnector;
import com.games.HZ.SDK.MyAlarmManager;
import com.games.HZ.SDK.SDKConnector;
import com.games.HZ.SDK.SDKInfo;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends NativeActivity {
	
    protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code
    
    /**
     * Assigned first thing in onCreate, before any other setup.
     */
    public static UnityPlayerNativeActivity s_instance = null;
    
    /**
     * Created in onCreate for ACTION_BATTERY_CHANGED; onDestroy must unregister this same object.
     */
    private BatteryReceiver batteryReceiver;

	// Setup activity layout
	@SuppressLint("NewApi")
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		s_instance = this;
		
		// Window features must be requested before any content is added, so this runs ahead of
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	 
		// NativeActivity claims the window surface in its onCreate. Passing null releases it, so
		// the UnityPlayer view set below can draw instead.
		getWindow().takeSurface(null);
		setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
		getWindow().setFormat(PixelFormat.RGBX_8888);

		mUnityPlayer = new UnityPlayer(this);
		// Reads hide_status_bar from the Unity player settings and treats a missing value as true.
		if (mUnityPlayer.getSettings ().getBoolean ("hide_status_bar", true))
			getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Bars are hidden now, and the listener hides them again each time system UI visibility
		// changes, such as after a swipe shows them. The listener API needs Honeycomb or later.
		HideNavigationBar();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
				@Override
				public void onSystemUiVisibilityChange(int visibility) {
					HideNavigationBar();
				}
			});
		
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		// SDKInfo is filled in before the connector calls that follow.
		SDKInfo.currentActivity = this;
		SDKInfo.currentContext = this;
		SDKConnector.OnCreate(this);
		MyAlarmManager.Init(this, this);
		HDCSDKConnector.Init(this);
		AppsFlyerSDKConnector.Init(this);
		GoogleConversionSDKConnector.Init(this);
		FBSDKConnector.OnCreate(this, this.getApplicationContext());
		
		IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		batteryReceiver = new BatteryReceiver();
		this.registerReceiver(batteryReceiver, intentFilter);
	}
	
	@Override protected void onStart() {
		super.onStart();
		SDKConnector.onStart();
	}
	
	@Override protected void onRestart() {
		super.onRestart();
		SDKConnector.onRestart();
	}
	
	// Quit Unity
	@Override protected void onDestroy ()
	{
	    // Order: super first, then the SDK connectors, then mUnityPlayer.quit(), then the receiver
	    // is removed.
	    super.onDestroy();
	    SDKConnector.onDestroy();
	    HDCSDKConnector.Destory();
	    
		mUnityPlayer.quit();
		FBSDKConnector.onDestroy();
		// This must match the registerReceiver call in onCreate; unregistering a receiver that was
		// never registered throws IllegalArgumentException.
		this.unregisterReceiver(batteryReceiver);
			
	}

	// Pause Unity
	@Override protected void onPause()
	{
	    super.onPause();
	    SDKConnector.onPause();
		mUnityPlayer.pause();

	}

	// Resume Unity
	@Override protected void onResume()
	{
	    super.onResume();
	    SDKConnector.onResume();
		mUnityPlayer.resume();
	}

	@Override protected void onStop() {
		super.onStop();
		SDKConnector.onStop();
	}
	
	@Override protected void onNewIntent( Intent intent ) {
		super.onNewIntent(intent);
		SDKConnector.onNewIntent(intent);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	    SDKConnector.onActivityResult(requestCode, resultCode, data);
	    FBSDKConnector.onActivityResult(requestCode, resultCode, data);
	}
	
	// This ensures the layout will be correct.
	@Override public void onConfigurationChanged(Configuration newConfig) {
		// SDKConnector sees the change before super and the Unity player.
		SDKConnector.onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	// Notify Unity of the focus change.
    @Override public void onWindowFocusChanged(boolean hasFocus) {
    	SDKConnector.onWindowFocusChanged(hasFocus);
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

	// For some reason, some events are only available via dispatchKeyEvent
	@Override public boolean dispatchKeyEvent(KeyEvent event) {
		SDKConnector.dispatchKeyEvent(event);
	    // ACTION_MULTIPLE events go straight to Unity and skip super. Other key events go through
	    // super, which dispatches them to onKeyDown and onKeyUp below.
	    if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
	        return mUnityPlayer.injectEvent(event);
	    return super.dispatchKeyEvent(event);
	}
	
	/**
	 * super is not called, so the default saving of view state is skipped.
	 */
	@Override public void onSaveInstanceState(Bundle outState) {
	}
	
	/**
	 * Key and motion events go to Unity, and injectEvent's result tells Android whether each event
	 * was consumed.
	 */
	@Override public boolean onKeyUp(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onTouchEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
	
	/**
	 * Does nothing below Honeycomb. From KitKat on, immersive sticky mode lets a swipe show the
	 * bars briefly before they hide again; earlier versions use low-profile mode instead. The
	 * layout flags lay out content as if the bars were hidden, so the view does not resize when
	 * they appear.
	 */
	private void HideNavigationBar() {
    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
	    	View decorView = getWindow().getDecorView();
			int uiOpt = 0;
	    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
	    		uiOpt = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
	    	}else{
	    		uiOpt = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
	    	}
	    	uiOpt |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
					View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
	    	decorView.setSystemUiVisibility(uiOpt);
		}
    }
}
