/*
 * Opens StartActivity the way a home screen would, through the package's launcher intent, and
 * checks what its buttons start. open() first asserts that the launcher intent names
 * StartActivity, so every test fails early if the manifest points elsewhere. The info test follows
 * on into InfoAct and then through its button to Main.
 */
package com.obletro.blood.group.checker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	private StartActivity open() {
		Context c = RuntimeEnvironment.getApplication();
		Intent launch = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
	}

	@Test
	public void launcherOpensButtonsAndAds() {
		StartActivity a = open();
		assertEquals("Info", a.info.getText().toString());
		assertEquals("Share", a.share.getText().toString());
		assertEquals("Rate", a.rate.getText().toString());
		assertNotNull(((AdView) a.findViewById(R.id.adView)).request);
		// bubbleShown turns true only when showBubble() has been called.
		assertTrue(a.appnext.bubbleShown);
		// The interstitial counts as loaded once loadAd has been given a request.
		assertTrue(a.mInterstitialAd.isLoaded());
	}

	@Test
	public void shareOpensOneChooserAndShowsInterstitial() {
		StartActivity a = open();
		a.share.performClick();
		ShadowActivity s = shadowOf(a);
		Intent chooser = s.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The text keeps a trailing space while the subject has none, and both are matched
		// exactly, spelling included.
		assertEquals("Blood Pressue Checker ", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Blood Pressue Checker", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// A null second entry proves that share starts exactly one activity, the chooser.
		assertNull(s.getNextStartedActivity());
		// show() clears the request, so not loaded here means the interstitial was shown and no
		// new load followed its closing.
		assertFalse(a.mInterstitialAd.isLoaded());
	}

	@Test
	public void rateOpensMarketListing() {
		StartActivity a = open();
		a.rate.performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		// The id in the market URI must match the package name exactly.
		assertEquals("market://details?id=com.obletro.blood.group.checker", i.getDataString());
	}

	@Test
	public void infoLeadsToScanner() {
		StartActivity a = open();
		a.info.performClick();
		Intent info = shadowOf(a).getNextStartedActivity();
		assertEquals(InfoAct.class.getName(), info.getComponent().getClassName());
		InfoAct i = Robolectric.buildActivity(InfoAct.class, info).setup().get();
		i.start.performClick();
		assertEquals(Main.class.getName(), shadowOf(i).getNextStartedActivity().getComponent().getClassName());
	}
}
