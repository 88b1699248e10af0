package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.BaseRecyclerAdapter;
import com.tortelix.mechanicalsowner.base.BaseViewHolder;
import com.tortelix.mechanicalsowner.config.SubAccountStatus;
import com.tortelix.mechanicalsowner.core.data.bean.MechanDoneList;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanDetailActivity;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.lorvinix.util.ClickUtils;

import java.util.List;

//已完成适配器
public class MechanicalAdapter extends BaseRecyclerAdapter<MechanDoneList.Data.Mechanical> {
    public MechanicalAdapter(Context context, List<MechanDoneList.Data.Mechanical> datas) {
        super(context, datas, R.layout.item_mechanicals_audited_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MechanDoneList.Data.Mechanical mechanical, int position, List<Object> payloads) {
        TextView number1 = (TextView) holder.getView(R.id.mechanical_number);
        TextView status1 = (TextView) holder.getView(R.id.mechanical_status);
        TextView point1 = (TextView) holder.getView(R.id.mechanical_point);
        TextView describe1 = (TextView) holder.getView(R.id.mechanical_describe);
        TextView deleteTv = (TextView) holder.getView(R.id.tv_delete);
        LinearLayout item = (LinearLayout) holder.getView(R.id.mechanical_item_linear);
        TextView statusBtn = (TextView) holder.getView(R.id.mechanical_status_change_btn);

//        confirmState 审核状态：0 待审核，2 审核不通过，其余按审核通过处理
        if (mechanical.confirmState == 0 ) {
            status1.setText("审核中");
        } else if (mechanical.confirmState == 2) {
            status1.setText("未通过");
        } else {
            status1.setText(SubAccountStatus.getNameByStatus(mechanical.status));
            statusBtn.setVisibility(View.VISIBLE);
            statusBtn.setOnClickListener(v -> {
                if (ClickUtils.isFastClick())
                    return;
                if (statusListener != null)
                    statusListener.onStatusChange(position, mechanical.machineId, mechanical.status);
            });
        }

        number1.setText(mechanical.machineCardNo);

        if (mechanical.status == 0) {
            describe1.setText("未添加机械账号");
        } else if (mechanical.drivingLicenseState == 1) {
            describe1.setText("行驶证已过期");
        } else if (mechanical.operationCertificateState == 1) {
            describe1.setText("营运证已过期");
        }

        String score = mechanical.score;//总评分
        point1.setText(TextUtils.isEmpty(score) ? "5.0" : score + "分");

        item.setOnClickListener(v -> {
            if (ClickUtils.isFastClick())
                return;
            Intent intent = new Intent(getContext(), MechanDetailActivity.class);
            intent.putExtra("mechanicalId", mechanical.machineId);
            ActivityNavigator.startActivityWithIntent(getContext(), MechanDetailActivity.class, intent);
        });
        deleteTv.setOnClickListener(v -> {
            if (ClickUtils.isFastClick())
                return;
            if (deleteListener != null)
                deleteListener.onDelete(position, mechanical.machineId);
        });
    }

    public void setStatusListener(StatusChangeListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface StatusChangeListener {
        void onStatusChange(int position, String mechanicalId, int curStatus);
    }

    public interface DeleteListener{
        void onDelete(int position, String mechanicalId);
    }

    StatusChangeListener statusListener;
    DeleteListener deleteListener;
}
