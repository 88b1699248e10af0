/*
 * Shows a message passed in the "result" extra; launch puts the text into an intent and starts
 * this screen from the given context.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.lorvinix.base.AbsLifecycleActivity;

public class FeedBackResultActivity extends AbsLifecycleActivity {

    @BindView(R.id.content)
    TextView content;

    private String result;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        // With no intent, result stays null and the view keeps its layout text; a missing extra
        // yields null, which clears the text view.
        if (getIntent() != null) {
            result = getIntent().getStringExtra("result");
            content.setText(result);
        }
    }

    public static void launch(Context context, String result) {
        Intent intent = new Intent(context, FeedBackResultActivity.class);
        intent.putExtra("result", result);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_result;
    }

        protected boolean useButterKnife() {
        return true;
    }
}
