// Stand-in for the UnionPay TSM SDK (com.unionpay.tsmservice.widget.UPSaftyKeyboard): the secure keyboard's
// state and listeners. show()/hide()/setActiveEditor() post the messages the project's UPSaftyKeyboardClosure
// handles (0 shown, 1 hidden, 2 editor changed); no real keyboard is drawn.
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Looper;

public class UPSaftyKeyboard {

    OnShowListener onShowListener;
    OnHideListener onHideListener;
    OnEditorChangedListener onEditorChangedListener;
    int currentEditorIndex;
    private boolean showing;
    private final Handler handler = new Handler(Looper.getMainLooper(), new UPSaftyKeyboardClosure(this));

    public void setOnShowListener(OnShowListener listener) {
        this.onShowListener = listener;
    }

    public void setOnHideListener(OnHideListener listener) {
        this.onHideListener = listener;
    }

    public void setOnEditorChangedListener(OnEditorChangedListener listener) {
        this.onEditorChangedListener = listener;
    }

    public boolean show() {
        showing = true;
        handler.sendEmptyMessage(0);
        return true;
    }

    public boolean hide() {
        handler.sendEmptyMessage(1);
        return true;
    }

    public void setActiveEditor(int index) {
        handler.sendMessage(handler.obtainMessage(2, index, 0));
    }

    public boolean isShowing() {
        return showing;
    }

    public int getCurrentEditorIndex() {
        return currentEditorIndex;
    }

    /** 键盘隐藏后的收尾（原 SDK 的合成访问方法）：标记为未显示 */
    static void access$11600(UPSaftyKeyboard keyboard) {
        keyboard.showing = false;
    }

    public interface OnShowListener {
        void onShow();
    }

    public interface OnHideListener {
        void onHide();
    }

    public interface OnEditorChangedListener {
        void onEditorChanged(int index);
    }
}
