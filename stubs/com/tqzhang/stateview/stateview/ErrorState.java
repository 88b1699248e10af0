// Stand-in for StateView (com.tqzhang.stateview, not served): the error state (click to retry).
package com.tqzhang.stateview.stateview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class ErrorState extends BaseStateControl {
    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    protected View onBuildView(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText("\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u8bd5");
        return tv;
    }
}
