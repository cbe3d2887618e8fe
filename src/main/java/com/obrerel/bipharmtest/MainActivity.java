/*
 * Start screen: onCreate makes the window full-screen, landscape and kept awake before inflating
 * activity_main. Its two public click handlers each start one screen: ShowActivity for the creme
 * list or TestActivity for the question pager.
 */
package com.obrerel.bipharmtest;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.obrerel.bipharmtest.creme.CremeItem;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

	private ArrayList<CremeItem> cremeSteps = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSupportActionBar().hide();
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Immersive sticky mode lets a swipe bring the bars back briefly, after which they hide
		// again on their own.
		hideSystemUI();

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_main);
	}

	public void hideSystemUI() {
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						// Hide the nav bar and status bar
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN);
	}



	/**
	 * Public, with a single View parameter, which is the signature an android:onClick layout
	 * attribute needs.
	 */
	public void onShowClick(View v) {
		Intent intent = new Intent(this, ShowActivity.class);
		startActivity(intent);
	}

	public void onRunClick(View v) {
		Intent intent = new Intent(this, TestActivity.class);
		startActivity(intent);
	}


}
