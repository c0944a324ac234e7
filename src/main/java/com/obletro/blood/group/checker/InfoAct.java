/*
 * Shows the info_act layout, and a click on its btnScan button starts the Main activity.
 */
package com.obletro.blood.group.checker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Tells how to use the scanner and leads on to it.
 */
public class InfoAct extends Activity {
	/**
	 * Set only in onCreate, so it stays null until the activity has been created and there is
	 * nothing to click before then.
	 */
	Button start;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_act);
		start = (Button) findViewById(R.id.btnScan);
		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(InfoAct.this, Main.class));
			}
		});
	}
}
