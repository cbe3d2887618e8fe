/*
 * A ViewPager that refuses every touch in both hooks, so only page changes made from code move it.
 */
package com.obrerel.bipharmtest;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The test's pager. Page changes are driven only by TestActivity.sendData, so it takes no swipe
 * from the user.
 */
public class CustomViewPager extends ViewPager {

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Returning false never claims the gesture, so touches still reach the child views of the
		// current page, such as its answer buttons.
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
}
