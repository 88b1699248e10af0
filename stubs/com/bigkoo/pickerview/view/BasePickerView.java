// Stand-in for com.contrarywind:Android-PickerView (view.BasePickerView): a bottom dialog with a top bar
// (id rv_topbar: cancel, title, submit) above the wheels that subclasses add.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BasePickerView {

    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout rootView;
    protected final LinearLayout wheelsLayout;
    protected final TextView cancelTv;
    protected final TextView titleTv;
    protected final TextView submitTv;

    protected BasePickerView(Context context, PickerStyle style) {
        this.context = context;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(style.bgColor);
        RelativeLayout topBar = new RelativeLayout(context);
        int topBarId = context.getResources().getIdentifier("rv_topbar", "id", context.getPackageName());
        topBar.setId(topBarId != 0 ? topBarId : View.generateViewId());
        topBar.setBackgroundColor(style.titleBgColor);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        cancelTv = new TextView(context);
        cancelTv.setText(style.cancelText);
        cancelTv.setTextColor(style.cancelColor);
        cancelTv.setPadding(pad, pad, pad, pad);
        RelativeLayout.LayoutParams lpCancel = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpCancel.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topBar.addView(cancelTv, lpCancel);
        titleTv = new TextView(context);
        titleTv.setText(style.titleText);
        titleTv.setTextColor(style.titleColor);
        titleTv.setTextSize(style.titleSize);
        RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpTitle.addRule(RelativeLayout.CENTER_IN_PARENT);
        topBar.addView(titleTv, lpTitle);
        submitTv = new TextView(context);
        submitTv.setText(style.submitText);
        submitTv.setTextColor(style.submitColor);
        submitTv.setPadding(pad, pad, pad, pad);
        RelativeLayout.LayoutParams lpSubmit = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpSubmit.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        topBar.addView(submitTv, lpSubmit);
        rootView.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheelsLayout = new LinearLayout(context);
        rootView.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // In this stub a Dialog is used in both modes, and with isDialog false it is only pinned
        // to the bottom at full width. The library instead adds the picker to the activity's decor
        // view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(style.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null && !style.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancelTv.setOnClickListener(v -> dismiss());
        submitTv.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
    }

    protected abstract void onSubmit(View v);

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
