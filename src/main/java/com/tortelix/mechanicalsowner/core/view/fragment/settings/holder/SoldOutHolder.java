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
import com.tortelix.mechanicalsowner.core.data.bean.NewMechanicalBean;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.tortelix.mechanicalsowner.widget.SetRentPriceDialog;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

import java.math.BigDecimal;
import java.util.List;

public class SoldOutHolder extends AbsItemHolder {

    public boolean onShelf = true;
    /**
     * 类型
     */
    public int type = 0;

    String priceUnit = "¥";
    String tenThousandUnit = "万元";
    String[] rentTypeLabels = new String[]{"月结", "月结", "日结", "小时结"};


    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object o) {
        bindItem((ViewHolder) holder, (NewMechanicalBean) o);
    }

    protected void bindItem(
            @NonNull ViewHolder holder,
            @NonNull NewMechanicalBean source) {

        // 上架、下架文字 soldOutTv
        setText(holder.soldOutTv, onShelf ? "下架" : "上架");

        // 标题 titleTv
        TextFieldUtils.setSingleLineEllipsis(holder.titleTv);
        setText(holder.titleTv, source.getTitle());


        // enquiryTv -- 浏览
        setText(holder.enquiryTv, "浏览" + source.getViewNumber());


        // 条目点击事件
        CommonViewUtils.setClickListenerFiltered(holder.rootLl, v ->
                ActivityNavigator.openMechanicalTradingDetail(mContext, "" + source.getId()));


        switch (type) {
            case 1:
                setVisible(holder.carTypeLl, false);

                setVisible(holder.headIv, false);

                // 年月多少地址 yearAddressTv
                setVisible(holder.yearAddressTv, false);


                // 就是price
                bindPriceRange(holder.priceTv, source);
                break;
            case 2:
                CommonViewUtils.setVisibleOrGone(holder.carTypeLl, false);
                loadImage(holder.headIv, source.getSalePictures());

                // yearAddressTv : 年月几几 地址
                bindYearArea(holder.yearAddressTv, source);

                bindBuyPrice(holder.priceTv, source);

                break;
            case 3:
                setVisible(holder.headIv, false);


                bindWorkDays(holder.yearAddressTv, source);
                bindRentPrice(holder.priceTv, source);
                bindCarAndRent(holder.carTv, holder.dayPayTv, source);

                break;
            case 4:
                loadImage(holder.headIv, source.getSalePictures());

                // yearAddressTv : 年月几几 地址
                bindYearArea(holder.yearAddressTv, source);
                // carTV: type
                bindCarAndRent(holder.carTv, holder.dayPayTv, source);
                // priceTV 就是price
                bindLeasePrice(holder.priceTv, source);


                break;
            default:
                break;
        }


        // 刷新事件
        CommonViewUtils.setClickListenerFiltered(holder.refreshTv,
                v -> dispatchAction(0, source));
        // 编辑事件
        CommonViewUtils.setClickListenerFiltered(holder.editTv,
                v -> dispatchAction(1, source));
        // 上架事件
        CommonViewUtils.setClickListenerFiltered(holder.soldOutTv,
                v -> dispatchAction(2, source));
        // 删除事件
        CommonViewUtils.setClickListenerFiltered(holder.deleteTv,
                v -> dispatchAction(3, source));
    }

    private void dispatchAction(int action, NewMechanicalBean source) {
        if (listener != null) {
            listener.onAction(action, source);
        }
    }

    private void bindCarAndRent(TextView carTv, TextView dayPayTv, NewMechanicalBean source) {
        setText(carTv, source.getMachineTypeName());

        dayPayTv.setVisibility(View.GONE);
        int rentType = source.getRentType();
        if (rentType > 0 && rentType <= 3) {
            setText(dayPayTv,
                    rentTypeLabels[rentType]);
        }
    }

    private void bindBuyPrice(TextView priceTv, NewMechanicalBean source) {
        String buyType = ClickUtils.nullToEmpty(source.getBuyType() + "");
        String price = formatPrice("" + (double) source.getSalePrice());

        setText(priceTv,
                (TextUtils.equals(buyType, "2") ? price : "面议"));
    }

    private void bindLeasePrice(TextView priceTv, NewMechanicalBean source) {
        if (source.getLeaseMonthPrice() > 0) {
            setText(priceTv, source.getLeaseMonthPrice() + "元/月");
        } else if (source.getLeaseTeamPrice() > 0) {
            setText(priceTv, source.getLeaseTeamPrice() + "元/台班");
        } else if (source.getLeaseHourPrice() > 0) {
            setText(priceTv, source.getLeaseHourPrice() + "元/小时");
        } else {
            setText(priceTv, "面议");
        }
    }

    private void bindPriceRange(TextView priceTv, NewMechanicalBean source) {
        String buyType = ClickUtils.nullToEmpty(source.getBuyType() + "");
        double down = source.getBuyPriceDown();
        double top = source.getBuyPriceTop();
        if (TextUtils.equals(buyType, "2")) {
            setPriceRange(priceTv, top, down);
        }

    }


    public static void setPriceRange(TextView priceTv, double top, double down) {

        final String string2 = trimTrailingZeros(
                roundToTwo(0.0001 * top) + ""
        );
        final String string3 = trimTrailingZeros(
                roundToTwo(0.0001 * down) + ""
        );

        priceTv.setText(
                 "¥"
                        + string3
                        + "～"
                        + string2
                        + "万元"
        );
    }

    public static double roundToTwo(double number) {
        BigDecimal bigDecimal = new BigDecimal(number);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    public static String trimTrailingZeros(String source) {
        String v = ClickUtils.nullToEmpty(source);
        for (int i = 0; i < v.length(); i++) {
            boolean isTrailing = v.endsWith("0");
            boolean isEndingWithDot = v.endsWith(".");
            int length = v.length();
            if (isTrailing) {
                v = v.substring(0, length - 1);
            } else if (isEndingWithDot) {
                v = v.substring(0, length - 1);
                break;
            }
        }

        return TextUtils.isEmpty(v) ? "0" : v;
    }

    private void bindRentPrice(TextView priceTv, NewMechanicalBean source) {
        try {
            int rentType = source.getRentType();
            String rentUnit = SetRentPriceDialog.rentUnits[rentType - 1];
            int leaseHour = source.getLeaseHourPrice();
            int leaseMonth = source.getLeaseMonthPrice();
            int leaseDay = source.getLeaseTeamPrice();
            setText(priceTv,
                    leaseHour > 0 ? leaseHour + rentUnit :
                            leaseMonth > 0 ? leaseMonth + rentUnit :
                                    leaseDay > 0 ? leaseDay + rentUnit : "0" + rentUnit);
        } catch (Exception e) {
            CommonViewUtils.logMessage("setPriceType", e.toString());
        }

    }

    private void bindYearArea(TextView yearAddressTv, NewMechanicalBean source) {
        setText(yearAddressTv,
                DateUtils.formatYear(source.getCreateTime()) + "年" + " | " + ClickUtils.nullToEmpty(source.getAreaName()));
    }

    private void bindWorkDays(TextView yearAddressTv, NewMechanicalBean source) {
        final String day = ClickUtils.nullToEmpty(source.getEstimateProjectTime());
        final String dayText = "工期" + (TextUtils.isEmpty(day) ? "0" : day) + "天";
        setText(yearAddressTv,
                dayText
                        + " | " + ClickUtils.nullToEmpty(source.getAreaName()));
    }

    private void loadImage(ImageView img, String providedPics) {
        final List<String> list = ViewHelper.splitToList(providedPics);
        final String image = list != null && list.size() > 0 ? list.get(0) : "";


        CommonViewUtils.loadImageUrl(img, image);
        CommonViewUtils.loadImageUrl(img, image);
    }

    ActionListener listener;

    public void setTypeAndListener(int type, ActionListener listener) {
        this.type = type;
        this.listener = listener;
    }


    public interface ActionListener {
        /**
         * @param actionType 0:刷新 1：编辑 2：上/下架 3：删除
         */
        void onAction(int actionType, NewMechanicalBean source);
    }

    public String formatPrice(String price) {
        return ViewHelper.toWanUnitText(price);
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

    @Override
    public BaseHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_sold_out;

    }

    public SoldOutHolder(Context context) {
        super(context);
    }

    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseHolder {


        @BindView(R.id.root_ll)
        LinearLayout rootLl;
        @BindView(R.id.head_iv)
        ImageView headIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.year_address_tv)
        TextView yearAddressTv;
        @BindView(R.id.car_tv)
        TextView carTv;
        @BindView(R.id.day_pay_tv)
        TextView dayPayTv;
        @BindView(R.id.car_type_ll)
        LinearLayout carTypeLl;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.enquiry_tv)
        TextView enquiryTv;
        @BindView(R.id.refresh_tv)
        TextView refreshTv;
        @BindView(R.id.edit_tv)
        TextView editTv;
        @BindView(R.id.sold_out_tv)
        TextView soldOutTv;
        @BindView(R.id.delete_tv)
        TextView deleteTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
