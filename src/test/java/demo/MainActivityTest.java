/*
 * Robolectric tests that build MainActivity and take the RewardVideo object it registered on the
 * WebView. They drive that object's load and play methods and its callbacks, then read the last
 * JavaScript that JSBridge evaluated. Ad loads and bridge calls are posted to the main looper, so
 * lastJs idles that looper before reading.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private RewardVideoActivity rewardVideo;

	@Before
	public void setUp() {
		Robolectric.buildActivity(MainActivity.class).setup();
		rewardVideo = (RewardVideoActivity) shadowOf(JSBridge.mWebView).getJavascriptInterface("RewardVideo");
	}

	private String lastJs() {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(JSBridge.mWebView).getLastEvaluatedJavascript();
	}

	@Test
	public void overdueAdIsLoadedAgain() {
		rewardVideo.load("unit1");
		lastJs();
		long expiry = rewardVideo.getRewardVideoAD().getExpireTimestamp();
		// The lastJs call above ran the posted load, which set an expiry 30 minutes ahead. Idling
		// 31 minutes passes that expiry, and the assertion expects a later load to have replaced
		// the timestamp.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
		assertTrue(rewardVideo.getRewardVideoAD().getExpireTimestamp() > expiry);
	}

	@Test
	public void playCompletesAd() {
		rewardVideo.play("p1");
		assertEquals("completeAd()", lastJs());
		rewardVideo.onADShow();
		assertEquals("detect(\"gt_ad_show|p1\")", lastJs());
	}

	@Test
	public void emptyPlacementReportsError() {
		rewardVideo.load("unit1");
		rewardVideo.load("");
		assertEquals("playAdErr(\"posId is empty\")", lastJs());
	}
}
