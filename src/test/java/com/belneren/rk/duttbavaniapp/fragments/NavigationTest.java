/*
 * Checks that each of the three main-screen buttons opens its own destination and that pressing
 * back returns to mainFragment. It also checks that the generated MainFragmentDirections actions
 * reach the same destinations. The @Before method gives each test a new activity and its
 * NavController.
 */
package com.belneren.rk.duttbavaniapp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.belneren.rk.duttbavaniapp.MainActivity;
import com.belneren.rk.duttbavaniapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private MainActivity activity;
    private NavController navController;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /**
     * Clicks the button, checks the destination, reads the shown text, goes back and checks that
     * mainFragment is current again. Ending on mainFragment keeps the next call's button on
     * screen.
     */
    private String openedText(int buttonId, int destinationId, int textViewId) {
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(destinationId, navController.getCurrentDestination().getId());
        String text = ((TextView) activity.findViewById(textViewId)).getText().toString();
        // Back is sent through the dispatcher, which the navigation host uses to pop its back
        // stack.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.mainFragment, navController.getCurrentDestination().getId());
        return text;
    }

    @Test
    public void eachButtonOpensItsScreenAndBackReturns() {
        // The Dutt Bavani text must open with its Gujarati title.
        assertTrue(openedText(R.id.bt_dutt_bavani, R.id.duttBavaniFragment, R.id.tv_dutt_bavani)
                .startsWith("દત્ત બાવની"));
        assertTrue(openedText(R.id.bt_about_avhoota, R.id.aboutAvdhootaFragment, R.id.tv_about_avdhoota)
                .startsWith("Rev. Shri Rang Avadhoot\n(Descent: 21 Nov. 1898"));
        assertTrue(openedText(R.id.bt_about_lionheart, R.id.aboutUsFragment, R.id.tv_about_us)
                .endsWith(" | v2.2"));
    }

    @Test
    public void directionsReachTheSameScreens() {
        // navigate changes the current destination at once, so no looper idling is needed before
        // the assertion.
        navController.navigate(MainFragmentDirections.actionMainFragmentToDuttBavaniFragment());
        assertEquals(R.id.duttBavaniFragment, navController.getCurrentDestination().getId());
        // These actions start from mainFragment, and NavController rejects an action that the
        // current destination does not have. Popping first lets the next action run.
        navController.popBackStack();
        navController.navigate(MainFragmentDirections.actionMainFragmentToAboutAvdhootaFragment());
        assertEquals(R.id.aboutAvdhootaFragment, navController.getCurrentDestination().getId());
        navController.popBackStack();
        navController.navigate(MainFragmentDirections.actionMainFragmentToAboutUsFragment());
        assertEquals(R.id.aboutUsFragment, navController.getCurrentDestination().getId());
    }
}
