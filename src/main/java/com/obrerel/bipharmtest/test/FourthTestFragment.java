/*
 * Page 4 filter: a tap on one of seven buttons keeps each received item whose gebruiksgemak flag
 * for the tapped label is set, or every item for "maakt niet uit". It labels one page-5 button for
 * each distinct wet index among the kept items. It then sends the kept items to the activity with
 * code 4. Items arrive through displayReceivedData, and onAttach requires the activity to
 * implement SendMessage.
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
import java.util.HashSet;
import java.util.Set;

public class FourthTestFragment extends Fragment implements View.OnClickListener {
    public interface SendMessage {
        void sendData(ArrayList<CremeItem> message, String specific, int which);
    }

    public SendMessage SM;
    /**
     * Received items, replaced by a shallow copy on each displayReceivedData call.
     */
    private ArrayList<CremeItem> cremeSteps = new ArrayList<CremeItem>();
    private String selected_tag;

    public void displayReceivedData(ArrayList<CremeItem> message, String specific, int which, boolean isFirst) {
        cremeSteps = (ArrayList<CremeItem>) message.clone();
        selected_tag = specific;
    }

    public static FourthTestFragment newInstance(){
        return new FourthTestFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fourth_test, container, false);

        TextView tv = view.findViewById(R.id.pageNumber);
        tv.setText("Page  < 4 >");

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getActivity().findViewById(R.id.btnFourthOne).setOnClickListener(this);
        getActivity().findViewById(R.id.btnFourthTwo).setOnClickListener(this);
        getActivity().findViewById(R.id.btnFourthThree).setOnClickListener(this);
        getActivity().findViewById(R.id.btnFourthFour).setOnClickListener(this);
        getActivity().findViewById(R.id.btnFourthFive).setOnClickListener(this);
        getActivity().findViewById(R.id.btnFourthSix).setOnClickListener(this);
        getActivity().findViewById(R.id.btnFourthSeven).setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement SendMessage fails here at attach time.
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
        Button button = getActivity().findViewById(v.getId());
        createLayout(button.getText().toString(), true);
    }

    public void createLayout(String specific, boolean first) {

        ArrayList<Integer> wetIndex = new ArrayList<>();
        ArrayList<CremeItem> finalArray = new ArrayList<>();

        for(CremeItem item : cremeSteps) {
            boolean found = false;
            // Index i of getGebruiksgemak lines up with Constants.GEBRUIK_TYPE, so that array must
            // be at least as long as each item's list.
            for (int i = 0; i < item.getGebruiksgemak().size(); i++) {
                if(item.getGebruiksgemak().get(i)){
                    // Only set flags are compared with the label, and the first match ends the
                    // scan for this item.
                    if(Constants.GEBRUIK_TYPE[i].equals(specific)){
                        found = true;
                        break;
                    }
                }
            }
            // "maakt niet uit" keeps every item, whatever its flags.
            if(found || specific.equals("maakt niet uit")){
                // Wet indexes are collected in item order, with duplicates, for example [3,5,3].
                wetIndex.add(item.getWetIndex());
                finalArray.add(item);
            }
        }

        // All page-5 buttons are blanked and hidden first, so labels from an earlier tap do not
        // linger.
        for (int i = 0; i < Constants.BUTTONS_ID_FIFTH_ARRAY.length; i++) {
            Button button = getActivity().findViewById(Constants.BUTTONS_ID_FIFTH_ARRAY[i]);
            button.setText("");
            button.setVisibility(View.INVISIBLE);
        }

        // keep only distinct wet indexes
        Set<Integer> set = new HashSet<>(wetIndex);
        // Passing through the HashSet turns [3,5,3] into two entries. HashSet does not define an
        // iteration order, so the buttons need not follow item order.
        wetIndex.clear();
        wetIndex.addAll(set);
        for (int i = 0; i < wetIndex.size(); i++) {
            // Distinct wet indexes beyond the number of page-5 buttons get no button.
            if (i >= Constants.BUTTONS_ID_FIFTH_ARRAY.length) break;
            Button button = getActivity().findViewById(Constants.BUTTONS_ID_FIFTH_ARRAY[i]);
            button.setVisibility(View.VISIBLE);
            // Constants.UNKNOWN_WET is shown as "Unknown wetIndex", the label that
            // FifthTestFragment maps back to that constant.
            if (wetIndex.get(i) != Constants.UNKNOWN_WET) {
                button.setText(Integer.toString(wetIndex.get(i)));
            } else {
                button.setText("Unknown wetIndex");
            }
        }

        SM.sendData(finalArray, specific, 4);
    }

    public boolean checkEqual(String specific) {
        ArrayList<ArrayList<Boolean>> finalGebruiksgemak = new ArrayList<>();

        for (CremeItem item : cremeSteps) {
            finalGebruiksgemak.add(item.getGebruiksgemak());
        }

        if(finalGebruiksgemak.size() <= 1)
            return true;

        // Lists are compared with List.equals, element by element, so every item needs the same
        // flags in the same order. At most one item counts as equal.
        return Collections.frequency(finalGebruiksgemak, finalGebruiksgemak.get(0)) == finalGebruiksgemak.size();
    }
}
