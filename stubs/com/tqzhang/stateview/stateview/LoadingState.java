// Stand-in for StateView (com.tqzhang.stateview, not served): the loading state.
package com.tqzhang.stateview.stateview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

public class LoadingState extends BaseStateControl {
    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    protected View onBuildView(Context context) {
        return new ProgressBar(context);
    }

    @Override
    protected boolean onRetry(Context context, View view) {
        return true;
    }
}
