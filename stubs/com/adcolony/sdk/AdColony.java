// Stand-in for the AdColony SDK, an ad service that is not served here: configuring logs the app
// and zone ids it was given.
package com.adcolony.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class AdColony {
    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        Log.i("Ads", "AdColony configure " + appId + ", zones " + Arrays.toString(zoneIds));
        return true;
    }
}
