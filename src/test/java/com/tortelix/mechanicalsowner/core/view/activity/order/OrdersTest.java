/*
 * Runs end-to-end Robolectric tests of the owner's order screens against the in-process backend.
 * Each test seeds records through OwnerServer, opens the real activities and waits with await for
 * their asynchronous loads. It then asserts on the views and on the records the screens write
 * back. The static user id is set before each test and stamped onto every record the helpers make,
 * so seeded data belongs to that test's owner. The helpers force list layout so view holders
 * exist, find fragments by type and position, and follow the intents the screens start.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.OwnerServer;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.login.AccountEntryTest;
import com.tortelix.mechanicalsowner.core.view.activity.EvaluateScoreActivity;
import com.tortelix.mechanicalsowner.core.view.activity.PunchCardDetailActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.order.GetOrderFragment;
import com.tortelix.mechanicalsowner.core.view.activity.datashow.DateChooseActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.AskForLeaveActivity;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.OrderTakingDriverActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.order.DetailFromMechanicalFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.order.TrainNumFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.OrderTakingDriverFragment;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.core.view.fragment.order.IssueExceptionListFragment;

import com.trecyclerview.multitype.MultiTypeAdapter;
import com.trecyclerview.pojo.FootVo;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /** The owner logged in for the test. */
    private static long user;

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** An owner registered and logged in through the real screens. */
    @Before
    public void owner() {
        // Registers and logs in through the screens, which leaves started activities queued on the
        // application.
        AccountEntryTest.newOwner();
        // Empties the application's started-activity queue left by the login flow.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens login opened are behind us
        }
        // The id must be read after login, because the session holds it only once the owner is
        // logged in.
        user = com.lorvinix.user.UserSession.getInstance.getUserId(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the record with userId first and then the pairs in order; a later key overwrites an
     * earlier one, and an odd number of values throws on the missing last value. Returns what
     * addRecord stores, which carries the backend's "id".
     */
    private static Map<String, Object> record(String entity, Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", user);
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return OwnerServer.addRecord(entity, m);
    }

    /** An order the owner's machine took from a project (the project side of the platform makes it). */
    private static long order(String project, int status) {
        // Uses a fixed start date, for tests that do not depend on how close the start is.
        return order(project, status, "2026-12-01");
    }

    private static long order(String project, int status, String startDate) {
        // machineId 7 ties every such order to the machine that the order-list test filters on.
        Map<String, Object> o = record("ownerOrder", "projectName", project, "orderStatus", status, "orderType", "1",
                "machineId", 7, "machineCarNo", "粤B12345", "startDate", startDate, "endDate", "2026-12-31",
                "projectUserId", 55, "projectPhone", "13900001111", "evaluationStatus", 0,
                "projectAddress", "深圳市南山区", "siteAddress", "宝安消纳场", "driverName", "张师傅");
        // The id is read through Number because the backend may hold it as Integer or Long.
        return ((Number) o.get("id")).longValue();
    }

    /**
     * Scans linearly and returns null if no record has the id, so callers that chain get() fail
     * with a NullPointerException.
     */
    private static Map<String, Object> stored(String entity, long id) {
        for (Map<String, Object> r : OwnerServer.recordsOf(entity)) {
            if (((Number) r.get("id")).longValue() == id) {
                return r;
            }
        }
        return null;
    }

    private static String inDays(int days) {
        // Gives an ISO date, for example inDays(3) is the date three days from today as
        // yyyy-MM-dd.
        return LocalDate.now().plusDays(days).toString();
    }

    /** The order's detail as the order list opens it. */
    private static OrderDetailActivity detail(long id, int status) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        // Passes the same extras the order list passes: a long orderId and the status as
        // order_type.
        open.putExtra("orderId", id);
        open.putExtra("order_type", status);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        // The order number is filled only when the detail request returns, so a non-empty number
        // marks the load as done.
        await(() -> detail.orderNum.getText().length() > 0);
        return detail;
    }

    /** Starts the screen the last one opened, with the intent it opened it with. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Uses a one-slot array because the lambda cannot assign a local; the poll also consumes
        // the intent it finds.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        // Starts the screen with the captured intent, so its extras reach the new activity.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    private static String next(Activity from) {
        // Takes and consumes the next started intent, returning null if there is none.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type, int index) {
        // Counts only fragments of the wanted type, because i++ runs only after isInstance passes.
        // For example, with [other, GetOrder, GetOrder] and index 1, the second GetOrder matches.
        // Returns null when there are too few.
        int i = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && i++ == index) {
                return (T) f;
            }
        }
        return null;
    }

    /** The list's rows that show data (not the "no more" footer). */
    public static int rows(RecyclerView list) {
        int n = 0;
        // An adapter of another kind, or none yet, counts as zero rows.
        if (list.getAdapter() instanceof MultiTypeAdapter) {
            for (Object item : ((MultiTypeAdapter) list.getAdapter()).getItems()) {
                // Only the FootVo footer is skipped, so 10 orders plus a footer count as 10.
                n += item instanceof FootVo ? 0 : 1;
            }
        }
        return n;
    }

    /** Lays the list out tall enough to show every row (as a user scrolling through it would see them). */
    private static void layout(RecyclerView list) {
        // The exact 100000-pixel height lets every row bind, which
        // findViewHolderForAdapterPosition needs to find a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        // Throws if the position is not in the adapter, because no holder exists for it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user scrolled to the end of the list and let go. */
    private static void scrollToEnd(RecyclerView list) {
        layout(list);
        // After the full layout the last row is on screen, so the idle-state hook sees the end of
        // the list; the tests then wait for the next page.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersByStatePageAndOpenTheirDetail() {
        // Slot 0 is unused, so ids[i] is the order named with the number i.
        long[] ids = new long[13];
        for (int i = 1; i <= 12; i++) {
            // Order 1 has status 1 and the rest status 2, and both show under the ongoing tab.
            ids[i] = order("进行中项目" + i, i == 1 ? 1 : 2);
        }
        order("已完结项目", 3);
        // This order is on machine 8, so the machine-7 filter must keep it off the list, which the
        // count of exactly 12 checks.
        record("ownerOrder", "projectName", "别的车的项目", "orderStatus", 2, "machineId", 8);
        // as the machine's detail opens the orders its machine took
        Intent machineOrders = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class);
        machineOrders.putExtra("machineId", 7);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, machineOrders).setup().get();
        assertEquals("订单", ((TextView) orders.findViewById(R.id.tv_base_title)).getText().toString());
        assertEquals("筛选车辆", orders.rightTitleView.getText().toString());
        GetOrderFragment ongoing = fragment(orders, GetOrderFragment.class, 0);
        // The first page holds 10 of the 12 ongoing orders.
        await(() -> rows(ongoing.recyclerView) == 10);
        assertEquals("进行中项目1", text(row(ongoing.recyclerView, 0), R.id.name_tv));
        assertEquals("已接单", text(row(ongoing.recyclerView, 0), R.id.order_statue));

        scrollToEnd(ongoing.recyclerView);
        // Scrolling to the end loads the second page, which brings the total to exactly 12.
        await(() -> rows(ongoing.recyclerView) >= 12);
        assertEquals(12, rows(ongoing.recyclerView));
        assertEquals("进行中项目12", text(row(ongoing.recyclerView, 11), R.id.name_tv));

        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The second GetOrderFragment is the finished tab, and its list may not exist until the
        // pager has built its view.
        GetOrderFragment over = fragment(orders, GetOrderFragment.class, 1);
        await(() -> over.recyclerView != null && rows(over.recyclerView) >= 1);
        View done = row(over.recyclerView, 0);
        assertEquals("已完结项目", text(done, R.id.name_tv));
        assertEquals("已完结", text(done, R.id.order_statue));
        // For a finished order, the call_leasee slot offers evaluation.
        assertEquals("评价", text(done, R.id.call_leasee));

        // Rows follow creation order, so row 1 is ids[2], as the order number below confirms.
        click(row(ongoing.recyclerView, 1).findViewById(R.id.root_ll));
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        await(() -> detail.orderNum.getText().length() > 0);
        assertEquals(String.valueOf(ids[2]), detail.orderNum.getText().toString());
        assertEquals("粤B12345", detail.carNum.getText().toString());
        assertEquals("张师傅", detail.driverName.getText().toString());
        assertEquals("项目名称：进行中项目2", detail.projectName.getText().toString());
    }

    /** The owner asks to cancel a taken order from its detail: the reasons page it opens. */
    private static CausesCancellationActivity cancel(long id) {
        // Status 1 is a taken order, whose cancel button leads to the reasons page.
        OrderDetailActivity detail = detail(id, 1);
        click(detail.cancelOrder);
        return follow(detail, CausesCancellationActivity.class);
    }

    @Test
    public void cancelAnOrderWithAReasonFromTheBackendsList() {
        // Starting three days out keeps the credit-point warning hidden.
        long id = order("待开工项目", 1, inDays(3));
        CausesCancellationActivity causes = cancel(id);
        // The reason buttons come from the backend, so the test waits for all four.
        await(() -> causes.cancelReasonRg.getChildCount() == 4);
        assertEquals("车辆故障", ((TextView) causes.cancelReasonRg.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, causes.cancelHintTv.getVisibility());

        // With no reason checked, confirming only shows a prompt toast and the screen stays open.
        click(causes.sureTv);
        assertEquals("请选择取消原因", toast());
        causes.cancelReasonRg.check(causes.cancelReasonRg.getChildAt(1).getId());
        click(causes.sureTv);
        await(causes::isFinishing);
        assertEquals("订单已取消", toast());
        // Cancelling writes status 4 and the chosen reason's text back to the stored order.
        assertEquals(4, ((Number) stored("ownerOrder", id).get("orderStatus")).intValue());
        assertEquals("车辆故障", stored("ownerOrder", id).get("cancelReason"));
    }

    @Test
    public void cancellingCloseToTheStartWarnsOfTheCreditPoints() {
        // A start date of today shows the warning that a start three days out keeps hidden.
        CausesCancellationActivity causes = cancel(order("今天开工项目", 1, inDays(0)));
        assertEquals(View.VISIBLE, causes.cancelHintTv.getVisibility());
        assertEquals("开工前2小时内取消订单，会扣除您的信用分哦！", causes.cancelHintTv.getText().toString());
    }

    @Test
    public void evaluateAFinishedOrderWithScoreAndWords() {
        long id = order("已完结项目", 3);
        OrderDetailActivity detail = detail(id, 3);
        // On a finished order the same cancelOrder view is visible and leads to evaluation.
        assertEquals(View.VISIBLE, detail.cancelOrder.getVisibility());
        click(detail.cancelOrder);
        EvaluateScoreActivity evaluate = follow(detail, EvaluateScoreActivity.class);
        // The tag texts load from the backend, so the first tag's text marks the load as done.
        await(() -> "准时到场".equals(((TextView) evaluate.findViewById(R.id.score_desc_tv1)).getText().toString()));
        // The fourth tag slot stays hidden when fewer tags are loaded.
        assertEquals(View.GONE, evaluate.findViewById(R.id.score_desc_tv4).getVisibility());

        click(evaluate.findViewById(R.id.score_desc_tv1));
        // Child 3 is the fourth star, which is stored as score "4".
        click(((android.view.ViewGroup) evaluate.findViewById(R.id.rating_bar)).getChildAt(3));
        type(evaluate.findViewById(R.id.content_edit), "按时完工，配合很好");
        click(evaluate.findViewById(R.id.submit_tv));
        await(evaluate::isFinishing);
        assertEquals("评价成功！", toast());
        // The newest score record is the last one in the list.
        Map<String, Object> score = OwnerServer.recordsOf("score").get(OwnerServer.recordsOf("score").size() - 1);
        assertEquals(String.valueOf(id), score.get("orderId"));
        assertEquals("4", score.get("score"));
        assertEquals("准时到场", score.get("fireWords"));
        assertEquals("按时完工，配合很好", score.get("content"));
        // Submitting also marks the order as evaluated.
        assertEquals(1, ((Number) stored("ownerOrder", id).get("evaluationStatus")).intValue());
    }

    /**
     * Stores an exception row with flat list fields, a nested detail object and one progress step
     * per text. Step i is timed at "1" + i o'clock, so step 2 is 12:00:00, and the times stay
     * valid for up to ten steps.
     */
    private static void abnormal(long routeId, int state, String project, String endTime, String... progress) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("startTime", "2026-12-09 08:00:00");
        vo.put("endTime", endTime);
        vo.put("projectAddress", "深圳市南山区");
        vo.put("siteAddress", "宝安消纳场");
        vo.put("machineCardNo", "粤B12345");
        vo.put("driverPhone", "13800002222");
        vo.put("ownerOrderId", "3001");
        vo.put("projectName", project);
        vo.put("consultPrice", "120");
        java.util.List<Map<String, Object>> steps = new java.util.ArrayList<>();
        for (int i = 0; i < progress.length; i++) {
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("time", "2026-12-09 1" + i + ":00:00");
            step.put("content", progress[i]);
            steps.add(step);
        }
        record("abnormal", "routeId", routeId, "state", state, "projectName", project, "machineCardNo", "粤B12345",
                "startTime", "2026-12-09 08:00:00", "endTime", endTime, "jxcOwnerAbnormalVo", vo, "progressList", steps);
    }

    @Test
    public void exceptionsOfTheOrdersAndTheirHandlingProgress() {
        // State 0 is an unsolved exception and state 2 a solved one, and the two lists split on
        // it.
        abnormal(501, 0, "异常项目A", "", "司机上报异常");
        abnormal(502, 2, "异常项目B", "2026-12-09 09:00:00", "司机上报异常", "平台核实", "已协商处理");
        IssueExceptionActivity unsolved = Robolectric.buildActivity(IssueExceptionActivity.class).setup().get();
        IssueExceptionListFragment list = fragment(unsolved, IssueExceptionListFragment.class, 0);
        await(() -> rows(list.recyclerView) >= 1);
        assertEquals(1, rows(list.recyclerView));
        View a = row(list.recyclerView, 0);
        assertEquals("异常项目A", text(a, R.id.project_name));
        assertEquals("消纳场未打卡", text(a, R.id.site_clock_tag));

        // The right title opens the solved list as a second instance of the same activity.
        click(unsolved.rightTitleView);
        IssueExceptionActivity solved = follow(unsolved, IssueExceptionActivity.class);
        IssueExceptionListFragment solvedList = fragment(solved, IssueExceptionListFragment.class, 0);
        await(() -> rows(solvedList.recyclerView) >= 1);
        View b = row(solvedList.recyclerView, 0);
        assertEquals("异常项目B", text(b, R.id.project_name));

        click(b.findViewById(R.id.root_view));
        ExceptionDealProgressActivity progress = follow(solved, ExceptionDealProgressActivity.class);
        // The last of the three steps lands in thirdMsg, so its text marks the progress as loaded.
        await(() -> "已协商处理".equals(progress.thirdMsg.getText().toString()));
        assertEquals("当前进度：已处理", progress.currentProgress.getText().toString());
        // The stored "120" shows with a label and a unit.
        assertEquals("协商价：120元", progress.consultPrice.getText().toString());
        assertEquals("异常项目B", progress.projectName.getText().toString());
    }

    private static void route(long orderId, String start, String end, String car, int abnormalType) {
        // a trip, with the names the screens' beans read it by (the car as machineCarNo/machineCardNo, the pay as amount/toOwnerAmount)
        record("machineRoute", "ownerOrderId", orderId, "machineId", 7, "machineCarNo", car, "machineCardNo", car, "toOwnerAmount", 150,
                "driverId", 88, "jobId", "66", "driverPhone", "13800002222", "startTime", start, "endTime", end,
                "projectAddress", "深圳市南山区", "siteAddress", "宝安消纳场", "amount", 150, "abnormalType", abnormalType);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Searches depth-first and returns the root itself if it matches, else the first match
        // among its descendants in child order, or null.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user taps the day's cell of the calendar's month grid (7 columns, 6 rows). */
    private static void tapDay(View calendar, LocalDate day) {
        com.haibin.calendarview.MonthView month = find(calendar, com.haibin.calendarview.MonthView.class);
        // Measuring, laying out and drawing once gives the month grid its 100-pixel cells before
        // any touch arrives.
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        month.layout(0, 0, 700, 600);
        month.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(700, 600, android.graphics.Bitmap.Config.ARGB_8888)));
        TextView shown = calendar.findViewById(R.id.tv_month_day);
        // The header form is month, then day, so 2 March gives "3月2日".
        String wanted = day.getMonthValue() + "月" + day.getDayOfMonth() + "日";
        // Clearing the header lets the loop tell when a tap has selected the wanted day.
        shown.setText(""); // the header shows the day a tap selects
        // Tries up to 42 cells in row order and stops as soon as the header shows the day. For
        // example, cell 9 is tapped at x = 2*100+50 = 250 and y = 1*100+50 = 150.
        for (int cell = 0; cell < 42 && !wanted.equals(shown.getText().toString()); cell++) {
            float x = (cell % 7) * 100 + 50;
            float y = (cell / 7) * 100 + 50;
            // Resets the fast-click guard so back-to-back taps on neighbouring cells are not
            // dropped.
            com.lorvinix.util.ClickUtils.resetFastClick();
            month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
        }
        // Fails if no cell in the grid selected the wanted day.
        assertEquals(wanted, shown.getText().toString());
    }

    @Test
    public void electronicTicketsOfAMachineAndThePunchCardsOfAnOrder() {
        // The owner's id serves as the machine id; the coupon for user + 1 must stay off this
        // machine's list.
        record("siteCoupon", "machineId", user, "siteName", "宝安消纳场", "couponType", 1, "capacity", "20方");
        record("siteCoupon", "machineId", user + 1, "siteName", "别的车的消纳场", "couponType", 1, "capacity", "10方");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ElectronicGivenCardActivity.class);
        open.putExtra("machineId", (int) user);
        ElectronicGivenCardActivity tickets = Robolectric.buildActivity(ElectronicGivenCardActivity.class, open).setup().get();
        com.tortelix.mechanicalsowner.core.view.fragment.order.ElectronicGivenCardFragment ticketList =
                fragment(tickets, com.tortelix.mechanicalsowner.core.view.fragment.order.ElectronicGivenCardFragment.class, 0);
        await(() -> rows(ticketList.recyclerView) >= 1);
        assertEquals(1, rows(ticketList.recyclerView));

        long id = order("已完结项目", 3);
        // Two trips on the order's end date and one the day before, so the default day lists
        // exactly two. The second trip has no end time.
        route(id, "2026-12-31 08:00:00", "2026-12-31 09:00:00", "粤B12345", 0);
        route(id, "2026-12-31 10:00:00", "", "粤B12345", 1);
        route(id, "2026-12-30 10:00:00", "2026-12-30 11:00:00", "粤B12345", 0);
        OrderDetailActivity detail = detail(id, 3);
        click(detail.finishRl);
        PunchCardDetailActivity punch = follow(detail, PunchCardDetailActivity.class);
        assertEquals("2026-12-31", ((TextView) punch.findViewById(R.id.select_date)).getText().toString());
        com.tortelix.mechanicalsowner.core.view.fragment.order.PunchCardFragment cards =
                fragment(punch, com.tortelix.mechanicalsowner.core.view.fragment.order.PunchCardFragment.class, 0);
        await(() -> rows(cards.recyclerView) >= 2);
        assertEquals(2, rows(cards.recyclerView));
        assertEquals("2026-12-31 08:00:00", text(row(cards.recyclerView, 0), R.id.item_train_start_time_tv));

        // another day picked on the calendar of the order's routes
        // (the calendar takes no taps on some days of the month, the 1st among them; the 2nd it takes)
        LocalDate second = LocalDate.now().withDayOfMonth(2);
        String picked = second.toString();
        // Seeds a trip on the picked day, so the reloaded list must show exactly that one.
        route(id, picked + " 07:00:00", picked + " 07:40:00", "粤B12345", 0);
        click(punch.rightTitleIcon);
        // Tapping the right icon opens the calendar as the application's latest popup.
        PopupWindow calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(calendar.isShowing());
        tapDay(calendar.getContentView(), second);
        click(calendar.getContentView().findViewById(R.id.sure_tv));
        // Confirming the date updates the header first, then the list reloads for that day alone.
        await(() -> picked.equals(((TextView) punch.findViewById(R.id.select_date)).getText().toString()));
        await(() -> rows(cards.recyclerView) == 1);
        assertEquals(picked + " 07:00:00", text(row(cards.recyclerView, 0), R.id.item_train_start_time_tv));
    }

    @After
    public void ownerAgain() {
        // Resets the static role that the driver test sets to 2, so later tests run as an owner
        // again.
        com.tortelix.mechanicalsowner.config.UserSession.accountRole = 0;
    }

    @Test
    public void aDriverGivesFeedbackOnTheJobsOwner() {
        // Role 2 makes the feedback flow act as a driver rating the job's owner.
        com.tortelix.mechanicalsowner.config.UserSession.accountRole = 2;
        // A bare activity acts only as the launcher for the feedback screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openFeedBack(from, "66");
        FeedBackActivity feedback = follow(from, FeedBackActivity.class);
        feedback.allScoreRb.setRating(4);
        click(feedback.sureTv);
        Intent[] next = new Intent[1];
        // Submitting opens the result screen with its message in "result" and finishes the form.
        await(() -> (next[0] = shadowOf(feedback).getNextStartedActivity()) != null);
        assertEquals(FeedBackResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("评价成功", next[0].getStringExtra("result"));
        assertTrue(feedback.isFinishing());
        Map<String, Object> score = OwnerServer.recordsOf("ownerScore").get(OwnerServer.recordsOf("ownerScore").size() - 1);
        assertEquals("66", score.get("jobId"));
        // The job id and the rating reach the backend as strings.
        assertEquals("4", score.get("newScore"));
    }

    @Test
    public void detailByTimeAndByMachineWithTheDatePick() {
        // Three trips are relative to today; the one in June 2025 lies outside them, so the month
        // pick later isolates it.
        String yesterday = LocalDate.now().minusDays(1) + " 08:00:00";
        String before = LocalDate.now().minusDays(2) + " 08:00:00";
        route(1, yesterday, yesterday, "粤B11111", 0);
        route(1, yesterday, "", "粤B11111", 3);
        route(2, before, before, "粤B22222", 0);
        route(3, "2025-06-01 08:00:00", "2025-06-01 09:00:00", "粤B33333", 0);
        DetailFromTimeActivity detail = Robolectric.buildActivity(DetailFromTimeActivity.class).setup().get();
        DetailFromMechanicalFragment byTime = fragment(detail, DetailFromMechanicalFragment.class, 0);
        // The by-time view gets three rows from these four trips.
        await(() -> rows(byTime.recyclerView) == 3);
        View finished = row(byTime.recyclerView, 0);
        assertEquals("完结趟数", text(finished, R.id.count_desc_tv));
        // The first row counts one finished trip in each of its two count fields.
        assertEquals("1", text(finished, R.id.finish_count1_tv));
        assertEquals("1", text(finished, R.id.finish_count2_tv));
        assertEquals("1", text(row(byTime.recyclerView, 2), R.id.finish_count1_tv));

        click(detail.title11Ll);
        // Clicking the popup's content switches the title to the by-machine view, which adds a
        // second fragment.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        assertEquals("按机械", detail.titleTv.getText().toString());
        await(() -> fragment(detail, DetailFromMechanicalFragment.class, 1) != null);
        DetailFromMechanicalFragment byMachine = fragment(detail, DetailFromMechanicalFragment.class, 1);
        await(() -> rows(byMachine.recyclerView) == 3);
        assertEquals("总趟数：3趟", detail.countNumTv.getText().toString());

        click(detail.dayChooseIcon);
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(DateChooseActivity.class.getName(), pick.getComponent().getClassName());
        Intent month = new Intent().putExtra("searchType", "1").putExtra("startDate", "2025-06").putExtra("endDate", "");
        // Delivers the month choice as if the date picker had returned it: searchType "1" with
        // start "2025-06" and no end.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, month);
        // Only the June 2025 trip falls in that month, so one machine and one trip remain.
        await(() -> rows(byMachine.recyclerView) == 1);
        assertEquals("2025-06", detail.dateDescTv.getText().toString());
        assertEquals("粤B33333", text(row(byMachine.recyclerView, 0), R.id.count_desc_tv));
        assertEquals("总趟数：1趟", detail.countNumTv.getText().toString());
    }

    @Test
    public void trainNumbersOfADriverAndTheDriversWhoTookTheJob() {
        for (int i = 0; i < 12; i++) {
            // Hourly trips from 07:00 to 18:00; for example, i = 11 starts at "2026-12-09
            // 18:00:00".
            route(1, String.format("2026-12-09 %02d:00:00", 7 + i), String.format("2026-12-09 %02d:30:00", 7 + i), "粤B12345", 0);
        }
        // This trip falls after the 20:00 end of the window, so only the twelve on the 9th count.
        route(1, "2026-12-10 07:00:00", "2026-12-10 07:30:00", "粤B12345", 0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TrainNumActivity.class);
        open.putExtra("jobId", "66");
        open.putExtra("driverId", "88");
        open.putExtra("startTime", "2026-12-09 06:00:00");
        open.putExtra("endTime", "2026-12-09 20:00:00");
        TrainNumActivity trains = Robolectric.buildActivity(TrainNumActivity.class, open).setup().get();
        TrainNumFragment list = fragment(trains, TrainNumFragment.class, 0);
        // The first page holds 10 trips, and the right title shows the driver's phone.
        await(() -> rows(list.recyclerView) == 10);
        assertEquals("13800002222", trains.rightTitleView.getText().toString());
        assertEquals("2026-12-09 07:00:00", text(row(list.recyclerView, 0), R.id.item_train_start_time_tv));
        scrollToEnd(list.recyclerView);
        await(() -> rows(list.recyclerView) == 12);

        record("shortJobRefDriver", "shortJobId", "66", "driverId", 88, "driverName", "张师傅", "driveYear", 1, "state", 1);
        // This driver took job 67, so the list for job 66 must show only one driver.
        record("shortJobRefDriver", "shortJobId", "67", "driverId", 89, "driverName", "别的活的司机", "state", 1);
        Intent drivers = new Intent(RuntimeEnvironment.getApplication(), OrderTakingDriverActivity.class);
        // Here jobId is passed as an int, whereas the trips screen above takes it as the string
        // "66".
        drivers.putExtra("jobId", 66);
        OrderTakingDriverActivity took = Robolectric.buildActivity(OrderTakingDriverActivity.class, drivers).setup().get();
        OrderTakingDriverFragment driverList = fragment(took, OrderTakingDriverFragment.class, 0);
        await(() -> rows(driverList.recyclerView) == 1);
        View driver = row(driverList.recyclerView, 0);
        assertEquals("张师傅", text(driver, R.id.item_current_orders_title_tv));
        assertEquals("驾龄：一年以上", text(driver, R.id.item_current_orders_sub_account_tv));
        assertEquals("进行中", text(driver, R.id.item_current_orders_status_tv));
        click(driver.findViewById(R.id.item_current_orders_layoff_tv));
        Intent layoff = shadowOf(took).getNextStartedActivity();
        assertEquals(AskForLeaveActivity.class.getName(), layoff.getComponent().getClassName());
        // Lay-off opens the leave screen with the driver id in the "data" bundle.
        assertEquals(88, layoff.getBundleExtra("data").getInt("driverId"));
    }

    @Test
    public void emptyListsAndAMissingOrderSayWhatIsMissing() {
        // A new owner with no orders sees the empty text of the ongoing tab.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        GetOrderFragment ongoing = fragment(orders, GetOrderFragment.class, 0);
        TextView empty = ongoing.getView().findViewById(R.id.empty_text);
        await(() -> "暂无进行中订单".equals(empty.getText().toString()));

        IssueExceptionActivity exceptions = Robolectric.buildActivity(IssueExceptionActivity.class).setup().get();
        IssueExceptionListFragment list = fragment(exceptions, IssueExceptionListFragment.class, 0);
        TextView none = list.getView().findViewById(R.id.empty_text);
        await(() -> "暂无待解决异常".equals(none.getText().toString()));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        // No record has this id, so the detail request comes back with the not-found toast.
        open.putExtra("orderId", 999999L);
        Robolectric.buildActivity(OrderDetailActivity.class, open).setup();
        await(() -> toast() != null && toast().startsWith("数据不存在"));
    }
}
