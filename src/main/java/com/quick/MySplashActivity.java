/*
 * Shows the splash on a white background; when it ends, it opens SDKUnityContext and finishes
 * itself so Back does not return here.
 */
package com.quick;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

import org.botoco.sdk.SDKUnityContext;

public class MySplashActivity extends QuickSdkSplashActivity{

	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

	@Override
	public void onSplashStop() {
		Intent intent = new Intent(this, SDKUnityContext.class);
		startActivity(intent);
		finish();
	}

}
