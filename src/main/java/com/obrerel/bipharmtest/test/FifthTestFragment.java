/*
 * Last filter page: a tap on one of six wet-index buttons turns the label back into a number and
 * keeps the info text of each received item with that wet index. It then shows those texts in the
 * activity's result list and moves the activity's pager to page 6. Items must arrive through
 * displayReceivedData before a tap. The pager is looked up when the view is created.
 */
package com.obrerel.bipharmtest.test;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obrerel.bipharmtest.R;
import com.obrerel.bipharmtest.constants.Constants;
import com.obrerel.bipharmtest.creme.CremeItem;

import java.util.ArrayList;
import java.util.Collections;

public class FifthTestFragment extends Fragment implements View.OnClickListener {

    /**
     * Items handed over by displayReceivedData. The list starts empty, so a tap before any
     * delivery shows an empty result list.
     */
    private ArrayList<CremeItem> cremeSteps = new ArrayList<CremeItem>();

    private ViewPager vPager;

    public void displayReceivedData(ArrayList<CremeItem> message, String specific, int which, boolean isFirst) {
        // The clone is shallow: the list is new but the CremeItem objects are shared with the
        // sender.
        cremeSteps = (ArrayList<CremeItem>) message.clone();
    }

    public static FifthTestFragment newInstance(){
        return new FifthTestFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fifth_test, container, false);

        TextView tv = view.findViewById(R.id.pageNumber);
        tv.setText("Page  < 5 >");

        // The pager is found in the activity, not in this fragment's view, so it must already be
        // in the activity layout when this view is inflated.
        vPager = getActivity().findViewById(R.id.pager);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The buttons are looked up through the activity, so they must be in its view tree once
        // the activity is created.
        getActivity().findViewById(R.id.btnFifthOne).setOnClickListener(this);
        getActivity().findViewById(R.id.btnFifthTwo).setOnClickListener(this);
        getActivity().findViewById(R.id.btnFifthThree).setOnClickListener(this);
        getActivity().findViewById(R.id.btnFifthFour).setOnClickListener(this);
        getActivity().findViewById(R.id.btnFifthFive).setOnClickListener(this);
        getActivity().findViewById(R.id.btnFifthSix).setOnClickListener(this);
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
        // The tapped button's label drives the filter; for example, a label of "3" selects wet
        // index 3.
        Button button = getActivity().findViewById(v.getId());
        createLayout(button.getText().toString());
    }

    public void createLayout(String specific) {

        ArrayList<String> cremeFinalArray = new ArrayList<>();
        int wetIndex = 0;

        // "Unknown wetIndex" is the label FourthTestFragment gives Constants.UNKNOWN_WET. Any
        // other label must parse as an int, or parseInt throws NumberFormatException.
        if(!specific.equals("Unknown wetIndex")){
            wetIndex = Integer.parseInt(specific);
        }else{
            wetIndex = Constants.UNKNOWN_WET;
        }

        for (CremeItem item : cremeSteps) {
            if (item.getWetIndex() == wetIndex) {
                cremeFinalArray.add(item.getInfo());
            }
        }

        ListView listView = getActivity().findViewById(R.id.listResults);
        // The matches are copied into a plain array for ArrayAdapter; no match gives an empty
        // list.
        String[] info = new String[cremeFinalArray.size()];
        for( int i=0; i<cremeFinalArray.size(); i++ ) {
            info[i] = cremeFinalArray.get(i);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, info);
        listView.setAdapter(adapter);

        vPager.setCurrentItem(6);
    }

    public boolean checkEqual(String specific) {
        ArrayList<Integer> differWetIndex = new ArrayList<>();

        for (int i = 0; i < cremeSteps.size(); i++) {
            differWetIndex.add(cremeSteps.get(i).getWetIndex());
        }

        if(differWetIndex.size() <= 1)
            return true;

        // Every wet index must equal the first. For example, [2,2,2] gives frequency 3, which
        // equals size 3, so the result is true. An empty or one-item list also returns true.
        return Collections.frequency(differWetIndex, differWetIndex.get(0)) == differWetIndex.size();
    }
}
