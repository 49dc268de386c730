/*
 * Stand-in for QuickSDK's InitNotifier: receives the init result.
 */
package com.quicksdk.notifier;

public interface InitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
