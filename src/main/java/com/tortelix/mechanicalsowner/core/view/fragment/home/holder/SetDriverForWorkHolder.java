/*
 * Renders one driver in the list for choosing an on-duty driver and reports the choice to a
 * listener. onBindViewHolder casts to MyChanffeurListBean.DataBean and calls bindItem, which
 * writes name and phone and maps driverType to a label. It then sets two click handlers: one opens
 * a call dialog for the driver's phone, and the other passes name and id to the
 * OnDriverSelectedListener given through setListener.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.MyChanffeurListBean;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.trecyclerview.holder.BaseHolder;

/**
 * 设置上班司机item
 */
public class SetDriverForWorkHolder extends com.trecyclerview.holder.AbsItemHolder {

    /**
     * One listener per holder instance, shared by every row it binds. It is read at click time, so
     * calling setListener after rows are bound still takes effect.
     */
    private OnDriverSelectedListener listener;

    public SetDriverForWorkHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object o) {
        bindItem((ViewHolder) holder, (MyChanffeurListBean.DataBean) o);
    }

    public BaseHolder b(View view) {
        return createViewHolder(view);
    }

    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull  MyChanffeurListBean.DataBean dataBean) {
        // Written with setText directly, so unlike setTextIfNotEmpty it always replaces the
        // previous row's text. Name and phone are separated by a tab.
        holder.itemTitleTv.setText(dataBean.getDriverName() + "\t" + dataBean.getDriverPhone());

        holder.callDriverTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty phone makes the call button do nothing.
                if (!TextUtils.isEmpty(dataBean.getDriverPhone())) {
                    ActivityNavigator.showCallDialog(mContext, dataBean.getDriverPhone());
                }
            }
        });

        // Values 1, 2 and 3 map to "myself", "my driver" and "part-time driver". Any other value
        // leaves itemTypeTv's previous text in place.
        if(dataBean.getDriverType()==1){
            holder.itemTypeTv.setText("我自己");
        }else if(dataBean.getDriverType()==2){
            holder.itemTypeTv.setText("我的司机");
        }else if(dataBean.getDriverType()==3){
            holder.itemTypeTv.setText("兼职司机");
        }

        holder.setWorkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click is ignored.
                if (listener != null) {
                    listener.onDriverSelected(dataBean.getDriverName(), dataBean.getDriverId());
                }
            }
        });
    }

    private void setViewVisible(View v,boolean isVisible){
        CommonViewUtils.setVisibleOrGone(v,isVisible);
    }

    private void setTextIfNotEmpty(TextView tv, String text){
        if (!TextUtils.isEmpty(text)) CommonViewUtils.setTextSafely(tv,text);
    }

    public void setListener(OnDriverSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the name and id of the driver whose setWorkTv was tapped.
     */
    public interface OnDriverSelectedListener {
        void onDriverSelected(String driverName, int driverId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_set_driver_for_work;
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.item_type_tv)
        TextView itemTypeTv;
        @BindView(R.id.set_work_tv)
        TextView setWorkTv;
        @BindView(R.id.call_driver_tv)
        TextView callDriverTv;
        @BindView(R.id.card_view)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
