/*
 * Stand-in for QuickSDK's LogoutNotifier: receives the sign-out result.
 */
package com.quicksdk.notifier;

public interface LogoutNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
