/*
 * Builds ShowActivity and checks its list against a fresh CremeInit: there must be 68 rows, and
 * row i must equal item i's getInfo. The catalogue screen must therefore keep CremeInit's order
 * and text.
 */
package com.obrerel.bipharmtest;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.obrerel.bipharmtest.creme.CremeInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShowActivityTest {

	@Test
	public void catalogueShowsEveryCremeOnItsOwnRow() {
		ShowActivity activity = Robolectric.buildActivity(ShowActivity.class).setup().get();
		ListAdapter rows = ((ListView) activity.findViewById(R.id.listShow)).getAdapter();

		CremeInit cremes = new CremeInit();
		assertEquals(68, rows.getCount());
		for (int i = 0; i < rows.getCount(); i++)
			assertEquals(cremes.getCreme(i).getInfo(), rows.getItem(i));
	}
}
