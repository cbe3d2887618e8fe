/*
 * Page 1 filter: a tap on one of seven buttons passes the button label to createLayout.
 * createLayout keeps the received items whose specifiek matches the label and ORs their
 * eigenschappen flags. It labels one page-2 button for each flag that is set. It then sends the
 * kept items and the label to the activity through SendMessage with code 1. Items arrive through
 * displayReceivedData, and onAttach requires the activity to implement SendMessage.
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

/**
 * Page 1: a tap on a specifiek button keeps the items with that specifiek and offers an eigenschap
 * button for each type any of them has.
 */
public class FirstTestFragment extends Fragment implements View.OnClickListener {
    /**
     * Callback that the host activity implements. The which argument tells it which page sent the
     * data; this page sends 1.
     */
    public interface SendMessage {
        void sendData(ArrayList<CremeItem> message, String specific, int which);
    }

    public SendMessage SM;
    /**
     * Items from the previous page. Each displayReceivedData call replaces them with a shallow
     * copy.
     */
    private ArrayList<CremeItem> cremeStepsItem = new ArrayList<>();
    private String selected_tag;

    public void displayReceivedData(ArrayList<CremeItem> message, String specific, int which, boolean isFirst) {
        cremeStepsItem = (ArrayList<CremeItem>) message.clone();
        selected_tag = specific;
    }

    public static FirstTestFragment newInstance(){
        return new FirstTestFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_test, container, false);

        TextView tv = view.findViewById(R.id.pageNumber);
        tv.setText("Page  < 1 >");

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().findViewById(R.id.btnOne).setOnClickListener(this);
        getActivity().findViewById(R.id.btnTwo).setOnClickListener(this);
        getActivity().findViewById(R.id.btnThree).setOnClickListener(this);
        getActivity().findViewById(R.id.btnFour).setOnClickListener(this);
        getActivity().findViewById(R.id.btnFive).setOnClickListener(this);
        getActivity().findViewById(R.id.btnSix).setOnClickListener(this);
        getActivity().findViewById(R.id.btnSeven).setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting here means a host without SendMessage fails when the fragment attaches, not
            // on the first tap.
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
        boolean[] possibleTypeFinal = new boolean[Constants.EIG_ITEMS];
        ArrayList<CremeItem> cremeFinalArray = new ArrayList<>();

        for(int i=0; i<possibleTypeFinal.length; i++)
            possibleTypeFinal[i] = false;

        for (CremeItem item : cremeStepsItem) {
            if (item.getSpecifiek().equals(specific)) {

                ArrayList<Boolean> possibleType = item.getEigenschappen();

                cremeFinalArray.add(item);

                // Filter possible eigenschappen
                for(int i=0; i<possibleTypeFinal.length; i++){
                    // OR over the kept items: a type is offered if at least one item has it, e.g.
                    // [t,f,f,f] | [f,f,t,f] gives [t,f,t,f]. Each getEigenschappen list needs at
                    // least 4 entries.
                    possibleTypeFinal[i] = possibleTypeFinal[i] | possibleType.get(i);
                }
            }
        }

        /*** Eigenschappen setup from previous Layout ***/
        // set default setting for buttons
        for (int i=0; i<Constants.BUTTONS_ID_SECOND_ARRAY.length; i++) {
            // Every page-2 button is blanked and hidden first, so labels from an earlier tap do
            // not linger.
            Button button = getActivity().findViewById(Constants.BUTTONS_ID_SECOND_ARRAY[i]);
            button.setText("");
            button.setVisibility(View.INVISIBLE);
        }

        // j counts the labelled buttons, so labels pack from the first button. For example, flags
        // [f,t,f,t] put EIGENSCHAPPEN_TYPE[1] on button 0 and EIGENSCHAPPEN_TYPE[3] on button 1.
        int j=0;
        for(int i=0;i<possibleTypeFinal.length;i++){
            if(possibleTypeFinal[i]){
                Button button = getActivity().findViewById(Constants.BUTTONS_ID_SECOND_ARRAY[j]);
                button.setText(Constants.EIGENSCHAPPEN_TYPE[i]);
                button.setVisibility(View.VISIBLE);
                j++;
            }
            // After each step, the button at j gets "maakt niet uit" and is overwritten when j
            // stays and a later flag is set. With flags [f,t,f,t], the label ends on button 2,
            // just after the packed labels.
            Button button = getActivity().findViewById(Constants.BUTTONS_ID_SECOND_ARRAY[j]);
            button.setText("maakt niet uit");
            button.setVisibility(View.VISIBLE);
        }
        // Sends after the buttons are set. The host gets only the kept items, and an empty
        // received list sends an empty list.
        SM.sendData(cremeFinalArray, specific, 1);
    }

    /**
     * Returns true when the items of the given type all share one specifiek, or when at most one
     * item has that type. For example, ["a","a"] gives true and ["a","b"] gives false.
     */
    public boolean checkEqual(String specific) {
        ArrayList<String> differSpecific = new ArrayList<>();

        for (int i = 0; i < cremeStepsItem.size(); i++) {
            if (cremeStepsItem.get(i).getType().equals(specific)){
                differSpecific.add(cremeStepsItem.get(i).getSpecifiek());
            }
        }

        if(differSpecific.size() <= 1)
            return true;

        return Collections.frequency(differSpecific, differSpecific.get(0)) == differSpecific.size();
    }

}
