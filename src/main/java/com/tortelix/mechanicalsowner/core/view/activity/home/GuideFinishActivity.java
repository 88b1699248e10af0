/*
 * Shows a completion page whose hint text and action buttons depend on the "type" intent extra,
 * either TYPE_ORDER or TYPE_MECHANIC. Tapping the action card or the second button starts the next
 * activity and then closes this page. For any other type, including the default 0, the action
 * views keep their layout state, and a tap only finishes the page.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanUploadActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderListActivity;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

/**
 * @Description 完成引导完成页
 */

public class GuideFinishActivity extends AbsLifecycleActivity {
    /**
     * Accepted values of the "type" extra. Each selects different texts, and for clicks on the
     * action card, a different destination.
     */
    public static final int TYPE_ORDER = 1;
    public static final int TYPE_MECHANIC = 2;
    @BindView(R.id.action_view)
    CardView actionView;
    @BindView(R.id.first_action_tv)
    TextView firstActionTv;
    @BindView(R.id.second_action_tv)
    TextView secondActionTv;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.content_hint)
    TextView contentHint;

    /**
     * Read once in initData and used again by onViewClicked to pick the destination.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_result;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateView.showSuccess();
        content.setText(getString(R.string.guide_finish));
        type = getIntent().getIntExtra("type", 0);
        // The hint is shown for every type. For an unknown type it keeps whatever text the layout
        // gives it.
        contentHint.setVisibility(View.VISIBLE);
        if (type == TYPE_ORDER) {
            actionView.setVisibility(View.VISIBLE);
            contentHint.setText("如有多辆机械，可继续添加机械哦！");
            firstActionTv.setText(getString(R.string.order_receiving));
            // Only the order case shows the second button; the mechanic case shows just the card.
            secondActionTv.setVisibility(View.VISIBLE);
            secondActionTv.setText(getString(R.string.add_mechanicals_again));
        } else if (type == TYPE_MECHANIC) {
            actionView.setVisibility(View.VISIBLE);
            contentHint.setText(getString(R.string.wait_check));
            firstActionTv.setText(getString(R.string.add_mechanicals_again));
        }
    }

    @OnClick({R.id.action_view, R.id.second_action_tv})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // For example, type 2 opens MechanUploadActivity with needJumpToList set, and type 1
            // opens OrderListActivity. Any other value starts nothing.
            case R.id.action_view:
                if (type == TYPE_MECHANIC) {
                    Intent intent = new Intent(activity, MechanUploadActivity.class);
                    intent.putExtra("needJumpToList", true);
                    startActivity(intent);
                } else if (type == TYPE_ORDER) {
                    ActivityNavigator.startActivity(activity, OrderListActivity.class);
                }
                break;
            // The second button always opens the upload page, whatever the type.
            case R.id.second_action_tv:
                Intent intent = new Intent(activity, MechanUploadActivity.class);
                intent.putExtra("needJumpToList", true);
                startActivity(intent);
                break;
        }
        // finish runs after every tap that passes the fast-click check, so this page is gone from
        // the back stack once the next one starts.
        finish();
    }
}
