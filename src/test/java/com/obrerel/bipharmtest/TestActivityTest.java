/*
 * Drives TestActivity under Robolectric by clicking only visible answer buttons, and checks the
 * results page against an independent filter over CremeInit. matches rewrites each page's question
 * as a predicate. explore walks every path of shown labels, and the expected list holds every item
 * that passes all chosen predicates, in catalogue order. Page numbers are read from the pager, so
 * when the activity skips a page, the value returned by click jumps past it.
 */
package com.obrerel.bipharmtest;

import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.obrerel.bipharmtest.creme.CremeInit;
import com.obrerel.bipharmtest.creme.CremeItem;
import com.obrerel.bipharmtest.test.FourthTestFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import static com.obrerel.bipharmtest.constants.Constants.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

	/**
	 * Row p lists page p's buttons. Page 0's ids are written out here because Constants has no
	 * array for them.
	 */
	private static final int[][] PAGE_BUTTONS = {
			{R.id.btnNat, R.id.btnGep, R.id.btnBrand, R.id.btnNorm, R.id.btnKwet, R.id.btnDroog, R.id.btnRuw, R.id.btnGev, R.id.btnZeer},
			BUTTONS_ID_ARRAY, BUTTONS_ID_SECOND_ARRAY, BUTTONS_ID_THIRD_ARRAY, BUTTONS_ID_FOURTH_ARRAY, BUTTONS_ID_FIFTH_ARRAY};

	/**
	 * Built once for all tests; no test changes its items.
	 */
	private static final CremeInit CREMES = new CremeInit();

	private TestActivity activity;

	@Before
	public void startTest() {
		// A fresh activity for each test, so answers never carry over between tests.
		activity = Robolectric.buildActivity(TestActivity.class).setup().get();
	}

	/**
	 * Clicks every shown button of every shown page, depth first. Each page keeps what it was sent,
	 * so a click on an earlier page starts the later pages anew.
	 */
	@Test
	public void everyPathOfShownAnswersEndsWithTheCremesThatMatchAllAnswers() {
		explore(new ArrayList<Predicate<CremeItem>>());
	}

	@Test
	public void pagesThatCannotSplitTheCremesArePassedOver() {
		// One specifiek and one set of eigenschappen among the ruw cremes: the test goes on at
		// the allergens.
		assertEquals(3, click(0, "ruw"));
		assertEquals(Arrays.asList("parfum", "alcohol", NEE), shownLabels(3));

		// These three share eigenschappen, allergens and usage, and differ in wetIndex only.
		click(0, "gevoelig");
		assertEquals(5, click(1, RIJPERE_HUID_GETINTE_HUID_HUID_ROND));
		assertEquals(Arrays.asList(UNKNOWN_WETINDEX, "20"), shownLabels(5));
		assertEquals(Arrays.asList("Oogcrème Sensitief", "Serum Sensitief"), names(results(click(5, UNKNOWN_WETINDEX))));

		// Nothing splits the two bath oils: the results follow the specifiek.
		click(0, "normaal");
		assertEquals(Arrays.asList("Badolie Neutraal", "Doucheolie Mild"), names(results(click(1, BALNEOTHERAPIE))));
	}

	@Test
	public void moreWetIndexValuesThanButtonsFillEveryButton() {
		ArrayList<CremeItem> cremes = new ArrayList<>();
		List<Integer> wetIndexes = new ArrayList<>();
		for (int i = 0; i < MAX_CREME_ITEMS; i++) {
			CremeItem creme = CREMES.getCreme(i);
			if (!wetIndexes.contains(creme.getWetIndex())) {
				wetIndexes.add(creme.getWetIndex());
				cremes.add(creme);
			}
		}
		FourthTestFragment page = (FourthTestFragment) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":4");
		// This feeds page 4 one item per distinct wetIndex, to force more values than page 5 has
		// buttons.
		page.displayReceivedData(cremes, NEE, 3, true);
		page.createLayout(MAAKT_NIET_UIT, true);
		assertEquals(BUTTONS_ID_FIFTH_ARRAY.length, shownLabels(5).size());
	}

	private void explore(List<Predicate<CremeItem>> answers) {
		// The page comes from the pager rather than from the caller, because a click may pass over
		// pages that cannot split the items.
		int page = activity.pager.getCurrentItem();
		if (page == PAGE_COUNT - 1) {
			List<String> expected = new ArrayList<>();
			for (int i = 0; i < MAX_CREME_ITEMS; i++) {
				CremeItem creme = CREMES.getCreme(i);
				if (answers.stream().allMatch(answer -> answer.test(creme)))
					expected.add(creme.getInfo());
			}
			// Every path must leave at least one item. This depends on the first item of each
			// CremeInit group having no allergen and every eigenschap of its group.
			assertFalse(expected.isEmpty());
			assertEquals(expected, results(page));
			return;
		}
		for (String label : shownLabels(page)) {
			answers.add(matches(page, label));
			click(page, label);
			explore(answers);
			// Dropping the last answer restores the list for the next label. Clicking again on
			// this page then starts the later pages anew.
			answers.remove(answers.size() - 1);
		}
	}

	/** What a shown answer asks of a creme, written from the page's question. */
	private static Predicate<CremeItem> matches(int page, String label) {
		switch (page) {
			case 0:
				return creme -> creme.getType().equals(label);
			case 1:
				return creme -> creme.getSpecifiek().equals(label);
			case 2:
				// MAAKT_NIET_UIT passes every item. Any other label is looked up by its position,
				// so "kalmeert" checks eigenschap flag 3.
				return creme -> label.equals(MAAKT_NIET_UIT)
						|| creme.getEigenschappen().get(Arrays.asList(EIGENSCHAPPEN_TYPE).indexOf(label));
			case 3:
				// The check is negated: choosing an allergen keeps only the items without it.
				return creme -> label.equals(NEE)
						|| !creme.getAllergen().get(Arrays.asList(ALLERGIC_TYPE).indexOf(label));
			case 4:
				return creme -> label.equals(MAAKT_NIET_UIT)
						|| creme.getGebruiksgemak().get(Arrays.asList(GEBRUIK_TYPE).indexOf(label));
			default:
				// Numeric labels are parsed as they appear, while UNKNOWN_WETINDEX maps back to
				// UNKNOWN_WET.
				int wetIndex = label.equals(UNKNOWN_WETINDEX) ? UNKNOWN_WET : Integer.parseInt(label);
				return creme -> creme.getWetIndex() == wetIndex;
		}
	}

	/** Clicks the shown button with this label on the page, and returns the page shown after it. */
	private int click(int page, String label) {
		for (int id : PAGE_BUTTONS[page]) {
			Button button = activity.findViewById(id);
			// Hidden buttons are skipped, so a label only counts when the page shows it.
			if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(label)) {
				button.performClick();
				return activity.pager.getCurrentItem();
			}
		}
		throw new AssertionError("no button " + label + " on page " + page);
	}

	private List<String> shownLabels(int page) {
		List<String> labels = new ArrayList<>();
		for (int id : PAGE_BUTTONS[page]) {
			Button button = activity.findViewById(id);
			if (button.getVisibility() == View.VISIBLE)
				labels.add(button.getText().toString());
		}
		return labels;
	}

	private List<String> results(int page) {
		// Result rows are only read on the last page; a path that ends anywhere else fails here.
		assertEquals(PAGE_COUNT - 1, page);
		ListAdapter rows = ((ListView) activity.findViewById(R.id.listResults)).getAdapter();
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < rows.getCount(); i++)
			shown.add((String) rows.getItem(i));
		return shown;
	}

	private static List<String> names(List<String> rows) {
		List<String> names = new ArrayList<>();
		for (String row : rows)
			names.add(row.substring(row.indexOf("<<<<< ") + 6, row.indexOf(" >>>>>>")));
		return names;
	}
}
