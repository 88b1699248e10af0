/*
 * Robolectric tests that drive the owner's marketplace screens against a backend started once per
 * class. The flows covered are collected entries and shops, the owner's own shop, and taking an
 * entry off the shelf and back on. Each test first calls register, seeds data through backend
 * calls (publish, call, OwnerServer.addRecord), then opens the home activity and walks the UI. It
 * waits on asynchronous loads with await and awaitRows. The page helper finds a fragment's view by
 * its class and position, because two tab pages of one screen can share a fragment class. Every
 * test runs on a 2000dp-tall screen configuration.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.core.view.activity.marketplace.MarketTest.awaitRows;
import static com.tortelix.mechanicalsowner.core.view.activity.marketplace.MarketTest.call;
import static com.tortelix.mechanicalsowner.core.view.activity.marketplace.MarketTest.next;
import static com.tortelix.mechanicalsowner.core.view.activity.marketplace.MarketTest.openMarket;
import static com.tortelix.mechanicalsowner.core.view.activity.marketplace.MarketTest.openMine;
import static com.tortelix.mechanicalsowner.core.view.activity.marketplace.MarketTest.publish;
import static com.tortelix.mechanicalsowner.core.view.activity.marketplace.MarketTest.register;
import static com.tortelix.mechanicalsowner.core.view.activity.marketplace.MarketTest.row;
import static com.tortelix.mechanicalsowner.core.view.activity.marketplace.MarketTest.rows;
import static com.tortelix.mechanicalsowner.core.view.activity.marketplace.MarketTest.shows;
import static com.tortelix.mechanicalsowner.core.view.activity.marketplace.MarketTest.toast;
import static com.tortelix.mechanicalsowner.core.view.activity.marketplace.MarketTest.withText;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import backend.OwnerServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.ShopInformationActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.SearchStoreListFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.settings.SoldOutListFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.settings.collect.MyCollectListFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** My shop, my collections and my sold-out entries, reached from the mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MarketSettingsTest {

    /**
     * Runs once before any test of the class, so all three tests share the same backend process.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Returns the root view of the index-th fragment (zero-based) of the given class, in the order
     * the support fragment manager lists them. seen++ == index compares before incrementing, so
     * with two SoldOutListFragment pages index 0 picks the first and index 1 the second. If fewer
     * than index + 1 fragments match, it fails with an AssertionError naming the class. The
     * returned view can be null if the matching fragment has no view yet.
     */
    private static View page(android.support.v4.app.FragmentActivity screen, Class<? extends Fragment> type, int index) {
        int seen = 0;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && seen++ == index) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Posts one collection record. The key names the id field, "markeRealseId" for a published
     * entry or "shopId" for a shop, and type goes in as collectionType: 1 for an entry and 2 for a
     * shop, as the test below uses them. The map is a LinkedHashMap, so the fields stay in the
     * order they were put.
     */
    private static void collect(String key, String id, int type) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put(key, id);
        body.put("collectionType", type);
        call("market/jxcMarketCollectionRecord/editUserCollectionRecord", body);
    }

    @Test
    public void myCollectionsListTheEntriesAndShopsCollected() {
        register();
        String entry = publish(2, "收藏的挖掘机", 2);
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("shopName", "收藏的店铺");
        call("market/jxcMarketShops/insert", shop);
        // Searches with the same map used for the insert, so the query carries the new shop's
        // name. The id is taken from the first element of queryResult, which requires the new shop
        // to come back first.
        String shops = call("market/jxcMarketShops/searchShopsList", shop);
        String shopId = new Gson().fromJson(shops, JsonObject.class).getAsJsonArray("queryResult").get(0)
                .getAsJsonObject().get("id").getAsString();
        // Both records are made before any screen opens, so the collection lists load with them
        // already on the backend.
        collect("markeRealseId", entry, 1);
        collect("shopId", shopId, 2);
        HomePageActivity home = openMarket();
        MyCollectActivity collections = openMine(home, R.id.item3, MyCollectActivity.class);
        // The first MyCollectListFragment page lists collected entries. Selecting the second tab
        // switches to collected shops, which are shown by a SearchStoreListFragment.
        awaitRows(page(collections, MyCollectListFragment.class, 0), "收藏的挖掘机");
        ((android.support.design.widget.TabLayout) collections.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(() -> rows(page(collections, SearchStoreListFragment.class, 0)).contains("收藏的店铺"));
    }

    @Test
    public void myShopIsReachedFromTheMineTabOnceTheOwnerHasOneWithItsGoodsAndItsEdit() {
        register();
        publish(2, "本店的挖掘机", 2);
        // The activity openMarket returns is not used. A second HomePageActivity is built and its
        // controller is kept, so the test can pause and resume it later.
        openMarket();
        ActivityController<HomePageActivity> app = Robolectric.buildActivity(HomePageActivity.class).setup();
        HomePageActivity home = app.get();
        ((TabLayout) home.findViewById(R.id.main_TabLayout)).getTabAt(3).select();
        // Tab index 3 opens the mine page, whose fragment is added asynchronously. The await on
        // the MineDriverFragment tag must finish before its item2 row can be looked up.
        await(() -> home.getSupportFragmentManager().findFragmentByTag("MineDriverFragment") != null);
        View myShop = home.getSupportFragmentManager().findFragmentByTag("MineDriverFragment").getView().findViewById(R.id.item2);
        await(() -> myShop.getVisibility() == View.GONE); // no shop yet
        // the company's side opens the owner's shop
        Map<String, Object> shop = new LinkedHashMap<>();
        // The shop record goes straight into the backend store, not through the app. It carries
        // the signed-in user's id and confirmStatus 1.
        shop.put("userId", com.lorvinix.user.UserSession.getInstance.getUserId(home));
        shop.put("shopName", "本店机械行");
        shop.put("shopAddress", "深圳市南山区科技园");
        shop.put("confirmStatus", 1);
        OwnerServer.addRecord("marketShops", shop);
        // The test relies on pause then resume to make the mine page load again; only after that
        // is the shop row expected to turn visible.
        app.pause().resume();
        await(() -> myShop.getVisibility() == View.VISIBLE);

        click(myShop);
        MyStoreActivity store = next(home, MyStoreActivity.class);
        await(() -> shows(store.findViewById(R.id.store_info_ll), "本店机械行"));
        ((TabLayout) store.findViewById(R.id.tab_layout)).getTabAt(1).select(); // 出售
        // The sale tab's list is the second SoldOutListFragment (index 1), and the entry published
        // at the start must appear in it.
        awaitRows(page(store, SoldOutListFragment.class, 1), "本店的挖掘机");
        click(store.findViewById(R.id.store_info_ll));
        ShopInformationActivity edit = next(store, ShopInformationActivity.class);
        // Opening the shop information from the store header must prefill the name field with the
        // shop name added above.
        await(() -> "本店机械行".equals(((TextView) edit.findViewById(R.id.shop_name_et)).getText().toString()));
    }

    @Test
    public void takeAnEntryDownThenItIsListedAsSoldOutAndPutBack() {
        register();
        publish(2, "下架的挖掘机", 2);
        HomePageActivity home = openMarket();
        MyStoreActivity store = openMine(home, R.id.item2, MyStoreActivity.class);
        ((android.support.design.widget.TabLayout) store.findViewById(R.id.tab_layout)).getTabAt(1).select(); // 出售
        // The view reference is kept so the same list can be checked again after the entry is
        // taken down.
        View onShelf = page(store, SoldOutListFragment.class, 1);
        awaitRows(onShelf, "下架的挖掘机");
        // The row is found by the entry's position in the text rows, and its sold_out_tv button is
        // clicked. The "下架成功" toast confirms the take-down.
        click(row(onShelf, rows(onShelf).indexOf("下架的挖掘机")).findViewById(R.id.sold_out_tv));
        await(() -> "下架成功".equals(toast()));
        // awaitRows is given no expected rows here, which is how the test expects the on-shelf
        // list to end up once the entry is gone.
        awaitRows(onShelf);

        // The "下架机械" entry is found by its text anywhere under the window's root view, not by an
        // id.
        click(withText(store.findViewById(android.R.id.content).getRootView(), "下架机械"));
        SoldOutActivity soldOut = next(store, SoldOutActivity.class);
        View off = soldOut.findViewById(R.id.fragment_layout);
        awaitRows(off, "下架的挖掘机");
        // The same row button on the sold-out screen puts the entry back. The "上架成功" toast
        // confirms it, and that list is then expected to be empty too.
        click(row(off, rows(off).indexOf("下架的挖掘机")).findViewById(R.id.sold_out_tv));
        await(() -> "上架成功".equals(toast()));
        awaitRows(off);
    }
}
