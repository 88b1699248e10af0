// Stand-in for RongCloud IMKit (io.rong.imkit.plugin.IPluginModule): an item of the chat input's "more" panel.
package io.rong.imkit.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;

public interface IPluginModule {

    Drawable obtainDrawable(Context context);

    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, RongExtension extension);
}
