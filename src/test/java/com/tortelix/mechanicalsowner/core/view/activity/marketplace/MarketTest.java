/*
 * Runs the marketplace through the real screens under Robolectric on a 2000dp-tall screen. It
 * covers browsing and filtering machines for sale and wanted, publishing a machine with its
 * two-level type and photos, searching machines, sources and shops with the search history,
 * creating and editing a shop, listing rentals, and the publish form's checks. The backend is
 * started once by Backend.start, and call and publish reach it over HTTP at the app.baseUrl system
 * property with the session's id to create fixtures quickly. Every title or shop name a test makes
 * goes into MINE. Because the backend keeps other tests' entries, rows results are narrowed to
 * MINE's names before awaitRows compares them with the expected list.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.lorvinix.user.EventMessage;
import com.tortelix.mechanicalsowner.core.view.activity.setting.MyStoreActivity;
import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.GridView;
import android.view.inputmethod.EditorInfo;
import org.robolectric.android.controller.ActivityController;
import com.tortelix.mechanicalsowner.core.view.activity.order.NewPublishSuccessActivity;
import com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.SelectPhotoAdapter;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.trecyclerview.multitype.MultiTypeAdapter;
import com.trecyclerview.pojo.FootVo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** The marketplace jobs, through the screens as the app joins them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MarketTest {

    /**
     * Counter for register's phone numbers; its prefix differs from AccountEntryTest's, so the two
     * classes never register the same phone.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();
    /** The titles and shop names this test made: lists are checked on these (the stand-in is shared by the tests). */
    private static final List<String> MINE = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    // ------------------------------------------------------------------ helpers (also used by the settings tests)

    /** Registers a new account through the register screen; the session then holds its token. */
    public static String register() {
        String phone = "1370000" + (2000 + PHONES.incrementAndGet());
        // Every test begins with register, so clearing here drops the previous test's names; a
        // name added before this call would be lost.
        MINE.clear();
        Backend.register(phone);
        return phone;
    }

    /** A call the test makes to the stand-in with the session's token; answers its data. */
    public static String call(String path, Map<String, Object> body) {
        // Posts the body as JSON; the header is named token but carries UserSession.getUserId(),
        // the value the session holds after registering.
        Request request = new Request.Builder().url(System.getProperty("app.baseUrl") + path)
                .header("token", UserSession.getUserId())
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
            // Any answer whose code field is not 200 fails the test here.
            assertEquals(200, answer.get("code").getAsInt());
            JsonElement data = answer.get("data");
            // Null data gives null, a string or number gives its text, and an object or array
            // gives its JSON text; the first test uses publish's answer as the new entry's id.
            return data.isJsonNull() ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString();
        } catch (IOException e) {
            // A network failure becomes an assertion failure, so callers need not declare
            // IOException.
            throw new AssertionError(e);
        }
    }

    /** An entry published by the current account (realeseType 1 wanted, 2 for sale, 3/4 rental, 5/6 resources). */
    public static String publish(int realeseType, String title, int machineTypeId) {
        // Every field of every kind is filled with fixed values so one helper serves wanted, sale,
        // rental and resource entries; only the kind, title and machine type vary. LinkedHashMap
        // keeps the JSON in insertion order.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("realeseType", realeseType);
        body.put("title", title);
        // Recorded so that list checks keep this entry among the rows they compare.
        MINE.add(title);
        body.put("machineTypeId", machineTypeId);
        body.put("address", "广东省深圳市南山区");
        body.put("parkeAddress", "科技园");
        body.put("personName", "张三");
        body.put("personPhone", "13800138000");
        body.put("buyType", 2);
        body.put("salePrice", 300000);
        body.put("rentType", 1);
        body.put("leaseMonthPrice", 20000);
        body.put("sourceId", 101);
        body.put("newDegreeType", 1);
        return call("market/jxcMarketRelease/insert", body);
    }

    /** The screen the activity started last (null when none). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Fails unless the next started intent names the expected class, then builds that activity
        // from the same intent so it receives the intent's extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Every text shown under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only visible, non-empty text views count, and a group that is not visible hides its
        // whole subtree; the texts come out depth-first in child order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The text of the latest toast (plain or with an icon). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with a custom view has no plain text, so the visible texts of its view are
        // joined with no separator.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join("", texts(toast.getView()));
    }

    public static boolean shows(View view, String text) {
        return texts(view).contains(text);
    }

    /** Chooses the item in the drop-down of one of the screen's filter tabs. */
    public static void filter(Activity screen, int tab, String item) {
        click(screen.findViewById(tab));
        pick(item);
    }

    /** Picks the item of the drop-down the screen showed last. */
    public static void pick(String item) {
        // Uses the application's latest popup, so it must run right after the click that opened
        // the drop-down.
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = pop.getContentView().findViewById(R.id.list_view);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built with the adapter's getView instead of being read from the list on
            // screen, so the click on its type_tv goes through whatever handler the adapter binds
            // to that label.
            View row = list.getAdapter().getView(i, null, list);
            TextView name = row.findViewById(R.id.type_tv);
            if (item.equals(name.getText().toString())) {
                click(name);
                return;
            }
        }
        // Fails the test when no row's label equals the item exactly.
        throw new AssertionError("no item " + item);
    }

    /** The home screen on its market tab. */
    public static HomePageActivity openMarket() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.main_TabLayout);
        // Tab index 1 is the market tab.
        tabs.getTabAt(1).select();
        // The market is treated as ready only once both DataCache keys have been filled.
        await(() -> DataCache.get(home).getAsObject("search_tab_list") != null
                && DataCache.get(home).getAsObject("city_list") != null);
        return home;
    }

    /** The screen an entry of the market tab opens. */
    public static <T extends Activity> T fromMarket(int entry, Class<T> screen) {
        HomePageActivity home = openMarket();
        click(marketView(home, entry));
        return next(home, screen);
    }

    public static View marketView(HomePageActivity home, int id) {
        // The fragment is found by its tag, so the market tab must already have been selected.
        return home.getSupportFragmentManager().findFragmentByTag("MarketplaceFragment").getView().findViewById(id);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void browseMachinesForSaleAndWantedWithFiltersDetailAndCollect() {
        register();
        // Only the sale entry's id is kept; the collect steps query it.
        String sale = publish(2, "三一挖掘机转让", 2);
        publish(2, "泥头车转让", 1);
        publish(1, "求购泥头车", 1);
        MechanicalTradingActivity trading = fromMarket(R.id.mechanicals_trade_rl, MechanicalTradingActivity.class);
        View list = trading.findViewById(R.id.fragment_layout);
        // Before any filter the trading list shows only the wanted entry; the two sale entries
        // appear after the kind filter.
        awaitRows(list, "【求购】求购泥头车");

        filter(trading, R.id.item_type_tv1, "出售");
        awaitRows(list, "【出售】泥头车转让", "【出售】三一挖掘机转让");
        // The machine filter keeps the machine type 2 entry and drops the type 1 one.
        filter(trading, R.id.item_type_tv2, "挖掘机");
        awaitRows(list, "【出售】三一挖掘机转让");

        // the entry's detail: its row opens it with the entry's id
        click(row(list, 0).findViewById(R.id.root_ll));
        MechanicalTradingDetailActivity detail = next(trading, MechanicalTradingDetailActivity.class);
        View page = detail.findViewById(android.R.id.content);
        await(() -> shows(page, "【出售】三一挖掘机转让"));
        assertTrue(shows(page, "挖掘机"));
        // The detail shows the address and the park address joined on one line.
        assertTrue(shows(page, "广东省深圳市南山区科技园"));

        click(detail.findViewById(R.id.collect_tv));
        await(() -> "收藏成功！".equals(toast()));
        // The backend's collection status for the entry is "1" after collecting and "0" after
        // cancelling.
        assertEquals("1", collectionStatus(sale));
        click(detail.findViewById(R.id.collect_tv));
        await(() -> "取消收藏成功！".equals(toast()));
        assertEquals("0", collectionStatus(sale));
    }

    @Test
    public void publishAMachineForSaleWithItsTypeInTwoLevelsAndPhotosThenItIsListed() throws IOException {
        register();
        MechanicalTradingActivity trading = fromMarket(R.id.mechanicals_trade_rl, MechanicalTradingActivity.class);
        click(trading.findViewById(R.id.add_iv));
        // The add button opens a dialog of publish kinds, and index 1 is chosen from it.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 出售机械
        PublicationTypeActivity types = next(trading, PublicationTypeActivity.class);
        View left = types.findViewById(R.id.recyclerView_left);
        View right = types.findViewById(R.id.recyclerView_right);
        // The type screen starts on the first left category with its single child. These lists
        // must match exactly, because rows is not narrowed by MINE here.
        await(() -> rows(left).equals(List.of("运输车辆", "土方机械")) && rows(right).equals(List.of("泥头车")));
        // shownRow waits for the view the list has laid out, because the click must reach the real
        // row; row would give a detached copy.
        click(shownRow(left, 1));
        await(() -> rows(right).equals(List.of("挖掘机", "装载机")));
        click(shownRow(right, 0));
        PublishBuyMechanicalActivity form = next(types, PublishBuyMechanicalActivity.class);
        // The chosen child type is handed to the form and shown in its type field.
        assertEquals("挖掘机", ((TextView) form.findViewById(R.id.car_type)).getText().toString());

        type(form.findViewById(R.id.project_name), "九成新三一挖掘机");
        // The title is typed into the form rather than sent by publish, so it is added to MINE by
        // hand for the list check at the end.
        MINE.add("九成新三一挖掘机");
        click(form.findViewById(R.id.address_rl));
        confirmLatestDialog(); // the area picker: 广东省 深圳市 福田区
        type(form.findViewById(R.id.detail_address), "车公庙");
        type(form.findViewById(R.id.contact_name), "李四");
        type(form.findViewById(R.id.contact_phone), "13912345678");
        click(form.findViewById(R.id.degree_rl));
        confirmLatestDialog(); // 新机
        click(form.findViewById(R.id.end_project_date));
        confirmLatestDialog(); // made today
        click(form.findViewById(R.id.brand_rl));
        confirmLatestDialog(); // 三一
        type(form.findViewById(R.id.end_price_edit), "260000");
        click(form.findViewById(R.id.publish_tv));
        // Without photos the sale form is refused, and the toast is read at once without waiting.
        assertEquals("出售商品必须上传至少一张图片", toast());

        pickPhotos(form, "excavator.jpg");
        click(form.findViewById(R.id.publish_tv));
        await(form::isFinishing);
        // With one photo the form publishes, finishes and opens the success screen.
        assertEquals(NewPublishSuccessActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // A fresh trading screen is built directly; its sale filter must list the new entry.
        MechanicalTradingActivity again = Robolectric.buildActivity(MechanicalTradingActivity.class).setup().get();
        filter(again, R.id.item_type_tv1, "出售");
        awaitRows(again.findViewById(R.id.fragment_layout), "【出售】九成新三一挖掘机");
        View row = row(again.findViewById(R.id.fragment_layout), 0);
        // The row's address is the area from the picker alone; the typed detail address is not
        // part of it.
        assertEquals("广东省深圳市福田区", ((TextView) row.findViewById(R.id.address_tv)).getText().toString());
    }

    @Test
    public void searchMachinesSourcesAndShopsByTheTextTypedWithTheSearchHistory() {
        register();
        publish(1, "求购挖掘机", 2);
        publish(1, "求购装载机", 3);
        publish(5, "求购好土", 0);
        publish(5, "求购石料", 0);
        // Shops are created with only a name, and both names go into MINE so that shop lists keep
        // them.
        for (String name : List.of("挖掘机之家", "深圳机械行")) {
            Map<String, Object> shop = new LinkedHashMap<>();
            shop.put("shopName", name);
            MINE.add(name);
            call("market/jxcMarketShops/insert", shop);
        }
        HomePageActivity home = openMarket();
        click(marketView(home, R.id.search_et));
        Intent searchIntent = shadowOf(home).getNextStartedActivity();
        // The search screen is kept as a controller so later steps can pause and resume it; the
        // history is checked only after such a cycle.
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, searchIntent).setup();
        SearchActivity search = controller.get();
        // Opened from the market, the search starts in the machines category, whose label city_tv
        // shows.
        assertEquals("机械", ((TextView) search.findViewById(R.id.city_tv)).getText().toString());
        type(search.searchEt, "挖掘机");
        // The keyboard's search action runs the search; in the machines category it opens
        // SearchMechanicalActivity with the typed text.
        search.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchMechanicalActivity machines = next(search, SearchMechanicalActivity.class);
        assertEquals("挖掘机", ((TextView) machines.findViewById(R.id.search_et)).getText().toString());
        // Only the wanted entry whose title contains the typed text is listed; the other wanted
        // entry does not contain it.
        awaitRows(machines.findViewById(R.id.search_fragment_layout), "【求购】求购挖掘机");

        controller.pause().resume();
        View history = search.flowLayout;
        assertEquals(List.of("挖掘机"), texts(history));
        click(search.cityRl);
        // Switches the category to shops through its drop-down, then taps the history word, which
        // opens the shop results for that word.
        click(withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "店铺"));
        click(withText(history, "挖掘机"));
        SearchStoreActivty shops = next(search, SearchStoreActivty.class);
        assertEquals("挖掘机", ((TextView) shops.findViewById(R.id.search_et)).getText().toString());
        // Only the first shop's name contains the word.
        awaitRows(shops.findViewById(R.id.search_fragment_layout), "挖掘机之家");

        click(search.cityRl);
        // Switches to the sources category; the new word joins the history after the first.
        click(withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "货源"));
        type(search.searchEt, "好土");
        search.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchSourceDetailActivity sources = next(search, SearchSourceDetailActivity.class);
        assertEquals("好土", ((TextView) sources.findViewById(R.id.search_et)).getText().toString());
        awaitRows(sources.findViewById(R.id.search_fragment_layout), "【求购】求购好土");

        controller.pause().resume();
        assertEquals(List.of("挖掘机", "好土"), texts(history));
        // Clearing empties the history at once, with no resume needed.
        click(search.deleteTv);
        assertEquals(List.of(), texts(history));

        // a text that matches no entry lists none
        type(search.searchEt, "推土机");
        search.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchSourceDetailActivity none = next(search, SearchSourceDetailActivity.class);
        // The empty state shows the no-data text and hides the list, so rows reports nothing.
        await(() -> shows(none.findViewById(R.id.search_fragment_layout), "暂无数据"));
        assertEquals(List.of(), rows(none.findViewById(R.id.search_fragment_layout)));
    }

    @Test
    public void createAndEditMyShopThenItsPageShowsItsGoods() throws IOException {
        register();
        HomePageActivity home = openMarket();
        // The mine tab's item2 row opens the user's store screen.
        MyStoreActivity store = openMine(home, R.id.item2, MyStoreActivity.class);
        click(store.findViewById(R.id.store_info_ll));
        ShopInformationActivity info = next(store, ShopInformationActivity.class);
        type(info.findViewById(R.id.shop_service_et), "挖机租赁");
        type(info.findViewById(R.id.shop_name_et), "南山机械行");
        MINE.add("南山机械行");
        PoiInfo place = new PoiInfo();
        place.address = "深圳市南山区科技园";
        place.location = new LatLng(22.54, 113.95);
        Bundle area = new Bundle();
        area.putParcelable("area", place);
        area.putString("cityCode", "440300");
        // The Bundle carries the PoiInfo under "area" and the city code under "cityCode"; the shop
        // form is open and can receive the event when it is posted on the default bus.
        EventMessage chosen = new EventMessage(1050);
        chosen.setBundle(area);
        EventBus.getDefault().post(chosen); // the place the location screen hands back
        type(info.findViewById(R.id.shop_link_et), "王五");
        type(info.findViewById(R.id.shop_phone_et), "13712345678");
        type(info.findViewById(R.id.desc_et), "专业挖机出租");
        click(info.findViewById(R.id.applycertification_stor_tv));
        // Without a shop photo the form is refused with a toast, read at once.
        assertEquals("请上传店铺照片", toast());
        pickPhotos(info, "shop.jpg");
        click(info.findViewById(R.id.applycertification_stor_tv));
        await(info::isFinishing);
        assertEquals("发布成功！", toast());
        // The store screen, still open behind the form, must show the new name once it reloads.
        await(() -> shows(store.findViewById(R.id.store_info_ll), "南山机械行"));

        click(store.findViewById(R.id.store_info_ll));
        ShopInformationActivity edit = next(store, ShopInformationActivity.class);
        // Reopening the store's info loads the saved shop into the form; the name must appear
        // before anything is changed.
        await(() -> "南山机械行".equals(((TextView) edit.findViewById(R.id.shop_name_et)).getText().toString()));
        // The form's edit label is pressed before the name is changed.
        click(withText(edit.findViewById(android.R.id.content), "编辑"));
        type(edit.findViewById(R.id.shop_name_et), "南山机械城");
        MINE.add("南山机械城");
        click(edit.findViewById(R.id.applycertification_stor_tv));
        await(edit::isFinishing);
        assertEquals("修改成功", toast());
        await(() -> shows(store.findViewById(R.id.store_info_ll), "南山机械城"));

        // the shop's page, from the market's shop list, with the goods it offers
        publish(4, "出租挖掘机", 2);
        HomePageActivity again = openMarket();
        click(marketView(again, R.id.store_tv));
        View shops = marketView(again, R.id.market_fragment_layout2);
        awaitRows(shops, "南山机械城");
        // Other tests' shops share the list, so the row is found by its index among all rows
        // rather than assumed to be first.
        click(row(shops, rows(shops).indexOf("南山机械城")).findViewById(R.id.into_shop_tv));
        ShopActivity page = next(again, ShopActivity.class);
        await(() -> "南山机械城".equals(((TextView) page.findViewById(R.id.shop_name_tv)).getText().toString()));
        awaitRows(page.findViewById(R.id.fragment_layout), "【出租】出租挖掘机");
    }

    @Test
    public void sourceTradingListsRentalsByTypeAndOpensTheirDetail() {
        register();
        publish(3, "求租挖掘机一台", 2);
        publish(4, "出租装载机", 3);
        SourceTradingActivity rentals = fromMarket(R.id.mechanicals_rent_rl, SourceTradingActivity.class);
        View list = rentals.findViewById(R.id.fragment_layout);
        // The rentals screen starts on wanted-rental entries (kind 3); the filter switches it to
        // offers (kind 4).
        awaitRows(list, "【求租】求租挖掘机一台");
        filter(rentals, R.id.item_type_tv1, "出租");
        awaitRows(list, "【出租】出租装载机");

        click(row(list, rows(list).indexOf("【出租】出租装载机")).findViewById(R.id.root_ll));
        MechanicalTradingDetailActivity detail = next(rentals, MechanicalTradingDetailActivity.class);
        View page = detail.findViewById(android.R.id.content);
        await(() -> shows(page, "【出租】出租装载机"));
        // The detail shows its intro section heading, the machine type name and the contact name.
        assertTrue(shows(page, "机械简介"));
        assertTrue(shows(page, "装载机"));
        assertTrue(shows(page, "张三"));
    }

    @Test
    public void thePublishFormRefusesMissingFieldsAndAMissingEntryIsReported() {
        register();
        // Opening the market first fills its DataCache lists before the form is built.
        openMarket();
        // Built from an intent like the one the type screen sends: buy kind, source 100 and the
        // type name.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PublishBuyMechanicalActivity.class)
                .putExtra("type", PublishBuyMechanicalActivity.TYPE_BUY).putExtra("sourceId", 100).putExtra("name", "挖掘机");
        PublishBuyMechanicalActivity form = Robolectric.buildActivity(PublishBuyMechanicalActivity.class, start).setup().get();
        View publish = form.findViewById(R.id.publish_tv);
        click(publish);
        // Each click gives one toast for the first gap in form order. The first refusal names the
        // machine type, yet typing project_name is what moves the form past it.
        assertEquals("请输入机械类型", toast());
        type(form.findViewById(R.id.project_name), "求购挖掘机");
        click(publish);
        assertEquals("请选择地址", toast());
        click(form.findViewById(R.id.address_rl));
        confirmLatestDialog();
        click(publish);
        assertEquals("请输入详细地址", toast());
        type(form.findViewById(R.id.detail_address), "科技园");
        click(publish);
        assertEquals("请输入联系人", toast());
        type(form.findViewById(R.id.contact_name), "李四");
        type(form.findViewById(R.id.contact_phone), "13912345678");
        click(publish);
        assertEquals("请选择品牌型号", toast());
        // None of the refusals closes the form.
        assertFalse(form.isFinishing());

        // An id with no entry makes the detail screen report missing data in a toast.
        Intent missing = new Intent(RuntimeEnvironment.getApplication(), MechanicalTradingDetailActivity.class).putExtra("id", "999999");
        Robolectric.buildActivity(MechanicalTradingDetailActivity.class, missing).setup();
        await(() -> toast() != null && toast().contains("数据不存在"));
    }

    @Test
    public void theChildTypeScreenPutsTheChosenCategoryFirst() {
        // rightList names the category the left list must show first; the right list then holds
        // that category's 8 children.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PublicationTypeChilrenActivity.class)
                .putExtra("rightList", "起重机械");
        PublicationTypeChilrenActivity types = Robolectric.buildActivity(PublicationTypeChilrenActivity.class, start).setup().get();
        View left = types.findViewById(R.id.recyclerView_left);
        assertEquals("起重机械", rows(left).get(0));
        assertEquals(8, rows(types.findViewById(R.id.recyclerView_right)).size());
        click(shownRow(left, 1));
        // Choosing the second left category must show that category's name somewhere in the
        // window.
        assertTrue(shows(types.getWindow().getDecorView(), "土方机械"));
    }

    private static String collectionStatus(String releaseId) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", releaseId);
        // Builds the same kind of request as call, but reads data.userCollectionStatus as a string
        // instead of returning all of data, and does not check the answer's code.
        Request request = new Request.Builder().url(System.getProperty("app.baseUrl") + "market/jxcMarketRelease/queryById")
                .header("token", UserSession.getUserId())
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
            return answer.getAsJsonObject("data").get("userCollectionStatus").getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The list's row at the position as the list shows it (after the frames that lay it out). */
    public static View shownRow(View root, int position) {
        RecyclerView list = list(root);
        await(() -> {
            // Each poll runs the main looper for 20 ms so the list can lay itself out; the holder
            // exists only once the row at that position is attached.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view under root that shows the text. */
    public static View withText(View root, String text) {
        // Depth-first, returning the first view in child order whose whole text equals the given
        // text, whether visible or not; null when none matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Confirms the picker or select dialog shown last with its preset choice. */
    public static void confirmLatestDialog() {
        // Waits until the newest dialog is showing and has a confirm button, since a picker may
        // appear only after the click returns.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && confirmButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        click(confirmButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    private static View confirmButton(View dialog) {
        // Picker layouts carry R.id.confir; for other dialogs the view whose text is 确定 is used
        // instead.
        View select = dialog.findViewById(R.id.confir);
        return select != null ? select : withText(dialog, "确定");
    }

    /** The home screen's mine tab, opening one of its rows (R.id.item1..item4). */
    public static <T extends Activity> T openMine(HomePageActivity home, int item, Class<T> screen) {
        TabLayout tabs = home.findViewById(R.id.main_TabLayout);
        // Tab 3 is the mine tab; idling the looper lets the fragment transaction commit before the
        // fragment is looked up by its tag.
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        click(home.getSupportFragmentManager().findFragmentByTag("MineDriverFragment").getView().findViewById(item));
        return next(home, screen);
    }

    /** Picks photos for the screen's photo grid, as the photo picker would hand them back. */
    public static void pickPhotos(Activity screen, String... names) throws IOException {
        // The camera permission is granted first so that the add cell can go on to start the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GridView photos = screen.findViewById(R.id.lv_photos);
        // The grid's last cell is clicked, with a null view, because that is where the add cell
        // sits.
        photos.performItemClick(null, photos.getAdapter().getCount() - 1, 0);
        // The picker's started-for-result intent is answered with request code 1003 and the chosen
        // files under "selectPhotos", the code and key the screen must handle.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        ArrayList<SelectPhotoAdapter.SelectPhotoEntity> chosen = new ArrayList<>();
        for (String name : names) {
            chosen.add(new SelectPhotoAdapter.SelectPhotoEntity(pictureFile(name)));
        }
        shadowOf(screen).receiveResult(picker.intent, 1003, new Intent().putParcelableArrayListExtra("selectPhotos", chosen));
        // 200 ms of looper time lets the screen handle the result and refresh its grid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** A picture file in the app's files, as the photo picker hands it over. */
    public static String pictureFile(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Writes a 40 by 30 pixel solid-blue JPEG at quality 90 into the app's files directory,
        // replacing any file of that name.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    public static RecyclerView list(View root) {
        // Returns the root itself, or the first RecyclerView found depth-first below it; null when
        // there is none.
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list's row at the position, as its adapter binds it. */
    public static View row(View root, int position) {
        RecyclerView list = list(root);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a new holder for the position instead of reading the one on screen, so
        // rows out of view can be read too; clicks on this detached view run the handlers bound to
        // it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Waits until the list holds these rows (see rows()). */
    public static void awaitRows(View root, String... expected) {
        try {
            // On a timeout the equality is asserted once more so the failure shows the expected
            // and actual rows; if they happen to match by then, the original timeout error is
            // rethrown.
            await(() -> mine(rows(root)).equals(List.of(expected)));
        } catch (AssertionError e) {
            assertEquals(List.of(expected), mine(rows(root)));
            throw e;
        }
    }

    private static List<String> mine(List<String> rows) {
        List<String> out = new ArrayList<>();
        for (String row : rows) {
            // A row is kept when it contains any MINE name as a substring, so a row of label plus
            // title still matches its bare title.
            if (MINE.stream().anyMatch(row::contains)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The rows the list holds, each as the texts of its R.id.type_tv and R.id.name_tv (or all its texts). */
    public static List<String> rows(View root) {
        List<String> out = new ArrayList<>();
        RecyclerView list = list(root);
        boolean shown = list != null && list.getVisibility() == View.VISIBLE; // else the list shows its empty message
        for (int i = 0; shown && i < list.getAdapter().getItemCount(); i++) {
            View row = row(root, i);
            TextView type = row.findViewById(R.id.type_tv);
            // Rows without name_tv fall back to title_tv; rows with neither become all their texts
            // joined by "|".
            TextView name = row.findViewById(R.id.name_tv) != null ? row.findViewById(R.id.name_tv) : row.findViewById(R.id.title_tv);
            // With a type label the text is label then name: a type_tv of 【出售】 and a name of 泥头车转让
            // give 【出售】泥头车转让, the form awaitRows expects.
            String text = name == null ? String.join("|", texts(row)) : (type == null ? "" : type.getText()) + name.getText().toString();
            // Footer items of a MultiTypeAdapter are skipped, so only entries are counted.
            boolean footer = list.getAdapter() instanceof MultiTypeAdapter
                    && ((MultiTypeAdapter) list.getAdapter()).getItems().get(i) instanceof FootVo;
            if (!footer) {
                out.add(text);
            }
        }
        return out;
    }
}
