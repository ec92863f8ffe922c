// Stand-in for the Google Mobile Ads SDK, an ad service that is not served here: a plain view in
// the banner's place that logs each request it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "banner load, " + adRequest);
    }
}
