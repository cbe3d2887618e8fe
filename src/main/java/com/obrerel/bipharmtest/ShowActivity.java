/*
 * Lists a text description of every creme. onCreate sets up the same full-screen landscape window
 * as the other screens, then asks CremeInit for items 0 to MAX_CREME_ITEMS-1. It stores each
 * item's getInfo string in info and binds that array to the listShow ListView.
 */
package com.obrerel.bipharmtest;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obrerel.bipharmtest.constants.Constants;
import com.obrerel.bipharmtest.creme.CremeInit;

public class ShowActivity extends AppCompatActivity{

	CremeInit creme = new CremeInit();

	/**
	 * One description per creme, filled in index order by onCreate.
	 */
	String [] info = new String[Constants.MAX_CREME_ITEMS];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		hideSystemUI();
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_show);


		ListView listView = findViewById(R.id.listShow);


		// Precondition: creme has an item for every index below MAX_CREME_ITEMS.
		for(int i = 0; i < Constants.MAX_CREME_ITEMS ; i++) {
			info[i] = creme.getCreme(i).getInfo();
		}
		// используем адаптер данных
		ArrayAdapter<String> adapter;
		// simple_list_item_1 shows each string in one TextView, so the newlines that getInfo
		// inserts make each row span several lines.
		adapter = new ArrayAdapter<>(this,
				android.R.layout.simple_list_item_1, info);

		listView.setAdapter(adapter);

	}

	public void hideSystemUI() {
		this.getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						// Hide the nav bar and status bar
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN);
	}
}
