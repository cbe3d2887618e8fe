/*
 * Runs the questionnaire in a ViewPager whose adapter maps position 0 to StartTestFragment, 1 to 5
 * to the question fragments and 6 to ResultTestFragment. A fragment reports through its
 * SendMessage interface by calling sendData with the creme list, its answer and its own page
 * index. sendData finds the fragment on the next page by the tag FragmentPagerAdapter gives it and
 * hands it the data. It then pages forward, or, when that fragment's checkEqual accepts the
 * answer, stays put and has that fragment build its layout from a fixed value. The offscreen limit
 * set in onCreate keeps every page created so those lookups succeed.
 */
package com.obrerel.bipharmtest;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import com.obrerel.bipharmtest.constants.Constants;
import com.obrerel.bipharmtest.creme.CremeItem;
import com.obrerel.bipharmtest.test.FifthTestFragment;
import com.obrerel.bipharmtest.test.FirstTestFragment;
import com.obrerel.bipharmtest.test.FourthTestFragment;
import com.obrerel.bipharmtest.test.ResultTestFragment;
import com.obrerel.bipharmtest.test.SecondTestFragment;
import com.obrerel.bipharmtest.test.StartTestFragment;
import com.obrerel.bipharmtest.test.ThirdTestFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class TestActivity extends AppCompatActivity
		implements StartTestFragment.SendMessage,
		FirstTestFragment.SendMessage,
		SecondTestFragment.SendMessage,
		ThirdTestFragment.SendMessage,
		FourthTestFragment.SendMessage {

	CustomViewPager pager;
	PagerAdapter pagerAdapter;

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
		setContentView(R.layout.activity_test);


		pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
		pager = findViewById(R.id.pager);
		// Replace the pager's scroller to change the page switch animation
		try {
			Field mScroller;
			mScroller = ViewPager.class.getDeclaredField("mScroller");
			mScroller.setAccessible(true);
			CustomScroller scroller = new CustomScroller(pager.getContext(),
					new AccelerateInterpolator());

			mScroller.set(pager, scroller);
		} catch (NoSuchFieldException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		}
		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(0);
		// Keeping PAGE_COUNT pages off screen means every page's fragment is created and stays
		// attached, which sendData relies on when it finds the next fragment by tag.
		pager.setOffscreenPageLimit(Constants.PAGE_COUNT);
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position,
					float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}


	/**
	 * FragmentPagerAdapter calls getItem only when it has no fragment stored under that position's
	 * tag, so each position gets one new fragment.
	 */
	private class MyFragmentPagerAdapter extends FragmentPagerAdapter {

		public MyFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			switch (position) {
				case 0:
					return StartTestFragment.newInstance();
				case 1:
					return FirstTestFragment.newInstance();
				case 2:
					return SecondTestFragment.newInstance();
				case 3:
					return ThirdTestFragment.newInstance();
				case 4:
					return FourthTestFragment.newInstance();
				case 5:
					return FifthTestFragment.newInstance();
				case 6:
					return ResultTestFragment.newInstance();
			}
			// Only positions 0 to 6 have a fragment, so the PAGE_COUNT that getCount returns must
			// not exceed seven.
			return null;
		}

		@Override
		public int getCount() {
			return Constants.PAGE_COUNT;
		}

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

	@Override
	public void sendData(ArrayList<CremeItem> list, String answer, int currentFragmentId) {

		// Tag under which FragmentPagerAdapter stores the next page's fragment
		String tag = "android:switcher:" + pager.getId() + ":" + (currentFragmentId+1);
		// Example: StartTestFragment reports with currentFragmentId 0, the tag ends in :1, and the
		// lookup resolves to FirstTestFragment. If its checkEqual is false the pager moves to page
		// 1; otherwise it stays on page 0 and createLayout gets the first item's specifiek. Ids
		// outside 0 to 4 fall through the switch and do nothing.
		switch (currentFragmentId) {
			case 0:
				FirstTestFragment firstTestFragment = (FirstTestFragment) getSupportFragmentManager().findFragmentByTag(tag);
				firstTestFragment.displayReceivedData(list, answer, currentFragmentId, true);
				Log.d(Constants.LOG_TAG, " 0 is equal = " +firstTestFragment.checkEqual(answer)) ;
				if(!firstTestFragment.checkEqual(answer)){
					pager.setCurrentItem(1);
				} else {
					// list.get(0) requires the list to hold at least one item here.
					firstTestFragment.createLayout(list.get(0).getSpecifiek(), true);
				}
				break;

			case 1:
				SecondTestFragment secondTestFragment = (SecondTestFragment) getSupportFragmentManager().findFragmentByTag(tag);
				secondTestFragment.displayReceivedData(list, answer, currentFragmentId, true);
				if(!secondTestFragment.checkEqual(answer)){
					pager.setCurrentItem(2);
				} else {
					secondTestFragment.createLayout(Constants.MAAKT_NIET_UIT, true);
				}
				break;

			case 2:
				ThirdTestFragment thirdTestFragment = (ThirdTestFragment) getSupportFragmentManager().findFragmentByTag(tag);
				thirdTestFragment.displayReceivedData(list, answer, currentFragmentId, true);
				Log.d(Constants.LOG_TAG, " 2 is equal = " +thirdTestFragment.checkEqual(answer)) ;
				if(!thirdTestFragment.checkEqual(answer)){
					pager.setCurrentItem(3);
				} else {
					thirdTestFragment.createLayout(Constants.NEE, true);
				}
				break;
			case 3:
				FourthTestFragment fourthTestFragment = (FourthTestFragment) getSupportFragmentManager().findFragmentByTag(tag);
				fourthTestFragment.displayReceivedData(list, answer, currentFragmentId, true);
				if(!fourthTestFragment.checkEqual(answer)){
					pager.setCurrentItem(4);
				} else {
					fourthTestFragment.createLayout(Constants.MAAKT_NIET_UIT, true);
				}
				break;
			case 4:
				FifthTestFragment fifthTestFragment = (FifthTestFragment) getSupportFragmentManager().findFragmentByTag(tag);
				fifthTestFragment.displayReceivedData(list, answer, currentFragmentId, true);
				if(!fifthTestFragment.checkEqual(answer)){
					pager.setCurrentItem(5);
				} else {
					// This case calls the one-argument createLayout, passing the first item's
					// wetIndex as text.
					fifthTestFragment.createLayout( String.valueOf(list.get(0).getWetIndex()));
				}
				break;
		}
	}
}
