/*
 * Opens the About Us screen by navigating from the main fragment, then checks its version label,
 * its Play Store links and its contact dialog. Every link is read as the data string of the next
 * activity the click starts. The contact dialog is a SweetAlertDialog: its confirm button opens
 * the website and its cancel button opens a mailto address. Clicking either button also closes the
 * dialog.
 */
package com.belneren.rk.duttbavaniapp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.belneren.rk.duttbavaniapp.MainActivity;
import com.belneren.rk.duttbavaniapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {
    private MainActivity activity;

    @Before
    public void openAboutUs() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_mainFragment_to_aboutUsFragment);
        // Idling finishes the fragment transaction, so the About Us views can be found.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String clickAndGetLink(View view) {
        view.performClick();
        // idleFor also runs work delayed by up to a second, which a plain idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    private SweetAlertDialog openContactDialog() {
        activity.findViewById(R.id.card_about).performClick();
        // The latest dialog is the one this click opened.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheVersionAndOpensTheMarketPages() {
        assertEquals(activity.getString(R.string.text_about_us) + " | v2.2",
                ((TextView) activity.findViewById(R.id.tv_about_us)).getText().toString());
        assertEquals("https://play.google.com/store/apps/details?id=com.belneren.rk.duttbavaniapp",
                clickAndGetLink(activity.findViewById(R.id.card_app_rating)));
        assertEquals("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID", clickAndGetLink(activity.findViewById(R.id.card_more_apps)));
    }

    @Test
    public void contactDialogOpensTheWebsiteOrAnEmail() {
        SweetAlertDialog dialog = openContactDialog();
        assertEquals("Contact Us", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        assertEquals("https://www.appmaker.example", clickAndGetLink(dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button)));
        assertFalse(dialog.isShowing());

        // The first dialog was dismissed by its confirm click, so a new one is opened for the
        // cancel path.
        dialog = openContactDialog();
        String mail = clickAndGetLink(dialog.findViewById(cn.pedant.SweetAlert.R.id.cancel_button));
        assertFalse(dialog.isShowing());
        assertTrue(mail.startsWith("mailto:contact@appmaker.example?&subject=" + Uri.encode("Dutt Bavani - Contact from app") + "&body="));
        // The body must end with the app name and version 2.2, the same version the label shows.
        assertTrue(mail.endsWith(Uri.encode("Dutt Bavani Version: 2.2")));
    }
}
