package com.tortelix.mechanicalsowner.core.view.fragment.account.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.BankCardListBean;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.widget.LineTextView;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class BankCardAdapter extends AbsItemHolder {

    /**
     * 绑定银行卡Item背景
     */
    private static int[] bankBackgrounds = {R.mipmap.item_bg_bank1, R.mipmap.item_bg_bank1, R.mipmap.item_bg_bank1};

    private OnDeleteClickListener deleteListener;
    private Context context;
    private OnCardClickListener clickListener;

    public BankCardAdapter(Context context, OnCardClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_bank_card;
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return createHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object item) {
        bindCard((BankCardHolder) holder, (BankCardListBean.DataBean.QueryResultBean) item);
    }

    public BankCardHolder createHolder(View view) {
        return new BankCardHolder(view);
    }

    protected void bindCard(@NonNull BankCardHolder holder, @NonNull BankCardListBean.DataBean.QueryResultBean bean) {
        if (bean == null) return;
        setBankName(holder.bankNameView, bean.getBankName());
        if (!TextUtils.isEmpty(bean.getCardNumber())) {
            holder.cardNumView.setText(ClickUtils.safeString(bean.getCardNumber()));
        }
        if (!TextUtils.isEmpty(bean.getLogo())) {
            CommonViewUtils.loadImageUrl(holder.iconView, bean.getLogo());
        }
        if (!TextUtils.isEmpty(bean.getBgImg())) {
            CommonViewUtils.loadImageUrl(holder.bgView, bean.getBgImg());
        }
        // 无背景图时按位置轮换本地背景
        if (TextUtils.isEmpty(bean.getBgImg())) {
            int index = getPosition(holder) % 3;
            holder.rootLayout.setBackground(context.getResources().getDrawable(bankBackgrounds[index]));
        }
        holder.deleteView.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            if (deleteListener != null) {
                deleteListener.onDelete(ClickUtils.safeString("" + bean.getId()));
            }
        });
        holder.rootLayout.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            if (clickListener != null) {
                clickListener.onCardClick(bean);
            }
        });
    }

    private void setBankName(TextView bankNameView, String bankName) {
        CommonViewUtils.setTextSafely(bankNameView, bankName);
    }

    public void setDeleteListener(OnDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteClickListener {
        void onDelete(String id);
    }

    static class BankCardHolder extends BaseHolder {
        RelativeLayout rootLayout;
        ImageView iconView;
        ImageView bgView;
        TextView bankNameView;
        TextView deleteView;
        LineTextView cardNumView;

        public BankCardHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rl);
            iconView = itemView.findViewById(R.id.icon_bank_tv);
            bgView = itemView.findViewById(R.id.item_bg_iv);
            bankNameView = itemView.findViewById(R.id.bank_tv);
            deleteView = itemView.findViewById(R.id.tv_delete);
            cardNumView = itemView.findViewById(R.id.bank_card_num_tv);
        }
    }

    public interface OnCardClickListener {
        void onCardClick(BankCardListBean.DataBean.QueryResultBean bean);
    }

}
