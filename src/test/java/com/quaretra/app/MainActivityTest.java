/*
 * Checks MainActivity's two starts under Robolectric: with a user signed up through the app's Api
 * it shows five tabs linked to a five-page pager, and with nobody signed in it opens sign-up and
 * finishes.
 */
package com.quaretra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quaretra.app.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTabsOverThePager() {
        App app = App.get();
        // Storing a registered user first keeps MainActivity from leaving for sign-up, as the
        // second test shows.
        app.setUserInfo(app.getApi().register("13800000000", "pwd", "trade", ""));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNotNull(activity.binding.contentPanel);
        assertNotNull(activity.binding.tabcontent);
        // Robolectric's TabHost shadow keeps the tabs it is given
        for (String title : new String[] {"Trade", "Walk", "Ride", "Exchange", "My trades"}) {
            assertNotNull(title, shadowOf(activity.binding.tabhost).getSpecByTag(title));
        }
        assertEquals(5, activity.binding.viewPager.getAdapter().getCount());
        // Selecting the fourth tab moves the pager to page 3, so tab changes drive the pager.
        activity.binding.tabhost.setCurrentTab(3);
        assertEquals(3, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void startWithNobodySignedInOpensSignUp() {
        // Robolectric gives each test a fresh application, so no user is stored here.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
