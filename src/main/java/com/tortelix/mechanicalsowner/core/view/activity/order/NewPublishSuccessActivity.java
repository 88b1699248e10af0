/*
 * Success screen shown after publishing, driven by the intent's type. Type 0 shows the order
 * message, with buttons to the order list and back. Type 1 shows a listing message that names the
 * publish kind, with buttons to view the listing or publish again. loadIntentData sets the
 * description and button labels once, and both click handlers read the same stored intent fields,
 * then finish the activity.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.MechanicalTradingDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.PublishBuyMechanicalActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

/**
 * 新版发布成功页面，根据参数显示对应内容
 */
public class NewPublishSuccessActivity extends AbsLifecycleActivity {
    /**
     * Only 0 and 1 are handled. The value indexes descriptions directly, so any other value throws
     * in loadIntentData.
     */
    int type = 0;
    int publishType;
    int sourceId;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.my_order_tv)
    TextView myOrderTv;
    @BindView(R.id.back_home_tv)
    TextView backHomeTv;
    /**
     * This initial value is overwritten by getStringExtra, which yields null if the launcher sent
     * no id.
     */
    private String id = "5";
    private String itemName = "";

    /**
     * Indexed by type. The "**" in the second entry is a placeholder for the publish kind.
     */
    String[] descriptions = {"您的订单已经发布成功，\n请随时关注车辆的进出情况！",
            "您的**信息已发布发布成功，请\n注意关注！"};
    String[] firstTypeButtons = {"我的订单", "返回泥头车首页"},
            secondTypeButtons = {"查看详情", "继续发布"};
    /**
     * Indexed by publishType from 0 to 5. For example, publishType 2 puts 求租 into the type-1
     * description.
     */
    String[] publishTypeNames = {"求购", "出售", "求租", "出租", "买配件", "卖配件"};

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();
        CommonViewUtils.setupTitleBar(this, titleView, "发布成功", true);
        loadIntentData();
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getIntExtra("type", 0);
        publishType = intent.getIntExtra("publishType", 0);
        itemName = intent.getStringExtra("name");
        sourceId = intent.getIntExtra("sourceId", 0);
        String desc = descriptions[type];
        if (type == 1) {
            // A publish kind outside the range simply drops the placeholder instead of indexing
            // past the six names.
            if (publishType >= 0 && publishType <= 5) {
                desc = desc.replace("**", publishTypeNames[publishType]);
            } else {
                desc = desc.replace("**", "");
            }
        }
        TextViewUtils.setText(descTv, desc);
        // Types 0 and 1 each pick a label pair. myOrderTv gets the first label and backHomeTv the
        // second.
        switch (type) {
            case 0:
                bindButtons(firstTypeButtons);
                break;
            case 1:
                bindButtons(secondTypeButtons);
                break;
        }
    }

    private void bindButtons(String[] buttons) {
        TextViewUtils.setText(myOrderTv, buttons[0]);
        TextViewUtils.setText(backHomeTv, buttons[1]);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_success_new;
    }

    protected boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.my_order_tv, R.id.back_home_tv})
    public void onClick(View view) {
        if (ClickUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.my_order_tv:
                openOrderPage();
                break;
            case R.id.back_home_tv:
                openHomeOrPublish();
                break;
            default:
                break;
        }


    }

    /**
     * 跳转我的订单 （不同类型的订单跳转不同的页面）
     */
    private void openOrderPage() {
        switch (type) {
            case 0:
                openActivity(OrderActivity.class);
                break;
            case 1:
                // Type 1 opens the published listing's detail screen as its owner, using the id
                // from the intent.
                Intent intent = new Intent(context, MechanicalTradingDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("isOwner", true);
                startActivity(intent);
                break;
            default:
                break;
        }
        // Finishes for every type, including unhandled types that open nothing.
        finish();
    }

    /**
     * 返回首页，或者重新发布
     */

    private void openHomeOrPublish() {
        switch (type) {
            // Restarts the publish form with the same kind, source id and name. Type 0 has no case
            // here, so it only finishes.
            case 1:
                Intent intent = new Intent(context, PublishBuyMechanicalActivity.class);
                intent.putExtra("type", publishType);
                intent.putExtra("sourceId", sourceId);
                intent.putExtra("name", itemName);
                startActivity(intent);
                break;
        }

        finish();
    }
}
