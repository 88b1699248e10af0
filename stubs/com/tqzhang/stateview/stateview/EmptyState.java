// Stand-in for StateView (com.tqzhang.stateview, not served): the empty state.
package com.tqzhang.stateview.stateview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class EmptyState extends BaseStateControl {
    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    protected View onBuildView(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText("\u6682\u65e0\u6570\u636e");
        return tv;
    }
}
