/*
 * Renders clock-in records as a vertical timeline in a ListView adapter. The first record is
 * labelled as the start of work ("上班") and every later one as the end of work ("下班"). getView
 * reuses rows through a ViewHolder stored in the view tag, then picks a drawing case by position.
 * The first row, and the last row when there are at least two records, go through bindRecord as
 * full entries with a coloured point and a 12sp time. Any row in between hides its header and
 * shows a smaller grey time marked as superseded. A list with a single record gets extra
 * visibility changes on its line views.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.ClockListBean;
import com.tortelix.mechanicalsowner.util.ViewUtils;
import com.tortelix.mechanicalsowner.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 打卡adapter
 */

public class ClockAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference as passed in. getCount treats null as empty, but getItem and getView index
     * into it directly, so it must be non-null whenever rows are requested.
     */
    private List<ClockListBean.DataBean.ClockRecordListBean> records;

    public ClockAdapter(Context context, ArrayList<ClockListBean.DataBean.ClockRecordListBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public Object getItem(int i) {
        return records.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot, not the record.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Inflation and view lookups happen only for a new row. A recycled row brings its
        // ViewHolder back through the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_clock, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A null entry skips all of the binding below, and the row is returned as it was.
        final ClockListBean.DataBean.ClockRecordListBean recordListBean = records.get(i);

        if (recordListBean != null) {
            //设置描述
            boolean üpWork = false;
            // Only position 0 counts as start of work. With records [a, b, c], a is labelled 上班
            // and b and c are labelled 下班.
            if (i == 0) {
                üpWork = true;
            } else {
                üpWork = false;
            }
            String clockTypeName = üpWork ? "上班" : "下班";
            setTextValue(holder.parentClockTv, clockTypeName);
            if (üpWork) {
                //设置打卡类型
                bindRecord(holder, recordListBean, true);
            } else {
                //说明有下班打卡
                //绑定下班打卡数据
                if (records.size() > 1 && i == records.size() - 1) {
                    bindRecord(holder, recordListBean, false);
                } else {
                    //不存在下班打卡,隐藏父布局
                    setViewVisibility(holder.parentItemRl, false);
                    setViewHidden(holder.pointLineRl, true);
                    String showTime = recordListBean.getClockTime();
                    // Passing false selects the 10sp grey text with the "打卡无效，此记录已被更新" suffix, and
                    // the small child point is shown in place of the header point.
                    bindTimeText(holder.childTimeTv, showTime, false);
                    setViewVisibility(holder.pointIv, true);
                    setViewHidden(holder.lineRl, true);
                }
            }
            //设置位置信息
            setTextValue(holder.locationTv, recordListBean.getClockAddress());
            //绑定data数据长度为1,特殊处理啊
            if (records.size() == 1) {
                setViewHidden(holder.parentDownLineIv, false);
                setViewHidden(holder.pointLineRl, false);
                setViewHidden(holder.lineRl, false);
            }
        }
        return view;
    }

    /**
     * clockType true draws a start-of-work entry: the header line below the point is visible, the
     * line above is not, and the point is grey. false swaps the two lines and darkens the point.
     * In both cases the header is shown, the small child point is hidden, and clockType is passed
     * to setShown for the two line containers.
     */
    private void bindRecord(ViewHolder holder, ClockListBean.DataBean.ClockRecordListBean recordListBean, boolean clockType) {
        setViewVisibility(holder.parentItemRl, true);
        setViewVisibility(holder.parentUpLineIv, !clockType);
        setViewVisibility(holder.parentDownLineIv, clockType);
        setViewVisibility(holder.parentPointIv, true);
        setPointBackground(holder.parentPointIv, clockType);
        bindTimeText(holder.childTimeTv, recordListBean.getClockTime(), true);
        setViewHidden(holder.pointLineRl, clockType);
        setViewVisibility(holder.pointIv, false);
        setViewHidden(holder.lineRl, clockType);
    }

    /**
     * Both cases format the raw time with TimeUtils.formatTime. true prefixes "打卡时间" at 12sp in
     * color_333333, and false appends the invalid-record notice at 10sp in text_gray.
     */
    private void bindTimeText(TextView clockTimeTv, String time, boolean clockType) {
        String clockTxt = "";
        if (clockType) {
            clockTxt = "打卡时间" + com.lorvinix.util.TimeUtils.formatTime(time);
        } else {
            clockTxt = com.lorvinix.util.TimeUtils.formatTime(time) + "打卡无效，此记录已被更新";
        }
        setTextValue(clockTimeTv, clockTxt);
        clockTimeTv.setTextSize(clockType ? 12:10);
        setTextColorByState(clockTimeTv, clockType);
    }

    private void setViewVisibility(View view, boolean visibility) {
        ViewUtils.setVisibility(view, visibility);
    }

    /**
     * Despite the name, this forwards to ViewUtils.setShown, not setVisibility. The row bindings
     * use the two helpers on different views, so keep them apart when editing.
     */
    private void setViewHidden(View view, boolean visibility) {
        ViewUtils.setShown(view, visibility);
    }

    private void setTextValue(TextView textView, String txt) {
        ViewUtils.setText(textView, txt);
    }

    private void setPointBackground(View view, boolean clockType) {
        if (clockType) {
            view.setBackgroundResource(R.color.text_gray);
        } else {
            view.setBackgroundResource(R.color.color_333333);
        }
    }

    /**
     * The pairing is the reverse of setPointBackground: true gives dark color_333333 text over a
     * text_gray point, and false gives the opposite.
     */
    private void setTextColorByState(TextView textView, boolean clockType) {
        if (clockType) {
            textView.setTextColor(ViewUtils.getColor(context, R.color.color_333333));
        } else {
            textView.setTextColor(ViewUtils.getColor(context, R.color.text_gray));
        }
    }

    /**
     * ButterKnife.bind fills every field here through ClockAdapter$ViewHolder_ViewBinding, so each
     * id must exist in item_clock with the declared view type.
     */
    class ViewHolder {
        @BindView(R.id.parent_up_line_iv)
        ImageView parentUpLineIv;
        @BindView(R.id.parent_down_line_iv)
        ImageView parentDownLineIv;
        @BindView(R.id.parent_point_iv)
        CircleImageView parentPointIv;
        @BindView(R.id.parent_clock_tv)
        TextView parentClockTv;
        @BindView(R.id.parent_item_rl)
        RelativeLayout parentItemRl;
        @BindView(R.id.up_line_iv)
        ImageView upLineIv;
        @BindView(R.id.down_line_iv)
        ImageView downLineIv;
        @BindView(R.id.point_iv)
        CircleImageView pointIv;
        @BindView(R.id.point_line_rl)
        RelativeLayout pointLineRl;
        @BindView(R.id.child_time_tv)
        TextView childTimeTv;
        @BindView(R.id.line_rl)
        RelativeLayout lineRl;
        @BindView(R.id.location_iv)
        ImageView locationIv;
        @BindView(R.id.location_tv)
        TextView locationTv;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
