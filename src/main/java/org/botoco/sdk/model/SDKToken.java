/*
 * The game server's answer to a login: whether it accepted the channel account and, if so, the game
 * account and the channel account it belongs to.
 */
package org.botoco.sdk.model;

public class SDKToken {
	private final boolean suc;
	private final String userID;
	private final String sdkUserID;
	private final String username;
	private final String sdkUsername;
	private final String token;

	public SDKToken(boolean suc, String userID, String sdkUserID, String username,
			String sdkUsername, String token) {
		this.suc = suc;
		this.userID = userID;
		this.sdkUserID = sdkUserID;
		this.username = username;
		this.sdkUsername = sdkUsername;
		this.token = token;
	}

	public boolean isSuc() {
		return suc;
	}

	public String getUserID() {
		return userID;
	}

	public String getSdkUserID() {
		return sdkUserID;
	}

	public String getUsername() {
		return username;
	}

	public String getSdkUsername() {
		return sdkUsername;
	}

	public String getToken() {
		return token;
	}
}
