/*
 * Entry page: onCreateView builds the full item set with CremeInit. Each of nine buttons maps to a
 * fixed type string, and a tap keeps the items of that type. It then labels one page-1 button per
 * distinct specifiek, in first-seen order. Finally it sends the kept items and the type to the
 * activity through SendMessage with code 0, which onAttach requires the activity to implement.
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
import com.obrerel.bipharmtest.creme.CremeInit;
import com.obrerel.bipharmtest.creme.CremeItem;

import java.util.ArrayList;

public class StartTestFragment extends Fragment implements View.OnClickListener {

    public interface SendMessage {
        void sendData(ArrayList<CremeItem> message, String specific, int which);
    }

    public SendMessage SM;
    /**
     * Built in onCreateView and rebuilt each time the view is inflated again.
     */
    private CremeInit cremeArray;

    public static StartTestFragment newInstance(){
        return new StartTestFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_start, container, false);

        TextView tv = view.findViewById(R.id.pageNumber);
        tv.setText("Page  < 0 >");

        cremeArray = new CremeInit();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getActivity().findViewById(R.id.btnNat).setOnClickListener(this);
        getActivity().findViewById(R.id.btnGep).setOnClickListener(this);
        getActivity().findViewById(R.id.btnBrand).setOnClickListener(this);
        getActivity().findViewById(R.id.btnNorm).setOnClickListener(this);
        getActivity().findViewById(R.id.btnKwet).setOnClickListener(this);
        getActivity().findViewById(R.id.btnDroog).setOnClickListener(this);
        getActivity().findViewById(R.id.btnRuw).setOnClickListener(this);
        getActivity().findViewById(R.id.btnGev).setOnClickListener(this);
        getActivity().findViewById(R.id.btnZeer).setOnClickListener(this);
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
        // Each button id maps to the string that an item's getType must equal exactly, for example
        // btnZeer to "zeer droog". Ids not listed do nothing.
        switch (v.getId()){
            case R.id.btnNat:
                createLayoutSpecif("nat");
                break;
            case R.id.btnGep:
                createLayoutSpecif("geprikkeld");
                break;
            case R.id.btnBrand:
                createLayoutSpecif("branderig");
                break;
            case R.id.btnNorm:
                createLayoutSpecif("normaal");
                break;
            case R.id.btnKwet:
                createLayoutSpecif("kwetsbaar");
                break;
            case R.id.btnDroog:
                createLayoutSpecif("droog");
                break;
            case R.id.btnRuw:
                createLayoutSpecif("ruw");
                break;
            case R.id.btnGev:
                createLayoutSpecif("gevoelig");
                break;
            case R.id.btnZeer:
                createLayoutSpecif("zeer droog");
                break;

        }
    }

    private void createLayoutSpecif(String type) {
        ArrayList<String> differSpecific = new ArrayList<>();
        ArrayList<CremeItem> typeCremes = new ArrayList<>();
        boolean isSimilar;                  //boolean variable for checking the similarity of specific configuration

        // Reads indexes 0 to MAX_CREME_ITEMS - 1, so CremeInit must hold at least that many items.
        for (int i = 0; i < Constants.MAX_CREME_ITEMS; i++) {
            isSimilar = false;
            String type_from_array = cremeArray.getCreme(i).getType();
            if (type_from_array.equals(type)) {
                String specifiek_from_array = cremeArray.getCreme(i).getSpecifiek();

                typeCremes.add(cremeArray.getCreme(i));
                // A linear search keeps differSpecific free of duplicates, in first-seen order.
                // For example, specifieks a, b, a give [a, b].
                int j = 0;
                while(j < differSpecific.size()){
                    if(differSpecific.get(j).equals(specifiek_from_array)){
                        isSimilar = true;
                        break;
                    }
                    j++;
                }

                if(!isSimilar) differSpecific.add(specifiek_from_array);
            }
        }

        // All page-1 buttons are blanked and hidden first, so labels from an earlier tap do not
        // linger.
        for (int i = 0; i < Constants.BUTTONS_ID_ARRAY.length; i++) {
            Button button = getActivity().findViewById(Constants.BUTTONS_ID_ARRAY[i]);
            button.setText("");
            button.setVisibility(View.INVISIBLE);
        }

        // Needs no more distinct specifieks than Constants.BUTTONS_ID_ARRAY has entries, because
        // each one takes the next button.
        for(int i = 0; i < differSpecific.size(); i++){
            Button button = getActivity().findViewById(Constants.BUTTONS_ID_ARRAY[i]);
            button.setVisibility(View.VISIBLE);
            button.setText(differSpecific.get(i));
        }

        // Sends every item of the type, duplicates of specifiek included, not just one per button.
        SM.sendData(typeCremes, type, 0);
    }
}
