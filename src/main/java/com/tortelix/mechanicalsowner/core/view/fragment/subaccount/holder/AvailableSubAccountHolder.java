package com.tortelix.mechanicalsowner.core.view.fragment.subaccount.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.AvailableSubBean;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.user.EventMessage;
import com.lorvinix.base.BaseActivity;
import com.trecyclerview.holder.AbsItemHolder;
import com.trecyclerview.holder.BaseHolder;

import org.greenrobot.eventbus.EventBus;

public class AvailableSubAccountHolder extends AbsItemHolder {


    public AvailableSubAccountHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder viewHolder, @NonNull Object o) {
        bindData((AvailableSubAccountHolder.AvailableSubViewHolder) viewHolder, (AvailableSubBean.Data.childAccountListForBind) o);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sub_account_item;
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    public AvailableSubViewHolder newViewHolder(View view) {
        return new AvailableSubViewHolder(view);
    }

    protected void bindData(@NonNull AvailableSubViewHolder holder, @NonNull AvailableSubBean.Data.childAccountListForBind account) {

        holder.phoneTv.setText(account.phone);

        holder.container.setOnClickListener(view -> {
            if (com.lorvinix.util.ClickUtils.isFastClick()) {
                return;
            }
            if (TextUtils.equals(account.phone, UserSession.phone)) {
                CommonHintDialog hintDialog = new CommonHintDialog(mContext);
                hintDialog.setContent("添加自己为机械账号，您可以从侧边栏\n点击切换为机械账号跑单啦！", "提示");
                hintDialog.setCenterText("确定");
                hintDialog.setOnClickCenter(new CommonHintDialog.OnCenterClickListener() {
                    @Override
                    public void onCenterClick() {
                        EventMessage msg = new EventMessage(104);
                        msg.setData(account);
                        EventBus.getDefault().post(msg);
                        ((BaseActivity) mContext).finish();
                    }
                });
            } else {
                EventMessage msg = new EventMessage(104);
                msg.setData(account);
                EventBus.getDefault().post(msg);
                ((BaseActivity) mContext).finish();
            }

        });
        if (TextUtils.equals(account.phone, UserSession.phone)) {
            holder.hintTv.setVisibility(View.VISIBLE);
        } else {
            holder.hintTv.setVisibility(View.GONE);
        }
    }

    static class AvailableSubViewHolder extends BaseHolder {
        TextView phoneTv;
        RelativeLayout container;
        TextView hintTv;

        public AvailableSubViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.sub_account_item_linear);
            phoneTv = (TextView) itemView.findViewById(R.id.sub_account_item_txt);
            hintTv = (TextView) itemView.findViewById(R.id.hint_tv);

        }
    }
}
