/*
 * Shows the third test page, where the user picks an allergen from six buttons and the cream list
 * received from the host activity is narrowed to creams without that allergen. The host must
 * implement SendMessage. onAttach casts the activity to it, and createLayout sends the filtered
 * list, the chosen allergen and page number 3 back through it. displayReceivedData should be
 * called before any click, because filtering works on the stored copy and otherwise runs over an
 * empty list. Filtering also lays out the next page's usage buttons from the usage types the kept
 * creams support.
 */
package com.obrerel.bipharmtest.test;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obrerel.bipharmtest.R;
import com.obrerel.bipharmtest.constants.Constants;
import com.obrerel.bipharmtest.creme.CremeItem;

import java.util.ArrayList;
import java.util.Collections;

public class ThirdTestFragment extends Fragment implements View.OnClickListener {
    public interface SendMessage {
        void sendData(ArrayList<CremeItem> creme, String tag, int page);
    }

    /**
     * Copy of the creams received last. It starts empty, so a click before any data arrives keeps
     * nothing.
     */
    private ArrayList<CremeItem> cremeSteps = new ArrayList<>();
    public SendMessage SM;
    private String selected_tag;

    public void displayReceivedData(ArrayList<CremeItem> creme, String tag, int page, boolean newRequests) {
        // The list is cloned so that later changes to the caller's list don't alter what this page
        // filters. The clone is shallow, so the CremeItem objects are still shared.
        cremeSteps = (ArrayList<CremeItem>) creme.clone();
        selected_tag = tag;
    }

    public static ThirdTestFragment newInstance() {
        return new ThirdTestFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_third_test, container, false);
        TextView tv = v.findViewById(R.id.pageNumber);
        tv.setText("Page  < 3 >");
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The buttons are looked up in the activity's view hierarchy, not the fragment's own view,
        // so they must already be attached there by this callback.
        getActivity().findViewById(R.id.btnThirdOne).setOnClickListener(this);
        getActivity().findViewById(R.id.btnThirdTwo).setOnClickListener(this);
        getActivity().findViewById(R.id.btnThirdThree).setOnClickListener(this);
        getActivity().findViewById(R.id.btnThirdFour).setOnClickListener(this);
        getActivity().findViewById(R.id.btnThirdFive).setOnClickListener(this);
        getActivity().findViewById(R.id.btnThirdSix).setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The activity is cast, not the context argument. A host without SendMessage fails
            // here with a new ClassCastException whose message replaces the original one.
            SM = (SendMessage) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The clicked button's label is taken as the allergen name and later compared with the
        // entries of Constants.ALLERGIC_TYPE.
        Button b = getActivity().findViewById(v.getId());
        String allergen = b.getText().toString();
        createLayout(allergen, true);
    }

    public void createLayout(String allergen, boolean ok) {
        // Entry i ends up true when at least one kept cream supports usage type i.
        boolean[] usingTypes = new boolean[Constants.GEP_ITEMS];
        ArrayList<CremeItem> checkCreme = new ArrayList<>();
        for (int i = 0; i < usingTypes.length; i++) usingTypes[i] = false;
        boolean isSafe = true;
        for (CremeItem item : cremeSteps) {
            isSafe = true;
            // check if the cream contains the selected allergen
            for (int i = 0; i < item.getAllergen().size(); i++)
                if (item.getAllergen().get(i) && Constants.ALLERGIC_TYPE[i].equals(allergen)) {
                    isSafe = false;
                    break;
                }
            // "nee" keeps every cream whatever its allergens. Otherwise a cream is dropped when
            // any of its true flags sits at an index whose ALLERGIC_TYPE equals the pick.
            if (isSafe || allergen.equals("nee")) {
                ArrayList<Boolean> usability = item.getGebruiksgemak();
                checkCreme.add(item);
                for (int i = 0; i < usingTypes.length; i++) {
                    // The flags are ORed across the kept creams, so usability lists [true,false]
                    // and [false,true] give [true,true].
                    usingTypes[i] |= usability.get(i);
                }
            }
        }
        // Every target button is cleared and hidden first, so labels from an earlier pick don't
        // linger.
        for (int i = 0; i < Constants.BUTTONS_ID_FOURTH_ARRAY.length; i++) {
            Button b = getActivity().findViewById(Constants.BUTTONS_ID_FOURTH_ARRAY[i]);
            b.setText("");
            b.setVisibility(View.INVISIBLE);
        }
        int counter = 0;
        // counter advances only for a used type, so visible buttons are packed from the first
        // slot. If types 0 and 2 are used, they fill slots 0 and 1.
        for (int i = 0; i < usingTypes.length; i++) {
            if (usingTypes[i]) {
                final Button b = getActivity().findViewById(Constants.BUTTONS_ID_FOURTH_ARRAY[counter]);
                b.setText(Constants.GEBRUIK_TYPE[i]);
                b.setVisibility(View.VISIBLE);
                counter++;
            }
            final Button b = getActivity().findViewById(Constants.BUTTONS_ID_FOURTH_ARRAY[counter]);
            b.setText("maakt niet uit");
            b.setVisibility(View.VISIBLE);
        }
        SM.sendData(checkCreme, allergen, 3);
    }

    /**
     * Returns true when there are zero or one stored creams, or when every cream's allergen flag
     * list equals the first by list equality.
     */
    public boolean checkEqual(String type) {
        ArrayList<ArrayList<Boolean>> compareList = new ArrayList<>();
        for (CremeItem itm : cremeSteps) {
            compareList.add(itm.getAllergen());
        }
        if (compareList.size() <= 1) return true;
        else {
            if (Collections.frequency(compareList, compareList.get(0)) == compareList.size())
                return true;
            else return false;
        }
    }
}
