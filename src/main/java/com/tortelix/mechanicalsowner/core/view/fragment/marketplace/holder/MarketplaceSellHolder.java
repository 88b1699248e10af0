/*
 * Fills a marketplace list row from a NewMechanicalBean and wires its taps. The list framework
 * calls getLayoutResId and createViewHolder to build a row, whose ViewHolder binds its views
 * through ButterKnife. It then calls onBindViewHolder for each item, which hands off to
 * bindSellItem. bindSellItem needs the search tab data cached under "search_tab_list" to turn the
 * item's machine type id into a name; without that data it binds nothing and posts an event
 * instead. Otherwise the item's realese type picks the label, image, place, badge and price text,
 * and taps open the detail screen or a call dialog.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace.holder;

import android.content.Context;
import android.content.Intent;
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
import com.tortelix.mechanicalsowner.core.data.bean.SearchTabBean;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.MechanicalTradingDetailActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.tortelix.mechanicalsowner.widget.pop.CallDriverDialog;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * Register this holder only for NewMechanicalBean items, since the bind casts both the holder and
 * the item without checks.
 */
public class MarketplaceSellHolder extends AbsItemHolder {
    /**
     * Context given at construction and used to reach the DataCache. The click handlers use the
     * base class's mContext instead.
     */
    private Context context;
    public boolean enabled = true;

    public MarketplaceSellHolder(Context context, boolean enabled) {
        super(context);
        this.context = context;
        this.enabled = enabled;
    }

