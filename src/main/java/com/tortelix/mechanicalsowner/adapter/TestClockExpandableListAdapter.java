/*
 * Shows clock-in records as a timeline in an ExpandableListView. Each ParentBean is a group
 * labelled 上班 when it is the first group and 下班 otherwise, and its ChildBeans are rows holding a
 * formatted time and a location. Group and child rows come from item_parent_clock and
 * item_child_clock and are reused through ButterKnife-bound holders kept in each view's tag. All
 * children of the first group are drawn emphasized, and so is the last child of the last group
 * when there are two or more groups. Every other child is shown as an invalid, superseded record.
 * setParentList replaces the data and triggers a redraw.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.TestClockBean;
import com.tortelix.mechanicalsowner.core.data.bean.TestClockBean.ParentBean;
import com.tortelix.mechanicalsowner.core.data.bean.TestClockBean.ParentBean.ChildBean;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.widget.CircleImageView;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpandableListView的适配器
 */
public class TestClockExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference; null gives no groups.
     */
    private ArrayList<TestClockBean.ParentBean> parentList;

    private Context context;

    /**
     * 设置Adapter数据
     */
    public TestClockExpandableListAdapter(Context context, ArrayList<TestClockBean.ParentBean> list) {
        this.context = context;
        this.parentList = list;
    }

    @Override
    public int getGroupCount() {
        return parentList == null ? 0 : parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a null list, an out-of-range group, a null parent, or a null or empty
        // child list. For example, groupPosition 5 with 3 groups gives 0.
        if (parentList != null && parentList.size()>groupPosition){
            ParentBean parent = parentList.get(groupPosition);
            if (parent != null){
                List<TestClockBean.ParentBean.ChildBean> childs = parent.getChildList();
                if (childs != null && childs.size()>0){
                    return childs.size();
                }
            }
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position, not the ParentBean.
        return groupPosition;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_parent_clock, null);
            holder = new ParentHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ParentHolder) convertView.getTag();
        }
        ParentBean parentBean = parentList.get(groupPosition);
        if (parentBean != null){
            // Only group 0 counts as the 上班 header, and hiding its upper line makes the timeline
            // start at its dot.
            boolean isUp = groupPosition == 0 ? true : false;
            String clockText = isUp?"上班":"下班";
            setClockText(holder.parentClockTv,clockText);
            setViewVisible(holder.upLineIv,!isUp);
            // Hides the lower line only for the last of two or more groups, so the timeline ends
            // there. A single group counts as the first, not the last, and keeps its lower line.
            if (parentList.size()> 1 && groupPosition == parentList.size()-1){
                setViewVisible(holder.downLineIv,false);
            }else {
                // isUp doubles as the colour choice: the first group's dot gets text_gray and
                // later groups get color_333333.
                setLineBackground(holder.pointIv,isUp);
                setViewVisible(holder.downLineIv,true);
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_child_clock, null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        ParentBean parentBean = parentList.get(groupPosition);
        if (parentBean != null){
            List<ChildBean> childs = parentBean.getChildList();
            if (childs != null && childs.size()>0){
                ChildBean childBean = childs.get(childPosition);
                if (childBean != null){
                    boolean isLightColor = false;
                    // Every child of the first group is emphasized, not just its first row.
                    if (groupPosition == 0){//突出显示第一个孩子
                        isLightColor = true;
                    }
                    // With 2 groups of 3 children, only child 2 of group 1 is emphasized there;
                    // its children 0 and 1 stay plain. With a single group this rule never
                    // applies.
                    if (parentList.size()> 1 && groupPosition == parentList.size()-1 && childPosition == childs.size()-1){//突出显示最后一个孩子
                        isLightColor = true;
                    }
                    // setTextSize(float) uses sp, so emphasized rows are 12sp and the rest 10sp.
                    int size = isLightColor? 12 : 10;
                    holder.childTimeTv.setTextSize(size);
                    setTimeColor(holder.childTimeTv,isLightColor);
                    // Emphasized rows read 打卡时间 followed by the formatted time. Other rows read
                    // the time followed by a note that the clock-in was invalid and the record was
                    // updated.
                    String modifyText = "打卡时间"+ClickUtils.formatTime(childBean.getTimeStr());
                    String unValidateMsg = ClickUtils.formatTime(childBean.getTimeStr())+"打卡无效，此记录已被更新";
                    String thisString = isLightColor? modifyText : unValidateMsg;
                    setClockText(holder.childTimeTv, thisString);
                    setClockText(holder.locationTv,childBean.getLocationStr());
                    // The dot is shown only beside emphasized rows and is gone on the others.
                    setViewVisible(holder.pointIv,isLightColor);
                }
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children never take selection, so taps on them do not select a row.
        return false;
    }

    /**
     * GroupHolder
     */
    class ParentHolder {
        @BindView(R.id.up_line_iv)
        ImageView upLineIv;
        @BindView(R.id.down_line_iv)
        ImageView downLineIv;
        @BindView(R.id.point_iv)
        CircleImageView pointIv;
        @BindView(R.id.parent_clock_tv)
        TextView parentClockTv;

        ParentHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * ChildHolder
     */
    class ChildHolder {

        @BindView(R.id.up_line_iv)
        ImageView upLineIv;
        @BindView(R.id.down_line_iv)
        ImageView downLineIv;
        @BindView(R.id.point_iv)
        CircleImageView pointIv;
        @BindView(R.id.point_line_rl)
        RelativeLayout pointLineRl;
        @BindView(R.id.line_rl)
        RelativeLayout lineRl;
        @BindView(R.id.child_time_tv)
        TextView childTimeTv;
        @BindView(R.id.location_iv)
        ImageView locationIv;
        @BindView(R.id.location_tv)
        TextView locationTv;

        ChildHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }


    /**
     * 刷新列表数据
     */
    public void setParentList(ArrayList<ParentBean> wis) {
        // Replaces the list reference and calls notifyDataSetChanged, so the ExpandableListView
        // asks again for counts and views.
        this.parentList = wis;
        notifyDataSetChanged();
    }

    /**
     * 设置View的visable or gone
     */
    private void setViewVisible(final View view, boolean visiable) {
        CommonViewUtils.setVisibleOrGone(view,visiable);
    }

    private void setClockText(TextView tv, String cText) {
        CommonViewUtils.setTextSafely(tv,cText);
    }

    /**
     * Emphasized text uses color_333333 and other text uses text_gray, each resolved through
     * CommonViewUtils with the adapter's context.
     */
    private void setTimeColor(TextView tv,boolean isLightText){
        if (isLightText){
            tv.setTextColor(CommonViewUtils.getCompatColorValue(context,R.color.color_333333));
        }else {
            tv.setTextColor(CommonViewUtils.getCompatColorValue(context,R.color.text_gray));
        }
    }

    /**
     * The isGray argument picks text_gray when true and color_333333 when false.
     */
    private void setLineBackground(View view,boolean isGray){
        if (isGray){
            view.setBackgroundResource(R.color.text_gray);
        }else {
            view.setBackgroundResource(R.color.color_333333);
        }
    }

    private ParentBean getParentBean(int groupPosition){
        ParentBean parentBean = null;
        // Returns null for a null or empty list or for a position at or past the end.
        if (parentList == null || parentList.size() == 0)return null;
        if (parentList.size()>groupPosition){
            parentBean = parentList.get(groupPosition);
        }
        return parentBean;
    }

    private ChildBean getChildBean(int groupPosition,int childrenPosition){
        ChildBean childBean = null;
        ParentBean parentBean = getParentBean(groupPosition);
        List<ChildBean> childs = null;
        if (parentBean != null){
            childs = parentBean.getChildList();
        }
        // A child index past the end falls back to the last child, so position 5 among 3 children
        // returns child 2; no parent or no children gives null.
        if (childs == null || childs.size() == 0)return null;
        if (childs.size()>childrenPosition){
            childBean = childs.get(childrenPosition);
        }else {
            childBean = childs.get(childs.size()-1);
        }
        return childBean;
    }
}
