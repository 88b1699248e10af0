/*
 * Lays out trade records as a timeline in a RecyclerView. Each record becomes either a date header
 * row or a plain time row, and one footer row always follows them to show the load-more state.
 * getItemViewType picks header or plain row by comparing each record's date part with the previous
 * record's. onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on
 * holder class. prependRecords and appendRecords change the caller's records list in place, and
 * only setLoadState notifies the RecyclerView.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.view.fragment.account.holder.FooterViewHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.home.holder.PunchRecordDateHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.home.holder.PunchRecordHolder;
import com.trecyclerview.multitype.TypePool;

import java.util.List;

public class PunchRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Item类型
     */
    public static final int TYPE_ITEM = 0;
    /**
     * These are the values getItemViewType returns; onCreateViewHolder builds holders only for
     * these three.
     */
    public static final int TYPE_DATE = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * 上拉加载状态
     */
    private static final int STATE_NORMAL = 0;
    /**
     * Footer states; setLoadState takes these same raw ints.
     */
    private static final int STATE_LOADING = 1;
    private static final int STATE_END = 2;

    /**
     * 上拉加载状态
     */
    private int loadState = STATE_NORMAL;
    /**
     * Must not be null: getItemCount and getItemViewType call methods on it directly.
     */
    private List<ExchangeDetailInfor.DataBean.TradeRecordListBean> records;
    private Context context;
    private LayoutInflater inflater;

    @NonNull
    private TypePool typePool;

    public PunchRecordAdapter(Context context, List<ExchangeDetailInfor.DataBean.TradeRecordListBean> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * 设置记录列表
     */
    public void setRecords(List<ExchangeDetailInfor.DataBean.TradeRecordListBean> records) {
        this.records = records;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any other viewType falls through to a null holder.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_punch_record_detail, viewGroup, false);
            return new PunchRecordHolder(context,view);
        } else if(viewType == TYPE_DATE){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_punch_record_date, viewGroup, false);
            return new PunchRecordDateHolder(context,view);
        }else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.load_more_footview_layout, viewGroup, false);
            return new FooterViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Dispatch is by holder class, and the position indexes records directly. The footer sits
        // at position records.size(), so it never reaches records.get.
        if (viewHolder instanceof PunchRecordDateHolder) {
            //设置头部布局内容
            PunchRecordDateHolder dateHolder = (PunchRecordDateHolder)viewHolder;
            ExchangeDetailInfor.DataBean.TradeRecordListBean tradeRecordListBean = records.get(i);
            bindDateHeader(tradeRecordListBean,dateHolder);
        } else if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            // STATE_NORMAL hides the whole footer; the other two states show it, with the progress
            // view visible only while loading.
            switch (loadState) {
                case STATE_LOADING: // 正在加载
                    footerViewHolder.loadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.loadTextView.setText("正加载更多...");
                    footerViewHolder.loadProgress.setVisibility(View.VISIBLE);
                    break;

                case STATE_END: // 已经全部加载完
                    footerViewHolder.loadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.loadProgress.setVisibility(View.GONE);
                    footerViewHolder.loadTextView.setText("全部加载完");
                    break;

                case STATE_NORMAL:
                    footerViewHolder.loadLayout.setVisibility(View.GONE);
                    break;
            }
        } else {
            ExchangeDetailInfor.DataBean.TradeRecordListBean tradeRecordListBean = records.get(i);
            PunchRecordHolder holder  = (PunchRecordHolder)viewHolder;
            bindTimeOnly(tradeRecordListBean,holder.contentTv,holder.timeTv,holder.rootRl);
        }
    }

    /**
     * 打卡时间内容
     */
    private void bindTimeOnly(ExchangeDetailInfor.DataBean.TradeRecordListBean tradeRecordListBean,TextView contentTv, TextView timeTv, RelativeLayout rootRl){
        String createTime = tradeRecordListBean.getCreateTime();
        // createTime must contain a space, or this index throws. The second space-separated token
        // becomes the shown time, so "X Y" displays Y.
        String time = createTime.split(" ")[1];
        timeTv.setText(time);
    }

    /**
     * 绑定日期头部
     */
    private void bindDateHeader(ExchangeDetailInfor.DataBean.TradeRecordListBean tradeRecordListBean, PunchRecordDateHolder dateHolder) {
        // A header row shows the record's time as well as its date.
        bindTimeOnly(tradeRecordListBean, dateHolder.contentTv, dateHolder.timeTv, dateHolder.rootRl);

        String createTime = tradeRecordListBean.getCreateTime();
        String date = createTime.split(" ")[0];
        String[] split = date.split("-");
        // The date part needs at least three dash-separated fields; Y-M-D becomes Y年M月D日.
        date = split[0] +"年" + split[1] + "月" + split[2] + "日";
        dateHolder.dateTv.setText(date);
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still shows one row.
        return records.size() + 1;
    }

    public List<?> getRecords() {
        return records;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, three records where the first two share a date part give DATE, ITEM and
        // DATE, then FOOTER at position 3. With no records, position 0 is the footer.
        if (position == 0 && !records.isEmpty()) {
            return TYPE_DATE;
        } else if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            // position is at least 1 here, so position - 1 is a valid index. A date that differs
            // from the previous record's starts a new header.
            String dataChild = records.get(position).getCreateTime().split(" ")[0];
            String dataParent = records.get(position - 1).getCreateTime().split(" ")[0];
            if (dataChild.equals(dataParent))
                return TYPE_ITEM;
            else
                return TYPE_DATE;
        }
    }

    /**
     * 设置上拉加载状态
     *
     * @param loadState 0.普通 1.正在加载 2.没有更多数据
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Rebinds every row, including the footer that shows the new state.
        notifyDataSetChanged();
    }

    /**
     * 在列表头部插入数据
     */
    public void prependRecords(List<ExchangeDetailInfor.DataBean.TradeRecordListBean> list) {
        // Inserts into the list given at construction or by setRecords, so that list must be
        // modifiable. Neither insert method notifies the RecyclerView. A prepend shifts every
        // position, including which row is the first header.
        records.addAll(0, list);
    }

    public void appendRecords(List<ExchangeDetailInfor.DataBean.TradeRecordListBean> list) {
        records.addAll(list);
    }

    /**
     * 获取Item的ID
     */
    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id.
        return position;
    }

}
