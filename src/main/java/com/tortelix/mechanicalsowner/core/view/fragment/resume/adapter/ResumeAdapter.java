/*
 * Renders one resume row in a recycler list: driver name, a fixed vehicle type label, expected
 * salary, work location, seniority label and a round avatar. The holder framework inflates the row
 * layout, wraps it in ResumeHolder and calls onBindViewHolder, which casts and delegates to
 * bindResume. Taps on the row, and on the refresh button for account role 2, go to the listener
 * given at construction. The tapped view is passed along so the listener can tell which was hit.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.resume.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ResumeInfo;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.JobOptionLabels;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

/**
 * <pre>
 *     desc   : 简历列表条目
 * </pre>
 */

public class ResumeAdapter extends AbsItemHolder {

    private Context context;
    OnResumeClickListener listener;

    /**
     * Both click handlers call the listener without a null check, so it must not be null.
     */
    public ResumeAdapter(Context context, OnResumeClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_resume_layout;
    }

    @Override
    public ResumeHolder createViewHolder(View view) {
        return new ResumeHolder(view);
    }

    /**
     * Binds resume data to its row.
     *
     * @param holder     view holder instance
     * @param resumeinfo resume information bean instance
     */
    @SuppressLint("WrongConstant")
    protected void bindResume(@NonNull ResumeHolder holder, @NonNull ResumeInfo.DataBean resumeinfo) {
        holder.name.setText(resumeinfo.getName());    //司机姓名
        holder.carType.setText("泥头车");   // 类型显示
        // Payment 0 shows the amount with a per-month suffix, so payMoney 5000 becomes "5000元/月".
        // Any other payment value shows "面议".
        String money = "";
        if (resumeinfo.getPayment() == 0) {
            money = resumeinfo.getPayMoney()+"元/月";
        } else {
            money = "面议";
        }
        holder.requireMoney.setText(money);  // 期望薪酬
        holder.location.setText(resumeinfo.getJobLocation());   // 工作地点
        holder.workYear.setText(JobOptionLabels.seniorityLabel(resumeinfo.getDriverYear()));   // 经验年限
        // With an image URL, the placeholder background is cleared and Glide loads the image,
        // center-cropped and then circle-cropped. Without one, the avatar gets a light gray
        // background.
        if (!TextUtils.isEmpty(resumeinfo.getHeadImg())) {
            holder.headImage.setBackground(null);
            Glide.with(context).load(resumeinfo.getHeadImg()).centerCrop().apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.headImage);
        } else {
            holder.headImage.setBackgroundColor(ContextCompat.getColor(context, R.color.color_eeeeee));
        }

        // The fast-click guard drops rapid repeat taps before the listener sees them.
        holder.clickLayout.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            listener.onItemClick(v, resumeinfo);
        });
        // 仅账号角色为2时显示刷新按钮
        if (UserSession.accountRole == 2) {
            // The refresh tap reuses onItemClick with no fast-click guard. The listener tells it
            // apart from a row tap by the view passed in.
            holder.refreshButton.setOnClickListener(v ->{
                listener.onItemClick(v, resumeinfo);
            });
        }else {
            // Other roles hide both the refresh button and its divider with GONE, which frees
            // their space in the layout.
            holder.refreshButton.setVisibility(View.GONE);
            holder.cutLine.setVisibility(View.GONE);
        }

    }
    @SuppressLint("WrongConstant")
    @Override
    protected void onBindViewHolder(@NonNull com.trecyclerview.holder.BaseHolder holder, @NonNull Object bean) {
        bindResume((ResumeHolder) holder, (ResumeInfo.DataBean) bean);
    }

    /**
     * Row views are looked up once, when the row is created.
     */
    static class ResumeHolder extends BaseHolder {
        ImageView headImage;
        TextView name;
        TextView carType;
        TextView requireMoney;
        TextView location;
        TextView workYear;
        TextView refreshButton;
        LinearLayout clickLayout;
        View cutLine;

        public ResumeHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.resume_image);
            name = itemView.findViewById(R.id.resume_name);
            carType = itemView.findViewById(R.id.resume_car_type);
            requireMoney = itemView.findViewById(R.id.require_money);
            location = itemView.findViewById(R.id.resume_location);
            workYear = itemView.findViewById(R.id.resume_work_year);
            refreshButton = itemView.findViewById(R.id.refresh_tv);
            clickLayout = itemView.findViewById(R.id.resume_linear);
            cutLine = itemView.findViewById(R.id.refresh_cut_line);
        }
    }


    public interface OnResumeClickListener {
        void onItemClick(View v, ResumeInfo.DataBean resumeInfo);
    }
}
