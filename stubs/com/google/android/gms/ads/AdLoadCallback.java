// Stand-in for the Google Mobile Ads SDK: answers a full-screen ad's load.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Logs the load, then answers later on the main looper with the loaded ad, as the SDK does. */
    public static <AdT> void answerLater(String load, AdRequest adRequest, final AdLoadCallback<AdT> callback, final AdT ad) {
        Log.i("Ads", load + ", " + adRequest);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                callback.onAdLoaded(ad);
            }
        });
    }
}
