/*
 * Fills one home-page listing row from a NewMechanicalBean and wires its two click targets.
 * onBindViewHolder casts and forwards to bindItem, which loads the picture and writes title, year,
 * area and monthly lease price. It then makes the enquiry button run
 * ActivityNavigator.showCallDialog for the listing's phone through CommonViewUtils.checkLoginThen,
 * and makes a click on the whole row open MechanicalTradingDetailActivity. The constructor's
 * Activity is kept for checkLoginThen, while the dialog and the Intent use the base class's
 * mContext.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.holder;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.NewMechanicalBean;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.MechanicalTradingDetailActivity;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.trecyclerview.holder.BaseHolder;

public class NewMechanicalHolder extends com.trecyclerview.holder.AbsItemHolder {
    Activity activity;

    public NewMechanicalHolder(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object o) {
        // The casts throw ClassCastException unless the holder came from createViewHolder and the
        // item is a NewMechanicalBean.
        bindItem((ViewHolder) holder, (NewMechanicalBean) o);
    }

    public BaseHolder b(View view) {
        return createViewHolder(view);
    }

    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull NewMechanicalBean model) {
        CommonViewUtils.loadImage(holder.imgIv,model.getSalePictures());
        setTextIfNotEmpty(holder.titleTv,model.getTitle());
        setTextIfNotEmpty(holder.yearTv,formatYear(model.getProductTime()));
        setTextIfNotEmpty(holder.provinceCityTv,model.getAreaName());
        // The suffix makes the text non-empty, so the price is always written. For example, a
        // lease price of 3000 shows "3000元/月" (per month).
        setTextIfNotEmpty(holder.priceTv,model.getLeaseMonthPrice()+"元/月");

        // Both listeners are set again on each bind, so a recycled row calls and navigates for its
        // current model, not an earlier one.
        CommonViewUtils.setClickListenerFiltered(holder.enquiryTv, c -> CommonViewUtils.checkLoginThen(activity, true, s -> ActivityNavigator.showCallDialog(mContext,model.getPersonPhone())));
        CommonViewUtils.setClickListenerFiltered(holder.rootRl,c -> {
            Intent intent = new Intent(mContext, MechanicalTradingDetailActivity.class);
            // The id goes in as a String extra, e.g. 25 becomes "25", so it must be read back as a
            // String, not an int.
            intent.putExtra("id",""+model.getId());
            mContext.startActivity(intent);
        });
    }

    // 取前四位作为年份，否则使用当前年份
    private String formatYear(String year){
        // Only a value longer than four characters is cut: "2018-06-01" gives "2018年". Null,
        // empty, or a value of exactly four characters such as "2018" falls back to
        // DateUtils.getCurrentYear.
        String currentYear = DateUtils.getCurrentYear();
        return (!TextUtils.isEmpty(year) && year.length() > 4 ? year.substring(0,4) : currentYear) +  "年";
    }

    private void setViewVisible(View v,boolean isVisible){
        CommonViewUtils.setVisibleOrGone(v,isVisible);
    }

    private void setTextIfNotEmpty(TextView tv, String text){
        if (!TextUtils.isEmpty(text)) CommonViewUtils.setTextSafely(tv,text);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home;
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.year_tv)
        TextView yearTv;
        @BindView(R.id.province_city_tv)
        TextView provinceCityTv;
        @BindView(R.id.new_stores_tv)
        TextView newStoresTv;
        @BindView(R.id.can_instalment_tv)
        TextView canInstalmentTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.enquiry_tv)
        TextView enquiryTv;
        @BindView(R.id.root_rl)
        RelativeLayout rootRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
