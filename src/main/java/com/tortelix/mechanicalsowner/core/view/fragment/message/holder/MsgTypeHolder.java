/*
 * Draws one entry of the message-type menu (system notices, orders and so on) and reports taps on
 * it. bindItem picks an icon from the item's numeric type and fills in the title, description and
 * time. It shows a dot when the item has new messages and attaches a click handler. That handler
 * passes the type to the OnTypeClickListener given through setListener and then hides the dot. The
 * other private helpers wrap CommonViewUtils, ClickUtils, ActivityNavigator and the MsgBodyDao
 * store.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.message.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.MsgTypeBean;
import com.tortelix.mechanicalsowner.greendao.dao.MsgBodyDao;
import com.tortelix.mechanicalsowner.greendao.entity.JpushMsgBodyDbBean;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

/**
 * @describe 消息类型菜单，如：系统通知、订单信息等
 */

public class MsgTypeHolder extends AbsItemHolder {


    /**
     * Null until setListener is called; until then a tap only hides the dot.
     */
    private OnTypeClickListener listener;
    private int[] iconResIds = new int[]{
             R.mipmap.icon_msg_system,  R.mipmap.icon_msg_order,
             R.mipmap.icon_msg_login,  R.mipmap.icon_msg_identification,  R.mipmap.icon_msg_account};


    public MsgTypeHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object data) {
        bindItem((ViewHolder) holder, (MsgTypeBean) data);
    }

    public BaseHolder b(View itemView) {
        return createViewHolder(itemView);
    }

    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    protected void bindItem(@NonNull final ViewHolder holder, @NonNull final MsgTypeBean data) {
        if (data == null) return;
        // Only types 1, 4, 5 and 6 load an icon; other values leave iconIv untouched.
        int type = data.getType();
        if (type == 1) {

            CommonViewUtils.loadImageRes(holder.iconIv, R.mipmap.icon_msg_system);
        } else if (type == 4) {

            CommonViewUtils.loadImageRes(holder.iconIv, R.mipmap.icon_msg_order);
        } else if (type == 5) {

            CommonViewUtils.loadImageRes(holder.iconIv, R.mipmap.icon_msg_account);
        }else if (type == 6) {
            CommonViewUtils.loadImageRes(holder.iconIv, R.mipmap.icon_msg_exception);
        }
        holder.titleTv.setText(data.getTitle());
        // Both optional views are hidden first because the holder may be rebound to another item.
        // Each is shown again only when its text is non-empty, meaning not null and not zero
        // length.
        holder.msgContent.setVisibility(View.GONE);
        holder.timeTv.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(data.getDesc())) {
            holder.msgContent.setVisibility(View.VISIBLE);
            holder.msgContent.setText(data.getDesc());
        }
        if (!TextUtils.isEmpty(data.getTime())) {
            holder.timeTv.setVisibility(View.VISIBLE);
            holder.msgContent.setVisibility(View.VISIBLE);
            holder.timeTv.setText(data.getTime());
        }
        setVisible(holder.point_iv,data.isHasNewMsg());
        // The lambda captures type from this bind, so a tap on a row bound to a type-4 item calls
        // onTypeClick(4).
        holder.itemRl.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;


            if (listener != null) {
                listener.onTypeClick(type);
            }
            // This hides the dot only in this view. data.isHasNewMsg() is not changed, so the next
            // bind of the same item sets the dot from that flag again.
            setVisible(holder.point_iv,false);

        });
    }

    /**
     * Finds the stored push message for the given type, marks it used and then deletes it through
     * the DAO. If no message of that type is stored, nothing happens.
     */
    private void markMsgUsed(int type) {
        MsgBodyDao msgBodyDao = MsgBodyDao.getMsgBodyInstance();
        JpushMsgBodyDbBean msg = msgBodyDao.findByType(type);
        if (msg != null) {
            msg.setHasUsed(true);
            msgBodyDao.deleteEntity(msgBodyDao.getDao(), msg);
        }
    }


    private void jumpTo(Class<?> cls) {
        ActivityNavigator.startActivity(mContext, cls);
    }

    private void setText(TextView tv, String text) {
        CommonViewUtils.setTextSafely(tv, text);
    }

    /**
     * Shows order_ll and title_center_tv as opposites: true shows order_ll and hides
     * title_center_tv, and false does the reverse.
     */
    private void setOrderVisible(ViewHolder holder, boolean isOrder) {
        CommonViewUtils.setVisibleOrInvisible(holder.orderLl, isOrder);
        CommonViewUtils.setVisibleOrInvisible((View) holder.titleCenterTv, !isOrder);
    }

    private void showToast(String msg) {
        ClickUtils.toast(mContext, msg);
    }

    private void setVisible(View view, boolean visible) {
        CommonViewUtils.setVisibleOrInvisible(view, visible);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_msg_type;
    }

    /**
     * Click handlers read this field when tapped, not when bound, so a later replacement affects
     * rows that are already bound.
     */
    public void setListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Not static, so each holder keeps a reference to the MsgTypeHolder that created it. Its
     * fields are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends BaseHolder {
        @BindView(R.id.item_rl)
        RelativeLayout itemRl;
        @BindView(R.id.point_iv)
        View point_iv;
        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.order_ll)
        LinearLayout orderLl;
        @BindView(R.id.title_center_tv)
        TextView titleCenterTv;
        @BindView(R.id.msg_content)
        TextView msgContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTypeClickListener {
        void onTypeClick(int type);
    }
}
