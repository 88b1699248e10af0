/*
 * Renders one short-term job row in a recycler list and opens the job detail screen when the row
 * is tapped. The holder framework asks getLayoutResId for the row layout, createViewHolder wraps
 * the inflated view in ViewHolder, and onBindViewHolder casts both arguments and passes them to
 * bindJob. bindJob first sets view visibility and the work type label, then fills in the location
 * and validity date, and finally styles the row by the job's numeric status. The private helpers
 * wrap visibility changes, text colors and CommonViewUtils calls so each status branch stays
 * short.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.recruitment.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.TempJobInforActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class TempJobHolder extends AbsItemHolder {

    /**
     * Context passed in at construction, used here for resources, colors, drawables and starting
     * the detail activity.
     */
    private Context context;
    private OnJobClickListener listener;


    public TempJobHolder(Context context) {
        super(context);
        this.context = context;
    }



    @Override
    public int getLayoutResId() {
        return R.layout.item_position_manager;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Binds a short-term job entry to its row.
     *
     * @param holder view holder instance
     * @param result short-term job bean instance
     */
    protected void bindJob(@NonNull com.tortelix.mechanicalsowner.core.view.fragment.recruitment.holder.TempJobHolder.ViewHolder holder, @NonNull OwnerShortJobListBean.DataBean.QueryResult result) {
        // Visibility and the work type label are set before the null check, so a row bound with a
        // null bean still shows the status view, hides the salary, resume, meal and housing views,
        // and reads as part-time.
        setViewVisible(holder.offerInText, true);     // 招聘状态
        setViewVisible(holder.salaryText, false);     // 薪酬显示
        setViewVisible(holder.getResumeText, false);     // 投递简历按钮显示
        setViewVisible(holder.offerEatText, false);     // 包餐标签
        setViewVisible(holder.offerLiveText, false);     // 包住标签
        holder.workTypeText.setText(context.getResources().getString(R.string.part_time_job));

        if (result == null) {
            return;
        }
        // The lambda captures this bind's bean, and the listener is replaced on every bind, so a
        // recycled row always opens the job it currently shows.
        holder.rootLayout.setOnClickListener(v -> {
            // ClickUtils.isFastClick stops a quick second tap from launching the detail screen
            // twice.
            if (ClickUtils.isFastClick()) {
                return;
            }

            Intent intent = new Intent(context, TempJobInforActivity.class);
            // The detail screen is handed the job id under the "jobId" extra key.
            intent.putExtra("jobId", result.getId());
            context.startActivity(intent);
        });
        // The work area goes through ClickUtils.formatArea before display, and the end of the
        // validity period is formatted by DateUtils and prefixed with the "有效时间：" label.
        String jobLocation = ClickUtils.formatArea(result.getWorkArea());
        holder.workAddressText.setText(jobLocation);  // 工作地点
        setOptionalText(holder.timeText, "有效时间：" + DateUtils.formatDate(result.getEffectiveDateEnd()));      // 有效时间
        // Statuses 0 to 5 each set colors and status text. Any other value changes neither, so
        // those views keep whatever an earlier bind left on them.
        final int status = result.getStatus();
        if (status == 0) {
            setDarkText(holder.carTypeText);
            setDarkText(holder.offerInText);
            setDarkText(holder.workAddressText);
            holder.workTypeText.setBackground(context.getDrawable(R.drawable.shape_line_gray_6));
            holder.workTypeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_bbbbbb));
            // For status 0 the status text comes from CommonViewUtils.setDiscountText, fed the
            // needed count and the short job count, rather than a fixed label.
            CommonViewUtils.setDiscountText(holder.offerInText, result.getNeedNum(), result.getShortJobNum());

        } else if (status == 1) { //失效
            // Status 1 is the only branch that grays the time view and applies the disabled style
            // to the work type label.
            setGrayText(holder.carTypeText);
            setGrayText(holder.offerInText);
            setGrayText(holder.workAddressText);
            setGrayText(holder.timeText);
            markInvalid(holder.workTypeText);
            holder.offerInText.setText("已失效");
        } else if (status == 2) { //招满
            setDarkText(holder.carTypeText);
            setDarkText(holder.offerInText);
            setDarkText(holder.workAddressText);
            // Statuses 2 to 5 share dark text, the orange status color and the gray outlined work
            // type label, and differ only in the status text.
            TextViewUtils.setTextColorRes(context, holder.offerInText, R.color.color_ffb44e);
            holder.offerInText.setText("已招满");
            holder.workTypeText.setBackground(context.getDrawable(R.drawable.shape_line_gray_6));
            holder.workTypeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_bbbbbb));
        } else if (status == 3) { //停止招聘
            setDarkText(holder.carTypeText);
            setDarkText(holder.offerInText);
            setDarkText(holder.workAddressText);
            TextViewUtils.setTextColorRes(context, holder.offerInText, R.color.color_ffb44e);
            holder.offerInText.setText("停止招聘");
            holder.workTypeText.setBackground(context.getDrawable(R.drawable.shape_line_gray_6));
            holder.workTypeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_bbbbbb));

        } else if (status == 4) { //工作中
            setDarkText(holder.carTypeText);
            setDarkText(holder.offerInText);
            setDarkText(holder.workAddressText);
            TextViewUtils.setTextColorRes(context, holder.offerInText, R.color.color_ffb44e);
            holder.offerInText.setText("工作中");
            holder.workTypeText.setBackground(context.getDrawable(R.drawable.shape_line_gray_6));
            holder.workTypeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_bbbbbb));

        } else if (status == 5) { //待支付
            setDarkText(holder.carTypeText);
            setDarkText(holder.offerInText);
            setDarkText(holder.workAddressText);
            TextViewUtils.setTextColorRes(context, holder.offerInText, R.color.color_ffb44e);
            holder.offerInText.setText("待支付");
            holder.workTypeText.setBackground(context.getDrawable(R.drawable.shape_line_gray_6));
            holder.workTypeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_bbbbbb));

        }
        holder.rootLayout.setTag(-1);

    }

    /**
     * Applies the CommonViewUtils disabled style. It is called only for invalid jobs.
     */
    private void markInvalid(TextView textView) {
        CommonViewUtils.setDisabledStyle(textView);
    }

    private void setOptionalText(TextView textView, String text) {
        CommonViewUtils.setTextSafely(textView, text);
    }

    /**
     * Null views are ignored. Hiding uses INVISIBLE, so the hidden view still takes up its space
     * in the layout.
     */
    private void setViewVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both color helpers resolve the color through CommonViewUtils.getCompatColorValue with the
     * holder's context.
     */
    private void setGrayText(TextView textView) {
        textView.setTextColor(CommonViewUtils.getCompatColorValue(context, R.color.text_gray));
    }

    private void setDarkText(TextView textView) {
        textView.setTextColor(CommonViewUtils.getCompatColorValue(context, R.color.color_333333));
    }

    /**
     * Looks up every row view once, when the row is created, so binds don't search the view tree
     * again. A field is null if the layout lacks that id.
     */
    public static class ViewHolder extends BaseHolder {
        public TextView carTypeText; //车辆类型
        public RelativeLayout rootLayout; // 根布局
        public TextView offerInText; //招聘状态
        public TextView salaryText; //薪酬
        public TextView workAddressText; //工作地点
        public TextView getResumeText; //投递简历
        public TextView workTypeText; //招聘类型
        public TextView deleteText; //删除
        public TextView timeText; //有效时间
        public TextView offerEatText; //包餐标签
        public TextView offerLiveText; //包住标签

        public ViewHolder(View itemView) {
            super(itemView);
            carTypeText = itemView.findViewById(R.id.car_type);
            rootLayout = itemView.findViewById(R.id.root_rl);
            offerInText = itemView.findViewById(R.id.offer_in);
            salaryText = itemView.findViewById(R.id.salary);
            workAddressText = itemView.findViewById(R.id.work_address);
            getResumeText = itemView.findViewById(R.id.get_resume);
            workTypeText = itemView.findViewById(R.id.work_type);
            deleteText = itemView.findViewById(R.id.tv_delete);
            timeText = itemView.findViewById(R.id.time);
            offerEatText = itemView.findViewById(R.id.offer_eat);
            offerLiveText = itemView.findViewById(R.id.offer_live);

        }
    }
    @Override
    protected void onBindViewHolder(@NonNull com.trecyclerview.holder.BaseHolder holder, @NonNull Object bean) {
        bindJob((com.tortelix.mechanicalsowner.core.view.fragment.recruitment.holder.TempJobHolder.ViewHolder) holder, (OwnerShortJobListBean.DataBean.QueryResult) bean);
    }

    public void setListener(OnJobClickListener listener) {
        this.listener = listener;
    }

    public interface OnJobClickListener {
        void onJobClick(OwnerShortJobListBean.DataBean.QueryResult queryResult);
    }
}
