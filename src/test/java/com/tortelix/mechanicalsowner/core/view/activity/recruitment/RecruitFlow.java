package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.NewSelectRoleActivity;
import com.tortelix.mechanicalsowner.util.DataCache;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test helper of the recruiting tests: an account through the real screens, dialogs, the next screen, toasts. */
public final class RecruitFlow {

    private static final AtomicInteger PHONES = new AtomicInteger();

    /** Registers a new account, chooses the owner role and opens home (which caches the opened cities); its phone. */
    public static String owner() {
        return account(true);
    }

    /** The same with the driver role. */
    public static String driver() {
        return account(false);
    }

    private static String account(boolean owner) {
        String phone = "1370000" + (1000 + PHONES.incrementAndGet());
        Backend.register(phone);
        NewSelectRoleActivity role = Backend.chooseRole(owner);
        backend.OwnerServer.approveRealName(phone, name(phone), null);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        await(() -> DataCache.get(home).getAsObject("opened_city_list") != null
                && com.tortelix.mechanicalsowner.config.UserSession.getPersonInfo() != null
                && phone.equals(com.tortelix.mechanicalsowner.config.UserSession.getPersonInfo().getPhone()));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what home started on its own is not followed
        }
        return phone;
    }

    /** The real name an account of the phone is certified under. */
    public static String name(String phone) {
        return "张" + phone.substring(phone.length() - 4);
    }

    /** Logs in through the login screen (password abc123) as the account of the phone. */
    public static void login(String phone, boolean owner) {
        com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity screen =
                Robolectric.buildActivity(com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity.class).setup().get();
        type(screen.findViewById(R.id.phone_num_et), phone);
        type(screen.findViewById(R.id.psw_et), "abc123");
        click(screen.findViewById(R.id.login_tv));
        await(screen::isFinishing);
        com.tortelix.mechanicalsowner.config.UserSession.accountRole = owner ? 0 : 2;
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        await(() -> com.tortelix.mechanicalsowner.config.UserSession.getPersonInfo() != null
                && phone.equals(com.tortelix.mechanicalsowner.config.UserSession.getPersonInfo().getPhone()));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what home started on its own is not followed
        }
    }

    /** The driver finds the newest part-time job in "find work" and takes it; its id. */
    public static int takeLatestTempJob() {
        com.tortelix.mechanicalsowner.core.view.activity.work.FindWorkActivity find =
                Robolectric.buildActivity(com.tortelix.mechanicalsowner.core.view.activity.work.FindWorkActivity.class).setup().get();
        com.tortelix.mechanicalsowner.core.view.fragment.tempwork.TempWorkListFragment list =
                shown(find, com.tortelix.mechanicalsowner.core.view.fragment.tempwork.TempWorkListFragment.class);
        await(() -> rows(list.recyclerView) > 0);
        click(row(list.recyclerView, rows(list.recyclerView) - 1).findViewById(R.id.driver_linear));
        TempJobInforActivity job = (TempJobInforActivity) follow(find);
        await(() -> job.tempdriverTeamPrice.getText().length() > 0);
        click(job.findViewById(R.id.take_order));
        await(job::isFinishing);
        return job.getIntent().getIntExtra("jobId", 0);
    }

    /** The device is in Shenzhen, beside the given place. */
    public static void locateAt(String place) {
        BDLocation location = new BDLocation();
        location.setProvince("广东省");
        location.setCity("深圳市");
        location.setLatitude(22.54);
        location.setLongitude(114.05);
        location.setAddrStr("广东省深圳市福田区");
        location.setPoiList(Collections.singletonList(new Poi("p1", place, 1)));
        LocationClient.setLocation(location);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        return c.setup().get();
    }

    /** The screen the activity started last, started as the app started it. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen started from " + from);
        }
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The fragment of this class the screen holds (searched through child fragments too). */
    public static <F extends android.support.v4.app.Fragment> F fragment(android.support.v4.app.FragmentActivity screen, Class<F> type) {
        F f = find(screen.getSupportFragmentManager().getFragments(), type);
        if (f == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return f;
    }

    /** The fragment of this class once the screen shows it (its view made). */
    public static <F extends android.support.v4.app.Fragment> F shown(android.support.v4.app.FragmentActivity screen, Class<F> type) {
        await(() -> {
            F f = find(screen.getSupportFragmentManager().getFragments(), type);
            return f != null && f.getView() != null;
        });
        return fragment(screen, type);
    }

    private static <F> F find(java.util.List<android.support.v4.app.Fragment> list, Class<F> type) {
        for (android.support.v4.app.Fragment f : list) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The list's row at this position, made and bound by its adapter as when it scrolls into view. */
    public static View row(android.support.v7.widget.RecyclerView list, int position) {
        android.support.v7.widget.RecyclerView.Adapter adapter = list.getAdapter();
        android.support.v7.widget.RecyclerView.ViewHolder holder =
                adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The number of record rows in the list (no header or footer; 0 until it has an adapter). */
    public static int rows(android.support.v7.widget.RecyclerView list) {
        if (!(list.getAdapter() instanceof com.trecyclerview.multitype.MultiTypeAdapter)) {
            return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        }
        int n = 0;
        for (Object item : ((com.trecyclerview.multitype.MultiTypeAdapter) list.getAdapter()).getItems()) {
            if (!(item instanceof com.trecyclerview.pojo.FootVo) && !(item instanceof com.trecyclerview.pojo.HeaderVo)) {
                n++;
            }
        }
        return n;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view showing this text in the dialog shown last. */
    public static void tapInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = withText(d.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no '" + text + "' in the dialog");
        }
        if (v.getParent() instanceof android.widget.AbsListView) {
            // an item of the dialog's list
            android.widget.AbsListView items = (android.widget.AbsListView) v.getParent();
            int position = items.getPositionForView(v);
            items.performItemClick(v, position, items.getItemIdAtPosition(position));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return;
        }
        click(v);
    }

    /** The view showing this text under the root (depth first), or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Drags a wheel by the distance (upwards when positive): far enough, it stops at its last item. */
    public static void drag(View wheel, float distance) {
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10000, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, 10000 - distance, 0));
    }

    /** In the date range dialog shown last: the start at the end of the first month, the end in the last year. */
    public static void pickDateRange() {
        Dialog d = ShadowDialog.getLatestDialog();
        drag(d.findViewById(R.id.day_wheelview), 5000);
        click(d.findViewById(R.id.end_ll));
        drag(d.findViewById(R.id.year_wheelview), 5000);
        click(d.findViewById(R.id.sure_tv));
    }

    private RecruitFlow() {
    }
}
