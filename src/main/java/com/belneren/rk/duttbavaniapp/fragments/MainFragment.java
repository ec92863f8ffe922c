/*
 * Shows the home screen: a Gujarati heading set in a bundled font, a banner ad, and three buttons
 * that navigate to the other screens. The view is built in onCreateView. onViewCreated then gets
 * the NavController and registers this fragment as the click listener, and onClick maps each
 * button id to a navigation action.
 */
package com.belneren.rk.duttbavaniapp.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.belneren.rk.duttbavaniapp.R;

public class MainFragment extends Fragment implements View.OnClickListener {
    NavController navController;

    public MainFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        TextView tv = view.findViewById(R.id.tv);
        // The heading needs a font with Gujarati glyphs, so the typeface is loaded from the app's
        // assets on each view creation.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Lohit-Gujarati.ttf");
        tv.setTypeface(typeface);
        tv.setText("|| શ્રી ગુરુદેવ દત્ત  ||");
        AdView adView = view.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // navController is set here, before any click can arrive, so onClick can use it without a
        // null check.
        navController = Navigation.findNavController(view);
        view.findViewById(R.id.bt_dutt_bavani).setOnClickListener(this);
        view.findViewById(R.id.bt_about_avhoota).setOnClickListener(this);
        view.findViewById(R.id.bt_about_lionheart).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each known button maps to one action id. Clicks from any other view match no case and do
        // nothing.
        switch (view.getId()) {
            case R.id.bt_dutt_bavani:
                navController.navigate(R.id.action_mainFragment_to_duttBavaniFragment);
                break;
            case R.id.bt_about_avhoota:
                navController.navigate(R.id.action_mainFragment_to_aboutAvdhootaFragment);
                break;
            case R.id.bt_about_lionheart:
                navController.navigate(R.id.action_mainFragment_to_aboutUsFragment);
                break;
        }
    }
}
