/*
 * Sets up the app's start screen. On creation it starts the ad SDKs, counts launches for a rating
 * prompt, loads an interstitial and a rewarded ad, and schedules one ad show for two minutes
 * later. The two ad fields are shared by the load callbacks, the delayed runnable and onResume.
 * Each show of the interstitial nulls its field, so it appears at most once. onDestroy cancels the
 * pending show so it cannot outlive the activity.
 */
package com.belneren.rk.duttbavaniapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.adcolony.sdk.AdColony;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;

import java.util.Calendar;

public class MainActivity extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    private RewardedAd rewardedAd;
    /**
     * Created with the no-argument constructor while the activity is built, so it posts to that
     * thread's Looper. Here that is the main thread, which is why the delayed show can touch the
     * UI.
     */
    private final Handler handler = new Handler();
    private final String APP_ID = "YOUR_ADCOLONY_APP_ID";
    private final String ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
    /**
     * Holds the launch count after this onCreate has incremented and saved it.
     */
    int appUsedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // AdColony is configured before any request that carries its extras is built below.
        AdColony.configure(this, APP_ID, ZONE_ID);
        // These static settings are set before AdColonyBundleBuilder.build() runs in the switch
        // below, so the extras bundles are built after these flags are set.
        AdColonyBundleBuilder.setShowPrePopup(true);
        AdColonyBundleBuilder.setShowPostPopup(true);
        // Runs on every onCreate, so an activity that is recreated also counts as a launch.
        askRatingCounter();
        // The interstitial always uses a plain request, whatever the day.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // A null field means not loaded, failed or already shown; every show call checks for
                // null first.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Only the rewarded request varies by weekday, read from the device's default calendar.
        // Sunday, Tuesday and Thursday attach the AdColony extras bundle; the other days keep a
        // plain request. For example, on a Tuesday the rewarded load carries the extras, and on a
        // Friday it does not.
        switch (day) {
            case Calendar.SUNDAY:
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build()).build();
                break;
            case Calendar.MONDAY:
                adRequest = new AdRequest.Builder().build();
                break;
            case Calendar.TUESDAY:
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build()).build();
                break;
            case Calendar.WEDNESDAY:
                adRequest = new AdRequest.Builder().build();
                break;
            case Calendar.THURSDAY:
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build()).build();
                break;
            case Calendar.FRIDAY:
                adRequest = new AdRequest.Builder().build();
                break;
            case Calendar.SATURDAY:
                adRequest = new AdRequest.Builder().build();
                break;
            default:
                break;

        }
        // Uses whichever request the switch left in adRequest.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }
        });
        // Fires 120000 ms (2 minutes) after onCreate unless the activity is destroyed first. The
        // rewarded ad wins over the interstitial, and nothing is shown if neither has loaded. The
        // null listener means no reward is handled here.
        handler.postDelayed(new Runnable() {
            public void run() {
                // The runnable is posted once per onCreate, so the rewarded ad is shown at most
                // once even though its field is not cleared.
                if (rewardedAd != null) {
                    rewardedAd.show(MainActivity.this, null);
                } else if (mInterstitialAd !=null){
                    mInterstitialAd.show(MainActivity.this);
                    mInterstitialAd = null;
                }
            }
        }, 120000);

    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending post on this handler, which includes the two-minute
        // ad show. Without this, the show could run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows a loaded interstitial at the next resume, once.
        if (mInterstitialAd !=null){
            mInterstitialAd.show(MainActivity.this);
            mInterstitialAd = null;
        }
    }

    /**
     * Reads the stored count, defaulting to 0 when nothing is stored, adds one and saves it. For
     * example, a first launch stores 1, and the third onCreate stores 3 and opens the dialog.
     */
    private void askRatingCounter() {
        SharedPreferences prefs = getSharedPreferences("ratingProgress", MODE_PRIVATE);
        appUsedCount = prefs.getInt("appUsedCount", 0);
        appUsedCount++;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("appUsedCount", appUsedCount);
        // commit writes synchronously, so the new count is saved before any dialog is shown.
        editor.commit();
        Log.d("Rate Count App", "Count value:" + appUsedCount);
        // The prompt appears only on these exact counts. Counts past 45 never match again.
        if (appUsedCount == 3 || appUsedCount == 5 || appUsedCount == 10 || appUsedCount == 15 || appUsedCount == 25 || appUsedCount == 45) {
            AskForRating(appUsedCount);
        }
    }

    /**
     * "Rate it" opens the Play listing for this package, for example
     * details?id=com.belneren.rk.duttbavaniapp.
     */
    private void AskForRating(int i) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.rate_dialog_title);
        dialog.setIcon(R.drawable.ic_rate);
        dialog.setMessage(R.string.rate_dialog_body_text);
        dialog.setPositiveButton("Rate it", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID));
                startActivity(intent);
            }
        });
        // "Not now" only closes the dialog and stores nothing. Tapping "Rate it" also stores
        // nothing, so the next threshold prompts again either way.
        dialog.setNegativeButton("Not now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialog.show();
    }

}
