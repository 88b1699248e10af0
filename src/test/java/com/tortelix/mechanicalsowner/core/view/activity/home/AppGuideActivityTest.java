/*
 * Checks the four-page guide: its confirm button is visible only on the last page, tapping it
 * starts login, and the session flag is set by that click.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvinix.user.UserSession;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppGuideActivityTest {

    @Test
    public void lastGuidePageLeadsToLoginAndIsRemembered() {
        AppGuideActivity guide = Robolectric.buildActivity(AppGuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.fragment_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Idling the main looper lets the page change settle before the pager's children are read.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        // The button is looked up on the fourth child, which assumes the pager keeps its pages as
        // children in adapter order.
        View ok = pager.getChildAt(3).findViewById(R.id.ok);
        assertEquals(View.VISIBLE, ok.getVisibility());
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.ok).getVisibility());

        Backend.click(ok);
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Nothing in this test sets the flag, so only the click can have set it.
        assertTrue(UserSession.getInstance.isClickExperience(guide));
    }
}
