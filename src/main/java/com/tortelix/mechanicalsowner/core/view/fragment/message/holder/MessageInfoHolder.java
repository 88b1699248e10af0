/*
 * Shows a message-notification entry whose only behaviour is that a tap on its parent_rl container
 * opens OrderMessageListActivity. onBindViewHolder casts the item to MessageInfor, but bindItem
 * reads nothing from it. The activity is started with the context passed to the constructor.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.message.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.MessageInfor;
import com.tortelix.mechanicalsowner.core.view.activity.message.OrderMessageListActivity;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

/**
 * @describe 消息通知列表
 */

public class MessageInfoHolder  extends AbsItemHolder {

    private Context context;
    public MessageInfoHolder(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object data) {
        bindItem((MessageViewHolder) holder, (MessageInfor) data);
    }

    public BaseHolder b(View itemView) {
        return createViewHolder(itemView);
    }

    public MessageInfoHolder.MessageViewHolder createViewHolder(View itemView) {
        return new MessageViewHolder(itemView);
    }

    protected void bindItem(@NonNull final MessageViewHolder holder, @NonNull final MessageInfor data) {
        // A tap is ignored while ClickUtils.isFastClick() reports true, so rapid taps don't start
        // the activity again and again.
        holder.parentRl.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) return;
            ActivityNavigator.startActivity(context, OrderMessageListActivity.class);
        });

    }
    @Override
    public int getLayoutResId() {
        return R.layout.item_message;
    }
    static class MessageViewHolder extends BaseHolder {
        public RelativeLayout parentRl;
        public MessageViewHolder(View itemView) {
            super(itemView);
            // parent_rl is looked up with findViewById rather than annotation binding, so it is
            // null if item_message has no view with that id.
            parentRl = itemView.findViewById(R.id.parent_rl);
        }
    }
}
