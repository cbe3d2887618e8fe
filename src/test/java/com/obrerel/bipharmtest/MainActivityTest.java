/*
 * Checks that the manifest launcher is MainActivity and that the first child of its content view
 * is a group of exactly two buttons. Clicking the first must start ShowActivity, and clicking the
 * second must start TestActivity.
 */
package com.obrerel.bipharmtest;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherShowsTwoButtonsThatOpenTheCatalogueAndTheTest() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// This relies on the layout's root being the button container itself. Wrapping it in
		// another view would shift the indexes used below.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(2, buttons.getChildCount());

		// getNextStartedActivity removes the intent it returns, so each assert sees only the
		// activity started by the click just before it.
		buttons.getChildAt(0).performClick();
		assertEquals(ShowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		buttons.getChildAt(1).performClick();
		assertEquals(TestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
