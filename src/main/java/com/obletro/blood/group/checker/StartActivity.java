/*
 * Shows a start menu with three buttons: share sends a plain-text message through the system
 * chooser, rate opens this app's store page by package name, and info opens InfoAct. At creation
 * it loads a banner ad, shows an Appnext bubble and requests one interstitial. That interstitial
 * is shown after a share only if it has loaded, and no listener requests another one after it
 * closes.
 */
package com.obletro.blood.group.checker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.appnext.appnextsdk.Appnext;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class StartActivity extends Activity {
	Button info,share,rate;
	InterstitialAd mInterstitialAd;
	
	Appnext appnext;
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_act);
		info = (Button) findViewById(R.id.button1);
		
		 share=(Button) findViewById(R.id.button2);
		rate=(Button)findViewById(R.id.button3);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		appnext = new Appnext(this);
		appnext.setAppID("YOUR_APPNEXT_APP_ID"); // Set your AppID here
		appnext.showBubble();
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		requestNewInterstitial();
		
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String shareBody = "Blood Pressue Checker ";
				// An ACTION_SEND intent of type text/plain lists only apps that accept plain text,
				// with the body and subject carried as extras.
				Intent sharingIntent = new Intent();
				sharingIntent.setAction(Intent.ACTION_SEND);

				sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
				sharingIntent.setType("text/plain");

				sharingIntent.putExtra(Intent.EXTRA_SUBJECT,"Blood Pressue Checker");
				// The chooser makes the user pick a target each time. The interstitial check runs
				// right after the chooser is launched.
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
				
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				
				 
		}
		});
		
		rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The market scheme plus getPackageName() points the store at this installed app's
				// own listing.
				Intent intent = new Intent (Intent.ACTION_VIEW , Uri.parse("market://details?id=" + getPackageName()));
				startActivity(intent);
			}
		});
		info.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent i = new Intent(StartActivity.this, InfoAct.class);
				startActivity(i);
			}
		});

	}
	/**
	 * Builds a fresh default request. It is called only from onCreate here, so each creation loads
	 * one interstitial.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
	
}
