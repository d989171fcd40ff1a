// Stand-in for the ad SDK: loads and shows report later on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {
	private final Handler handler;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		handler.post(() -> {
			loaded = true;
			listener.onAdLoaded();
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Shows nothing here, unlike the SDK; only reports a close.
	 */
	public void show() {
		loaded = false;
		handler.post(listener::onAdClosed);
	}
}
