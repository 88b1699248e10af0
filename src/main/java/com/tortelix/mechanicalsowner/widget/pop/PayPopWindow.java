/*
 * Bottom-anchored, full-width dialog that shows an amount to pay and lets the user pick one of
 * four payment ways before confirming. The constructor keeps the pay info and shows the dialog.
 * When the info's type is 0, initView fills both amount texts and preselects the first way.
 * Tapping a way row stores its index in selectedWay and redraws the check marks. Confirm hands
 * that index to the listener and dismisses. The TYPE_ constants serve both as listener values and
 * as indices into selectImages, so their order must match the bound image order.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseDialog;
import com.tortelix.mechanicalsowner.core.data.bean.BasePayBean;
import com.tortelix.mechanicalsowner.core.data.bean.PayWayInfor;
import com.tortelix.mechanicalsowner.core.data.bean.TempDriverPayInfo;

import java.text.DecimalFormat;
import java.util.List;

public class PayPopWindow extends BaseDialog {

    @BindView(R.id.pay_real_money)
    TextView payRealMoney;
    @BindView(R.id.pay_confirm)
    TextView payConfirm;
    @BindView(R.id.pay_close)
    ImageView closeImage;
    @BindView(R.id.pay_type_linear)
    LinearLayout typeLinear;
    @BindView(R.id.zhifu_pay_linear)
    RelativeLayout zhifuLinear;
    @BindView(R.id.wei_pay_linear)
    RelativeLayout weiLinear;
    @BindView(R.id.union_pay_linear)
    RelativeLayout unionLinear;
    @BindView(R.id.walet_pay_linear)
    RelativeLayout waletLinear;
    @BindView(R.id.wait_to_pay)
    TextView waitToPay;

    /**
     * Order matters: index i holds the check mark for the way whose TYPE_ constant equals i.
     */
    @BindViews({R.id.zhifu_pay_select, R.id.wei_pay_select, R.id.union_pay_select, R.id.walet_pay_select})
    ImageView[] selectImages;

    private PayTypeListener listener;//支付方式改变监听

    /**
     * -1 means no way is chosen, and confirmPay refuses to continue in that state.
     */
    private int selectedWay = -1;

    private TempDriverPayInfo payInfo;


    public PayPopWindow(Activity context, BasePayBean payInfo) {
        super(context);
        // The cast needs a TempDriverPayInfo; any other BasePayBean subtype throws
        // ClassCastException here.
        this.payInfo = (TempDriverPayInfo) payInfo;
        show();
    }

    @Override
    protected void initView() {
        if (payInfo.type == 0) {
            // The "0.00" pattern prints two decimals, so 12.5 becomes "12.50元". The same formatted
            // amount fills the pay_money string template below.
            waitToPay.setText(new DecimalFormat("0.00").format(payInfo.getPayMoney()) + "元");
            String text = String.format(context.getString(R.string.pay_money), new DecimalFormat("0.00").format(payInfo.getPayMoney()));
            payRealMoney.setText(text);
            showPayWays(payInfo.getPayWays());
        }
    }

    @OnClick({R.id.pay_close, R.id.pay_confirm, R.id.zhifu_pay_linear, R.id.wei_pay_linear, R.id.union_pay_linear, R.id.walet_pay_linear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_close:
                dismiss();
                break;
            case R.id.pay_confirm:
                confirmPay();
                break;
            case R.id.zhifu_pay_linear:
                selectedWay = TYPE_ALIPAY;
                highlightSelected(selectedWay);
                break;
            case R.id.wei_pay_linear:
                selectedWay = TYPE_WECHAT;
                highlightSelected(selectedWay);
                break;
            case R.id.union_pay_linear:
                selectedWay = TYPE_UNION;
                highlightSelected(selectedWay);
                break;
            case R.id.walet_pay_linear:
                selectedWay = TYPE_WALLET;
                highlightSelected(selectedWay);
                break;
            default:
                break;
        }
    }

    private void highlightSelected(int selectedWay) {
        // Only the image at index selectedWay gets the selected icon and every other image is
        // cleared. An index outside 0–3, such as -1, therefore clears all the marks.
        for (int i = 0; i < selectImages.length; i++) {
            if (i == selectedWay) {
                selectImages[i].setImageResource(R.mipmap.selected);
            } else {
                selectImages[i].setImageBitmap(null);
            }
        }
    }

    /**
     * 确认支付
     */
    private void confirmPay() {
        // Nothing selected: show a toast and leave the dialog open so the user can pick.
        if (selectedWay == -1) {
            Toast.makeText(context, "请选择支付方式", Toast.LENGTH_LONG).show();
            return;
        }

        if (listener != null) {
            listener.onPayTypeSelected(selectedWay);
        }
        // Dismisses even when no listener is set; in that case the choice is simply dropped.
        dismiss();
    }


    public void setListener(PayTypeListener listener) {
        this.listener = listener;
    }

    private void showPayWays(List<PayWayInfor.DataBean.PayWaysBean> payWays) {
        zhifuLinear.setVisibility(View.VISIBLE);
        weiLinear.setVisibility(View.VISIBLE);
        unionLinear.setVisibility(View.VISIBLE);
        waletLinear.setVisibility(View.VISIBLE);
        // Preselects TYPE_ALIPAY (index 0), so after initView with type 0, confirm works without
        // the user tapping a row.
        selectedWay = 0;
        highlightSelected(selectedWay);
    }

    public static final int TYPE_ALIPAY = 0;
    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_UNION = 2;
    public static final int TYPE_WALLET = 3;

    //支付方式选择的回调
    public interface PayTypeListener {
        void onPayTypeSelected(int wayId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popwindow_pay_layout;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isFullWidth() {
        return true;
    }
}
