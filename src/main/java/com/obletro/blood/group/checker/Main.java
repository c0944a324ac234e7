/*
 * Runs a pretend blood group test: while the start area is held down, the screen plays a scan
 * sound, vibrates and animates a logo, then shows one of eight blood group labels chosen at
 * random. Touches on btnStart start and cancel a run. The Activity also listens to its own
 * animations, so onAnimationStart rebuilds the ding player and onAnimationEnd writes the result.
 * The shared flag tells onAnimationEnd to ignore endings that ACTION_UP causes. A banner ad loads
 * at creation, and an interstitial is reloaded after each close and shown on release when ready.
 */
package com.obletro.blood.group.checker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class Main extends Activity implements Animation.AnimationListener {
	/**
	 * btnStart shows thumb_pre at rest and thumb_selector while pressed; imgscreen shows filmred
	 * during a run and film1 once a label is shown.
	 */
	RelativeLayout btnStart, imgscreen;
	ImageView imgthumb, imgLogo;

	TextView val;
	float currentDegree = 0f;
	float currentDegree1 = 0f;
	/**
	 * mp plays the scan sound for one press and is recreated on every ACTION_DOWN; mp2 plays the
	 * ding after a result.
	 */
	MediaPlayer mp, mp2;
	Animation animMove, animblink, animblink2, animblink3,
			animanalyze;
	int count = 0;

	int count1 = 0;
	int i = 0;
	Vibrator vibrat;
	Context context;
	int randno, ch = 0;
	/**
	 * True only between the two assignments in ACTION_UP, which is the window where clearAnimation
	 * can end an animation.
	 */
	boolean flag = false;
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById call below, or those lookups find
		// nothing.
		setContentView(R.layout.main);
		//admob code 
		
	
		//banner ads
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		//full screen ads
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// The first interstitial is requested up front, and the listener requests a new one after
		// each close, so a later release can find one loaded.
		requestNewInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		
		val = (TextView) findViewById(R.id.tv_value);
		imgscreen = (RelativeLayout) findViewById(R.id.imgscreen);
		imgLogo = (ImageView) findViewById(R.id.imgLogo);
		imgthumb = (ImageView) findViewById(R.id.imgthumb);
		btnStart = (RelativeLayout) findViewById(R.id.imageView1);
		
		val.setTypeface(Typeface.createFromAsset(getAssets(), "Digireu_.ttf"));
		val.setTextColor(Color.RED);
		vibrat = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		// animation code

		animMove = AnimationUtils.loadAnimation(this.getApplicationContext(),
				R.anim.move);
		animblink = AnimationUtils.loadAnimation(this.getApplicationContext(),
				R.anim.blink);
		animblink2 = AnimationUtils.loadAnimation(this.getApplicationContext(),
				R.anim.blink_to);
		animblink3 = AnimationUtils.loadAnimation(this.getApplicationContext(),
				R.anim.blink_th);
		animanalyze = AnimationUtils.loadAnimation(this.getApplicationContext(),
				R.anim.analyze);

		// With the Activity on every animation, the blinking ones fire the start and end callbacks
		// too, not only animMove.
		animMove.setAnimationListener(this);
		animblink.setAnimationListener(this);
		animblink2.setAnimationListener(this);
		animblink3.setAnimationListener(this);
		animanalyze.setAnimationListener(this);

		// animblink3 is listened, so starting it here also runs onAnimationStart, which is where
		// mp2 is first created before any touch reaches mp2.isPlaying().
		imgthumb.startAnimation(animblink3);

		btnStart.setBackgroundResource(R.drawable.thumb_pre);

		btnStart.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {

				switch (e.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// A ding from an earlier result may still be playing, so it is stopped before
					// a new run begins.
					if (mp2.isPlaying()) {
						mp2.stop();
					}

					Random rnd = new Random();
					randno = rnd.nextInt(8);
					val.setText("Testing.");
					val.startAnimation(animblink3);

					imgthumb.setVisibility(View.GONE);
					btnStart.setBackgroundResource(R.drawable.thumb_selector);
					imgscreen.setBackgroundResource(R.drawable.filmred);
					// The previous press's scan player is released before a new one is created, so
					// only one scan player exists at a time.
					if (mp != null) {
						mp.release();
					}
					mp = MediaPlayer.create(getBaseContext(), R.raw.scan);
					mp.start();

					vibrat.vibrate(40);
					// The long vibration is cut short by vibrat.cancel() on release or when an
					// animation ends.
					vibrat.vibrate(5000);
					imgLogo.setVisibility(View.VISIBLE);
					// If the finger is still down when this move ends, onAnimationEnd shows the
					// result.
					imgLogo.startAnimation(animMove);

					break;

				// Releasing early undoes what ACTION_DOWN set up, stops both sounds and shows an
				// interstitial if one is ready. Clearing a running animation fires onAnimationEnd, so
				// flag keeps that from drawing a result.
				case MotionEvent.ACTION_UP:
					flag = true;
					val.clearAnimation();
				
					imgLogo.setVisibility(View.INVISIBLE);
					imgthumb.setVisibility(View.VISIBLE);
					btnStart.setBackgroundResource(R.drawable.thumb_pre);
					vibrat.cancel();
					imgLogo.clearAnimation();
					flag = false;
					mp.stop();
					mp2.stop();
					
					if (mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					}
					break;

				}
				return true;
			}
		});
	}

	/**
	 * Builds a fresh default request each time. It is called once from onCreate and again after
	 * each interstitial closes.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	

	/**
	 * Runs when any of the five listened animations ends, not only the move, so each ending resets
	 * the views and draws a new result, unless an early release is clearing them.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		if (flag) {
			return;
		}

		val.clearAnimation();
		vibrat.cancel();
		imgLogo.clearAnimation();
		btnStart.setBackgroundResource(R.drawable.thumb_pre);
		imgLogo.setVisibility(View.INVISIBLE);
		imgthumb.setVisibility(View.VISIBLE);
		mp.stop();
		// Gives 1 to 8, one value for each of the eight groups.
		int m = new Random().nextInt(8) + 1;
		val.setTextColor(Color.RED);
		// Only the label differs between branches, since every branch sets the same film1
		// background; for example, m == 7 shows "AB+".
		if (m == 1) {

			val.setText("A+");
			imgscreen.setBackgroundResource(R.drawable.film1);

		}

		else if (m == 2) {

			val.setText("A-");
			imgscreen.setBackgroundResource(R.drawable.film1);

		}

		else if (m == 3) {

			val.setText("B+");

			imgscreen.setBackgroundResource(R.drawable.film1);

		} else if (m == 4) {

			val.setText("B-");
			imgscreen.setBackgroundResource(R.drawable.film1);
		} else if (m == 5) {

			val.setText("O+");
			imgscreen.setBackgroundResource(R.drawable.film1);
		} else if (m == 6) {

			val.setText("O-");
			imgscreen.setBackgroundResource(R.drawable.film1);
		} else if (m == 7) {

			val.setText("AB+");
			imgscreen.setBackgroundResource(R.drawable.film1);
		} else if (m == 8) {

			val.setText("AB-");
			imgscreen.setBackgroundResource(R.drawable.film1);
		}
		// Plays the ding that the latest onAnimationStart prepared, after the label is set.
		mp2.start();

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

		// This is the only place mp2 is assigned, so it is replaced, and the old one released, each
		// time any listened animation starts.
		if (mp2 != null) {
			mp2.release();
		}
		mp2 = MediaPlayer.create(getBaseContext(), R.raw.ding2);
		
		count = 0;
		count1 = 0;
		
		

	}

	@Override
	protected void onResume() {
		super.onResume();
		
		
	}

	

}
