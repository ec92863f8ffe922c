/*
 * Launches MainActivity under Robolectric and checks its start screen, its rating prompt and its
 * ads. The prompt depends on the appUsedCount stored in the ratingProgress preferences, which
 * launchWithCount writes before the activity is built. Ad behaviour is read back from messages
 * logged under the Ads tag. The traced counts show the pattern: a stored 2 or 4 brings up the
 * prompt, while a stored 3 brings no prompt and is raised to 4.
 */
package com.belneren.rk.duttbavaniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String LISTING = "https://play.google.com/store/apps/details?id=com.belneren.rk.duttbavaniapp";

    private SharedPreferences ratingProgress() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ratingProgress", Context.MODE_PRIVATE);
    }

    private MainActivity launchWithCount(int appUsedCount) {
        // commit writes synchronously, so the count is in place before setup lets the activity
        // read it.
        ratingProgress().edit().putInt("appUsedCount", appUsedCount).commit();
        // setup drives create, start, resume and visible, so all launch-time logic has run when
        // get returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private List<String> adLog() {
        return ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void launchShowsTheStartScreen() {
        MainActivity activity = launchWithCount(0);
        TextView heading = activity.findViewById(R.id.tv);
        assertEquals("|| શ્રી ગુરુદેવ દત્ત  ||", heading.getText().toString());
        // A typeface other than the default shows that a custom font was applied to the heading.
        assertNotEquals(Typeface.DEFAULT, heading.getTypeface());
        assertEquals("Dutt Bavani", ((Button) activity.findViewById(R.id.bt_dutt_bavani)).getText().toString());
        assertEquals("About Avdhoota", ((Button) activity.findViewById(R.id.bt_about_avhoota)).getText().toString());
        assertEquals("About Us", ((Button) activity.findViewById(R.id.bt_about_lionheart)).getText().toString());
    }

    @Test
    public void thirdLaunchAsksForARatingThatOpensTheListing() {
        MainActivity activity = launchWithCount(2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.rate_dialog_body_text),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted on the main looper, so the listing intent exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LISTING, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void fifthLaunchPromptClosesOnNotNow() {
        launchWithCount(4);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fourthLaunchCountsWithoutAsking() {
        launchWithCount(3);
        assertNull(ShadowDialog.getLatestDialog());
        // The launch raises the stored count from 3 to 4 even though it shows no prompt.
        assertEquals(4, ratingProgress().getInt("appUsedCount", 0));
    }

    @Test
    public void launchLoadsAdsAndShowsThem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // The rewarded request must carry AdColonyAdapter extras on Sunday, Tuesday and Thursday
        // and must lack them on every other day. AdRequest.toString prints the adapter class's
        // simple name, so the log text shows which case applied.
        boolean adColonyDay = day == Calendar.SUNDAY || day == Calendar.TUESDAY || day == Calendar.THURSDAY;
        // get throws if no rewarded load was logged, so a missing load fails here.
        String rewardedLoad = adLog().stream().filter(msg -> msg.startsWith("rewarded load")).findFirst().get();
        assertEquals(adColonyDay, rewardedLoad.contains("AdColonyAdapter"));
        // Right after launch the rewarded ad has been loaded but not yet shown.
        assertFalse(adLog().contains("rewarded show YOUR_REWARDED_AD_UNIT_ID"));

        // Advancing the main looper clock by two minutes runs delayed work, so the show must be
        // scheduled no more than two minutes after launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(adLog().contains("rewarded show YOUR_REWARDED_AD_UNIT_ID"));

        ShadowLog.clear();
        controller.pause().resume();
        // After pause and resume the log must hold exactly the interstitial show, with no new load
        // and no banner request.
        assertEquals(List.of("interstitial show YOUR_INTERSTITIAL_AD_UNIT_ID"), adLog());
    }
}
