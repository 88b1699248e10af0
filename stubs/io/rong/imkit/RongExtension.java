// Stand-in for RongCloud IMKit (io.rong.imkit.RongExtension): the chat input bar (an edit text) of a conversation
// with a target.
package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class RongExtension extends LinearLayout {

    private final EditText inputEditText;
    private String targetId;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputEditText = new EditText(context);
        addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
