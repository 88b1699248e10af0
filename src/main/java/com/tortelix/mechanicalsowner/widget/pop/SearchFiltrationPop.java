/*
 * Filter popup with price-type options, a min/max price range and brand options, all built in code
 * inside a scroll view. setFilterData fills the two option groups. Taps record the chosen index in
 * tablePosition or brandPosition. Confirm packs the indices and the trimmed price texts into a
 * SelectPriceBean for the callback, while reset clears everything back to -1 and empty.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.core.data.bean.SelectPriceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选弹框：价格区间（最低/最高价）、价格类型和品牌单选，确定后回调 SelectPriceBean。
 */
public class SearchFiltrationPop extends PopupWindow {

    private final Activity activity;
    private final LinearLayout content;
    private final LinearLayout firstGroup;
    private final LinearLayout brandGroup;
    private final EditText lowPriceEt;
    private final EditText maxPriceEt;
    /**
     * -1 means nothing chosen. Otherwise the value is the index in the list given to
     * setFilterData, and skipped empty entries still count toward it.
     */
    private int tablePosition = -1;
    private int brandPosition = -1;
    private ValueCallback<SelectPriceBean> callback;

    public SearchFiltrationPop(Activity activity) {
        super(activity);
        this.activity = activity;
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int padding = dp(12);
        content.setPadding(padding, padding, padding, padding);
        firstGroup = new LinearLayout(activity);
        firstGroup.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(firstGroup);
        // The title is added after firstGroup, so it appears below the price-type options and
        // above the price row.
        addTitle("价格区间（万元）");
        LinearLayout priceRow = new LinearLayout(activity);
        lowPriceEt = new EditText(activity);
        lowPriceEt.setHint("最低价");
        // Digits with a decimal point are allowed, since prices are in units of ten thousand.
        lowPriceEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        maxPriceEt = new EditText(activity);
        maxPriceEt.setHint("最高价");
        maxPriceEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextView dash = new TextView(activity);
        dash.setText(" - ");
        priceRow.addView(lowPriceEt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        priceRow.addView(dash);
        priceRow.addView(maxPriceEt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(priceRow);
        brandGroup = new LinearLayout(activity);
        brandGroup.setOrientation(LinearLayout.VERTICAL);
        content.addView(brandGroup);
        LinearLayout buttons = new LinearLayout(activity);
        Button resetBtn = new Button(activity);
        resetBtn.setText("重置");
        resetBtn.setOnClickListener(v -> reset());
        Button sureBtn = new Button(activity);
        sureBtn.setText("确定");
        sureBtn.setOnClickListener(v -> confirm());
        buttons.addView(resetBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(sureBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(buttons);
        // Wrapping in a scroll view keeps long brand lists reachable at wrap_content height.
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(content);
        setContentView(scrollView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x88000000));
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. For example, 12dp at density 2.75 gives 33.5, which
        // truncates to 33.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void addTitle(String title) {
        // Null or empty titles add nothing.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        TextView tv = new TextView(activity);
        tv.setText(title);
        tv.setTextColor(0xFF333333);
        tv.setPadding(0, dp(8), 0, dp(8));
        content.addView(tv);
    }

    public void setOnSelectListener(ValueCallback<SelectPriceBean> callback) {
        this.callback = callback;
    }

    /**
     * 设置筛选项：firstList 价格类型，dateList 品牌
     */
    public void setFilterData(String firstTab, List<String> firstList, String secTab, List<String> secList, List<String> dateList) {
        fillOptions(firstGroup, firstList, true);
        fillOptions(brandGroup, dateList, false);
    }

    private void fillOptions(LinearLayout group, List<String> options, boolean first) {
        // Clearing first lets repeated calls replace the options instead of appending to them.
        group.removeAllViews();
        if (options == null) {
            return;
        }
        final List<TextView> views = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            // Empty entries get no view, but indices are not renumbered. For options a, empty, b,
            // tapping b records 2.
            if (TextUtils.isEmpty(options.get(i))) {
                continue;
            }
            final int position = i;
            TextView tv = new TextView(activity);
            tv.setText(options.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(dp(10), dp(6), dp(10), dp(6));
            tv.setOnClickListener(v -> {
                // Only one option per group appears selected. The tapped view turns orange, and
                // the rest return to the default grey.
                for (TextView other : views) {
                    other.setSelected(other == v);
                    other.setTextColor(other == v ? 0xFFFF8A44 : 0xFF333333);
                }
                if (first) {
                    tablePosition = position;
                } else {
                    brandPosition = position;
                }
            });
            views.add(tv);
            group.addView(tv);
        }
    }

    private void reset() {
        tablePosition = -1;
        brandPosition = -1;
        lowPriceEt.setText("");
        maxPriceEt.setText("");
        // Every child of both groups is cast to TextView, which matches what fillOptions adds.
        LinearLayout[] groups = {firstGroup, brandGroup};
        for (LinearLayout group : groups) {
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setSelected(false);
                ((TextView) group.getChildAt(i)).setTextColor(0xFF333333);
            }
        }
    }

    private void confirm() {
        SelectPriceBean bean = new SelectPriceBean();
        bean.setTablePosition(tablePosition);
        // Prices are passed as trimmed text, possibly empty, without parsing.
        bean.setLowPrice(lowPriceEt.getText().toString().trim());
        bean.setMaxPrice(maxPriceEt.getText().toString().trim());
        bean.setBrandPosition(brandPosition);
        if (callback != null) {
            callback.onResult(bean);
        }
        dismiss();
    }
}
