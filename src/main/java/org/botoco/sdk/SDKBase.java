/*
 * The game's SDK layer as Unity sees it. SDKUnityContext forwards its Activity callbacks here, and
 * Unity calls the account, role and payment methods through SDKUnityContext.getSDK(). Requests to
 * the game server go through executeProtocol, to the URL in the manifest's botoco.sdk.server
 * meta-data.
 */
package org.botoco.sdk;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;

import org.botoco.sdk.model.PayParams;
import org.botoco.sdk.model.SDKToken;
import org.botoco.sdk.model.UserExtraData;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public abstract class SDKBase {

	/** Receives the game server's reply body, or null when the request failed. */
	public interface ProtocolExecutionListener {
		void onFinish(String data);
	}

	protected abstract SDKUnityContext getSDKUnityContext();

	public abstract void onActivityCreate(SDKUnityContext ctx);

	public abstract void onActivityRestart(SDKUnityContext ctx);

	public abstract void onActivityStart(SDKUnityContext ctx);

	public abstract void onActivityResume(SDKUnityContext ctx);

	public abstract void onActivityPause(SDKUnityContext ctx);

	public abstract void onActivityStop(SDKUnityContext ctx);

	public abstract void onActivityDestroy(SDKUnityContext ctx);

	public abstract void onActivityNewIntent(Intent intent);

	public abstract void onActivityConfigurationChanged(Configuration newConfig);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void onActivityBackPressed();

	public abstract void onActivityWindowFocusChanged(boolean hasFocus);

	public abstract void onActivityRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults);

	public abstract void init();

	public abstract void login();

	public abstract void loginCustom(String customData);

	public abstract void switchLogin();

	public abstract void showAccountCenter();

	public abstract void logout();

	public abstract void submitExtraData(UserExtraData data);

	public abstract void exit();

	public abstract void pay(PayParams data);

	public abstract boolean isSupportExit();

	public abstract boolean isSupportAccountCenter();

	public abstract boolean isSupportLogout();

	/**
	 * POSTs the protocol's JSON to the game server off the main thread, then hands the reply body
	 * to the listener on the main thread; a failed request hands on null.
	 */
	protected void executeProtocol(final SDKProtocol protocol, final ProtocolExecutionListener listener) {
		final SDKUnityContext ctx = getSDKUnityContext();
		new Thread(new Runnable() {
			@Override
			public void run() {
				String reply = null;
				try {
					String url = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA).metaData.getString("botoco.sdk.server");
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setDoOutput(true);
					conn.setRequestProperty("Content-Type", "application/json");
					OutputStream out = conn.getOutputStream();
					out.write(protocol.toString().getBytes("UTF-8"));
					out.close();
					reply = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next();
					conn.disconnect();
				} catch (Exception e) {
					Log.e("SDK", "protocol request failed", e);
				}
				final String data = reply;
				ctx.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						listener.onFinish(data);
					}
				});
			}
		}).start();
	}

	/** Reads the game server's login reply; the user fields are there only when isSuc is true. */
	protected SDKToken parseSDKToken(String data) throws JSONException {
		JSONObject json = new JSONObject(data);
		return new SDKToken(json.getBoolean("isSuc"), json.optString("userID"),
				json.optString("sdkUserID"), json.optString("username"),
				json.optString("sdkUsername"), json.optString("token"));
	}
}
