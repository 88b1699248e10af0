package com.tortelix.mechanicalsowner.widget.pop;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.dialog.BaseDialog;

/**
 * 描述：领取成功提示
 */
public class TakeCardSuccessDialog extends BaseDialog {

    @BindView(R.id.i_know_tv) TextView iKnowTv;
    private KnowCountDownTimer countDownTimer;

    public TakeCardSuccessDialog(Context context, BaseDialog.DialogListener listener) {
        super(context, R.layout.dialog_take_card_success, listener);
        initViews();

        showDialog();
    }

    private void initViews() {
        CommonViewUtils.underlineText(iKnowTv);

        // With 3000 ms total and 1000 ms steps, each tick writes millisUntilFinished/1000; integer
        // division truncates, so 2999 ms shows 2s.
        countDownTimer = new KnowCountDownTimer(3000, 1000);
        countDownTimer.start();

        // Cancelling on dismiss stops later ticks from writing into a dialog that has closed;
        // setting the field to null makes repeat dismissals skip the cancel.
        setOnDismissListener(dialogInterface -> {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        });

        // Any tap, even during the countdown, sends action 0 and then dismisses, which also
        // cancels the timer through the listener above.
        CommonViewUtils.setClickListenerFiltered(iKnowTv, v -> {
            listener.onAction(0);
            dismiss();
        });
    }

    /**
     * 描述：倒计时
     */
    public class KnowCountDownTimer extends CountDownTimer {
        //millisInFuture：总时长，countDownInterval；时间间隔(ms)
        public KnowCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override public void onTick(long millisUntilFinished) { // 每隔countDownInterval毫秒回调一次onTick()方法
            CommonViewUtils.setTextSafely(iKnowTv, "我知道了(" + millisUntilFinished / 1000 + "s)");
        }

        @Override public void onFinish() { // 倒计时结束时回调该方法
            CommonViewUtils.setTextSafely(iKnowTv, "我知道了");
        }
    }

}
