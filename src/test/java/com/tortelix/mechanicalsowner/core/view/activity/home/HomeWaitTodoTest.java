package com.tortelix.mechanicalsowner.core.view.activity.home;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.tortelix.mechanicalsowner.core.view.activity.home.HomeOwnerTest.text;
import static com.tortelix.mechanicalsowner.core.view.activity.home.HomeOwnerTest.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import backend.OwnerServer;

import com.lorvinix.network.NetworkManager;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.api.OwnerApi;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.SetDriverForWorkActivity;
import com.tortelix.mechanicalsowner.core.view.activity.work.AttendanceWageActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeWaitTodoTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** A to-do the company's side puts in place for the owner logged in (a machine item or a wage to pay). */
    private static void todo(String entity, Object... keyValues) {
        // keyValues are read in pairs, key then value: an odd count throws
        // ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException.
        Map<String, Object> m = new LinkedHashMap<>();
        // The id comes from the session of whoever registered last, so each to-do belongs to the
        // current owner.
        m.put("userId", com.lorvinix.user.UserSession.getInstance.getUserId(RuntimeEnvironment.getApplication()));
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        OwnerServer.addRecord(entity, m);
    }

    /** A machine of the owner's with a driver bound to it for each phone, made with the app's own calls. */
    static int machineWithDrivers(String plate, String... phones) {
        OwnerApi api = NetworkManager.getInstance().create(OwnerApi.class);
        Map<String, Object> machine = new HashMap<>();
        machine.put("machineCardNo", plate);
        machine.put("machineProductTime", "2020-01-01");
        // toBlocking().first() waits for the reply; the id of the first machine in it arrives as a
        // string and is parsed, throwing NumberFormatException if it is not a number.
        int machineId = Integer.parseInt(api.insertMachine(UserSession.getUserId(), machine).toBlocking().first().data.machines.get(0).machineId);
        // With no phones, the machine is left without drivers.
        for (String phone : phones) {
            bindDriver(machineId, phone);
        }
        return machineId;
    }

    /** A driver of the owner's, added and bound to the machine with the app's own calls. */
    static void bindDriver(Object machineId, String phone) {
        OwnerApi api = NetworkManager.getInstance().create(OwnerApi.class);
        HashMap<String, Object> driver = new HashMap<>();
        // The name ends with the phone from index 7, so 13711112221 gives a name ending in 2221,
        // as the assertions on the driver list expect.
        driver.put("driverName", "司机" + phone.substring(7));
        driver.put("driverPhone", phone);
        api.addDriver(UserSession.getUserId(), driver).toBlocking().first();
        // The new driver's id is taken from the last driver record on the server, which relies on
        // addDriver appending it.
        List<Map<String, Object>> drivers = OwnerServer.recordsOf("driver");
        HashMap<String, Object> bind = new HashMap<>();
        // The key "userId" carries the driver's id in the bind request.
        bind.put("userId", drivers.get(drivers.size() - 1).get("id"));
        bind.put("machineId", machineId);
        api.insertMachineRefDriver(UserSession.getUserId(), bind).toBlocking().first();
    }

    static boolean shows(Activity screen, String text) {
        return withText(screen.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void toDosLoadRefreshAndEachOpensWhatItPointsTo() {
        HomeOwnerTest.registerWithRole(true);
        // Item type 12 is the machine to-do expected to show the no-driver title; machineId 501 is
        // what its button passes on.
        todo("waitHandleItems", "itemType", "12", "machineId", 501, "machineCarNo", "粤B12345", "ownerOrderId", "");
        todo("shortDriverPay", "driverId", 601, "driverName", "李师傅", "driverPhone", "13600000001", "payMoney", "300.00");
        HomeWaitTodoActivity todo = Robolectric.buildActivity(HomeWaitTodoActivity.class).setup().get();
        RecyclerView list = todo.findViewById(R.id.recycler_view);
        // Both counts are awaited because rows are read with getChildAt, which sees only laid-out
        // views.
        await(() -> list.getAdapter().getItemCount() >= 2 && list.getChildCount() >= 2);
        View machineRow = list.getChildAt(0);
        assertEquals("粤B12345", text(machineRow, R.id.item_title_tv));
        assertEquals("未添加司机", text(machineRow, R.id.title_tv));
        View wageRow = list.getChildAt(1);
        assertEquals("李师傅  13600000001", text(wageRow, R.id.item_title_tv));
        assertEquals("应付工资：300.00", text(wageRow, R.id.need_pay_tv));

        // settings_tv2 on the machine row must start the machine detail with the item's machineId
        // as mechanicalId.
        click(machineRow.findViewById(R.id.settings_tv2));
        Intent machine = shadowOf(todo).getNextStartedActivity();
        assertEquals(MechanDetailActivity.class.getName(), machine.getComponent().getClassName());
        assertEquals(501, machine.getIntExtra("mechanicalId", 0));
        click(wageRow.findViewById(R.id.settings_tv));
        Intent wage = shadowOf(todo).getNextStartedActivity();
        assertEquals(AttendanceWageActivity.class.getName(), wage.getComponent().getClassName());
        assertEquals(601, wage.getIntExtra("driverId", 0));

        // Calls the refresh handler directly, as a pull-down would, and the same two rows must
        // load again.
        todo.onRefresh();
        await(() -> list.getAdapter().getItemCount() >= 2 && list.getChildCount() >= 2);

        // another owner has none of them
        HomeOwnerTest.registerWithRole(true);
        HomeWaitTodoActivity other = Robolectric.buildActivity(HomeWaitTodoActivity.class).setup().get();
        await(() -> shows(other, "暂无需要处理的待办事项"));
    }

    @Test
    public void workDriverToDoSetsOneOfTheMachinesDriversToWork() {
        HomeOwnerTest.registerWithRole(true);
        int machineId = machineWithDrivers("粤B22222", "13711112221", "13711112222");
        // Item type 11 is the to-do titled for setting the working driver, tied to the machine
        // just made.
        todo("waitHandleItems", "itemType", "11", "machineId", machineId, "machineCarNo", "粤B22222", "ownerOrderId", "");
        HomeWaitTodoActivity todo = Robolectric.buildActivity(HomeWaitTodoActivity.class).setup().get();
        RecyclerView list = todo.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() >= 1);
        assertEquals("上班司机设置", text(list.getChildAt(0), R.id.title_tv));
        click(list.getChildAt(0).findViewById(R.id.settings_tv2));
        Intent next = shadowOf(todo).getNextStartedActivity();
        assertEquals(SetDriverForWorkActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from the very intent the to-do started, so it gets the extras the
        // to-do passed.
        SetDriverForWorkActivity set = Robolectric.buildActivity(SetDriverForWorkActivity.class, next).setup().get();
        RecyclerView drivers = set.findViewById(R.id.recycler_view);
        await(() -> drivers.getChildCount() >= 2);
        // Rows follow binding order; the title is the driver's name and phone joined by a tab.
        assertEquals("司机2221\t13711112221", text(drivers.getChildAt(0), R.id.item_title_tv));
        assertEquals("我的司机", text(drivers.getChildAt(0), R.id.item_type_tv));
        assertEquals("司机2222\t13711112222", text(drivers.getChildAt(1), R.id.item_title_tv));

        // Choosing the second driver opens a confirmation dialog that names that driver.
        click(drivers.getChildAt(1).findViewById(R.id.set_work_tv));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(withText(confirm.getWindow().getDecorView(), "确定司机2222是正在上班中的司机吗？"));
        click(confirm.findViewById(R.id.sure_tv));
        // The result is a new dialog, so the condition also requires it to differ from the confirm
        // dialog.
        await(() -> ShadowDialog.getLatestDialog() != confirm && withText(ShadowDialog.getLatestDialog().getWindow()
                .getDecorView(), "设置成功,请提醒司机工作中打开\nAPP确保轨迹正常") != null);

        // the machine's detail shows the driver chosen at work
        MechanDetailActivity detail = Robolectric.buildActivity(MechanDetailActivity.class,
                new Intent().putExtra("mechanicalId", machineId)).setup().get();
        ListView driverList = detail.findViewById(R.id.list_view);
        await(() -> driverList.getCount() == 2);
        // getView with a null convertView builds each row fresh; the first driver's status is
        // hidden and the second is marked at work.
        View off = driverList.getAdapter().getView(0, null, driverList);
        View atWork = driverList.getAdapter().getView(1, null, driverList);
        assertEquals(View.GONE, off.findViewById(R.id.mechanical_driver_work_type).getVisibility());
        assertEquals("13711112222", text(atWork, R.id.mechanical_driver_phone));
        assertEquals("上班中", text(atWork, R.id.mechanical_driver_work_type));

        // a machine with no driver bound: the screen says so
        int bare = machineWithDrivers("粤B33333");
        SetDriverForWorkActivity none = Robolectric.buildActivity(SetDriverForWorkActivity.class,
                new Intent().putExtra("machineId", bare)).setup().get();
        await(() -> shows(none, "没有数据"));
    }
}
