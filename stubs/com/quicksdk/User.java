/*
 * Stand-in for QuickSDK's User: it signs in the device's account (a UID and user name kept for the
 * process, a fresh token at each sign-in), signs out, and logs the role data it is given.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
	private static final User INSTANCE = new User();
	private final String uid = UUID.randomUUID().toString();
	private final String userName = "guest-" + uid.substring(0, 8);

	public static User getInstance() {
		return INSTANCE;
	}

	public void login(Activity activity) {
		QuickSDK.getInstance().loginNotifier.onSuccess(new UserInfo(uid, userName, UUID.randomUUID().toString()));
	}

	public void logout(Activity activity) {
		QuickSDK.getInstance().logoutNotifier.onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreateRole) {
		Log.i(QuickSDK.TAG, "setGameRoleInfo " + role + " create=" + isCreateRole);
	}
}
