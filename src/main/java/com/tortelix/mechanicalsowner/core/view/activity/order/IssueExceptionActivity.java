/*
 * Lists issue exceptions in one of two modes, chosen by the intent's type extra. The unsolved mode
 * shows a title-bar action that opens a second instance in solved mode, while the solved mode
 * shows a fixed title. The list itself is a fragment that receives the same type. In unsolved mode
 * the title is filled in later from an EventBus message that carries a count.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.order.IssueExceptionListFragment;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

public class IssueExceptionActivity extends AbsLifecycleActivity {
    private int exceptionType = 0;
    public static final int TYPE_UNSOLVED = 0;
    public static final int TYPE_SOLVED = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();
        // If the extra is missing, the mode falls back to TYPE_UNSOLVED.
        exceptionType = getIntent().getIntExtra("type", TYPE_UNSOLVED);
        if (exceptionType == TYPE_UNSOLVED) {
            setTitleRightText(getString(R.string.has_solved));
        } else
            setTitleText(getString(R.string.solved_exception));
        setTitleRightTextColor(ContextCompat.getColor(context, R.color.color_108ee9));
        // The listener is attached in both modes and always starts a new activity with type 1,
        // which is the value of TYPE_SOLVED.
        setTitleRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick())
                    return;
                Intent intent = new Intent(context, IssueExceptionActivity.class);
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }
        });
        IssueExceptionListFragment fragment = new IssueExceptionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", exceptionType);
        fragment.setArguments(bundle);
        replaceFragment(fragment, R.id.fragment_content);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue;
    }

    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage msg) {
        if (msg == null) {
            return;
        }
        // Events with code 1047 must carry an Integer under "count" in their map. That value is
        // unboxed and formatted into the issue_exception string, which becomes the title.
        if (msg.getCode() == 1047) {
            int count = (Integer) msg.getMap().get("count");
            setTitleText(String.format(getResources().getString(R.string.issue_exception), count));
        }
    }
}
