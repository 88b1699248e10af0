/*
 * Checks the city picker opened from the owner home's city label. The home caches the opened
 * cities, and the picker groups them under pinyin index letters and filters them by typed pinyin
 * or characters. A chosen city closes the picker and shows on the home panel. The second test
 * clears the cache and expects a toast and an empty list.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.util.DataCache;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall screen keeps every city row laid out, since rows reads only attached children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class HomeCityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The rows shown: index titles as "[X]", cities by name. */
    private static List<String> rows(RecyclerView list) {
        // Only children currently laid out are read. A title row holds tv_index; any other row is
        // read through tv_city.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView index = row.findViewById(R.id.tv_index);
            out.add(index == null ? ((TextView) row.findViewById(R.id.tv_city)).getText().toString() : "[" + index.getText() + "]");
        }
        return out;
    }

    @Test
    public void openedCitiesAreIndexedByPinyinFilteredAndTheChosenOneIsShownOnHome() {
        HomeOwnerTest.registerWithRole(true);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // The picker reads the cached list, so the home must have stored it before the city label
        // is tapped.
        await(() -> DataCache.getInstance(home).getObject("opened_city_list") != null);
        View carView = HomeOwnerTest.shown(home).getView();
        click(carView.findViewById(R.id.city_tv));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CityActivity.class.getName(), open.getComponent().getClassName());

        CityActivity city = Robolectric.buildActivity(CityActivity.class, open).setup().get();
        RecyclerView list = ((IndexableLayout) city.findViewById(R.id.lay_city)).getRecyclerView();
        await(() -> rows(list).contains("深圳市"));
        List<String> rows = rows(list);
        // 重庆 is indexed by the dictionary CityActivity gives TinyPinyin (CHONG QING), not by pinyin4j's first reading of 重
        int c = rows.indexOf("[C]");
        assertEquals(rows.toString(), "[[C], 长沙市, 重庆市, [D], 东莞市, [G], 广州市, [S], 深圳市]",
                rows.subList(c, rows.size()).toString());

        // Pinyin input keeps the G group and drops the S group; typing characters then keeps G and
        // drops C.
        type(city.findViewById(R.id.city_title_search), "guang");
        await(() -> rows(list).contains("[G]") && !rows(list).contains("[S]"));
        type(city.findViewById(R.id.city_title_search), "州");
        await(() -> rows(list).contains("[G]") && !rows(list).contains("[C]"));

        // The position in the rows list is the child position, which is what getChildAt takes.
        View guangzhou = list.getChildAt(rows(list).lastIndexOf("广州市"));
        click(guangzhou);
        assertTrue(city.isFinishing());
        TextView shown = carView.findViewById(R.id.city_tv);
        // The home label shows the city name without the trailing 市 character.
        await(() -> "广州".equals(shown.getText().toString()));
    }

    @Test
    public void withoutOpenedCitiesTheUserIsTold() {
        // With the cache entry cleared and no intent extras, the picker has nothing to list.
        DataCache.get(org.robolectric.RuntimeEnvironment.getApplication()).put("opened_city_list", null);
        CityActivity city = Robolectric.buildActivity(CityActivity.class).setup().get();
        await(() -> "当前暂无开放城市".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((IndexableLayout) city.findViewById(R.id.lay_city)).getRecyclerView().getAdapter().getItemCount());
    }
}
