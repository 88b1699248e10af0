/*
 * Lists ten agreement and rules pages in pairs, one entry per role, and opens the matching page
 * when a row is tapped. The click handler first sets UserSession.accountRole from the row's
 * parity, then picks the navigator call from the position. Each page is therefore reachable twice,
 * with a different role set each time. The list is measured after the adapter is attached.
 */
package com.tortelix.mechanicalsowner.core.view.activity.test;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.ColorListAdapter;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.base.AbsLifecycleActivity;

import java.util.ArrayList;

/**
 * 测试WebView
 */
public class TestWebViewAct extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.test_lv)
    ListView testLv;
    private ArrayList<String> items;
    private ColorListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        initTitleBar();
        setTitleText("webView测试");
        initList();

    }

    private void initList() {
        // The order matters: even positions are owner entries and odd positions are driver
        // entries, and the click handler relies on this.
        items = new ArrayList<>();
        items.add("服务条款-机主");
        items.add("服务条款-司机");
        items.add("隐私-机主");
        items.add("隐私-司机");
        items.add("用户协议-机主");
        items.add("用户协议-司机");
        items.add("计费规则-机主");
        items.add("计费规则-司机");
        items.add("信用分规则-机主");
        items.add("信用分规则-司机");
        adapter = new ColorListAdapter(context, items, position -> {
            // 奇数项为司机，偶数项为机主
            if(position%2==1){
                // Odd rows set role 2 and even rows set role 0; for example, position 5 sets 2 and
                // then opens the user agreement.
                UserSession.accountRole = 2;
            }else{
                UserSession.accountRole = 0;
            }
            // Each pair of cases opens the same page, and only the role set above differs;
            // positions 0 and 1 both open the service terms.
            switch (position) {
                case 0:
                    ActivityNavigator.openServiceTerms(context);
                    break;
                case 1:
                    ActivityNavigator.openServiceTerms(context);
                    break;
                case 2:
                    ActivityNavigator.openPrivacyTerms(context);
                    break;
                case 3:
                    ActivityNavigator.openPrivacyTerms(context);
                    break;
                case 4:
                    ActivityNavigator.openUserAgreement(context);
                    break;
                case 5:
                    ActivityNavigator.openUserAgreement(context);
                    break;
                case 6:
                    // Both charge-rule rows pass the same fixed code string.
                    ActivityNavigator.openChargeRules(context,"420100");
                    break;
                case 7:
                    ActivityNavigator.openChargeRules(context,"420100");
                    break;
                case 8:
                    ActivityNavigator.openCreditRules(context);
                    break;
                case 9:
                    ActivityNavigator.openCreditRules(context);
                    break;

            }
        });
        testLv.setAdapter(adapter);
        // Called after setAdapter so the measurement includes all ten rows.
        CommonViewUtils.measureListViewHeight(testLv);

    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
