/*
 * Fills a shop row of a marketplace list from a SearchStoreItemBean. As with the sell holder, the
 * framework builds rows through getLayoutResId and createViewHolder. It then calls
 * onBindViewHolder, which casts the holder and item and hands off to bindShop. bindShop sets the
 * shop image, name and favourite count, rebuilds a strip of up to three thumbnails from the shop's
 * small images, and makes the shop button open the shop screen.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.SearchStoreItemBean;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.ShopActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.tortelix.mechanicalsowner.widget.CircleImageView;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

import java.util.ArrayList;
import java.util.List;

public class MarketplaceWantedHolder extends AbsItemHolder {

    /**
     * Scratch list shared by every bind of this holder. It is cleared at the start of each bind,
     * so it holds only the current shop's thumbnail urls.
     */
    List<String> imageUrls = new ArrayList<>();

    // binds a list item to its view holder
    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object item) {
        bindShop((ViewHolder) holder, (SearchStoreItemBean) item);
    }

    // creates the view holder for an inflated item view
    @Override
    public BaseHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    // layout of a list item
    @Override
    public int getLayoutResId() {
        return R.layout.item_marketplace_wanted;
    }

    public MarketplaceWantedHolder(Context context) {
        super(context);
    }

    class ViewHolder extends BaseHolder {

        @BindView(R.id.img_iv)
        CircleImageView imgIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.into_shop_tv)
        TextView intoShopTv;
        @BindView(R.id.nineImageView)
        LinearLayout nineImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected void bindShop(@NonNull ViewHolder holder, @NonNull SearchStoreItemBean shop) {
        CommonViewUtils.loadCircleImage(holder.imgIv,shop.getShopBigImg());
        // An empty shop name leaves the previous row's name in place. The count text always
        // carries a suffix, so it is always set.
        setTextIfNotEmpty(holder.titleTv, shop.getShopName());
        setTextIfNotEmpty(holder.descTv, shop.getCollectionNumber() + "人收藏");
        if(imageUrls.size()>0){
            imageUrls.clear();
        }
        // Reset on each bind, since a reused row may have been hidden by a shop without small
        // images.
        holder.nineImageView.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(shop.getShopSmallImgs())){
            // ViewHelper splits the image string into urls, and at most the first three are kept.
            // For example, five urls keep the first three and two urls keep both.
            List<String> image = ViewHelper.splitToList(shop.getShopSmallImgs());
            if(image.size()>3){
                for(int i=0;i<3;i++){
                    imageUrls.add(image.get(i));
                }
            }else {
                for(int i=0;i<image.size();i++){
                    imageUrls.add(image.get(i));
                }
            }
            if(holder.nineImageView != null){
                // Thumbnails from a previous bind are removed before new ones are added.
                holder.nineImageView.removeAllViews();
            }
            for (int i = 0; i < imageUrls.size(); i++) {
                // One item_image layout is inflated per url, without a parent, then added to the
                // strip. Each one loads its url into its item_iv.
                LinearLayout view1 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_image, null);
                holder.nineImageView.addView(view1);
                ImageView imageViewGv = view1.findViewById(R.id.item_iv);
                CommonViewUtils.loadHeadImage(imageViewGv,imageUrls.get(i));

            }
        }else {
            holder.nineImageView.setVisibility(View.GONE);
        }

        CommonViewUtils.setClickListenerFiltered(holder.intoShopTv, view -> {
            // 点击条目，实现跳转
            Intent shopIt = new Intent(mContext, ShopActivity.class);
            // Passes the shop id from getShopsId under the key "id".
            shopIt.putExtra("id", shop.getShopsId());
            mContext.startActivity(shopIt);
        });
    }
    private int dpToPx(int dp) {
        return CommonViewUtils.getCompatColor(mContext, dp);
    }
    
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
