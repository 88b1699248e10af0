/*
 * Shows a dialog five sixths of the screen wide, with a grid password field and one of two amount
 * layouts, and hands the finished password to a callback. The constructor shows and sizes the
 * window, then starts in the withdrawal layout by calling showAmounts. It also wires the close
 * icon and the password listener. showAmounts and showNeedPay both go through switchPayMode, so
 * only one amount row is visible at a time. When input finishes, the keyboard is hidden; 500 ms
 * later the callback gets the password and the dialog dismisses itself.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.SoftInputHelper;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lorvinix.dialog.BaseDialog;
import com.lorvinix.util.ClickUtils;

/**
 * @Description: 密码输入对话框
 */
public class PayDialog extends BaseDialog {
    private ValueCallback<String> callback;
    private Activity activity;
    /**
     * Set once the delayed result has been delivered. Later onInputFinish calls then return at
     * once, so the callback does not fire a second time.
     */
    boolean passwordEntered = false;
    @BindView(R.id.close_tv)
    ImageView closeTv;
    @BindView(R.id.all_money_tv)
    TextView allMoneyTv;
    @BindView(R.id.hand_money_tv)
    TextView handMoneyTv;
    @BindView(R.id.pswView)
    GridPasswordView pswView;
    @BindView(R.id.get_money_ll)
    LinearLayout getMoneyLl;
    @BindView(R.id.need_pay_money_tv)
    TextView needPayMoneyTv;
    @BindView(R.id.balance_pay_ll)
    LinearLayout balancePayLl;

    public PayDialog(Activity context, ValueCallback<String> callback) {
        super(context, R.layout.dialog_draw_meney);
        this.callback = callback;
        this.activity = context;
        initWindow();
        setCanceledOnTouchOutside(false);
        showAmounts("", "");
        closeTv.setOnClickListener(v -> dismiss());
        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onInputFinish(String psw) {
                if(passwordEntered) {
                    return;
                }
                SoftInputHelper.toggleKeyboard(activity, false);
                // The delay is posted on the close icon's handler. The dialog dismisses itself
                // after delivering the password, so the caller does not need to dismiss it.
                closeTv.postDelayed(() -> {
                    passwordEntered = true;
                    if (callback != null) {
                        callback.onResult(psw);
                    }
                    PayDialog.this.dismiss();
                }, 500);
            }

            @Override
            public void onTextChanged(String psw) {

            }
        });

    }

    /**
     * 展示应付款金额数量
     */
    public void showAmounts(String yunFu, String deposit) {
        switchPayMode(false);
        CommonViewUtils.setTextSafely(allMoneyTv, "¥" + ClickUtils.formatAmount(yunFu));
        // The fee line is fixed text and does not depend on the method's arguments.
        CommonViewUtils.setTextSafely(handMoneyTv, "手续费：2.00元/笔");
    }

    /**
     * 展示余额支付总金额 明细不显示
     */
    public void showNeedPay(String money) {
        switchPayMode(true);
        CommonViewUtils.setTextSafely(needPayMoneyTv, "¥" + ClickUtils.formatAmount(money));
    }

    private void switchPayMode(boolean isBalancePay) {
        // True shows the balance row and hides the withdrawal row; false does the reverse.
        CommonViewUtils.setVisibleOrGone(getMoneyLl, !isBalancePay);
        CommonViewUtils.setVisibleOrGone(balancePayLl, isBalancePay);
    }


    @Override
    public void initWindow() {
        show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Integer math: a 1080-pixel-wide screen gives 1080 * 5 / 6 = 900.
        attributes.width = getScreenWidth(context) * 5 / 6;
        getWindow().setAttributes(attributes);
    }
}
