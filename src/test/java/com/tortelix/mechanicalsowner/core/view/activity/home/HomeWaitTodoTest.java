package com.tortelix.mechanicalsowner.core.view.activity.home;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static org.junit.Assert.assertEquals;
import static com.tortelix.mechanicalsowner.core.view.activity.home.HomeOwnerTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.work.AttendanceWageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeWaitTodoTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void toDosLoadRefreshAndEachOpensWhatItPointsTo() {
        HomeOwnerTest.registerWithRole(true);
        HomeWaitTodoActivity todo = Robolectric.buildActivity(HomeWaitTodoActivity.class).setup().get();
        RecyclerView list = todo.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() >= 2 && list.getChildCount() >= 2);
        View machineRow = list.getChildAt(0);
        assertEquals("粤B12345", text(machineRow, R.id.item_title_tv));
        assertEquals("未添加司机", text(machineRow, R.id.title_tv));
        View wageRow = list.getChildAt(1);
        assertEquals("李师傅  13600000001", text(wageRow, R.id.item_title_tv));
        assertEquals("应付工资：300.00", text(wageRow, R.id.need_pay_tv));

        click(machineRow.findViewById(R.id.settings_tv2));
        Intent machine = shadowOf(todo).getNextStartedActivity();
        assertEquals(MechanDetailActivity.class.getName(), machine.getComponent().getClassName());
        assertEquals(501, machine.getIntExtra("mechanicalId", 0));
        click(wageRow.findViewById(R.id.settings_tv));
        Intent wage = shadowOf(todo).getNextStartedActivity();
        assertEquals(AttendanceWageActivity.class.getName(), wage.getComponent().getClassName());
        assertEquals(601, wage.getIntExtra("driverId", 0));

        todo.onRefresh();
        await(() -> list.getAdapter().getItemCount() >= 2 && list.getChildCount() >= 2);
    }
}
