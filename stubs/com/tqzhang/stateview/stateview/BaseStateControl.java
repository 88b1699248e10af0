// Stand-in for StateView (com.tqzhang.stateview, not served): the abstract state view shown over the content.
package com.tqzhang.stateview.stateview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class BaseStateControl {

    public interface OnRefreshListener {
        void onRefresh(View v);
    }

    protected Context mContext;
    protected View rootView;
    protected OnRefreshListener onRefreshListener;

    /** 状态布局id；为0时用 {@link #onBuildView(Context)} 的视图 */
    protected abstract int onCreateView();

    protected View onBuildView(Context context) {
        TextView tv = new TextView(context);
        tv.setText(getClass().getSimpleName());
        return tv;
    }

    protected void onViewCreate(Context context, View view) {
    }

    protected boolean onRetry(Context context, View view) {
        return false;
    }

    public View getRootView(Context context, ViewGroup parent, Object tag) {
        if (rootView == null) {
            mContext = context;
            int layout = onCreateView();
            rootView = layout != 0 ? LayoutInflater.from(context).inflate(layout, parent, false) : onBuildView(context);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRetry(mContext, rootView)) {
                        return;
                    }
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(v);
                    }
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    public void setStateEventListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }
}
