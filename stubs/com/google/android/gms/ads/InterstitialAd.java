// Stand-in for Google's interstitial (stubs/): a load makes it loaded at once, and show() closes it
// at once through the listener. No network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public AdRequest request;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		request = adRequest;
	}

	public boolean isLoaded() {
		return request != null;
	}

	public void show() {
		request = null;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
