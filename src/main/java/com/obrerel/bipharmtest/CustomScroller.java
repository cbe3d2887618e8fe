/*
 * A Scroller subclass that passes its context and interpolator straight to the platform
 * constructor and adds no behaviour of its own.
 */
package com.obrerel.bipharmtest;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * TestActivity sets this into the pager's mScroller, so that pages switch with its interpolator.
 */
public class CustomScroller extends Scroller {

	public CustomScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}
}
