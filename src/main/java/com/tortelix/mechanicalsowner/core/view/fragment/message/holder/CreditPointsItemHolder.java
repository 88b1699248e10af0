/*
 * Renders one credit-points record in a list row. onBindViewHolder casts the row holder and item
 * to their concrete types and hands them to bindItem. bindItem writes the template title, the
 * creation time and a signed score into the three text views of the nested ViewHolder.
 * getLayoutResId names the row layout, and b and createViewHolder both build that ViewHolder.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.message.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.CreditPointData;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class CreditPointsItemHolder extends AbsItemHolder {

    private Context context;

    public CreditPointsItemHolder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object data) {
        // A holder or item of any other type makes these casts throw ClassCastException.
        bindItem((ViewHolder) holder, (CreditPointData.DataBean.QueryResultBean) data);
    }

    public BaseHolder b(View itemView) {
        return createViewHolder(itemView);
    }

    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    protected void bindItem(@NonNull final ViewHolder holder, @NonNull final CreditPointData.DataBean.QueryResultBean data) {
        if (data == null) return;

        holder.content.setText(data.getTemplateTitle());
        holder.time.setText(data.getCreateTime());
        String score = formatScore(data.getScore());
        holder.scoreTv.setText(score);
    }


    /**
     * Non-negative scores get an explicit plus sign: 5 becomes "+5" and 0 becomes "+0", while -3
     * stays "-3" because the minus comes from the number itself.
     */
    private String formatScore(int score) {
        if (score>=0) {
            return "+" + score;
        }
        return score + "";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_credit_points;
    }

    static class ViewHolder extends BaseHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.score_tv)
        TextView scoreTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
