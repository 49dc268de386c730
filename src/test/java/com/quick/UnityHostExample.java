/*
 * The start: runs the app on Android (Robolectric) as its launcher would, then plays Unity's part
 * through SDKUnityContext.getSDK() and prints each message the game received. The game server
 * stand-in answers the login.
 */
package com.quick;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import gameserver.GameServer;

import org.botoco.sdk.SDKBase;
import org.botoco.sdk.SDKUnityContext;
import org.botoco.sdk.model.PayParams;
import org.botoco.sdk.model.UserExtraData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	/**
	 * How many UnityPlayer log entries have already been printed, so that each show prints only
	 * the messages received since the previous step.
	 */
	private int shown;

	private void show(String step) {
		System.out.println("Unity: " + step);
		List<ShadowLog.LogItem> received = ShadowLog.getLogsForTag("UnityPlayer");
		// Continues from the last printed index, because the log list keeps growing across the
		// whole run.
		for (; shown < received.size(); shown++) {
			System.out.println("  game received " + received.get(shown).msg);
		}
	}

	@Test
	public void run() throws Exception {
		HttpServer server = GameServer.start();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// Built with a launcher intent. The two-second idle matches the splash's 2000 ms delay, so
		// by then the splash has started the Unity activity.
		MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// The Unity activity is built from the intent the splash started, as the launcher flow
		// would deliver it.
		SDKUnityContext unity = Robolectric.buildActivity(SDKUnityContext.class,
				shadowOf(splash).getNextStartedActivity()).setup().get();
		SDKBase sdk = unity.getSDK();
		show("started");

		sdk.init();
		show("init");
		sdk.login();
		// The login reply is produced on a background thread. The sleep gives the request time to
		// finish, and idling then runs the callback it posted.
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		show("login");

		UserExtraData role = new UserExtraData();
		// CREATE_ROLE is the type that SDKTest expects to reach the channel as create=true.
		role.setDataType(SDK.DATATYPE_CREATE_ROLE);
		role.setServerID(1);
		role.setServerName("S1");
		role.setRoleID("1001");
		role.setRoleName("Hero");
		role.setRoleLevel("1");
		sdk.submitExtraData(role);
		show("submitExtraData (create role)");

		PayParams order = new PayParams();
		order.setOrderID("order-1");
		order.setProductId("gem60");
		order.setProductName("60 gems");
		order.setPrice(6);
		order.setBuyNum(1);
		order.setServerId("1");
		order.setRoleId("1001");
		order.setRoleName("Hero");
		order.setRoleLevel(1);
		sdk.pay(order);
		show("pay (the channel's billing answers unpaid)");

		sdk.logout();
		show("logout");
		sdk.exit();
		// No exit screen is set, so exit opens a confirm dialog; pressing OK and then idling the
		// looper finishes the activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		show("exit, OK on the confirm dialog: the Unity activity finishes = " + unity.isFinishing());
		server.stop(0);
	}
}
