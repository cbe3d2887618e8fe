/*
 * Holds the data of one creme: name, specifiek, type, wet index and age, plus four boolean flag
 * arrays. Index i of each array stands for the i-th label in the matching Constants array or the
 * volume list. Array setters copy the caller's flags into the item's own arrays, and the list
 * getters return new boxed copies. getInfo turns everything into the multi-line text that
 * ShowActivity lists.
 */
package com.obrerel.bipharmtest.creme;

import com.obrerel.bipharmtest.constants.Constants;

import java.util.ArrayList;

/**
 * Crem item element
 */
public class CremeItem {
	private String name;    //name of creme

	private String specifiek;   //some feature of creme which cant be described with other properties
	private String type;

	/**
	 * volume[i] true means the size at index i of the list in getVolume is offered.
	 */
	private boolean[] volume = new boolean[Constants.VOLUME_ITEMS];    //set of possible volume parameters
	/**
	 * Starts at 0; getInfo prints unknown instead of the number when it equals
	 * Constants.UNKNOWN_WET.
	 */
	private int wetIndex = 0;

	private boolean[] gebruiksgemak = new boolean[Constants.GEP_ITEMS];   //set of usage conveniences of the creme
	private int age = 0;                                        //age limitation

	private boolean[] allergic = new boolean[Constants.ALLERGIC_ITEMS]; //allergic components

	private boolean[] eigenschappen = new boolean[Constants.EIG_ITEMS];    //creme properties

	public CremeItem(){

	}


	public void setName(String text) {
		this.name = text;
	}

	public void setVolume(boolean[] boolArr) {
		// Copies exactly VOLUME_ITEMS flags. Extra source elements are ignored; a shorter array
		// throws ArrayIndexOutOfBoundsException and null throws NullPointerException, both leaving
		// the item's flags unchanged.
		System.arraycopy(boolArr, 0, volume, 0, Constants.VOLUME_ITEMS);
	}

	public void setWetIndex(int number) {
		this.wetIndex = number;
	}

	public void setGebruiksgemak(boolean[] boolArr) {
		System.arraycopy(boolArr, 0, gebruiksgemak, 0, Constants.GEP_ITEMS);
	}

	public void setAge(int number) {
		this.age = number;
	}

	public void setAllergic(boolean[] boolArr) {
		System.arraycopy(boolArr, 0, allergic, 0, Constants.ALLERGIC_ITEMS);
	}

	public void setEigenschappen(boolean[] boolArr) {
		System.arraycopy(boolArr, 0, eigenschappen, 0, Constants.EIG_ITEMS);
	}
	public void setSpecifiek(String specifiek){
		this.specifiek = specifiek;
	}
	public void setType(String type){
		this.type = type;
	}
	public String getType(){
		return  type;
	}
	public String getSpecifiek(){
		return specifiek;
	}
	public String getName() {
		return name;
	}

