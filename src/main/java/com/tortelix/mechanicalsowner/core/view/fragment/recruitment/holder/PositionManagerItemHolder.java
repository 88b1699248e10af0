/*
 * Binds long-term job postings into list rows that offer a delete action and open the posting's
 * driver info screen on tap. Unlike the resume holder, its ViewHolder finds views with
 * findViewById and uses no annotation binding. onBindViewHolder resets the visibility of the
 * salary, resume and offer views and fills in the salary, work area and update date. It then
 * rebuilds the welfare tags as new TextViews inside a FlowLayout, and delete taps go to a listener
 * that setDeleteListener can register or replace at any time.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.recruitment.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.GetLongJobListBean;
import com.tortelix.mechanicalsowner.core.view.activity.home.DriverInfoActivity;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.JobOptionLabels;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.widget.FlowLayout;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class PositionManagerItemHolder extends AbsItemHolder<GetLongJobListBean.DataBean.QueryResult, PositionManagerItemHolder.ViewHolder> {
    /**
     * Used for string resources, the click Intent and startActivity, while the tag views are built
     * with the base class's mContext.
     */
    private Context context;

    /**
     * Callback that receives the bean of the row whose delete button was tapped; the holder itself
     * removes nothing.
     */
    public interface PositionManagerDeleteListener {
        void onDelete(GetLongJobListBean.DataBean.QueryResult bean);
    }

    private PositionManagerDeleteListener deleteListener;


    public PositionManagerItemHolder(Context context) {
        super(context);
        this.context = context;
    }

    public ViewHolder b(View view) {
        return createViewHolder(view);
    }

    public static class ViewHolder extends BaseHolder {

        /**
         * Fields are public and filled by findViewById, so a missing id leaves a field null
         * instead of failing at construction.
         */
        public TextView carType;
        public TextView deleteTv;
        public TextView workAddress;
        public RelativeLayout rootRl;
        public TextView offerIn;
        public TextView salary;
        public TextView getResume;
        public TextView workType;
        public TextView time;
        public FlowLayout welfareLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            carType = itemView.findViewById(R.id.car_type);
            deleteTv = itemView.findViewById(R.id.tv_delete);
            workAddress = itemView.findViewById(R.id.work_address);
            rootRl = itemView.findViewById(R.id.root_rl);
            offerIn = itemView.findViewById(R.id.offer_in);
            salary = itemView.findViewById(R.id.salary);
            getResume = itemView.findViewById(R.id.get_resume);
            workType = itemView.findViewById(R.id.work_type);
            time = itemView.findViewById(R.id.time);
            welfareLayout = itemView.findViewById(R.id.welfare_layout);
        }
    }

    @NonNull
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GetLongJobListBean.DataBean.QueryResult queryResultBean) {

        if (queryResultBean == null) {
            return;
        }
        // Visibility is set on every bind because rows are reused; getResume stays INVISIBLE and
        // keeps its space, while offerIn is GONE and takes none.
        viewHolder.salary.setVisibility(View.VISIBLE);
        viewHolder.getResume.setVisibility(View.INVISIBLE);
        viewHolder.offerIn.setVisibility(View.GONE);
        viewHolder.workType.setText(context.getResources().getString(R.string.work_type));
        String salary = "";
        // Payment 0 formats the pay into R.string.salary_month; every other payment code shows
        // "面议".
        if (queryResultBean.getPayment() == 0) {
            salary = String.format(context.getResources().getString(R.string.salary_month), queryResultBean.getPayMoney() + "");
        } else {
            //面议
            salary = "面议";
        }

        viewHolder.salary.setText(salary);
        viewHolder.workAddress.setText(queryResultBean.getWorkArea());
        viewHolder.time.setText(DateUtils.extractMonthDay(queryResultBean.getUpdateTime()));

        // Old tags are cleared first, or a recycled row would keep the previous posting's tags and
        // add new ones after them.
        viewHolder.welfareLayout.removeAllViews();
        String welfare = queryResultBean.getWelfare();
        String otherWelfare = queryResultBean.getOtherWelfare();
        // Extra benefits are joined with a comma so one split handles both lists, e.g. welfare
        // "a,b" plus other "c" gives "a,b,c" and three tags.
        if (!TextUtils.isEmpty(otherWelfare)) {
            welfare += "," + otherWelfare;
        }
        if (!TextUtils.isEmpty(welfare)) {
            viewHolder.welfareLayout.setHorizontalSpacing(17);
            viewHolder.welfareLayout.setVerticalSpacing(17);
            String[] welfareArr = welfare.split(",");
            if (welfareArr != null && welfareArr.length > 0) {
                for (String s : welfareArr) {
                    // Empty pieces from doubled commas, as in "a,,b", are skipped, so no blank tag
                    // appears.
                    if (!TextUtils.isEmpty(s)) {
                        // Each code is turned into display text by JobOptionLabels.benefitLabel
                        // before the tag is built.
                        String s1 = JobOptionLabels.benefitLabel(s);
                        TextView textView = new TextView(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // setPadding takes pixels, while the text size set below is in dip.
                        textView.setPadding(16, 10, 16, 10); //设置间距
                        textView.setEllipsize(TextUtils.TruncateAt.valueOf("END")); //单个字省略号
                        textView.setLines(1);
                        textView.setLayoutParams(layoutParams);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_bbbbbb));
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_line_gray_6));
                        textView.setText(s1 + "");
                        viewHolder.welfareLayout.addView(textView);
                    }
                }
            }

        }

        // Listeners are reassigned on each bind so the captured bean matches the row's current
        // data; a fast repeated tap is ignored.
        viewHolder.rootRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, DriverInfoActivity.class);
                // Passes isTemp as false and the posting's id as jobId to DriverInfoActivity.
                intent.putExtra("isTemp", false);
                intent.putExtra("jobId", queryResultBean.getId());
                context.startActivity(intent);
            }
        });

        viewHolder.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Delete taps do nothing until setDeleteListener has supplied a listener.
                if (deleteListener != null) {
                    deleteListener.onDelete(queryResultBean);
                }
            }
        });
    }

    public void setDeleteListener(PositionManagerDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_position_manager;
    }
}
