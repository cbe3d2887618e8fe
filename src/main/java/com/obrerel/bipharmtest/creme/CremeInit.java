/*
 * Builds the fixed catalogue once per instance: the constructor calls add for each row, and each
 * call turns the row's 0/1 strings into boolean arrays and appends a CremeItem. An item's index is
 * therefore its position in the constructor. Callers create an instance and read items through
 * getCreme. ShowActivityTest and TestActivityTest both walk indexes 0 to MAX_CREME_ITEMS - 1 and
 * expect exactly this order and content. Since add is private, the list cannot grow or shrink
 * after construction.
 */
package com.obrerel.bipharmtest.creme;

import java.util.ArrayList;

import static com.obrerel.bipharmtest.constants.Constants.*;

/**
 * The creme data set: MAX_CREME_ITEMS items, read by index. The flag strings hold one 0 or 1 per
 * entry of the matching label list: volume (30ml to 1000ml), GEBRUIK_TYPE, ALLERGIC_TYPE and
 * EIGENSCHAPPEN_TYPE. In every group of one type and one specifiek, the first item has no allergen
 * and has every eigenschap of its group, so each answer of the test leaves at least one item.
 */
public class CremeInit {

	/**
	 * Holds the items in add order. It is only filled by the constructor and only read by
	 * getCreme.
	 */
	private ArrayList<CremeItem> cremes = new ArrayList<>();

