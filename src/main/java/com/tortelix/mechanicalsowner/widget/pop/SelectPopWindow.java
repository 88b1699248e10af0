/*
 * Builds a bottom-anchored dialog with two option rows and a cancel row, and shows it as soon as
 * it is created. Type 1 selects one caption pair and any other type selects the other. The
 * constructor inflates the layout, binds the views, sets the captions, and sizes the window to
 * full width at the bottom before calling show(). A tap on any of the three rows goes to onClick,
 * which reports index 0 or 1 for the first two rows and dismisses the dialog in every case.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;

/**
 * 底部选择弹框：两个选项加“取消”。type 1 拍照 / 从相册选择，type 2 保存图片 / 分享。
 */
public class SelectPopWindow extends Dialog {

    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.textview3)
    TextView textview3;
    @BindView(R.id.rl3)
    RelativeLayout rl3;

    private final SelectListener listener;

    public SelectPopWindow(Activity activity, int type, SelectListener listener) {
        super(activity);
        this.listener = listener;
        // Window features must be requested before setContentView, because Android rejects them
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_pop);
        // Binding has to follow setContentView, since the bound ids exist only in the inflated
        // layout; before it the text views would be null.
        ButterKnife.bind(this);
        // Any value other than 1, such as 0 or 2, takes the save/share captions.
        if (type == 1) {
            textview1.setText("拍照");
            textview2.setText("从相册选择");
        } else {
            textview1.setText("保存图片");
            textview2.setText("分享");
        }
        textview3.setText("取消");
        // getWindow may return null, so gravity and width are applied only when a window exists.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    @OnClick({R.id.rl1, R.id.rl2, R.id.rl3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl1:
                if (listener != null) {
                    listener.onSelect(0);
                }
                break;
            case R.id.rl2:
                if (listener != null) {
                    listener.onSelect(1);
                }
                break;
            // The cancel row lands here and reports nothing to the listener, but the dialog still
            // closes below.
            default:
                break;
        }
        dismiss();
    }

    public interface SelectListener {
        void onSelect(int index);
    }
}