	/**
	 * Returns a fresh list on each call, so changing it does not touch the item's flags.
	 */
	public ArrayList<Boolean> getEigenschappen(){
		ArrayList<Boolean> properties = new ArrayList<>();
		for(int i = 0; i < eigenschappen.length; i++)
			properties.add(eigenschappen[i]);
		return properties;
	}
	public ArrayList<Boolean> getAllergen(){
		ArrayList<Boolean> allergen = new ArrayList<>();
		for(int i = 0; i < allergic.length; i++)
			allergen.add(allergic[i]);
		return allergen;
	}
	public ArrayList<Boolean> getGebruiksgemak(){
		ArrayList<Boolean> gebGem = new ArrayList<>();
		for(int i = 0; i < gebruiksgemak.length; i++)
			gebGem.add(gebruiksgemak[i]);
		return gebGem;
	}
	public int getWetIndex(){
		return wetIndex;
	}
	/**
	 * The VOLUME, WET and AGE lines always appear. The GEBRUIKSGEMAK, ALLERGIC and EIGENSCHAPPEN
	 * lines are added only when at least one of their flags is set. A null specifiek or type is
	 * printed as the text null.
	 */
	public String getInfo() {
		String creme = "  <<<<< " + name + " >>>>>> \n "
				+  ":   VOLUME = " + getVolume();

		if(wetIndex != Constants.UNKNOWN_WET) {
			creme += "\n WET = " + String.valueOf(wetIndex);
		} else {
			creme += "\n WET = unknown";
		}

		String gebruik = getGebruik();
		creme += (!gebruik.equals("")) ?
					"\n GEBRUIKSGEMAK = " + gebruik : "";

		creme += "\n AGE = " + String.valueOf(age) + " years";

		String allergen = getAllergic();
		creme += (!allergen.equals("")) ?
				"\n ALLERGIC = " + allergen  : "";

		String  eigen = getEigen();
		creme += (!eigen.equals("")) ?
				"\n EIGENSCHAPPEN = " + eigen : "";

		creme += "\n specifiek " + specifiek + "  TYPE =  " + type;

		return creme;
	}

	/**
	 * Example: flags true at 1 and 6 give "50ml,1000ml," with a trailing comma, and no flags give
	 * an empty string. VOLUME_ITEMS must not exceed the seven labels.
	 */
	private String getVolume() {
		String vol = "";
		String[] volumeStringArr = {"30ml"  //0
				, "50ml"  //1
				, "100ml" // 2
				, "250ml" //3
				, "300ml" // 4
				, "500ml" //5
				, "1000ml"};  //6
		for (int i = 0; i < Constants.VOLUME_ITEMS; i++) {
			if (volume[i]) {
				vol += volumeStringArr[i];
				vol += ",";
			}
		}
		return vol;
	}
	private String getGebruik() {
		String gebruik = "";
		String[] gebruikStringArr = {Constants.GEBRUIK_TYPE[0]   //0
				, Constants.GEBRUIK_TYPE[1]   //1
				, Constants.GEBRUIK_TYPE[2]  // 2
				, Constants.GEBRUIK_TYPE[3]   //3
				, Constants.GEBRUIK_TYPE[4]   // 4
				, Constants.GEBRUIK_TYPE[5]};   //5
		// Unlike getVolume, entries here are separated by ", ". GEP_ITEMS must not exceed the six
		// labels, and GEBRUIK_TYPE needs at least six entries.
		for (int i = 0; i < Constants.GEP_ITEMS; i++) {
			if (gebruiksgemak[i]) {
				gebruik += gebruikStringArr[i];
				gebruik += ", ";
			}
		}
		return gebruik;
	}

	private String getAllergic() {
		String allergen = "";
		String[] allergenStringArr = {Constants.ALLERGIC_TYPE[0]   //0
				, Constants.ALLERGIC_TYPE[1]   //1
				, Constants.ALLERGIC_TYPE[2]  // 2
				, Constants.ALLERGIC_TYPE[3]   //3
				, Constants.ALLERGIC_TYPE[4]};  //4

		for (int i = 0; i < Constants.ALLERGIC_ITEMS; i++) {
			if (allergic[i]) {
				allergen += allergenStringArr[i];
				allergen += ", ";
			}
		}
		return allergen;
	}
	private String getEigen() {
		String eigen = "";
		String[] eigenStringArr = {Constants.EIGENSCHAPPEN_TYPE[0]   //0
				, Constants.EIGENSCHAPPEN_TYPE[1]   //1
				, Constants.EIGENSCHAPPEN_TYPE[2]  // 2
				, Constants.EIGENSCHAPPEN_TYPE[3]};   //3

		for (int i = 0; i < Constants.EIG_ITEMS; i++) {
			if (eigenschappen[i]) {
				eigen += eigenStringArr[i];
				eigen += ", ";
			}
		}
		return eigen;
	}
}
