/*
 * Page 2 filter: a tap on one of five eigenschap buttons passes the label to createLayout.
 * createLayout keeps the items with that eigenschap set, or all items for "maakt niet uit", and
 * ORs their allergen flags. It labels one page-3 button per allergen that is set, places a "nee"
 * button after them, and sends the kept items to the activity with code 2. Items must first arrive
 * through displayReceivedData, and onAttach requires the activity to implement SendMessage.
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
 * Page 2: keeps the items with the tapped eigenschap label and offers an allergen button for each
 * allergen any kept item has.
 */
public class SecondTestFragment extends Fragment implements View.OnClickListener {
    public interface SendMessage {
        void sendData(ArrayList<CremeItem> message, String specific, int which);
    }

    public SendMessage SM;
    /**
     * Items from page 1, replaced by a shallow copy on each displayReceivedData call.
     */
    private ArrayList<CremeItem> cremeSteps = new ArrayList<CremeItem>();
    private String selected_tag;

    public void displayReceivedData(ArrayList<CremeItem> message, String specific, int which, boolean isFirst) {
        cremeSteps = (ArrayList<CremeItem>) message.clone();
        selected_tag = specific;

    }

    public static SecondTestFragment newInstance(){
        return new SecondTestFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_test, container, false);

        TextView tv = view.findViewById(R.id.pageNumber);
        tv.setText("Page  < 2 >");

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getActivity().findViewById(R.id.btnSecondVerkt).setOnClickListener(this);
        getActivity().findViewById(R.id.btnSecondDroogt).setOnClickListener(this);
        getActivity().findViewById(R.id.btnSecondBesch).setOnClickListener(this);
        getActivity().findViewById(R.id.btnSecondKalm).setOnClickListener(this);
        getActivity().findViewById(R.id.btnSecondMaakt).setOnClickListener(this);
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
        boolean[] possibleTypeFinal = new boolean[Constants.ALLERGIC_ITEMS];
        ArrayList<CremeItem> cremeFinalArray = new ArrayList<>();

        for(int i=0; i<possibleTypeFinal.length; i++)
            possibleTypeFinal[i] = false;

        boolean found = false;
        for (CremeItem item : cremeSteps) {
            // found is reset for each item, so a match on one item does not carry over to the
            // next.
            found = false;
            for(int i = 0; i < item.getEigenschappen().size(); i++){
                if(item.getEigenschappen().get(i)){
                    // EIGENSCHAPPEN_TYPE must cover every index of getEigenschappen.
                    if(Constants.EIGENSCHAPPEN_TYPE[i].equals(specific)){
                        found = true;
                        break;
                    }
                }
            }
            // "maakt niet uit" keeps every item, so the allergens of all received items are
            // merged.
            if(found || specific.equals("maakt niet uit")) {

                // Each allergen list needs at least Constants.ALLERGIC_ITEMS entries, because the
                // loop below reads every index up to that length.
                ArrayList<Boolean> possibleType = item.getAllergen();

                cremeFinalArray.add(item);

                // Filter possible Alergeen
                for(int i=0; i<possibleTypeFinal.length; i++){
                    // OR across the kept items: for example, [f,t,f] OR [t,t,f] gives [t,t,f].
                    possibleTypeFinal[i] = possibleTypeFinal[i] | possibleType.get(i);
                }
            }
        }

        /*** Alergic setup from previous Layout ***/
        // set default setting for buttons
        for (int i=0; i<Constants.BUTTONS_ID_THIRD_ARRAY.length; i++) {
            // All page-3 buttons are blanked and hidden first, so labels from an earlier tap do
            // not linger.
            Button button = getActivity().findViewById(Constants.BUTTONS_ID_THIRD_ARRAY[i]);
            button.setText("");
            button.setVisibility(View.INVISIBLE);
        }

        // j packs the allergen labels from the first button. For example, flags [t,f,t] put
        // ALLERGIC_TYPE[0] on button 0 and ALLERGIC_TYPE[2] on button 1.
        int j = 0;
        for(int i=0;i<possibleTypeFinal.length;i++){
            if(possibleTypeFinal[i]){
                Button button = getActivity().findViewById(Constants.BUTTONS_ID_THIRD_ARRAY[j]);
                button.setText(Constants.ALLERGIC_TYPE[i]);
                button.setVisibility(View.VISIBLE);
                j++;
            }
            // The button at j is set to "nee" on each pass and overwritten if a later flag is set.
            // With [t,f,t], "nee" ends on button 2.
            Button button = getActivity().findViewById(Constants.BUTTONS_ID_THIRD_ARRAY[j]);
            button.setText("nee");
            button.setVisibility(View.VISIBLE);
        }

        // Sends the kept items and the tapped label; if nothing matched, an empty list is sent.
        SM.sendData(cremeFinalArray, specific, 2);
    }

    /**
     * True when every item's eigenschappen list equals the first one's, or there are at most one item.
     * The specific argument is not used.
     */
    public boolean checkEqual(String specific) {
        ArrayList<ArrayList<Boolean>> finalEigenschappen = new ArrayList<>();

        for (CremeItem item : cremeSteps) {
            finalEigenschappen.add(item.getEigenschappen());
        }

        if(finalEigenschappen.size() <= 1)
            return true;

        // Lists are compared with List.equals, element by element, so flag order matters.
        return Collections.frequency(finalEigenschappen, finalEigenschappen.get(0)) == finalEigenschappen.size();
    }
}
