/*
 * Checks start-up: the Application class and its voice-chat log line, then the splash screen that
 * opens the Unity activity once the splash time has passed.
 */
package com.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quicksdk.QuickSdkSplashActivity;

import org.botoco.sdk.SDKUnityContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void applicationStartsVoiceChatWithItsAppId() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof SDKApplication);
		// The first YvLoginInit line names the package and the configured app ID.
		assertEquals("started for com.mitano.jlcs with app ID YOUR_YUNVA_APP_ID",
				ShadowLog.getLogsForTag("YvLoginInit").get(0).msg);
	}

	@Test
	public void splashOpensUnityActivityAndFinishes() {
		MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
		// Right after setup nothing has started and the splash is still open, because the handover
		// waits on a delayed main-looper post.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		// Advancing the looper by SPLASH_MILLIS runs that post. onSplashStop must then start
		// SDKUnityContext and finish the splash.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(QuickSdkSplashActivity.SPLASH_MILLIS));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(SDKUnityContext.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
