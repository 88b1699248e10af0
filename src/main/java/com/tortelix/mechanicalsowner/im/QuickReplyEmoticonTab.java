/*
 * Adds a quick-reply tab to the Rong IM emoticon panel. The constructor fills a fixed list of
 * eight reply phrases, and obtainTabPager shows them in a ListView backed by QuickReplyAdapter.
 * Tapping a row sends that phrase straight to targetId as a private text message instead of typing
 * it into the input box.
 */
package com.tortelix.mechanicalsowner.im;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:快捷回复表情tab
 */

public class QuickReplyEmoticonTab implements AdapterView.OnItemClickListener, IEmoticonTab {

    /**
     * This list is shared by reference with every adapter built in obtainTabPager, so it also
     * decides what onItemClick sends for each row.
     */
    List<String> replies;

    TextView textView;

    String targetId;

    /**
     * The EditText is kept only as a TextView, and the shown code never reads it.
     */
    public QuickReplyEmoticonTab(EditText textView, String targetId) {

        this.textView = textView;

        this.targetId = targetId;

        replies = new ArrayList<>();

        replies.add("麻烦您快一点,谢谢");
        replies.add("快到了吗");
        replies.add("请按时来提货");
        replies.add("好的");
        replies.add("货已备好");
        replies.add("您的服务很到位，谢谢您");
        replies.add("记得拍照回单传给我");
        replies.add("记得把保险费支付给我");

    }

    @Override
    public Drawable obtainTabDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.account_close);
    }

    @Override
    public View obtainTabPager(final Context context) {
        // A new view and adapter are built on every call, and all of them read the same replies
        // list.
        View view = View.inflate(context, R.layout.view_my_emoticon, null);
        ListView lv_emoticon = (ListView) view.findViewById(R.id.lv_emoticon);
        lv_emoticon.setAdapter(new QuickReplyAdapter(context, replies));
        lv_emoticon.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onTableSelected(int i) {
    }

    /**
     * 快捷回复按钮点击监听
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The row position indexes replies directly, so row 2 sends "请按时来提货". This relies on the
        // adapter listing replies in list order.
        TextMessage myTextMessage = TextMessage.obtain(replies.get(position));
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, myTextMessage);
        // The callbacks are empty, so sending reports no progress, success or error to the user.
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * 快捷回复列表adapter
     */
    static class QuickReplyAdapter extends BaseAdapter {

        LayoutInflater inflater;

        List<String> replies;

        public QuickReplyAdapter(Context context, List<String> replies) {
            this.replies = replies;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list shows zero rows instead of throwing.
            return replies == null ? 0 : replies.size();
        }

        @Override
        public Object getItem(int position) {
            // Null and empty lists both return null. Otherwise, a position out of range still
            // throws from get.
            return replies == null ? null : replies.size() == 0 ? null : replies.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is no recycled view; recycled rows reuse the
            // holder stored in the tag, so scrolling runs only setText.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_emoticon, null);
                holder.textView = (TextView) convertView.findViewById(R.id.tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(replies.get(position));
            return convertView;
        }

        static class ViewHolder {
            TextView textView;
        }
    }
}
