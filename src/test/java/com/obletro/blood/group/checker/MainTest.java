/*
 * Drives Main under Robolectric by sending raw touch events to btnStart and reading its views,
 * players, vibration and interstitial through shadows. A press puts Main into its testing state.
 * Idling the main looper, or calling onAnimationEnd with animMove, ends the scan on a blood group,
 * and an early release undoes the press.
 */
package com.obletro.blood.group.checker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.google.android.gms.ads.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	static final List<String> GROUPS = Arrays.asList("A+", "A-", "B+", "B-", "O+", "O-", "AB+", "AB-");
	Main m;

	@Before
	public void open() {
		// Every data source gets a 60000 ms duration and no preparation delay, so Main's players
		// can be prepared and started here.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		m = Robolectric.buildActivity(Main.class).setup().get();
	}

	private void touch(int action) {
		// Each event sits at (10, 10) with times of 0, so only the action differs between a press
		// and a release.
		m.btnStart.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
	}

	private int background(View v) {
		// Gives the drawable resource id the background was created from, to compare with
		// R.drawable values.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	@Test
	public void holdingScansThenShowsAGroupWithDing() {
		MediaPlayer first = m.mp2;
		touch(MotionEvent.ACTION_DOWN);
		MediaPlayer scan = m.mp;
		assertEquals("Testing.", m.val.getText().toString());
		assertSame(m.animblink3, m.val.getAnimation());
		assertEquals(View.GONE, m.imgthumb.getVisibility());
		assertEquals(R.drawable.filmred, background(m.imgscreen));
		assertSame(m.animMove, m.imgLogo.getAnimation());
		assertTrue(m.mp.isPlaying());
		assertTrue(shadowOf(m.vibrat).isVibrating());
		// Running the queued main-thread work finishes the scan at once, and the mp2 held before
		// the press must by then be released.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertTrue(GROUPS.contains(m.val.getText().toString()));
		assertEquals(Color.RED, m.val.getCurrentTextColor());
		assertEquals("Digireu_.ttf", shadowOf(m.val.getTypeface()).getFontDescription().getFamilyName());
		assertEquals(R.drawable.film1, background(m.imgscreen));
		assertEquals(View.VISIBLE, m.imgthumb.getVisibility());
		MediaPlayer ding = m.mp2;
		assertTrue(ding.isPlaying());
		touch(MotionEvent.ACTION_DOWN);
		assertFalse(ding.isPlaying());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(scan).getState());
	}

	@Test
	public void everyScanEndsOnOneOfTheEightGroups() {
		touch(MotionEvent.ACTION_DOWN);
		for (int n = 0; n < 100; n++) {
			// Resetting the text each round stops a group left from an earlier round from passing
			// the check.
			m.val.setText("Testing.");
			m.onAnimationEnd(m.animMove);
			assertTrue(GROUPS.contains(m.val.getText().toString()));
		}
	}

	@Test
	public void releasingEarlyUndoesThePressAndShowsInterstitial() {
		touch(MotionEvent.ACTION_DOWN);
		MediaPlayer scan = m.mp;
		AdRequest before = m.mInterstitialAd.request;
		touch(MotionEvent.ACTION_UP);
		assertEquals(View.INVISIBLE, m.imgLogo.getVisibility());
		assertEquals(View.VISIBLE, m.imgthumb.getVisibility());
		assertFalse(shadowOf(m.vibrat).isVibrating());
		assertFalse(scan.isPlaying());
		assertFalse(m.mp2.isPlaying());
		// Since show() clears the request, a new non-null request here means a fresh load happened
		// on release.
		assertNotSame(before, m.mInterstitialAd.request);
		assertTrue(m.mInterstitialAd.isLoaded());
	}
}
