/*
 * Shows a static placeholder page whose tip text is chosen by the int type argument, on a layout
 * whose views ButterKnife binds. ORDER_EMPTY and CAR_UNBOUND each set their own message. Without
 * arguments, initData returns before the success state is shown; any other type shows the success
 * state with the layout's own text.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.tortelix.mechanicalsowner.R;
import com.lorvinix.base.BaseFragment;

/**
 * 没有内容的页面
 */
public class NoItemFragment extends BaseFragment {
    @BindView(R.id.no_binding_tips)
    TextView noBindingTips;
    @BindView(R.id.no_binding_icon)
    ImageView noBindingIcon;
    @BindView(R.id.no_binding_linear)
    LinearLayout noBindingLinear;
    Unbinder unbinder2;

    /**
     * Values accepted under the key type; any other value leaves the tip text that the layout
     * defines.
     */
    public static final int ORDER_EMPTY = 100;                  //无订单
    public static final int CAR_UNBOUND = 101;                  //车辆未绑定

    int type;                                                   //状态值

    /**
     * Returns a fragment with no arguments, so initData exits early unless setArguments is called
     * on the result.
     */
    public static NoItemFragment newInstance() {
        return new NoItemFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle == null){
            return;
        }
        // A missing key reads as 0, which matches neither case below.
        type = bundle.getInt("type");

        stateView.showSuccess();

        switch (type){
            case ORDER_EMPTY:
                setTipText("暂无订单");
                break;
            case CAR_UNBOUND:
                setTipText("暂未绑定车辆不可接单");
                break;
        }
    }



    /**
     * 设置背景色
     */
    private void setBackgroundColorRes(int color){
        // The color argument is a resource id, resolved against the current context, which must
        // not be null.
        noBindingLinear.setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * 设置图标
     */
    private void setIconRes(int resId){
        noBindingIcon.setImageResource(resId);
    }

    /**
     * 设置文案
     */
    private void setTipText(String value) {
        noBindingTips.setText(value);
    }

    @Override
    protected void onRefreshAction() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_binding_car_layout;
    }

}
