/*
 * Runs SDKUnityContext under Robolectric against the QuickSDK classes on the test classpath, and
 * checks what reaches the game and what reaches the channel. Each test gets a fresh activity whose
 * creation has already produced one OnInitSuc, so every list of received messages starts with it.
 * Game messages are read from the log tag UnityPlayer and channel calls from the tag QuickSDK,
 * both in call order. Login tests start GameServer, and awaitCallback waits for the reply, which
 * executeProtocol posts back to the main thread from its own thread.
 */
package com.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.quicksdk.Channel;
import com.quicksdk.entity.UserInfo;
import com.sun.net.httpserver.HttpServer;

import gameserver.GameServer;

import org.botoco.sdk.SDKBase;
import org.botoco.sdk.SDKUnityContext;
import org.botoco.sdk.model.PayParams;
import org.botoco.sdk.model.UserExtraData;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SDKTest {
	private static final String INIT = "SDKCallback.OnInitSuc: ";

	private ActivityController<SDKUnityContext> controller;
	private SDKUnityContext unity;
	private SDKBase sdk;

	@Before
	public void createUnityActivity() {
		// Payment's paid flag is static and the exit-screen switch lives on the QuickSDK
		// singleton, so both outlive a test. Each test resets them before the activity is built.
		Channel.setPaid(false);
		Channel.setShowExitDialog(false);
		// setup() creates, starts and resumes the activity, so the QuickSDK log already holds
		// landscape, onCreate, onStart and onResume.
		controller = Robolectric.buildActivity(SDKUnityContext.class).setup();
		unity = controller.get();
		sdk = unity.getSDK();
	}

	private static List<String> log(String tag) {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}

	/** What the game received, as "GameObject.method: data". */
	private static List<String> received() {
		return log("UnityPlayer");
	}

	/** Lets the login's server round trip end on the main looper; returns the callback's data. */
	private static String awaitCallback(String name) throws InterruptedException {
		String prefix = "SDKCallback." + name + ": ";
		// Polls up to 200 times with 25 ms pauses, about five seconds in all. The request runs on
		// its own thread, and idling the looper can only run its final runOnUiThread post once
		// that post exists.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			for (String message : received()) {
				if (message.startsWith(prefix)) {
					return message.substring(prefix.length());
				}
			}
			Thread.sleep(25);
		}
		throw new AssertionError("the game got no " + name);
	}

	@Test
	public void unityActivityInitsQuickSdkAndForwardsLifecycle() {
		assertEquals(Arrays.asList(INIT), received());
		sdk.init();
		assertEquals(Arrays.asList(INIT, INIT), received());

		controller.pause().stop().destroy();
		assertEquals(Arrays.asList("landscape false", "onCreate", "onStart", "onResume", "onPause",
				"onStop", "onDestroy"), log("QuickSDK"));

		SDK failed = new SDK();
		// With an empty productKey, init answers through onFailed. The assertion shows that no
		// third OnInitSuc is added.
		failed.productKey = "";
		failed.onActivityCreate(unity);
		assertEquals(Arrays.asList(INIT, INIT), received());
	}

	@Test
	public void loginIsVerifiedByGameServer() throws Exception {
		HttpServer server = GameServer.start();
		try {
			sdk.login();
			JSONObject login = new JSONObject(awaitCallback("OnLoginSuc"));
			assertTrue(login.getBoolean("isSuc"));
			assertFalse(login.getBoolean("isSwitchAccount"));
			assertEquals(7, login.length());
			for (String key : new String[] {"userID", "sdkUserID", "username", "sdkUsername", "token"}) {
				assertFalse(key, login.getString(key).isEmpty());
			}
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void loginWithEmptyTokenIsRefused() throws Exception {
		HttpServer server = GameServer.start();
		try {
			// Calls the registered login notifier directly with an empty token. The game is
			// expected to get only isSuc false and isSwitchAccount false, with no user fields.
			Channel.loginNotifier().onSuccess(new UserInfo("u1", "guest", ""));
			assertEquals("{\"isSuc\":false,\"isSwitchAccount\":false}", awaitCallback("OnLoginSuc"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void loginWithoutServerStillEnds() throws Exception {
		// With no GameServer running, the test expects the request to fail, executeProtocol to
		// hand null on, and the game still to get OnLoginSuc carrying {}.
		sdk.login();
		assertEquals("{}", awaitCallback("OnLoginSuc"));
	}

	@Test
	public void logoutAndSwitchLoginEndInOnLogout() {
		sdk.logout();
		sdk.switchLogin();
		assertEquals(Arrays.asList(INIT, "SDKCallback.OnLogout: ", "SDKCallback.OnLogout: "), received());
	}

	@Test
	public void accountSwitchIsVerifiedOnlyWithUser() throws Exception {
		HttpServer server = GameServer.start();
		try {
			// The first OnLoginSuc found must belong to u2, so the null switch is expected to
			// start no server check. OnSwitchLogin is expected to come right after OnInitSuc.
			Channel.switchAccountNotifier().onSuccess(null);
			Channel.switchAccountNotifier().onSuccess(new UserInfo("u2", "other", "t2"));
			JSONObject login = new JSONObject(awaitCallback("OnLoginSuc"));
			assertTrue(login.getBoolean("isSwitchAccount"));
			assertEquals("u2", login.getString("sdkUserID"));
			assertEquals(Arrays.asList(INIT, "SDKCallback.OnSwitchLogin: "), received().subList(0, 2));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void roleDataIsReportedByType() {
		UserExtraData data = new UserExtraData();
		data.setServerID(12);
		data.setServerName("S12");
		data.setRoleID("r1");
		data.setRoleName("Hero");
		data.setRoleLevel("5");
		data.setRoleCTime(1700000000L);
		data.setMoneyNum(100);
		data.setGuild("Guild");
		// Four types are sent, but only three role reports are expected, and the first of them is
		// marked create=true.
		for (int type : new int[] {SDK.DATATYPE_CREATE_ROLE, SDK.DATATYPE_ENTER_GAME,
				SDK.DATATYPE_LEVEL_UP, SDK.DATATYPE_SELECT_SERVER}) {
			data.setDataType(type);
			sdk.submitExtraData(data);
		}
		// roleLevel 5 and roleCTime 1700000000 reach the channel as text. vip is null because
		// UserExtraData has no vip field.
		String role = "setGameRoleInfo role r1 (Hero, level 5, vip null, balance 100, party Guild,"
				+ " created 1700000000) on server 12 (S12) create=";
		assertEquals(Arrays.asList("landscape false", "onCreate", "onStart", "onResume",
				role + "true", role + "false", role + "false"), log("QuickSDK"));
	}

	@Test
	public void payReachesGameOnlyWhenPaid() {
		PayParams order = new PayParams();
		order.setOrderID("o-1");
		order.setProductId("gem60");
		order.setProductName("60 gems");
		order.setPrice(6);
		order.setBuyNum(1);
		order.setServerId("12");
		order.setRoleId("r1");
		order.setRoleLevel(5);
		order.setVip("2");
		order.setBalance(100);
		sdk.pay(order);
		// Entry 4 is the first one after the four start-up lines. Price 6 becomes amount 6.0, and
		// o-1 fills both cpOrderID and extras; unpaid billing sends nothing to the game.
		assertEquals("pay order cpOrderID=o-1 extras=o-1 goods gem60 (60 gems) x1 amount 6.0 for role r1"
				+ " (null, level 5, vip 2, balance 100, party null, created null) on server 12 (null)",
				log("QuickSDK").get(4));
		assertEquals(Arrays.asList(INIT), received());

		Channel.setPaid(true);
		sdk.pay(order);
		assertEquals(Arrays.asList(INIT, "SDKCallback.OnPaySuc: "), received());
	}

	@Test
	public void exitThroughChannelScreenFinishes() {
		// When the channel shows its own exit screen, exit is expected to finish the activity at
		// once, without a dialog.
		Channel.setShowExitDialog(true);
		sdk.exit();
		assertTrue(unity.isFinishing());
	}

	@Test
	public void exitDialogFinishesOnlyOnOk() {
		sdk.exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Cancel closes the dialog but keeps the activity running; only OK finishes it.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(unity.isFinishing());

		sdk.exit();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(unity.isFinishing());
	}
}
