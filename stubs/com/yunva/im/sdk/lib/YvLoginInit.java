/*
 * Stand-in for the Yunva voice-chat SDK's start-up: it logs the application and app ID that it was
 * started with.
 */
package com.yunva.im.sdk.lib;

import android.app.Application;
import android.util.Log;

public class YvLoginInit {

	public static void initApplicationOnCreate(Application application, String appId) {
		Log.i("YvLoginInit", "started for " + application.getPackageName() + " with app ID " + appId);
	}
}
