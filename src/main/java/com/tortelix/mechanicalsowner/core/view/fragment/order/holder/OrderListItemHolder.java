/*
 * Renders one order offer in a list: the type icon, the price with its pricing-mode hint, the
 * dates, the addresses, the distance and the expected trip count. The framework inflates the
 * layout from getLayoutResId and builds the ViewHolder with createViewHolder. It then calls
 * onBindViewHolder, which casts the item and passes it to bindOrder. Taps on the card or the
 * take-order button go to one shared OnItemClickListener, set through setOnItemClickListener. Each
 * callback carries the order's project order id.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order.holder;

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
import com.tortelix.mechanicalsowner.core.data.bean.GetOrderInfor;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class OrderListItemHolder extends AbsItemHolder {
    /**
     * Both callbacks receive the bean's project order id, not the list position.
     */
    public interface OnItemClickListener {
        void onItemClick(long orderId); // 身体区域点击回调

        void onGetOrderClick(long orderId); // 接单按钮点击回调
    }

    /**
     * One listener is shared by every row this holder binds. It is null until
     * setOnItemClickListener is called.
     */
    private OrderListItemHolder.OnItemClickListener listener;

    public OrderListItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_get_order;
    }

    public OrderListItemHolder.ViewHolder createViewHolder(View view) {
        return new OrderListItemHolder.ViewHolder(view);
    }

    public BaseHolder b(View view) {
        return createViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object data) {
        // Unchecked cast: items must be QueryResultBean instances.
        bindOrder((ViewHolder) holder, (GetOrderInfor.DataBean.QueryResultBean) data);
    }

    protected void bindOrder(@NonNull final ViewHolder holder, @NonNull final GetOrderInfor.DataBean.QueryResultBean bean) {
        if (bean == null) {
            return;
        }
        // A non-empty type of "1" or "2" picks its matching icon. A null or empty type falls back
        // to the type-1 icon.
        if (!TextUtils.isEmpty(bean.getOrderType())) {
            if (bean.getOrderType().equals("1")) {
                holder.orderTypeIv.setImageResource(R.mipmap.order_type_1);
            } else if (bean.getOrderType().equals("2")) {
                holder.orderTypeIv.setImageResource(R.mipmap.order_type_2);
            }
        } else {
            holder.orderTypeIv.setImageResource(R.mipmap.order_type_1);
        }
        // Mode 1 shows the fixed price with the fixed-price hint, and mode 0 shows the estimated
        // unit price with the estimate hint. For example, mode 1 with fixed price 300 shows 300
        // and (一口价).
        if (bean.getPricingMode() == 1) {
            // Appending the empty string turns the number into its text form.
            holder.money.setText(bean.getFixedPrice() + "");
            holder.priceModeHint.setText("(一口价)");
        } else if (bean.getPricingMode() == 0) {
            holder.money.setText(bean.getEstimatePrice() + "");
            holder.priceModeHint.setText("(预计单价)");
        }
        holder.startDate.setText(bean.getStartDate());
        holder.startAddress.setText(bean.getProjectAddress());
        holder.endAddress.setText(bean.getSiteAddress());
        holder.siteName.setText(bean.getSiteName());
        // The miles and the route count get unit suffixes, so 12 becomes 12公里 and 3 becomes
        // 3趟(预计).
        holder.km.setText(bean.getEstimateMiles() + "公里");
        holder.preCount.setText(bean.getRouteCount() + "趟(预计)");

        // Both listeners are replaced on each bind and read the listener field only when tapped. A
        // listener set after rows exist therefore still takes effect.
        holder.parentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Without a listener, taps are dropped silently.
                if (listener != null) {
                    listener.onItemClick(bean.getProjectOrderId());
                }
            }
        });

        // Fast repeat taps are filtered the same way as on the card, so one tap gives at most one
        // take-order callback.
        holder.getOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onGetOrderClick(bean.getProjectOrderId());
                }
            }
        });
    }

    /**
     * Replaces any earlier listener for all rows, including ones already bound.
     */
    public void setOnItemClickListener(OrderListItemHolder.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Declared static, so this ViewHolder holds no reference to the outer OrderListItemHolder.
     */
    static
    class ViewHolder extends BaseHolder {
        @BindView(R.id.order_type)
        TextView orderType;
        @BindView(R.id.order_type_iv)
        ImageView orderTypeIv;
        @BindView(R.id.money_hint)
        TextView moneyHint;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.pre_count)
        TextView preCount;
        @BindView(R.id.left_ll)
        LinearLayout leftLl;
        @BindView(R.id.start_address)
        TextView startAddress;
        @BindView(R.id.km)
        TextView km;
        @BindView(R.id.site_name)
        TextView siteName;
        @BindView(R.id.end_address)
        TextView endAddress;
        @BindView(R.id.start_date)
        TextView startDate;
        @BindView(R.id.get_order_tv)
        TextView getOrderTv;
        @BindView(R.id.price_mode_hint)
        TextView priceModeHint;
        @BindView(R.id.parent_rl)
        RelativeLayout parentRl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
