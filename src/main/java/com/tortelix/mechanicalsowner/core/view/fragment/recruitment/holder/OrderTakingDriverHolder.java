package com.tortelix.mechanicalsowner.core.view.fragment.recruitment.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.OrderTakingDriverBean;
import com.tortelix.mechanicalsowner.core.view.activity.temporarydriver.DriverClockedActivity;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class OrderTakingDriverHolder extends AbsItemHolder<OrderTakingDriverBean.DataBean.QueryResultBean, OrderTakingDriverHolder.ViewHolder> {
    private Context context;
    private String statusText = "";

    public interface OrderTakingDriverLayoffListener {
        void onLayoff(OrderTakingDriverBean.DataBean.QueryResultBean bean);
    }

    private OrderTakingDriverLayoffListener layoffListener;

    public void setLayoffListener(OrderTakingDriverLayoffListener layoffListener) {
        this.layoffListener = layoffListener;
    }

    public OrderTakingDriverHolder(Context context) {
        super(context);
        this.context = context;
    }

    public OrderTakingDriverHolder.ViewHolder b(View view) {
        return createViewHolder(view);
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.item_current_orders_iv)
        ImageView itemCurrentOrdersIv;
        @BindView(R.id.item_current_orders_title_tv)
        TextView itemCurrentOrdersTitleTv;
        @BindView(R.id.item_current_orders_status_tv)
        TextView itemCurrentOrdersStatusTv;
        @BindView(R.id.item_current_orders_sub_account_tv)
        TextView itemCurrentOrdersSubAccountTv;
        @BindView(R.id.item_current_orders_project_time_tv)
        TextView itemCurrentOrdersProjectTimeTv;
        @BindView(R.id.item_current_orders_lxczf_tv)
        RelativeLayout itemCurrentOrdersLxczfTv;
        @BindView(R.id.item_current_orders_ll)
        LinearLayout itemCurrentOrdersLl;
        @BindView(R.id.item_current_orders_layoff_tv)
        TextView itemCurrentOrdersLayoffTv;
        @BindView(R.id.item_current_orders_phone_tv)
        TextView itemCurrentOrdersPhoneTv;
        @BindView(R.id.item_current_orders_view)
        View itemCurrentOrdersView;
        @BindView(R.id.item_current_orders_content_tv)
        TextView itemCurrentOrdersContentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @NonNull
    public OrderTakingDriverHolder.ViewHolder createViewHolder(View view) {
        return new OrderTakingDriverHolder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderTakingDriverHolder.ViewHolder viewHolder, @NonNull OrderTakingDriverBean.DataBean.QueryResultBean queryResultBean) {

        viewHolder.itemCurrentOrdersLayoffTv.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(queryResultBean.getDriverImg())) {
            CommonViewUtils.loadImageUrl(viewHolder.itemCurrentOrdersIv, queryResultBean.getDriverImg());
        }

        if (!TextUtils.isEmpty(queryResultBean.getDriverName())) {
            viewHolder.itemCurrentOrdersTitleTv.setText(queryResultBean.getDriverName() + "");
        } else {
            viewHolder.itemCurrentOrdersTitleTv.setText("");
        }


        if (queryResultBean.getDriveYear() == 0) {
            viewHolder.itemCurrentOrdersSubAccountTv.setText("驾龄：不限");
        } else if (queryResultBean.getDriveYear() == 1) {
            viewHolder.itemCurrentOrdersSubAccountTv.setText("驾龄：一年以上");
        } else if (queryResultBean.getDriveYear() == 2) {
            viewHolder.itemCurrentOrdersSubAccountTv.setText("驾龄：三年以上");
        } else if (queryResultBean.getDriveYear() == 3) {
            viewHolder.itemCurrentOrdersSubAccountTv.setText("驾龄：五年以上");
        } else if (queryResultBean.getDriveYear() == 4) {
            viewHolder.itemCurrentOrdersSubAccountTv.setText("驾龄：其他");
        }


        if (queryResultBean.getState() == 0) {
            viewHolder.itemCurrentOrdersStatusTv.setText(mContext.getResources().getString(R.string.have_order));
            viewHolder.itemCurrentOrdersContentTv.setVisibility(View.GONE);
            statusText = mContext.getResources().getString(R.string.have_order);

        } else if (queryResultBean.getState() == 1) {
            viewHolder.itemCurrentOrdersStatusTv.setText(mContext.getResources().getString(R.string.under_way));
            viewHolder.itemCurrentOrdersContentTv.setVisibility(View.GONE);
            statusText = mContext.getResources().getString(R.string.under_way);

        } else if (queryResultBean.getState() == 2) {
            //已完成
            viewHolder.itemCurrentOrdersStatusTv.setText(mContext.getResources().getString(R.string.finsh_tv));
            statusText = mContext.getResources().getString(R.string.finsh_tv);
            if (queryResultBean.getPayState() == 0) {
                viewHolder.itemCurrentOrdersContentTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemCurrentOrdersContentTv.setVisibility(View.GONE);
            }

        } else if (queryResultBean.getState() == 3) {
            //已辞职
            viewHolder.itemCurrentOrdersStatusTv.setBackgroundResource(R.drawable.shape_gray_light1_7);
            viewHolder.itemCurrentOrdersStatusTv.setTextColor(mContext.getResources().getColor(R.color.color_b1bec7));
            viewHolder.itemCurrentOrdersStatusTv.setText("已辞职");
            statusText = "已辞职";
            if (queryResultBean.getPayState() == 0) {
                viewHolder.itemCurrentOrdersContentTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemCurrentOrdersContentTv.setVisibility(View.GONE);
            }
        } else if (queryResultBean.getState() == 4) {
            viewHolder.itemCurrentOrdersStatusTv.setText(mContext.getResources().getString(R.string.cancel_tv));
            viewHolder.itemCurrentOrdersContentTv.setVisibility(View.GONE);
            statusText = mContext.getResources().getString(R.string.finsh_tv);

        }else if (queryResultBean.getState() == 5) {
            //已解雇
            viewHolder.itemCurrentOrdersStatusTv.setBackgroundResource(R.drawable.shape_gray_light1_7);
            viewHolder.itemCurrentOrdersStatusTv.setTextColor(mContext.getResources().getColor(R.color.color_b1bec7));
            viewHolder.itemCurrentOrdersStatusTv.setText("已解雇");
            statusText = "已解雇";
            if (queryResultBean.getPayState() == 0) {
                viewHolder.itemCurrentOrdersContentTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemCurrentOrdersContentTv.setVisibility(View.GONE);
            }
        }

        viewHolder.itemCurrentOrdersProjectTimeTv.setText("工期：" + queryResultBean.getWorkTimeStart() + "至" + queryResultBean.getWorkTimeEnd());

        viewHolder.itemCurrentOrdersView.setVisibility(View.VISIBLE);
        viewHolder.itemCurrentOrdersLxczfTv.setVisibility(View.GONE);
        viewHolder.itemCurrentOrdersPhoneTv.setText("联系司机");

        CommonViewUtils.setClickListenerFiltered(viewHolder.itemCurrentOrdersLxczfTv, view1 -> {
            ActivityNavigator.showCallDialog(context, queryResultBean.getDriverPhone());
        });

        CommonViewUtils.setClickListenerFiltered(viewHolder.itemCurrentOrdersLayoffTv, view1 -> {
            if (layoffListener != null) {
                layoffListener.onLayoff(queryResultBean);
            }
        });

        CommonViewUtils.setClickListenerFiltered(viewHolder.itemCurrentOrdersLl, view -> {
            Intent intent = new Intent(mContext, DriverClockedActivity.class);
            intent.putExtra("driver_id", queryResultBean.getDriverId());
            intent.putExtra("shortJobId", queryResultBean.getShortJobId());
            intent.putExtra("state", queryResultBean.getState());

            mContext.startActivity(intent);
        });


    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_current_orders;
    }
}
