/*
 * Adds nothing of its own and inherits everything from UnityPlayerNativeActivity.
 */
package com.renvorix.gplay.kowglo;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