    // binds a list item to its view holder
    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object item) {
        // A mismatched holder or item type fails here with a ClassCastException.
        bindSellItem((ViewHolder) holder, (NewMechanicalBean) item);
    }

    // creates the view holder for an inflated item view
    @Override
    public BaseHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    /**
     * Creates the row holder. The view lookups happen in the ViewHolder constructor, so the
     * returned holder is ready to bind.
     */
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    // layout of a list item
    @Override
    public int getLayoutResId() {
        return R.layout.item_marketplace_sell;
    }

    /**
     * The fields are package-private so the generated binding class in this package can assign
     * them directly.
     */
    class ViewHolder extends BaseHolder {

        @BindView(R.id.head_iv)
        ImageView headIv;
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.address_tv)
        TextView addressTv;
        @BindView(R.id.car_tv)
        TextView carTv;
        @BindView(R.id.new_up_tv)
        TextView newUpTv;
        @BindView(R.id.new_car_tv)
        TextView newCarTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.enquiry_tv)
        TextView enquiryTv;
        @BindView(R.id.root_ll)
        LinearLayout rootLl;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor, because bindSellItem reads these fields and would hit
            // null views otherwise.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds one row. The cached tab data is read again on every call, so a cache filled later is
     * picked up on the next bind.
     */
    protected void bindSellItem(@NonNull ViewHolder holder, @NonNull NewMechanicalBean item) {
        SearchTabBean bean = (SearchTabBean) DataCache.getInstance(context).getObject("search_tab_list");
        // With no cache, only the toast and the event happen. The row's text, visibility and click
        // listeners are left as they were.
        if (bean == null || bean.getData() == null) {
            ToastUtils.show("正在拉取数据");
            // Posted once per bind that finds no cache, so several rows bound before the cache
            // fills post it several times.
            EventBus.getDefault().post(new EventMessage(1093));
        } else {
            SearchTabBean.DataEntity mData = bean.getData();
            // Linear search by id that stops at the first match. With no match, carTv keeps the
            // text it already had.
            for (int i = 0; i < mData.getMachineType().size(); i++) {
                if (item.getMachineTypeId() == mData.getMachineType().get(i).getId()) {
                    holder.carTv.setText(mData.getMachineType().get(i).getName());
                    break;
                }
            }

            // The realese type picks how the row looks. Types 1 and 5 get the 求购 label, 2 and 6
            // the 出售 label, 3 the 求租 label and 4 the 出租 label. The image is shown only for 2, 4
            // and 6. Any other value skips to the title and listeners below.
            if (item.getRealeseType() == 1) {
                //求购
                setViewVisible(holder.headIv, false);
                holder.typeTv.setText("【求购】");
                holder.addressTv.setText(item.getAreaName());
                // The date part is the text before the first space of getCreateTime, so a null
                // create time throws here. The same check appears in every branch.
                if(item.getCreateTime().split(" ")[0].equals(DateUtils.getToday())){
                    holder.newUpTv.setVisibility(View.VISIBLE);
                }else {
                    holder.newUpTv.setVisibility(View.GONE);
                }
                if(item.getNewUpperLower() == 1){
                    holder.newUpTv.setVisibility(View.VISIBLE);
                }else {
                    holder.newUpTv.setVisibility(View.GONE);
                }
                if (item.getNewDegreeType() == 1) {
                    holder.newCarTv.setVisibility(View.GONE);
                } else if (item.getNewDegreeType() == 2) {
                    holder.newCarTv.setVisibility(View.GONE);
                }
                holder.newCarTv.setVisibility(View.GONE);
                // Buy type 1 shows 面议 in place of a number. Otherwise ViewHelper formats the lower
                // and upper buy prices as a range.
                if (item.getBuyType() == 1) {
                    holder.priceTv.setText("面议");
                } else {
                    double start = item.getBuyPriceDown();
                    double end = item.getBuyPriceTop();
                    ViewHelper.setWanRangeText(holder.priceTv,start,end);
                }
            } else if (item.getRealeseType() == 2) {
                //出售
                setViewVisible(holder.headIv,true);
                // Only the first entry of the comma-separated picture list is loaded; for example
                // "a.jpg,b.jpg" loads "a.jpg". With no pictures, the image view is shown but not
                // reloaded.
                if(!TextUtils.isEmpty(item.getSalePictures())){
                    String[] arr = item.getSalePictures().split(",");
                    CommonViewUtils.loadImageUrl(holder.headIv, arr[0]);
                }
                holder.typeTv.setText("【出售】");
                if (!TextUtils.isEmpty(item.getProductTime())) {
                    String[] time = item.getProductTime().split("-");
                    holder.addressTv.setText(time[0] + " | " + item.getAreaName());
                }
                holder.addressTv.setText(item.getAreaName());
                if(item.getCreateTime().split(" ")[0].equals(DateUtils.getToday())){
                    holder.newUpTv.setVisibility(View.VISIBLE);
                }else {
                    holder.newUpTv.setVisibility(View.GONE);
                }
                if(item.getNewUpperLower() == 1){
                    holder.newUpTv.setVisibility(View.VISIBLE);
                }else {
                    holder.newUpTv.setVisibility(View.GONE);
                }
                if (item.getNewDegreeType() == 1) {
                    holder.newCarTv.setVisibility(View.GONE);
                } else if (item.getNewDegreeType() == 2) {
                    holder.newCarTv.setVisibility(View.GONE);
                }
                holder.newCarTv.setVisibility(View.GONE);
                ViewHelper.setWanTextUnlessType(holder.priceTv,item.getBuyType(),item.getSalePrice());
            } else if (item.getRealeseType() == 3) {
                //求租
                setViewVisible(holder.headIv,false);
                holder.typeTv.setText("【求租】");
                holder.addressTv.setText(item.getAreaName());
                if(item.getCreateTime().split(" ")[0].equals(DateUtils.getToday())){
                    holder.newUpTv.setVisibility(View.VISIBLE);
                }else {
                    holder.newUpTv.setVisibility(View.GONE);
                }
                if(item.getNewUpperLower() == 1){
                    holder.newUpTv.setVisibility(View.VISIBLE);
                }else {
                    holder.newUpTv.setVisibility(View.GONE);
                }
                holder.newCarTv.setVisibility(View.GONE);
                // Rent type 1 is labelled 月结 and priced per month. Every other rent type is
                // labelled 日结.
                if (item.getRentType() == 1) {
                    holder.newCarTv.setText("月结");
                    if (item.getBuyType() == 1) {
                        holder.priceTv.setText("面议");
                    } else {
                        int data = item.getLeaseMonthPrice();
                        holder.priceTv.setText(data + "元/月");
                    }
                } else {
                    holder.newCarTv.setText("日结");
                    if (item.getBuyType() == 1) {
                        holder.priceTv.setText("面议");
                    } else {
                        // Rent type 2 prices per 台班 and type 3 per hour; for example a lease hour
                        // price of 150 gives "150元/小时". Any other rent type shows the fixed text
                        // "0元/小时".
                        if (item.getRentType() == 2) {
                            int data = item.getLeaseTeamPrice();
                            holder.priceTv.setText(data + "元/台班");
                        } else if (item.getRentType() == 3) {
                            int data = item.getLeaseHourPrice();
                            holder.priceTv.setText(data + "元/小时");
                        } else {
                            holder.priceTv.setText("0元/小时");
                        }
                    }
                }
            } else if (item.getRealeseType() == 4) {
                //出租
                setViewVisible(holder.headIv,true);
                if(!TextUtils.isEmpty(item.getSalePictures())){
                    String[] arr = item.getSalePictures().split(",");
                    CommonViewUtils.loadImageUrl(holder.headIv, arr[0]);
                }
                holder.typeTv.setText("【出租】");
                holder.addressTv.setText(item.getAreaName());
                if(item.getCreateTime().split(" ")[0].equals(DateUtils.getToday())){
                    holder.newUpTv.setVisibility(View.VISIBLE);
                }else {
                    holder.newUpTv.setVisibility(View.GONE);
                }
                if(item.getNewUpperLower() == 1){
                    holder.newUpTv.setVisibility(View.VISIBLE);
                }else {
                    holder.newUpTv.setVisibility(View.GONE);
                }
                holder.newCarTv.setVisibility(View.GONE);
                // This call writes a number taken from the three lease prices. The 面议 text below
                // runs afterwards, so it replaces that number whenever buy type is 1.
                ViewHelper.setFirstPositiveCount(holder.priceTv,item.getLeaseMonthPrice(),item.getLeaseTeamPrice(),item.getLeaseHourPrice());
                if (item.getRentType() == 1) {
                    holder.newCarTv.setText("月结");
                    if (item.getBuyType() == 1) {
                        holder.priceTv.setText("面议");
                    }
                } else {
                    holder.newCarTv.setText("日结");
                    if (item.getBuyType() == 1) {
                        holder.priceTv.setText("面议");
                    }
                }
            }
            else if (item.getRealeseType() == 5) {
                //求购
                setViewVisible(holder.headIv,false);
                holder.typeTv.setText("【求购】");
                holder.addressTv.setText(item.getAreaName());
                if(bean != null && bean.getData() != null){
                    mData = bean.getData();
                    // Unlike the machine type search, this loop has no break, so the last matching
                    // source type wins. A match here replaces the name set from the machine type
                    // list.
                    for (int i = 0; i < mData.getSourceType().size(); i++) {
                        if (item.getMachineTypeId() == mData.getSourceType().get(i).getId()) {
                            holder.carTv.setText(mData.getSourceType().get(i).getName());
                        }
                    }
                }

                if(item.getCreateTime().split(" ")[0].equals(DateUtils.getToday())){
                    holder.newUpTv.setVisibility(View.VISIBLE);
                }else {
                    holder.newUpTv.setVisibility(View.GONE);
                }
                if(item.getNewUpperLower() == 1){
                    holder.newUpTv.setVisibility(View.VISIBLE);
                }else {
                    holder.newUpTv.setVisibility(View.GONE);
                }
                holder.newCarTv.setVisibility(View.GONE);
                if (item.getBuyType() == 1) {
                    holder.priceTv.setText("面议");
                } else {
                    double start = item.getSourceBuyDownPrice();
                    double end = item.getSourceBuyTopPrice();
                    ViewHelper.setWanRangeText(holder.priceTv,start,end);
                }
            } else if (item.getRealeseType() == 6) {
                //出售
                setViewVisible(holder.headIv,true);
                if(!TextUtils.isEmpty(item.getSalePictures())){
                    String[] arr = item.getSalePictures().split(",");
                    CommonViewUtils.loadImageUrl(holder.headIv, arr[0]);
                }
                holder.typeTv.setText("【出售】");
                holder.addressTv.setText(item.getAreaName());
                if(bean != null && bean.getData() != null){
                    mData = bean.getData();
                    for (int i = 0; i < mData.getSourceType().size(); i++) {
                        if (item.getMachineTypeId() == mData.getSourceType().get(i).getId()) {
                            holder.carTv.setText(mData.getSourceType().get(i).getName());
                        }
                    }
                }
                if(item.getCreateTime().split(" ")[0].equals(DateUtils.getToday())){
                    holder.newUpTv.setVisibility(View.VISIBLE);
                }else {
                    holder.newUpTv.setVisibility(View.GONE);
                }
                if(item.getNewUpperLower() == 1){
                    holder.newUpTv.setVisibility(View.VISIBLE);
                }else {
                    holder.newUpTv.setVisibility(View.GONE);
                }
                holder.newCarTv.setVisibility(View.GONE);
                // Type 6 passes the item's source type, not its buy type, as the type argument,
                // and prices with the source sale price.
                ViewHelper.setWanTextUnlessType(holder.priceTv,item.getSourceType(),item.getSourceSalePrice());
            }

            // Set for every realese type, including values no branch matched.
            holder.nameTv.setText(item.getTitle());

            // Listeners are replaced on each bind and capture the current item, so a reused row
            // opens the item it now shows. The id is sent as a String and the realese type as an
            // int.
            CommonViewUtils.setClickListenerFiltered(holder.rootLl, view -> {
                // 点击条目，实现跳转
                Intent it = new Intent(mContext, MechanicalTradingDetailActivity.class);
                it.putExtra("id", item.getId() + "");
                it.putExtra("realeseType", item.getRealeseType());
                mContext.startActivity(it);
            });

            // Opens a call dialog for the phone number of the item's contact person.
            CommonViewUtils.setClickListenerFiltered(holder.enquiryTv, view -> {
                CallDriverDialog mDialog = new CallDriverDialog(mContext);
                mDialog.show(item.getPersonPhone());
            });
        }
    }
    private int dpToPx(int dp) {
        return CommonViewUtils.getCompatColor(mContext, dp);
    }
    
    /**
     * Single place that shows or hides the image view for the branches above.
     */
    private void setViewVisible(View view, boolean visible) {
        CommonViewUtils.setVisibleOrGone(view, visible);
    }

    /**
     * Null or empty text leaves the view's current text in place.
     */
    private void setTextIfNotEmpty(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            CommonViewUtils.setTextSafely(textView, text);
        }
    }

}
