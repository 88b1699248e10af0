package com.tortelix.mechanicalsowner.core.view.fragment.account.holder;

import android.content.Context;
import android.content.Intent;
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
import com.tortelix.mechanicalsowner.core.data.bean.HomeChildBean;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

/**
 * 进行中或者已经结束的订单列表的item
 */
public class HomeChildAccountItemHolder extends AbsItemHolder {
    private Context context;

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        HomeChildBean.DataEntity.OrderListEntity dateBean = (HomeChildBean.DataEntity.OrderListEntity) item;
        bindOrderItem(viewHolder, dateBean);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    public HomeChildAccountItemHolder(Context context) {
        super(context);
        this.context = context;
    }

    public ViewHolder newViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected void bindOrderItem(@NonNull ViewHolder holder, final @NonNull HomeChildBean.DataEntity.OrderListEntity dateBean) {

        boolean isWork = dateBean.getOrderState() == 1;
        bindWorkPeriod(holder.comeInTimeTv, holder.rightTopTv,
                dateBean.getStartDate(), dateBean.getEndDate(), isWork);

        setTextOrEmpty(holder.workTimeDescTv, "\u5de5\u671f\uff1a");
        setTextOrEmpty(holder.locationDescTv, dateBean.getProjectName());

        setTextOrEmpty(holder.workAddressTv, dateBean.getProjectArea());
        setTextOrEmpty(holder.givenFieldTv, dateBean.getLandSiteName());
        holder.homeChildItemRl.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                /*点击过快,请减慢点击速度*/
                return;
            }
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("order_type", dateBean.getOrderState());
            intent.putExtra("orderId", dateBean.getOrderId());
            mContext.startActivity(intent);
        });

        CommonViewUtils.loadImageUrl(holder.headImageIv, dateBean.getOrderUrl());
    }

    private void bindWorkPeriod(TextView timeTv, TextView arrivalTimeTv, String startTime, String endTime, boolean working) {
        String time = startTime + "\u81f3" + endTime;
        String timeDesc = working ? "\u5df2\u63a5\u5355" : "\u8fdb\u884c\u4e2d";
        setTextOrEmpty(timeTv, time);
        setTextOrEmpty(arrivalTimeTv, timeDesc);
    }

    private void setTextOrEmpty(TextView input, String label) {
        String desc = !TextUtils.isEmpty(label) ? label.trim() : label;
        CommonViewUtils.setTextSafely(input, desc);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_child_account_item;
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.home_child_item_rl)
        RelativeLayout homeChildItemRl;
        @BindView(R.id.head_image_iv)
        ImageView headImageIv;
        @BindView(R.id.right_top_tv)
        TextView rightTopTv;
        @BindView(R.id.location_desc_tv)
        TextView locationDescTv;
        @BindView(R.id.work_time_desc_tv)
        TextView workTimeDescTv;
        @BindView(R.id.come_in_time_tv)
        TextView comeInTimeTv;
        @BindView(R.id.work_address_desc_tv)
        TextView workAddressDescTv;
        @BindView(R.id.work_address_tv)
        TextView workAddressTv;
        @BindView(R.id.ll2)
        LinearLayout ll2;
        @BindView(R.id.given_field_desc_tv)
        TextView givenFieldDescTv;
        @BindView(R.id.given_field_tv)
        TextView givenFieldTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
