/*
 * Guide dialog with a confirm button and a close icon. Each one notifies an optional GuideListener
 * and then dismisses the dialog. The constructor already shows the dialog, so setListener is
 * called on a visible dialog; taps before that only dismiss.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseDialog;

/**
 * @Description: 接单引导弹框dailog
 */
public class ReceiveOrderGuideDialog extends BaseDialog {

    public ReceiveOrderGuideDialog(@NonNull Context context) {
        super(context);
        show();
    }

    private GuideListener listener;

    @OnClick({R.id.receive_order, R.id.close_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receive_order:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.close_img:
                if (listener != null) {
                    listener.onClose();
                }
                break;
            default:
                break;
        }
        // Runs for both bound ids, so either button closes the dialog after its callback.
        dismiss();
    }


    public interface GuideListener {
        void onConfirm();

        void onClose();
    }

    public void setListener(GuideListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guide_finish;
    }

    @Override
    protected void initView() {

    }
}
