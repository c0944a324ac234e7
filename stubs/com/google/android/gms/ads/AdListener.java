// Stand-in for Google's ad listener (stubs/).
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
