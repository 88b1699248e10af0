/*
 * Robolectric tests of the news detail page and the terms page. The detail test opens item 2 for a
 * new owner and waits for its page URL in the web view. It checks one count starts at 0, then
 * clicks each of the two count rows and waits for its count to become 1. The terms test takes the
 * first entry of TestWebViewAct's list and follows its click into WebViewActivity. There it checks
 * the URL loaded for userType 1 and descriptType 3, and the title shown.
 */
package com.tortelix.mechanicalsowner.core.view.activity.information;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.WebViewActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.AccountEntryTest;
import com.tortelix.mechanicalsowner.core.view.activity.test.TestWebViewAct;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InformationDetailTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void newsDetailShowsItsPageAndTakesALikeAndACollect() {
        // A new owner account is logged in before the detail page loads.
        AccountEntryTest.newOwner();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InformationDetailActivity.class).putExtra("id", 2);
        InformationDetailActivity screen = Robolectric.buildActivity(InformationDetailActivity.class, open).setup().get();
        // getLastLoadedUrl gives the last URL the web view was asked to load; it is awaited
        // because the page address arrives after loading.
        await(() -> "https://news.example/infor/2.html".equals(shadowOf(screen.webView).getLastLoadedUrl()));
        assertEquals("0", screen.informationShapeCountTv.getText().toString());

        click(screen.informationShapeCountRl);
        // Each count is awaited since it changes only after the click's request completes.
        await(() -> "1".equals(screen.informationShapeCountTv.getText().toString()));
        click(screen.informationStarCountRl);
        await(() -> "1".equals(screen.informationStarCountTv.getText().toString()));
    }

    @Test
    public void termsOpenInTheWebViewWithTheirTitleAndTheRolesUrl() {
        TestWebViewAct list = Robolectric.buildActivity(TestWebViewAct.class).setup().get();
        ListView items = list.findViewById(R.id.test_lv);
        // getView(0, null, items) builds the first row directly, so its label can be clicked
        // without laying out the list.
        ViewGroup ownerTerms = (ViewGroup) items.getAdapter().getView(0, null, items);
        TextView label = ownerTerms.findViewById(R.id.tv);
        click(label);
        Intent web = shadowOf(list).getNextStartedActivity();
        // The intent the click started is used to build the page, so it gets the URL and title
        // that were passed.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("https://api.app.example/user/staticHtml/rules?userType=1&descriptType=3",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("服务条款", ((TextView) page.findViewById(R.id.tv_base_title)).getText().toString());
    }
}
