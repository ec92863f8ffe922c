/*
 * Inflates the Dutt Bavani screen, fills its text view from the dutt_bavani string resource and
 * asks the banner view below it for an ad each time the fragment's view is created.
 */
package com.belneren.rk.duttbavaniapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.belneren.rk.duttbavaniapp.R;

/**
 * Shows the Dutt Bavani text from the dutt_bavani string in tv_dutt_bavani with a banner ad below
 * it.
 */
public class DuttBavaniFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_dutt_bavani, container, false);
        TextView tvDuttBavani = view.findViewById(R.id.tv_dutt_bavani);
        tvDuttBavani.setText(R.string.dutt_bavani);
        AdView adView = view.findViewById(R.id.adView);
        // A new request with no network extras is built on every onCreateView, so each recreation
        // of the view loads the banner again.
        adView.loadAd(new AdRequest.Builder().build());
        return view;
    }
}
