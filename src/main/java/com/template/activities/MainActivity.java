/*
 * Runs the main screen, whose buttons play a video, share a store link, rate the app or list more
 * apps. Playing and sharing both go through one interstitial ad: once it has loaded, the activity
 * records which button was pressed in isPlayClick and shows the ad, and the ad's close listener
 * then performs that action; otherwise the action runs at once. Ad setup must follow
 * setContentView, because it looks up the banner and play-image views in the layout.
 */
package com.template.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.valdaza.batidosadelgazar.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	private VideoView videoPlayer;

	// admob
	final static String ADMOB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private InterstitialAd interstitial;
	// true: play the video after the interstitial closes, false: share the app
	private boolean isPlayClick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		prepareInterstitialAds();

	}

	public void playVideo(View view) {
		displayInterstitial();
	}

	public void displayInterstitial() {

		if (interstitial.isLoaded()) {
			// Set before show() so that onAdClosed opens VideoActivity rather than the share
			// sheet.
			isPlayClick = true;
			interstitial.show();
		} else {
			startActivity(new Intent(this, VideoActivity.class));
		}
	}

	public void share(View view) {

		if (interstitial.isLoaded()) {
			isPlayClick = false;
			interstitial.show();
		} else {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			// The same text is sent from onAdClosed, so both copies need to change together.
			sendIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"This app is very interesting\n http://play.google.com/store/apps/details?id=com.Example Dev.batidosadelgazar");
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
		}
	}

	public void rateApp(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri
				.parse("market://details?id=com.Example Dev.batidosadelgazar"));
		startActivity(intent);
	}

	public void moreApps(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://search?q=pub:Example Dev"));
		startActivity(intent);
	}

	// admob interstitial and banner
	public void prepareInterstitialAds() {

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(ADMOB_ID);

		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adview = findViewById(R.id.adView);
		adview.loadAd(adRequest);

		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				// Replaces the interstitial with a new one that starts loading, so the next play
				// or share press can show an ad again; this also reloads the banner.
				prepareInterstitialAds();
				if (isPlayClick) {
					startActivity(new Intent(MainActivity.this,
							VideoActivity.class));
				} else {
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent
							.putExtra(
									Intent.EXTRA_TEXT,
									"This app is very interesting\n http://play.google.com/store/apps/details?id=com.Example Dev.batidosadelgazar");
					sendIntent.setType("text/plain");
					startActivity(sendIntent);
				}

			}

			@Override
			public void onAdLoaded() {
				// The play image is made visible here, once an interstitial has loaded.
				findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}
		});
	}

}
