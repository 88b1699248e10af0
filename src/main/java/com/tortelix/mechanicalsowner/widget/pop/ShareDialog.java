/*
 * A full-width share sheet anchored to the bottom of the screen that shows itself on construction.
 * Each tapped channel row becomes a SHARE_MEDIA value, which is passed to the OnShareListener
 * before the sheet dismisses. The cancel row only dismisses, and a touch outside does not close
 * the sheet.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog extends BaseDialog {
    /**
     * Receives the chosen channel. When it is null, picking a channel neither reports the channel
     * nor dismisses the sheet.
     */
    private OnShareListener listener;
    /**
     * The last channel picked. Nothing resets it, so it stays set after a pick.
     */
    private SHARE_MEDIA shareChannel;

    public ShareDialog(Context context, OnShareListener listener) {
        super(context);
        this.listener = listener;
        // show runs last, after the listener is stored, so any click already finds it.
        show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isFullWidth() {
        return true;
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(false);
    }

    public interface OnShareListener {
        void onShare(SHARE_MEDIA shareChannel);
    }

    @OnClick({R.id.friend_ll, R.id.wchat_ll, R.id.qq_ll, R.id.qq_zone_ll, R.id.weibo_ll, R.id.cancel_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.friend_ll:
                // 朋友圈
                shareChannel = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.wchat_ll:
                // 微信
                shareChannel = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.qq_ll:
                // QQ
                shareChannel = SHARE_MEDIA.QQ;
                break;
            case R.id.qq_zone_ll:
                // QQ空间
                shareChannel = SHARE_MEDIA.QZONE;
                break;
            case R.id.weibo_ll:
                // 微博
                shareChannel = SHARE_MEDIA.SINA;
                break;
            case R.id.cancel_share:
                // 取消分享
                dismiss();
                break;
        }
        // A first tap on cancel leaves shareChannel null, so only the dismiss in the switch runs.
        if (shareChannel != null && listener != null) {
            listener.onShare(shareChannel);
            dismiss();
        }
    }
}
