package com.tortelix.mechanicalsowner.widget.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.d_2;
import com.bumptech.glide.l;
import com.tortelix.mechanicalsowner.R;
import com.trecyclerview.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerRecyclerAdapter extends com.trecyclerview.holder.a_2 {
    @Override
    protected void a(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindBanner((BannerHolder) holder, (BannerData2) item);
    }
    @Override
    protected void a(@NonNull RecyclerView.ViewHolder holder) {
        setFullSpan((BannerHolder) holder);
    }

    public BannerRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public int a() {
        return R.layout.common_banner_view;
    }

    @Override
    public BaseHolder b(View view) {
        return createHolder(view);
    }

    public BannerHolder createHolder(View view) {
        return new BannerHolder(view);
    }

    protected void bindBanner(@NonNull BannerHolder holder, @NonNull BannerData2 data) {

        holder.bannerView.setAutoPlayInterval(5).setImageProvider(new BannerView.ImageProvider() {
            @Override
            public List<ImageView> createImages() {
                List<ImageView> images = new ArrayList<>();
                for (int i = 0; i < data.items.size(); i++) {
                    ImageView imageView = new ImageView(g);
                    LinearLayout.LayoutParams pair = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    imageView.setLayoutParams(pair);
                    ((l) d_2.c(g).b(data.items.get(i).imageUrl == null?data.items.get(i).defaultImageUrl:data.items.get(i).imageUrl).k()).a(imageView);
                    images.add(imageView);
                }

                return images;
            }
        }).setBanners(data.items);

    }


    protected void setFullSpan(@NonNull BannerHolder holder) {
        super.a(holder);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
            params.setFullSpan(true);

        }
    }


    static class BannerHolder extends BaseHolder {
        private BannerView bannerView;

        BannerHolder(@NonNull View itemView) {
            super(itemView);
            bannerView = (BannerView) a(R.id.banner);
        }
    }


}
