// Stand-in for RongCloud IMKit (io.rong.imkit.DefaultExtensionModule): the kit's default input-bar module. Its
// plugins are the kit's default "more" items for a private chat (image, camera, location, file, voice call);
// they only carry their titles here, clicking them does nothing.
package io.rong.imkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class DefaultExtensionModule {

    private static final String[] DEFAULT_PLUGINS = {"图片", "拍摄", "位置", "文件", "语音通话"};

    private String appKey;
    private String token;
    private RongExtension extension;

    public void onInit(String appKey) {
        this.appKey = appKey;
    }

    public void onConnect(String token) {
        this.token = token;
    }

    public void onAttachedToExtension(RongExtension extension) {
        this.extension = extension;
    }

    public void onDetachedFromExtension() {
        this.extension = null;
    }

    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> modules = new ArrayList<>();
        for (String title : DEFAULT_PLUGINS) {
            modules.add(new TitledPlugin(title));
        }
        return modules;
    }

    public void onDisconnect() {
        this.token = null;
    }

    static class TitledPlugin implements IPluginModule {
        private final String title;

        TitledPlugin(String title) {
            this.title = title;
        }

        @Override
        public Drawable obtainDrawable(Context context) {
            return null;
        }

        @Override
        public String obtainTitle(Context context) {
            return title;
        }

        @Override
        public void onClick(Fragment currentFragment, RongExtension extension) {
        }
    }
}
