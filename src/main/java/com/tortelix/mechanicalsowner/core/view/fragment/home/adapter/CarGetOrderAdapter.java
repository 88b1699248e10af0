/*
 * Shows a list of order records in a list widget, one row per order, with price, addresses,
 * distance, dates, work days and trip count. getView reuses a recycled row when one is passed in;
 * otherwise it inflates item_get_order and stores a ViewHolder on it as its tag. It then refills
 * the text fields from the order at that position. Tapping the row hands the order's project order
 * id to the OrderClickListener, while tapping getOrderTv posts an EventMessage carrying the same
 * id on the default EventBus. setOrders only swaps the list reference and does not notify the
 * view.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.GetOrderInfor;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class CarGetOrderAdapter extends BaseAdapter {
    private Context context;
    private OrderClickListener listener;//点击事件监听
    private int listType;
    private List<GetOrderInfor.DataBean.QueryResultBean> orders;


    public CarGetOrderAdapter(Context context,  List<GetOrderInfor.DataBean.QueryResultBean> orders,
                               OrderClickListener listener,
                              int listType) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
        this.listType = listType;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown. getView indexes orders directly, so
        // it relies on this count staying in step with the list.
        return null == orders ? 0 : orders.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the order record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        View v = view;
        // The order is read before any view work. i must be below orders.size().
        final GetOrderInfor.DataBean.QueryResultBean order = orders.get(i);
        // Null means there is no recycled row to reuse. A new row is inflated and its holder is
        // cached in the tag, so later reuse skips the view lookups.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_get_order, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        // Pricing mode 1 shows the fixed price and 0 shows the estimated price. Any other mode
        // writes nothing, so a recycled row keeps the price text of the order it showed before.
        if (order.getPricingMode()==1) {
            holder.money.setText(order.getFixedPrice()+"");
        } else if (order.getPricingMode()==0) {
            holder.money.setText(order.getEstimatePrice()+"");
        }

        holder.startDate.setText(order.getStartDate());
        holder.endDate.setText(order.getEndDate());
        holder.startAddress.setText(order.getProjectAddress());
        holder.endAddress.setText(order.getSiteAddress());
        holder.siteName.setText(order.getSiteName());
        // Numbers are joined with unit suffixes for days, kilometres and estimated trips. For
        // example, work day 3 gives "3天".
        holder.dayCount.setText(order.getWorkDay()+"天");
        holder.km.setText(order.getEstimateMiles()+"公里");
        holder.preCount.setText(order.getRouteCount()+"趟(预计)");
        // A new listener is set on every bind. It replaces the one from the row's previous order,
        // so the click always refers to the order currently shown.
        holder.parentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // The listener may be null, since both the constructor and setOnItemClickListener
                // accept any value. In that case the tap does nothing.
                if (null != listener) {
                    listener.onOrderClick(order.getProjectOrderId());
                }
            }
        });
        holder.getOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // This path skips the listener. It posts an EventMessage with code 1019 on the
                // default EventBus, with a map that holds the order id under the key "orderId".
                EventMessage message= new EventMessage(1019);
                HashMap<String, Object> map = new HashMap<>();
                map.put("orderId", order.getProjectOrderId());
                message.setMap(map);
                EventBus.getDefault().post(message);
            }
        });
        return v;
    }

    /**
     * Holds the row's child views. ButterKnife.bind fills them through the matching ViewBinding
     * class, so getView can skip repeated lookups.
     */
    class ViewHolder {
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
        @BindView(R.id.day_count)
        TextView dayCount;
        @BindView(R.id.end_date)
        TextView endDate;
        @BindView(R.id.date_ll)
        LinearLayout dateLl;
        @BindView(R.id.get_order_tv)
        TextView getOrderTv;
        @BindView(R.id.parent_rl)
        RelativeLayout parentRl;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void setViewVisible(View view, boolean visible) {
        CommonViewUtils.setVisibleOrGone(view, visible);
    }

    /**
     * Null or empty content is skipped, and the view keeps its current text.
     */
    private void setTextIfNotEmpty(TextView view, String content) {
        if (!TextUtils.isEmpty(content)) {
            CommonViewUtils.setTextSafely(view, content);
        }
    }

    /**
     * Replaces the row-tap listener. Rows bound earlier use the new one too, because their click
     * handlers read this field at tap time.
     */
    public void setOnItemClickListener(OrderClickListener listener) {
        this.listener = listener;
    }

    public void setOrders(List<GetOrderInfor.DataBean.QueryResultBean> orders) {
        this.orders = orders;
    }

    /**
     * Receives the project order id of the row whose background was tapped.
     */
    public interface OrderClickListener {
        void onOrderClick(long id);

    }

    public CharSequence[] getOptions() {
        return new CharSequence[]{
        };
    }
}
