/*
 * Stand-in for QuickSDK's Sdk: init and exit answer through the registered notifiers, and the
 * Activity lifecycle calls are logged.
 */
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

/**
 * Init and exit answer on the caller's thread before returning: init fails only when the product
 * code or key is null or empty, and exit always reports success.
 */
public class Sdk {
	private static final Sdk INSTANCE = new Sdk();

	public static Sdk getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, String productCode, String productKey) {
		if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
			QuickSDK.getInstance().initNotifier.onFailed("product code and key are required", "");
		} else {
			QuickSDK.getInstance().initNotifier.onSuccess();
		}
	}

	public void exit(Activity activity) {
		QuickSDK.getInstance().exitNotifier.onSuccess();
	}

	public void onCreate(Activity activity) {
		Log.i(QuickSDK.TAG, "onCreate");
	}

	public void onRestart(Activity activity) {
		Log.i(QuickSDK.TAG, "onRestart");
	}

	public void onStart(Activity activity) {
		Log.i(QuickSDK.TAG, "onStart");
	}

	public void onResume(Activity activity) {
		Log.i(QuickSDK.TAG, "onResume");
	}

	public void onPause(Activity activity) {
		Log.i(QuickSDK.TAG, "onPause");
	}

	public void onStop(Activity activity) {
		Log.i(QuickSDK.TAG, "onStop");
	}

	public void onDestroy(Activity activity) {
		Log.i(QuickSDK.TAG, "onDestroy");
	}

	public void onNewIntent(Intent intent) {
		Log.i(QuickSDK.TAG, "onNewIntent");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(QuickSDK.TAG, "onActivityResult " + requestCode + " " + resultCode);
	}
}
