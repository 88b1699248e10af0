/*
 * Changes the Rong IM input extension bar: it trims the default plugin list and records the input
 * box and target id of the extension it is attached to.
 */
package com.tortelix.mechanicalsowner.im;

import android.widget.EditText;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * @description:  融云在线聊天扩展模块（底部扩展栏的功能添加）
 */
public class ChatExtensionModule extends DefaultExtensionModule {

    EditText inputEditText;
    String targetId;

    @Override
    public void onInit(String appKey) {

        super.onInit(appKey);
    }

    @Override
    public void onConnect(String token) {
        super.onConnect(token);
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        super.onAttachedToExtension(extension);
        // These two fields are overwritten each time the module is attached to an extension.
        inputEditText = extension.getInputEditText();
        targetId = extension.getTargetId();
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {

        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        //去掉第5个默认插件
        pluginModules.remove(4);
        return pluginModules;
    }

    @Override
    public void onDisconnect() {
        super.onDisconnect();
    }

}
