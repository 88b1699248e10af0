package com.tortelix.mechanicalsowner.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseDialog;

/**
 * 通用提示弹框：标题 + 内容，左（取消）右（确定）两个按钮或一个居中按钮。
 */
public class CommonHintDialog extends BaseDialog {

    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.bottom_center)
    TextView bottom_center;
    @BindView(R.id.two_btn_ll)
    LinearLayout twoBtnLl;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.close_icon_iv)
    ImageView closeIconIv;
    @BindView(R.id.title_ll)
    LinearLayout titleLl;

    private ConfirmListener confirmListener;
    private OnCenterClickListener centerClickListener;
    private CloseListener closeListener;

    public CommonHintDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
        // 构造即显示：调用方只设置内容与回调（SystemSetting 清理缓存、ActivityNavigator 拨号、定位提示等不再调用 show()）
        show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_hint;
    }

    @Override
    protected void initView() {
        // 控件在构造时已绑定，内容由调用方在显示前设置
    }

    @OnClick({R.id.close_img, R.id.cancel_tv, R.id.bottom_center, R.id.close_icon_iv, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                if (confirmListener != null) {
                    confirmListener.onCancel();
                }
                break;
            case R.id.sure_tv:
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                break;
            case R.id.bottom_center:
                if (centerClickListener != null) {
                    centerClickListener.onCenterClick();
                }
                break;
            case R.id.close_img:
            case R.id.close_icon_iv:
                if (closeListener != null) {
                    closeListener.onClose();
                }
                break;
            default:
                break;
        }
        dismiss();
    }

    private int color(int colorRes) {
        return getContext().getResources().getColor(colorRes);
    }

    /** 内容 */
    public void setContent(String text) {
        titleLl.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        content.setText(text);
    }

    /** 内容 + 标题 */
    public void setContent(String text, String title) {
        setMessageWithTitle(text, title);
    }

    public void setMessage(String text) {
        setContent(text);
    }

    /** 设置内容并显示 */
    public void showMessage(String text) {
        setContent(text);
        show();
    }

    /** 标题 + 内容 */
    public void setMessageWithTitle(String message, String title) {
        content.setVisibility(View.GONE);
        titleLl.setVisibility(View.VISIBLE);
        titleTv.setText(title);
        contentTv.setText(message);
    }

    public void setContentColor(int colorRes) {
        content.setTextColor(color(colorRes));
        contentTv.setTextColor(color(colorRes));
    }

    public void setMessageColor(int colorRes) {
        setContentColor(colorRes);
    }

    public void setContentSize(int sp) {
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setTextSize(int sp) {
        setContentSize(sp);
    }

    /** 右边（确定）按钮文字 */
    public void setConfirmText(String text) {
        if (!TextUtils.isEmpty(text)) {
            sureTv.setText(text);
        }
    }

    public void setRightText(String text) {
        setConfirmText(text);
    }

    /** 左边（取消）按钮文字 */
    public void setCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            cancelTv.setText(text);
        }
    }

    public void setLeftText(String text) {
        setCancelText(text);
    }

    public void setConfirmTextColor(int colorRes) {
        sureTv.setTextColor(color(colorRes));
    }

    public void setConfirmColor(int colorRes) {
        setConfirmTextColor(colorRes);
    }

    public void setRightTextColor(int colorRes) {
        setConfirmTextColor(colorRes);
    }

    public void setCancelTextColor(int colorRes) {
        cancelTv.setTextColor(color(colorRes));
    }

    public void setCancelColor(int colorRes) {
        setCancelTextColor(colorRes);
    }

    public void setLeftTextColor(int colorRes) {
        setCancelTextColor(colorRes);
    }

    /** 只显示居中的一个按钮 */
    public void setSingleButton(boolean single) {
        twoBtnLl.setVisibility(single ? View.GONE : View.VISIBLE);
        bottom_center.setVisibility(single ? View.VISIBLE : View.GONE);
    }

    /** 居中按钮文字（同时切换为单按钮） */
    public void setCenterText(String text) {
        setSingleButton(true);
        if (!TextUtils.isEmpty(text)) {
            bottom_center.setText(text);
        }
    }

    public void setCenterButtonText(String text) {
        setCenterText(text);
    }

    /** 隐藏取消按钮，只留确定 */
    public void setHideCancel(boolean hide) {
        cancelTv.setVisibility(hide ? View.GONE : View.VISIBLE);
        line.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void setCancelOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    public void showDialog() {
        show();
    }

    public void setOnClick(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    /** 认证提示：确定/取消回调 */
    public void setIdentification(ConfirmListener listener) {
        setOnClick(listener);
    }

    public void setOnClickCenter(OnCenterClickListener listener) {
        this.centerClickListener = listener;
    }

    public void setOnCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public interface OnCenterClickListener {
        void onCenterClick();
    }

    public interface CloseListener {
        void onClose();
    }
}
