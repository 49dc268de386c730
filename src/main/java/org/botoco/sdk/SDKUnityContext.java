/*
 * The game's Unity activity. It creates the channel SDK (com.quick.SDK), forwards every Activity
 * callback to it, and hands the SDK's results to Unity's callback GameObject.
 */
package org.botoco.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.quick.SDK;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class SDKUnityContext extends UnityPlayerActivity {
	/** The GameObject whose methods receive the SDK callbacks (OnInitSuc, OnLoginSuc, ...). */
	public static final String CALLBACK_OBJECT = "SDKCallback";

	private SDKBase sdk;

	/** Unity reaches the SDK's Unity-facing methods through this. */
	public SDKBase getSDK() {
		return sdk;
	}

	/** A callback with no data reaches Unity as an empty message. */
	public void sendCallback(String name, String data) {
		UnityPlayer.UnitySendMessage(CALLBACK_OBJECT, name, data == null ? "" : data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sdk = new SDK();
		sdk.onActivityCreate(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		sdk.onActivityRestart(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		sdk.onActivityStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sdk.onActivityResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sdk.onActivityPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		sdk.onActivityStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sdk.onActivityDestroy(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		sdk.onActivityNewIntent(intent);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		sdk.onActivityConfigurationChanged(newConfig);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		sdk.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		sdk.onActivityBackPressed();
		super.onBackPressed();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		sdk.onActivityWindowFocusChanged(hasFocus);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		sdk.onActivityRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
