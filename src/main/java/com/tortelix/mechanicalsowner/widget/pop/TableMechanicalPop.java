package com.tortelix.mechanicalsowner.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;

public class TableMechanicalPop extends PopupWindow {
    @BindView(R.id.item_type_tv1)
    TextView itemTypeTv1;
    @BindView(R.id.item_type_tv2)
    TextView itemTypeTv2;
    @BindView(R.id.item_type_tv3)
    TextView itemTypeTv3;
    @BindView(R.id.item_type_tv4)
    TextView itemTypeTv4;
    @BindView(R.id.item_type_ll)
    LinearLayout itemTypeTvLl;
    @BindView(R.id.item_type_rl4)
    RelativeLayout itemTypeRl4;
    private Window window;
    private WindowManager.LayoutParams windowParams;
    private LayoutInflater inflater;
    Activity activity;
    protected LinearLayout rootLayout;
    LinearLayout typeLayout;
    private Unbinder unbinder;
    OnItemSelectListener listener;
    TextView[] typeTextViews;
    String[] itemTypes = null;


    public TableMechanicalPop(Activity context) {
        this.activity = context;
        initView();
    }

    protected void initView() {
        window = activity.getWindow();
        windowParams = window.getAttributes();// 获取属性
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootLayout = (LinearLayout) inflater.inflate(R.layout.base_pop_windows_layout, null);
        typeLayout = (LinearLayout) inflater.inflate(R.layout.include_item_type_trading, null);
        rootLayout.setGravity(Gravity.TOP);
        rootLayout.addView(typeLayout);

        unbinder = ButterKnife.bind(this, rootLayout);
        // 设置宽 动画效果等
        setContentView(rootLayout);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.AppTheme);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));
        setOutsideTouchable(false);
        setBackgroundAlpha(false);
        setOnDismissListener(() -> dismissPop());
        bindTextViews();
    }

    private void bindTextViews() {
        typeTextViews = new TextView[]{itemTypeTv1, itemTypeTv2, itemTypeTv3, itemTypeTv4};
    }

    public void setItems(String[] itemType, OnItemSelectListener listener) {
        this.itemTypes = itemType;
        for (int i = 0; i < itemType.length; i++) {
            bindItem(typeTextViews[i], i);
        }
        setViewVisible(itemTypeRl4, itemType.length == typeTextViews.length);
        this.listener = listener;
    }

    private void bindItem(TextView textView, int position) {
        setItemName(textView, itemTypes[position]);
        CommonViewUtils.setClickListenerFiltered(textView, view -> {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.color_007aff));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getArrowDrawable(R.mipmap.down_blue), null);
            if (listener != null) {
                listener.onItemSelected(position, itemTypes[position]);
            }
        });
    }

    private void setItemName(TextView textView, String itemName) {
        CommonViewUtils.setTextSafely(textView, itemName);
    }

    public void setViewVisible(View view, boolean isVisible) {
        CommonViewUtils.setVisibleOrGone(view, isVisible);
    }

    private Drawable getArrowDrawable(int res) {
        return CommonViewUtils.getCompatDrawable(activity, res);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (anchor == null) {
            return;
        }
        if (Build.VERSION.SDK_INT == 24) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // 7.0手机需要适配
            int offsetY = location[1] + anchor.getHeight();
            setHeight(activity.getWindowManager().getDefaultDisplay().getHeight() - offsetY);
            showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], offsetY);
        } else {
            super.showAsDropDown(anchor);
        }
    }

    public void setBackgroundAlpha(boolean bgAlpha) {
        if (bgAlpha) {
            windowParams.alpha = 0.6f;// 0.0-1.0
        } else {
            windowParams.alpha = 1f;
        }
        window.setAttributes(windowParams);
    }

    public void dismissPop() {
        setBackgroundAlpha(false);
        unbinder.unbind();
        dismiss();
        rootLayout = null;
    }

    public interface OnItemSelectListener {

        /**
         * Called with the index and text of the tapped item.
         */
        void onItemSelected(int tp, String txtType);
    }

}
