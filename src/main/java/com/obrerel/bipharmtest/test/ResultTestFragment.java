/*
 * A stateless fragment for the results page. newInstance just constructs it, and onCreateView
 * inflates the results layout and sets its page label.
 */
package com.obrerel.bipharmtest.test;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrerel.bipharmtest.R;

/**
 * Page 6: the ListView listResults, which FifthTestFragment fills with the matching items.
 */
public class ResultTestFragment extends Fragment {

    public static ResultTestFragment newInstance(){
        return new ResultTestFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_test, container, false);

        TextView tv = view.findViewById(R.id.pageNumber);
        // The label is fixed text, so it reads "Page  < 6 >" however the fragment is reached.
        tv.setText("Page  < 6 >");

        return view;
    }
}
