/*
 * Test-only access to the QuickSDK stand-in: the notifiers that the game registered, and the
 * switches that only a test may turn.
 */
package com.quicksdk;

import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

public class Channel {

	public static void setPaid(boolean paid) {
		Payment.paid = paid;
	}

	public static void setShowExitDialog(boolean show) {
		QuickSDK.getInstance().showExitDialog = show;
	}

	public static LoginNotifier loginNotifier() {
		return QuickSDK.getInstance().loginNotifier;
	}

	public static SwitchAccountNotifier switchAccountNotifier() {
		return QuickSDK.getInstance().switchAccountNotifier;
	}
}