	/**
	 * Rows are grouped by type and then by specifiek, and the row count must stay equal to
	 * MAX_CREME_ITEMS. ShowActivityTest expects exactly 68 rows, and the test walks that many
	 * indexes.
	 */
	public CremeInit() {
		//  name, type, specifiek, volume, wetIndex, gebruiksgemak, age, allergic, eigenschappen
		add("Droogpoeder Crème", "nat", OVERMATIG_ZWETEN, "0100100", 20, "100100", 12, "00000", "1100");
		add("Zweetbalans Lotion", "nat", OVERMATIG_ZWETEN, "0010000", 20, "100100", 12, "10001", "0100");
		add("Billenzalf Zink", "nat", BABYBILLEN, "0011000", 60, "010000", 0, "00000", "0111");
		add("Luierzalf Mild", "nat", BABYBILLEN, "0010000", 60, "110000", 0, "00010", "0011");
		add("Babycrème Kalm", "nat", BABYBILLEN, "0100000", UNKNOWN_WET, "010000", 0, "10000", "0001");

		add("Koelgel Aloë", "geprikkeld", BETEN_ZONNEBRAND_HUIDUITSLAG, "0010000", 10, "101100", 6, "00000", "1001");
		add("Aftersun Gel", "geprikkeld", BETEN_ZONNEBRAND_HUIDUITSLAG, "0000010", 10, "101100", 3, "00001", "1000");
		add("Jeukstift Menthol", "geprikkeld", BETEN_ZONNEBRAND_HUIDUITSLAG, "1000000", 10, "101100", 12, "10001", "1001");
		add("Kalmerende Lotion", "geprikkeld", BETEN_ZONNEBRAND_HUIDUITSLAG, "0001000", 30, "111100", 2, "01000", "0001");
		add("Uitslagcrème Basis", "geprikkeld", HUIDUITSLAG, "0010000", 30, "010000", 2, "00000", "0011");
		add("Zinkolie", "geprikkeld", HUIDUITSLAG, "0001000", 50, "010010", 0, "00000", "0011");
		add("Huidrust Crème", "geprikkeld", HUIDUITSLAG, "0100000", 30, "010000", 4, "00100", "0001");
		add("Rode Huid Balsem", "geprikkeld", HUIDUITSLAG, "0010000", 50, "010001", 6, "00000", "0010");

		add("Brandwondgel Koel", "branderig", BETEN_ZONNEBRAND_HUIDUITSLAG, "0010000", 10, "100100", 1, "00000", "1011");
		add("Verkoelende Crème", "branderig", BETEN_ZONNEBRAND_HUIDUITSLAG, "0000100", 10, "100100", 3, "01000", "1000");
		add("Zonnebrand Herstel", "branderig", BETEN_ZONNEBRAND_HUIDUITSLAG, "0000010", 20, "101100", 3, "00001", "1001");
		// UNKNOWN_WET is stored unchanged. Page 5 then shows UNKNOWN_WETINDEX for this item, as it
		// does for the other items with an unknown wetIndex.
		add("Blaarcrème", "branderig", BETEN_ZONNEBRAND_HUIDUITSLAG, "1000000", UNKNOWN_WET, "000100", 12, "01000", "0010");

		add("Dagcrème Neutraal", "normaal", IN_HET_GEZICHT, "0100000", 40, "010100", 16, "00000", "0011");
		add("Gezichtscrème Licht", "normaal", IN_HET_GEZICHT, "0100000", 40, "010100", 16, "10000", "0010");
		add("Gezichtsfluid", "normaal", IN_HET_GEZICHT, "1000000", 30, "000100", 18, "10100", "0011");
		add("Rijpe Huid Crème", "normaal", RIJPERE_HUID_GETINTE_HUID_HUID_ROND, "0100000", 60, "010000", 40, "00000", "0011");
		add("Oogcontour Balsem", "normaal", RIJPERE_HUID_GETINTE_HUID_HUID_ROND, "1000000", 60, "010000", 30, "00100", "0011");
		add("Nachtcrème Rijk", "normaal", RIJPERE_HUID_GETINTE_HUID_HUID_ROND, "0100000", 70, "010000", 40, "10000", "0010");
		// These two bath oils share gebruiksgemak, allergens, eigenschappen and wetIndex 80; only
		// their volumes differ. No page asks about volume, so the test expects both of them among
		// the results.
		add("Badolie Neutraal", "normaal", BALNEOTHERAPIE, "0000011", 80, "000011", 0, "00000", "0010");
		add("Doucheolie Mild", "normaal", BALNEOTHERAPIE, "0000010", 80, "000011", 0, "00000", "0010");

		add("Drukplekzalf", "kwetsbaar", DRUK_OP_DE_HUID, "0010000", 70, "010000", 0, "00000", "0011");
		add("Barrièrefilm Crème", "kwetsbaar", DRUK_OP_DE_HUID, "0010000", 70, "110000", 0, "01000", "0010");
		add("Huidbeschermer Siliconen", "kwetsbaar", DRUK_OP_DE_HUID, "0100000", UNKNOWN_WET, "110000", 0, "01000", "0010");
		add("Billencrème Gevoelig", "kwetsbaar", BABYBILLEN, "0010000", 60, "010001", 0, "00000", "0111");
		add("Luiercrème Zink", "kwetsbaar", BABYBILLEN, "0010000", 60, "010001", 0, "00000", "0111");
		add("Babyzalf Lanoline", "kwetsbaar", BABYBILLEN, "0100000", 60, "010000", 0, "00010", "0011");

		add("Getinte Huid Crème", "droog", DROGE_GETINTE_HUID, "0010000", 50, "010100", 12, "00000", "0011");
		add("Cacaoboter Crème", "droog", DROGE_GETINTE_HUID, "0001000", 60, "010000", 12, "10000", "0010");
		add("Sheaboter Lotion", "droog", DROGE_GETINTE_HUID, "0000010", 40, "010110", 3, "10000", "0010");
		add("Voetcrème Ureum 10%", "droog", DROGE_VOETEN, "0010000", 60, "010100", 12, "00000", "1111");
		add("Voetbalsem Kamfer", "droog", DROGE_VOETEN, "0010000", 60, "010000", 12, "10010", "1010");
		add("Hielzalf", "droog", DROGE_VOETEN, "0100000", 70, "010000", 12, "00010", "0010");
		add("Voetlotion Fris", "droog", DROGE_VOETEN, "0001000", 40, "010110", 6, "01000", "0110");
		add("Handcrème Getint", "droog", DROGE_GETINTE_HUID_DROGE_HANDEN, "0100000", 50, "010101", 6, "00000", "0011");
		add("Handbalsem Intens", "droog", DROGE_GETINTE_HUID_DROGE_HANDEN, "0100000", 60, "010001", 6, "00100", "0011");
		add("Schrale Huid Crème", "droog", BIJ_SCHRAAL_DROOGTE_KENMERKEN, "0010000", 50, "010000", 3, "00000", "0011");
		add("Vette Zalf", "droog", BIJ_SCHRAAL_DROOGTE_KENMERKEN, "0010000", UNKNOWN_WET, "010000", 3, "00000", "0011");
		add("Lipbalsem Schraal", "droog", BIJ_SCHRAAL_DROOGTE_KENMERKEN, "1000000", UNKNOWN_WET, "010000", 3, "00000", "0011");

		// Every ruw item shares one specifiek and eigenschappen "0011", so neither page 1 nor page
		// 2 can split them. The allergens that do appear are parfum (Glycerinecrème) and alcohol
		// (Elleboogbalsem), and those are the ones the test expects on page 3 besides NEE.
		add("Ruwe Huid Zalf", "ruw", BIJ_SCHRAAL_DROOGTE_KENMERKEN, "0010000", 30, "010000", 3, "00000", "0011");
		add("Ureumcrème 5%", "ruw", BIJ_SCHRAAL_DROOGTE_KENMERKEN, "0001000", 40, "010100", 6, "00000", "0011");
		add("Glycerinecrème", "ruw", BIJ_SCHRAAL_DROOGTE_KENMERKEN, "0000010", 30, "010000", 3, "10000", "0011");
		add("Elleboogbalsem", "ruw", BIJ_SCHRAAL_DROOGTE_KENMERKEN, "0100000", 50, "010000", 12, "00001", "0011");

		add("Gezichtscrème Sensitief", "gevoelig", IN_HET_GEZICHT, "0100000", 40, "010100", 12, "00000", "0001");
		add("Hypoallergene Dagcrème", "gevoelig", IN_HET_GEZICHT, "0100000", 40, "010100", 12, "00000", "0001");
		add("Roodheid Gel", "gevoelig", IN_HET_GEZICHT, "1000000", 20, "010100", 18, "00001", "0001");
		add("Eczeemcrème Mild", "gevoelig", HUIDUITSLAG, "0010000", 60, "010001", 1, "00000", "1011");
		add("Jeukwerende Crème", "gevoelig", HUIDUITSLAG, "0010000", 30, "110001", 1, "00000", "1001");
		add("Kalmerende Zalf", "gevoelig", HUIDUITSLAG, "0100000", 60, "010000", 1, "00010", "0011");
		// Oogcrème Sensitief and Serum Sensitief are identical except for their names. Any path
		// that keeps one therefore keeps the other, as the test's UNKNOWN_WETINDEX case expects.
		add("Oogcrème Sensitief", "gevoelig", RIJPERE_HUID_GETINTE_HUID_HUID_ROND, "1000000", UNKNOWN_WET, "000100", 30, "00000", "0001");
		add("Serum Sensitief", "gevoelig", RIJPERE_HUID_GETINTE_HUID_HUID_ROND, "1000000", UNKNOWN_WET, "000100", 30, "00000", "0001");
		add("Rijpe Huid Fluid", "gevoelig", RIJPERE_HUID_GETINTE_HUID_HUID_ROND, "1000000", 20, "000100", 40, "00000", "0001");

		add("Intensieve Bodycrème", "zeer droog", ZEER_DROGE_GETINTE_HUID, "0000011", 70, "010010", 3, "00000", "0011");
		add("Lichaamsboter", "zeer droog", ZEER_DROGE_GETINTE_HUID, "0000100", 80, "010000", 3, "10000", "0010");
		add("Bodybalsem Rijk", "zeer droog", ZEER_DROGE_GETINTE_HUID, "0001000", 70, "010000", 6, "10010", "0011");
		add("Oliecrème", "zeer droog", ZEER_DROGE_GETINTE_HUID, "0000010", 80, "010010", 6, "00000", "0001");
		add("Kloofzalf", "zeer droog", ZEER_DROGE_VOETEN, "0100000", 90, "010000", 12, "00000", "0111");
		add("Eeltcrème Ureum 25%", "zeer droog", ZEER_DROGE_VOETEN, "0010000", 70, "010000", 12, "01000", "0110");
		add("Voetmasker Crème", "zeer droog", ZEER_DROGE_VOETEN, "0010000", 90, "110000", 12, "01000", "0011");
		add("Hielbalsem Intens", "zeer droog", ZEER_DROGE_VOETEN, "0100000", UNKNOWN_WET, "010000", 16, "00010", "0010");
		add("Badolie Vet", "zeer droog", BALNEOTHERAPIE, "0000011", 80, "000011", 0, "00000", "0011");
		add("Badolie Parfumvrij", "zeer droog", BALNEOTHERAPIE, "0000010", 80, "000011", 0, "00000", "0011");
		add("Douche Oliecrème", "zeer droog", BALNEOTHERAPIE, "0000100", 70, "000010", 3, "10000", "0010");
		add("Badcrème", "zeer droog", BALNEOTHERAPIE, "0001000", 80, "000010", 0, "00000", "0001");
	}

