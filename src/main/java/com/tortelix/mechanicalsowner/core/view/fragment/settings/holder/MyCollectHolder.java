package com.tortelix.mechanicalsowner.core.view.fragment.settings.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.MyCollectionBean;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

import java.util.List;

public class MyCollectHolder extends AbsItemHolder {

    /**
     * 是否显示图片
     */
    public boolean imgVisible = false;

    int type;

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object o) {
        bindItem((ViewHolder) holder, (MyCollectionBean.DataBean.QueryResultBean) o);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return newViewHolder(view);
    }


    public MyCollectHolder(Context context, int type) {
        super(context);
        setType(type);
    }

    /**
     * 设置类型
     */
    public void setType(int type) {
        this.type = type;
        imgVisible = (type == 1 || type == 3 ? true : false);
    }

    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    protected void bindItem(
            @NonNull ViewHolder holder,
            @NonNull MyCollectionBean.DataBean.QueryResultBean item) {

        MyCollectionBean.DataBean.QueryResultBean.MarketReleaseBean source = item.getMarketRelease();
        if (source == null) {
            return;
        }

        boolean soldVisible = (source.getUpperLowerStatus() == 0);
        applyStateColors(holder, soldVisible);


        setText(holder.titleTv, source.getTitle());

        /**
         * 设置图片是否显示
         */
        setVisible(holder.imgIv, imgVisible);

        switch (type) {
            case 0:
                setText(holder.moneyTv, "");
                setVisible(holder.descTv, false);
                showPriceRange(holder, source);
                break;
            case 1:
                loadImage(holder.imgIv, source.getSalePictures());



                setVisible(holder.descTv, true);

                // desc_tv赋值
                showCreateInfo(holder.descTv, source);

                // money_tv赋值
                showBuyPrice(holder.moneyTv, source);

                break;
            case 2:
                showEstimateDays(holder.descTv, source);
                setVisible(holder.descTv, true);

                // money_tv赋值
                showLeasePrices(holder.moneyTv, source);

                break;
            case 3:
                loadImage(holder.imgIv, source.getSalePictures());

                setVisible(holder.descTv, true);
                // desc_tv赋值
                showCreateInfo(holder.descTv, source);

                // money_tv赋值
                showLeasePrices(holder.moneyTv, source);
                break;
            default:
                break;
        }

        CommonViewUtils.setClickListenerFiltered(holder.rootLl, v ->
                ActivityNavigator.openMechanicalTradingDetail(mContext, "" + source.getId()));
    }

    private void showPriceRange(ViewHolder holder, MyCollectionBean.DataBean.QueryResultBean.MarketReleaseBean source) {
        ViewHelper.setWanRangeText(holder.moneyTv, parsePrice(source.getBuyPriceDown()), parsePrice(source.getBuyPriceTop()));
    }

    private double parsePrice(String price) {
        try {
            return Double.parseDouble(price);
        } catch (Exception e) {
            return 0;
        }
    }

    private void showCreateInfo(TextView descTv, MyCollectionBean.DataBean.QueryResultBean.MarketReleaseBean source) {
        // desc_tv赋值
        final String container = DateUtils.formatYear(source.getCreateTime()) + "年" + " | " + ClickUtils.nullToEmpty(source.getAreaName());
       setText(descTv, container);
    }

    private void showBuyPrice(TextView moneyTv, MyCollectionBean.DataBean.QueryResultBean.MarketReleaseBean source) {
        String buyType = ClickUtils.nullToEmpty(source.getBuyType() + "");
        String price = formatPrice(ClickUtils.nullToEmpty(source.getSalePrice() + ""));
        setText(moneyTv, TextUtils.equals(buyType, "1") ? "面议" : price);
    }

    private void showLeasePrices(TextView moneyTv, MyCollectionBean.DataBean.QueryResultBean.MarketReleaseBean source) {
        showLeasePrice(moneyTv, source.getLeaseHourPrice(), "元/小时");
        showLeasePrice(moneyTv, source.getLeaseMonthPrice(), "元/月");
        showLeasePrice(moneyTv, source.getLeaseTeamPrice(), "元/台班");
    }

    private void showLeasePrice(TextView moneyTv, String source, String unit) {
        String leasePrice = ClickUtils.nullToEmpty(source);
        if (!TextUtils.isEmpty(leasePrice)) {
            setText(moneyTv, leasePrice + unit);
        }
    }

    private void showEstimateDays(TextView descTv, MyCollectionBean.DataBean.QueryResultBean.MarketReleaseBean source) {
        final String address = ClickUtils.nullToEmpty(source.getAreaName());
        final String estimate = ("工期" + source.getEstimateProjectTime() + " 天" + " | " + address);
        setText(descTv, estimate);
    }

    private void loadImage(ImageView imgIv, String salePictures) {
        final List<String> list = ViewHelper.splitToList(salePictures);
        CommonViewUtils.loadImageUrl(imgIv, list.size() > 0 ?
                list.get(0)
                : "");
    }

    public String formatPrice(String price) {
        return ViewHelper.toWanUnitText(price);
    }

    private void applyStateColors(ViewHolder holder, boolean soldVisible) {
        setVisible(holder.typeTv, soldVisible);
        if (soldVisible) {
            int color = resolveColor(R.color.color_bec4c8);
            holder.titleTv.setTextColor(color);
            holder.descTv.setTextColor(color);
            holder.moneyTv.setTextColor(color);
        } else {
            int titleColor = resolveColor(R.color.black);
            int descColor = resolveColor(R.color.color_999999);
            int priceColor = resolveColor(R.color.color_fe585a);

            holder.titleTv.setTextColor(titleColor);
            holder.descTv.setTextColor(descColor);
            holder.moneyTv.setTextColor(priceColor);
        }
    }

    private int resolveColor(int resId) {
        return CommonViewUtils.getCompatColor(mContext, resId);
    }


    private void setVisible(View view, boolean visible) {
        CommonViewUtils.setVisibleOrGone(view, visible);
    }

    private void setText(TextView view, String content) {
        CommonViewUtils.setTextSafely(view, content);
    }

    private void setTextWithUnit(TextView view, String amount, String unit) {
        CommonViewUtils.setTextConcat(view, amount, unit);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_collect;

    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.money_tv)
        TextView moneyTv;
        @BindView(R.id.root_ll)
        LinearLayout rootLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
