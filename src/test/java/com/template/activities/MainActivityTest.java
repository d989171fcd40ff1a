/*
 * Robolectric tests of MainActivity's four buttons and its interstitial ad, run against the stub
 * ad SDK, which posts its load and close callbacks to the main looper. Each test gets a fresh
 * activity, because JUnit builds a new instance for every test method. Running the looper with
 * idle() delivers those callbacks, so a test decides whether an ad is loaded when a button is
 * tapped.
 */
package com.template.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.valdaza.batidosadelgazar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
	private final View play = activity.findViewById(R.id.imvPlay);

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Buttons are found by index among the play image's siblings: 0 play, 1 share, 2 rate, 3 more
	 * apps.
	 */
	private Intent tap(int button) {
		((ViewGroup) play.getParent()).getChildAt(button).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * The first tap comes before any ad loads and expects an immediate launch. After idle loads
	 * the ad, the second tap expects no launch until another idle delivers the ad-closed callback.
	 * Both launched intents are returned.
	 */
	private Intent[] tapWithoutAndWithAd(int button) {
		Intent now = tap(button);
		idle();
		assertNull(tap(button));
		idle();
		return new Intent[] {now, shadowOf(activity).getNextStartedActivity()};
	}

	@Test
	public void startShowsPlayImageOnceInterstitialLoaded() {
		assertEquals(View.GONE, play.getVisibility());
		idle();
		assertEquals(View.VISIBLE, play.getVisibility());
	}

	@Test
	public void playOpensVideoThatPlays() {
		for (Intent intent : tapWithoutAndWithAd(0)) {
			assertEquals(VideoActivity.class, shadowOf(intent).getIntentClass());
			VideoView video = (VideoView) shadowOf(Robolectric.buildActivity(VideoActivity.class, intent).setup().get()).getContentView();
			assertEquals("android.resource://com.valdaza.batidosadelgazar/" + R.raw.video, shadowOf(video).getVideoURIString());
			assertTrue(video.isPlaying());
		}
	}

	@Test
	public void shareSendsText() {
		for (Intent intent : tapWithoutAndWithAd(1)) {
			// filterEquals ignores extras, so the shared text is checked separately.
			assertTrue(new Intent(Intent.ACTION_SEND).setType("text/plain").filterEquals(intent));
			assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains("batidosadelgazar"));
		}
	}

	@Test
	public void rateOpensMarketDetails() {
		assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.Example Dev.batidosadelgazar")).filterEquals(tap(2)));
	}

	@Test
	public void moreAppsOpensMarketSearch() {
		assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Dev")).filterEquals(tap(3)));
	}
}
