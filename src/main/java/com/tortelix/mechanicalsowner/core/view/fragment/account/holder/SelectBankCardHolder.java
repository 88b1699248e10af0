/*
 * Item binder for a bank card selection list. onBindViewHolder casts the item to a card bean, and
 * bindBankCard shows its bank name, card tail and logo, with a check icon on the row whose
 * position equals selectedPosition. Tapping a row stores its position and reports it through the
 * ValueCallback. The selection lives in this binder, shared by every row it binds, and a row's
 * icon updates only when that row is rebound.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.BankCardListBean;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class SelectBankCardHolder extends AbsItemHolder {
    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object item) {
        // The casts assume this binder is registered only for card beans and for holders made by
        // createViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        BankCardListBean.DataBean.QueryResultBean dateBean = (BankCardListBean.DataBean.QueryResultBean) item;
        bindBankCard(viewHolder, dateBean);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    /**
     * Position of the checked row; it starts at 0, so the first card is checked before any tap.
     */
    private int selectedPosition = 0;
    ValueCallback<Integer> listener = null;
    boolean enabled = true;

    public SelectBankCardHolder(Context context, ValueCallback<Integer> listener) {
        super(context);
        this.listener = listener;
    }

    public ViewHolder newViewHolder(View v) {
        return new ViewHolder(v);
    }


    protected void bindBankCard(@NonNull ViewHolder holder, @NonNull final BankCardListBean.DataBean.QueryResultBean dataEntity) {
        // The position is read at bind time and captured by the click listener below.
        final int p = getPosition(holder);

            setViewVisible(holder.chooseIconIv, p == selectedPosition);
            setTextOrEmpty(holder.bankDescTv, dataEntity.getBankName());
            setTextOrEmpty(holder.bankCardTv, formatCardTail(dataEntity.getCardNumber()));
            CommonViewUtils.loadImageUrl(holder.bankCardIconIv, dataEntity.getLogo());

            // Stores the selection and reports it but does not redraw; whoever receives the
            // callback must refresh the list for the check icon to move.
            holder.itemSelectBankRl.setOnClickListener(view ->{
                if(ClickUtils.isFastClick()){
                    return;
                }

                selectedPosition = p;
                listener.onResult(p);
            });
    }


    private void setTextOrEmpty(TextView input, String label) {
        CommonViewUtils.setTextSafely(input, label);
    }

    /**
     * Keeps the last four characters, so "12345678" becomes "5678"; shorter input is kept whole
     * and null becomes empty, then the result is wrapped in a fixed prefix and suffix.
     */
    private String formatCardTail(String cardNo) {
        String reversedCardNo = ClickUtils.nullToEmpty(cardNo);
        int cardTailLength = 4;
        if (reversedCardNo.length() >= cardTailLength) {
            reversedCardNo = reversedCardNo.substring(reversedCardNo.length() - cardTailLength, reversedCardNo.length());
        }
        return "\u5c3e\u53f7" + reversedCardNo+"\u50a8\u84c4\u5361";
    }

    private void setViewVisible(View view, boolean isVisible) {
        CommonViewUtils.setVisibleOrInvisible(view, isVisible);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_select_bank_card;
    }

    static class ViewHolder extends BaseHolder {
        @BindView(R.id.item_select_bank_rl)
        RelativeLayout itemSelectBankRl;
        @BindView(R.id.item_bg_iv)
        ImageView itemBgIv;
        @BindView(R.id.bank_card_icon_iv)
        ImageView bankCardIconIv;
        @BindView(R.id.bank_desc_tv)
        TextView bankDescTv;
        @BindView(R.id.bank_card_tv)
        TextView bankCardTv;
        @BindView(R.id.choose_icon_iv)
        ImageView chooseIconIv;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView by id.
            ButterKnife.bind(this, itemView);
        }
    }
}
