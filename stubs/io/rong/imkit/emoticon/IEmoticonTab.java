// Stand-in for RongCloud IMKit (io.rong.imkit.emoticon.IEmoticonTab): a tab of the chat input's emoticon panel.
package io.rong.imkit.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public interface IEmoticonTab {

    Drawable obtainTabDrawable(Context context);

    View obtainTabPager(Context context);

    void onTableSelected(int position);
}
