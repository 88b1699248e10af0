/*
 * Robolectric tests of two owner screens. The first test checks that a new owner, who has accepted
 * no orders, sees the empty text on the project list. The second test waits for the project-type
 * list to show its three types and toggles rows by clicking. It then confirms through the title's
 * right view and reads the result the activity sets: the chosen ids and names, each joined by
 * commas.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.ChooseProjectTypeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeProjectTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void myProjectsListTheAcceptedOrders() {
        HomeOwnerTest.registerWithRole(true);
        // A fresh owner has no accepted orders, so only the empty text can appear.
        MyProjectActivity projects = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        TextView empty = projects.findViewById(R.id.empty_text);
        await(() -> "暂无已接订单".equals(empty.getText().toString()));
    }

    @Test
    public void projectTypesAreChosenAndHandedBack() {
        HomeOwnerTest.registerWithRole(true);
        ChooseProjectTypeActivity choose = Robolectric.buildActivity(ChooseProjectTypeActivity.class).setup().get();
        RecyclerView types = choose.findViewById(R.id.recycler_view);
        // getChildCount counts laid-out rows, so this also waits until getChildAt can reach all
        // three.
        await(() -> types.getChildCount() == 3);
        assertEquals("土方工程", ((TextView) types.getChildAt(0).findViewById(R.id.project_tv)).getText().toString());
        click(types.getChildAt(0).findViewById(R.id.project_tv));
        click(types.getChildAt(2).findViewById(R.id.project_tv));
        // Rows 0, 2 and 1 are selected; the second click on row 1 deselects it, leaving only the
        // first and third types.
        click(types.getChildAt(1).findViewById(R.id.project_tv));
        click(types.getChildAt(1).findViewById(R.id.project_tv));
        // The right title view acts as confirm: the result code and intent are read from the
        // shadow after it.
        click(choose.rightTitleView);
        ShadowActivity shadow = shadowOf(choose);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The ids and names of the first and third types, comma-joined in the same order.
        assertEquals("1,3", shadow.getResultIntent().getStringExtra("projectType"));
        assertEquals("土方工程,房建工程", shadow.getResultIntent().getStringExtra("projectTypeName"));
    }
}
