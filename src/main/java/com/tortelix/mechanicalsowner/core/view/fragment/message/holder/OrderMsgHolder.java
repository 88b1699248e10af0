/*
 * Renders one entry of the order-message list. onBindViewHolder casts the item to
 * FindMsgBean.DataBean.QueryResultBean, and bindItem fills the row's title, time and body. The
 * body text comes from parsing the item's content string as JSON into a MsgBody. The title is
 * looked up from the item's template id through PushMsgTypes. The row views come from the nested
 * ViewHoder, and getLayoutResId returns item_order_msg.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.message.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.FindMsgBean;
import com.tortelix.mechanicalsowner.core.data.bean.MsgBody;
import com.tortelix.mechanicalsowner.push.jpush.bean.PushMsgTypes;
import com.tortelix.mechanicalsowner.util.JsonUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

/**
 * @describe 消息通知列表
 */

public class OrderMsgHolder extends AbsItemHolder {

    private Context context;

    public OrderMsgHolder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object data) {
        // A row holder or item of another type makes these casts throw ClassCastException.
        bindItem((ViewHoder) holder, (FindMsgBean.DataBean.QueryResultBean) data);
    }

    public BaseHolder b(View itemView) {
        return createViewHolder(itemView);
    }

    public OrderMsgHolder.ViewHoder createViewHolder(View itemView) {
        return new ViewHoder(itemView);
    }

    protected void bindItem(@NonNull final ViewHoder holder, @NonNull final FindMsgBean.DataBean.QueryResultBean data) {
        if (data == null) return;
        // content holds a JSON string, and the content view is written only when
        // JsonUtils.fromJson2 returns a MsgBody.
        MsgBody msgBody = JsonUtils.fromJson2(data.getContent(), MsgBody.class);
        if (msgBody != null) {
            holder.content.setText(msgBody.getContent());
        }


        // The title depends only on the template id, not on the parsed body, so it is set whether
        // or not parsing succeeded.
        holder.msgTitle.setText(PushMsgTypes.getMsgDescription(data.getTemplateId()));
        holder.time.setText(data.getCreateTime());

        holder.msgRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickUtils.isFastClick()) return;
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_msg;
    }

    static class ViewHoder extends BaseHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.msg_title)
        TextView msgTitle;
        @BindView(R.id.unPay)
        TextView unPay;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.line_view)
        View lineView;
        @BindView(R.id.msg_rl)
        RelativeLayout msgRl;

        public ViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }



}
