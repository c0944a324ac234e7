// Stand-in for the Appnext SDK (stubs/): remembers that the bubble was asked for; shows no ads.
package com.appnext.appnextsdk;

import android.content.Context;

public class Appnext {
	public boolean bubbleShown;

	public Appnext(Context context) {
	}

	public void setAppID(String id) {
	}

	public void showBubble() {
		bubbleShown = true;
	}
}
