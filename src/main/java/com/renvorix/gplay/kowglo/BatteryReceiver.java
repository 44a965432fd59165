/*
 * Converts each battery broadcast into a whole-number percent string for the game.
 */
package com.renvorix.gplay.kowglo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.unity3d.player.UnityPlayer;

/**
 * Sends the battery level, in percent, to the game's BatteryReceiver object.
 */
public class BatteryReceiver extends BroadcastReceiver {

	@Override public void onReceive(Context context, Intent intent) {
		int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		// Multiplying before dividing keeps integer math exact enough: level 30 of scale 60 gives
		// 3000 / 60 = 50; a missing level counts as 0, a missing scale as 100, and a scale of 0
		// throws ArithmeticException.
		UnityPlayer.UnitySendMessage("BatteryReceiver", "OnBatteryChanged", String.valueOf(level * 100 / scale));
	}
}
