// Stand-in for Google's ad request (stubs/): carries nothing; no ads are fetched.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
