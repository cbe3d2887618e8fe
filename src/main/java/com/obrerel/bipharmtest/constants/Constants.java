/*
 * Shared constants for the catalogue, the test pages and the tests. They hold the answer button
 * ids per page, page and item counts, the label lists that give meaning to each position of a
 * creme's flag arrays, and the fixed answer and specifiek strings. Positions and texts here must
 * stay in step with the flag strings and specifiek values written in CremeInit, because both sides
 * are compared by index or by equals.
 */
package com.obrerel.bipharmtest.constants;

import com.obrerel.bipharmtest.R;

public final class Constants {
	public final static String LOG_TAG = "MyLog";

	/**
	 * TestActivityTest reads these arrays as the answer buttons of pages 1 to 5, in that order.
	 * The length of each array caps how many answers its page can show; for example, the fifth
	 * array's length is the most wetIndex answers page 5 can offer.
	 */
	public final static int[] BUTTONS_ID_ARRAY = {R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive, R.id.btnSix, R.id.btnSeven};
	public final static int[] BUTTONS_ID_SECOND_ARRAY = {R.id.btnSecondVerkt, R.id.btnSecondDroogt, R.id.btnSecondBesch, R.id.btnSecondKalm, R.id.btnSecondMaakt};
	public final static int[] BUTTONS_ID_THIRD_ARRAY = {R.id.btnThirdOne, R.id.btnThirdTwo, R.id.btnThirdThree, R.id.btnThirdFour, R.id.btnThirdFive, R.id.btnThirdSix};
	public final static int[] BUTTONS_ID_FOURTH_ARRAY = {R.id.btnFourthOne, R.id.btnFourthTwo, R.id.btnFourthThree, R.id.btnFourthFour, R.id.btnFourthFive, R.id.btnFourthSix, R.id.btnFourthSeven};
	public final static int[] BUTTONS_ID_FIFTH_ARRAY = {R.id.btnFifthOne, R.id.btnFifthTwo, R.id.btnFifthThree, R.id.btnFifthFour, R.id.btnFifthFive, R.id.btnFifthSix};


	/**
	 * Must equal the number of cases in MyFragmentPagerAdapter.getItem (positions 0..6). It is
	 * also the pager's offscreen limit.
	 */
	public final static int PAGE_COUNT = 7;
	/**
	 * These counts size CremeItem's flag arrays and bound its loops. Each must not exceed its
	 * label list: 7 volume labels, GEBRUIK_TYPE 6, ALLERGIC_TYPE 5, EIGENSCHAPPEN_TYPE 4. Raising
	 * one alone makes getInfo throw ArrayIndexOutOfBoundsException.
	 */
	public final static int VOLUME_ITEMS = 7;
	public final static int GEP_ITEMS = 6;
	public final static int ALLERGIC_ITEMS = 5;
	public final static int EIG_ITEMS = 4;
	/**
	 * Index i of each label list names flag i in CremeInit's strings. For example, "kalmeert" is
	 * at index 3, so an eigenschappen string of "0001" means kalmeert only. Reordering a list
	 * silently changes what every stored flag means.
	 */
	public final static String[] EIGENSCHAPPEN_TYPE = {"verkoelt", "droogt", "beschermt (barrière)", "kalmeert"};
	public final static String[] ALLERGIC_TYPE = {"parfum", "conserveermiddelen", "parabenen", "wolvet", "alcohol"};
	public final static String[] GEBRUIK_TYPE = {"gemakkelijk afwasbaar","goed smeerbaar", "behaarde huid",
			"trekt snel in de huid", "ook in bad of douche (reinigt)", "geschikt voor mensen met wolvetallergie"};

	/**
	 * ShowActivity allocates and fills exactly this many list rows.
	 */
	public static final int MAX_CREME_ITEMS = 68;
	/**
	 * Marks an unknown wetIndex. getInfo prints "unknown" instead of the number.
	 */
	public final static int UNKNOWN_WET = 100;

	/**
	 * The page 5 button text for items stored with UNKNOWN_WET. The test turns this label back
	 * into UNKNOWN_WET before comparing it with an item's wetIndex.
	 */
	public static final String UNKNOWN_WETINDEX = "Unknown wetIndex";
	/**
	 * Passed as fixed answers to createLayout in TestActivity.sendData.
	 */
	public static final String MAAKT_NIET_UIT = "maakt niet uit";
	/**
	 * From here through DRUK_OP_DE_HUID are specifiek values. CremeInit stores them, page 1 shows
	 * them as labels, and the test matches them with equals, so their text must be exact.
	 */
	public static final String DROGE_GETINTE_HUID = "droge getinte huid";
	public static final String DROGE_VOETEN = "droge voeten";
	public static final String DROGE_GETINTE_HUID_DROGE_HANDEN = "droge getinte huid, droge handen";
	public static final String ZEER_DROGE_GETINTE_HUID = "zeer droge getinte huid";
	public static final String ZEER_DROGE_VOETEN = "zeer droge voeten";
	public static final String BIJ_SCHRAAL_DROOGTE_KENMERKEN = "bij schraal/droogte kenmerken";
	public static final String RIJPERE_HUID_GETINTE_HUID_HUID_ROND = "rijpere huid, getinte huid, huid rond de ogen";
	public static final String BETEN_ZONNEBRAND_HUIDUITSLAG = "beten, zonnebrand, huiduitslag";
	public static final String HUIDUITSLAG = "huiduitslag";
	public static final String BALNEOTHERAPIE = "balneotherapie";
	public static final String OVERMATIG_ZWETEN = "overmatig zweten";
	public static final String BABYBILLEN = "babybillen";
	public static final String IN_HET_GEZICHT = "in het gezicht";
	public static final String DRUK_OP_DE_HUID = "druk op de huid";
	/**
	 * The page 3 answer that excludes no allergen. The test lets every item pass it, just as
	 * MAAKT_NIET_UIT passes every item on pages 2 and 4.
	 */
	public static final String NEE = "nee";
}