	/**
	 * Returns the stored item itself, so setter calls on it show in later reads from this
	 * instance. Any index outside 0 to 67 throws IndexOutOfBoundsException from ArrayList.get.
	 */
	public CremeItem getCreme(int index) {
		return cremes.get(index);
	}

	/**
	 * The arrays take the length of their strings, and nothing here checks that length against the
	 * counts in Constants. Each flag string must therefore keep 7, 6, 5 and 4 characters, for
	 * volume, gebruiksgemak, allergic and eigenschappen.
	 */
	private void add(String name, String type, String specifiek, String volume, int wetIndex,
			String gebruiksgemak, int age, String allergic, String eigenschappen) {
		CremeItem item = new CremeItem();
		item.setName(name);
		item.setType(type);
		item.setSpecifiek(specifiek);
		item.setVolume(flags(volume));
		item.setWetIndex(wetIndex);
		item.setGebruiksgemak(flags(gebruiksgemak));
		item.setAge(age);
		item.setAllergic(flags(allergic));
		item.setEigenschappen(flags(eigenschappen));
		cremes.add(item);
	}

	/**
	 * Only the character '1' gives true; '0' or any other character gives false, and an empty
	 * string gives an empty array. For example, "1001" becomes {true, false, false, true}.
	 */
	private static boolean[] flags(String bits) {
		boolean[] flagArr = new boolean[bits.length()];
		for (int i = 0; i < bits.length(); i++)
			flagArr[i] = bits.charAt(i) == '1';
		return flagArr;
	}
}
