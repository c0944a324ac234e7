package com.obletro.blood.group.checker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: opens the app from the manifest's launcher intent, as a home screen does,
 * and prints the screen that opened and the words on its buttons. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void open() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		Intent i = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
		Class<? extends Activity> screen = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
		Activity a = Robolectric.buildActivity(screen, i).setup().get();
		System.out.println("Opened " + screen.getSimpleName());
		for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3}) {
			System.out.println("Button: " + ((Button) a.findViewById(id)).getText());
		}
	}
}
