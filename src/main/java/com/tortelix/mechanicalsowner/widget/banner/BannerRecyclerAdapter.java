/*
 * Renders a BannerData2 as one banner row in a RecyclerView through the trecyclerview item holder
 * base. On bind, it sets an autoplay interval of 5 on the holder's BannerView and supplies an
 * image provider that builds one ImageView per item. The provider loads each image with Glide,
 * falling back from imageUrl to defaultImageUrl. It then hands the items to the view. On attach,
 * the row spans every column when the list uses a staggered grid.
 */
package com.tortelix.mechanicalsowner.widget.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.tortelix.mechanicalsowner.R;
import com.trecyclerview.holder.AbsItemHolder;
import com.trecyclerview.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerRecyclerAdapter extends AbsItemHolder<BannerData2, BannerRecyclerAdapter.BannerHolder> {
    @Override
    protected void onBindViewHolder(@NonNull BannerHolder holder, @NonNull BannerData2 item) {
        bindBanner(holder, item);
    }
    @Override
    protected void onViewAttachedToWindow(@NonNull BannerHolder holder) {
        setFullSpan(holder);
    }

    public BannerRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_banner_view;
    }

    @Override
    public BannerHolder createViewHolder(View view) {
        return createHolder(view);
    }

    public BannerHolder createHolder(View view) {
        return new BannerHolder(view);
    }

    protected void bindBanner(@NonNull BannerHolder holder, @NonNull BannerData2 data) {

        // createImages reads data.items each time BannerView calls it and produces one ImageView
        // per item, in item order.
        holder.bannerView.setAutoPlayInterval(5).setImageProvider(new BannerView.ImageProvider() {
            @Override
            public List<ImageView> createImages() {
                List<ImageView> images = new ArrayList<>();
                for (int i = 0; i < data.items.size(); i++) {
                    ImageView imageView = new ImageView(mContext);
                    // MATCH_PARENT in both dimensions makes each image fill its banner page.
                    LinearLayout.LayoutParams pair = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    imageView.setLayoutParams(pair);
                    // A null imageUrl falls back to defaultImageUrl; centerCrop scales the image
                    // to fill the view and trims the overflow.
                    Glide.with(mContext).load(data.items.get(i).imageUrl == null?data.items.get(i).defaultImageUrl:data.items.get(i).imageUrl).centerCrop().into(imageView);
                    images.add(imageView);
                }

                return images;
            }
        }).setBanners(data.items);

    }


    protected void setFullSpan(@NonNull BannerHolder holder) {
        // This class overrides onViewAttachedToWindow to call this method, so the base attach
        // handling is invoked here first to keep it.
        super.onViewAttachedToWindow(holder);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The params are only this subtype under a StaggeredGridLayoutManager; with any other
        // layout manager the row is left as is.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
            params.setFullSpan(true);

        }
    }


    /**
     * Looks up the BannerView by R.id.banner once, when the holder is created from the
     * common_banner_view layout.
     */
    static class BannerHolder extends BaseHolder {
        private BannerView bannerView;

        BannerHolder(@NonNull View itemView) {
            super(itemView);
            bannerView = (BannerView) getViewById(R.id.banner);
        }
    }


}
