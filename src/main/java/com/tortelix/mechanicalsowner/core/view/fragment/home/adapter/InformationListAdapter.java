/*
 * Feeds a RecyclerView with a list of information items followed by one extra footer row that
 * shows the load-more state. getItemViewType maps each item's article type to a row type and
 * always puts the footer in the last position. onCreateViewHolder inflates the layout and holder
 * for that type, and onBindViewHolder fills the row by testing the holder's class. Every item row
 * opens InformationDetailActivity with the item's id when clicked. The item list is shared with
 * the caller. Only setFooterState calls notifyDataSetChanged, so callers must notify after
 * setData, prependData or appendData.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.InformationInfoBean;
import com.tortelix.mechanicalsowner.core.view.activity.information.InformationDetailActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.account.holder.FooterViewHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.home.holder.DztTypeHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.home.holder.TitleHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.home.holder.ZtTypeHolder;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表（几种类型）的适配器
 */
public class InformationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder compares against these ids. The private _ALT constants below carry the
     * same numbers 0 to 2, so either name selects the same branch.
     */
    public static final int VIEW_TYPE_TITLE = 0;
    public static final int VIEW_TYPE_FOOTER = 1;
    public static final int VIEW_TYPE_YZT = 2;

    /**
     * Read only when the footer is bound. 0 hides the footer, 1 shows the progress bar with the
     * loading text, and 2 hides the progress bar and shows the all-loaded text. Any other value
     * leaves the footer views as a previous bind set them.
     */
    private int footerState = 0;

    /**
     * getItemViewType returns these. TITLE_ALT is 0, FOOTER_ALT is 1 and YZT_ALT is 2, so they
     * match the public TITLE, FOOTER and YZT checks in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_TITLE_ALT = 0;
    private static final int VIEW_TYPE_FOOTER_ALT = 1;
    private static final int VIEW_TYPE_YZT_ALT = 2;
    private static final int VIEW_TYPE_DZT = 3;
    private static final int VIEW_TYPE_ZT = 4;
    /**
     * Article type 4 uses the same layout and holder as types 2 and 3. Its separate id keeps its
     * holders in their own recycle pool.
     */
    private static final int VIEW_TYPE_YZT_LATE = 5;

    private LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference, not copied. Its size plus one is the adapter's item count.
     */
    private List<InformationInfoBean.DataBean.QueryResultBean> items;

    public InformationListAdapter(Context context, List<InformationInfoBean.DataBean.QueryResultBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the reference only. Nothing redraws until the caller notifies the adapter.
     */
    public void setData(List<InformationInfoBean.DataBean.QueryResultBean> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 2 and 5 both build a YztmtTypeHolder on item_information_yzt. Any id not listed
        // here returns null.
        if (viewType == VIEW_TYPE_YZT) {
            View view = inflater.inflate(R.layout.item_information_yzt, parent, false);
            return new YztmtTypeHolder(view);
        } else if (viewType == VIEW_TYPE_TITLE) {
            View view = inflater.inflate(R.layout.item_information_title_iv, parent, false);
            return new TitleHolder(view);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            // The footer inflates through the parent's context rather than the stored inflater.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_footview_layout,
                    parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == VIEW_TYPE_YZT_LATE) {
            View view = inflater.inflate(R.layout.item_information_yzt, parent, false);
            return new YztmtTypeHolder(view);
        } else if (viewType == VIEW_TYPE_ZT) {
            View view = inflater.inflate(R.layout.item_information_zt, parent, false);
            return new ZtTypeHolder(view);
        } else if (viewType == VIEW_TYPE_DZT) {
            View view = inflater.inflate(R.layout.item_information_dzt, parent, false);
            return new DztTypeHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not view type. Both Yzt view types therefore reach the
        // YztmtTypeHolder branch, which switches on article type again.
        if (holder instanceof TitleHolder) {
            // Title rows come from items whose article type matched no other case in
            // getItemViewType.
            InformationInfoBean.DataBean.QueryResultBean item = items.get(position);
            TitleHolder vh = (TitleHolder) holder;
            vh.titleTv.setText(emptyIfNull(item.getTitle()));

            // The big image URL wins when non-empty. Otherwise the first entry of the
            // comma-separated small list is used, e.g. "a.jpg,b.jpg" loads a.jpg. With neither, no
            // load happens and a reused holder keeps its earlier image.
            if (!TextUtils.isEmpty(item.getInforBigImg())) {
                CommonViewUtils.loadImageUrl(vh.iconIv, emptyIfNull(item.getInforBigImg()));
            } else if (!TextUtils.isEmpty(item.getInforSmallImg())) {
                String[] images = item.getInforSmallImg().split(",");
                CommonViewUtils.loadImageUrl(vh.iconIv, images[0]);
            }
            vh.rootRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When ClickUtils.isFastClick returns true the click is dropped and no
                    // activity is started.
                    if (ClickUtils.isFastClick()) return;
                    Intent intent = new Intent(context, InformationDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder fvh = (FooterViewHolder) holder;

            switch (footerState) {
                case 1:
                    fvh.loadLayout.setVisibility(View.VISIBLE);
                    fvh.loadTextView.setText("正加载更多...");
                    fvh.loadProgress.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    fvh.loadLayout.setVisibility(View.VISIBLE);
                    fvh.loadProgress.setVisibility(View.GONE);
                    fvh.loadTextView.setText("全部加载完");
                    break;

                // Hides only the outer layout. The text and progress visibility keep whatever an
                // earlier bind set.
                case 0:
                    fvh.loadLayout.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }


        } else if (holder instanceof YztmtTypeHolder) {
            final InformationInfoBean.DataBean.QueryResultBean item = items.get(position);
            YztmtTypeHolder vh = (YztmtTypeHolder) holder;

            // Each article-type branch sets every visibility it depends on, because one holder may
            // be reused for types 2, 3 and 4. Type 3 is text only with at most two title lines,
            // while 2 and 4 show the image and allow three.
            if (item.getArticleType() == 3) {

                vh.itemInformationYztHeatTitleRl.setVisibility(View.GONE);
                vh.itemInformationYztTopTitleRl.setVisibility(View.GONE);
                vh.itemInformationYztTitleTv.setVisibility(View.VISIBLE);
                vh.itemInformationYztTitleTv.setMaxLines(2);
                vh.itemInformationYztIv.setVisibility(View.GONE);
            } else if (item.getArticleType() == 2) {

                vh.itemInformationYztHeatTitleRl.setVisibility(View.GONE);
                vh.itemInformationYztTopTitleRl.setVisibility(View.GONE);
                vh.itemInformationYztTitleTv.setVisibility(View.VISIBLE);
                vh.itemInformationYztTitleTv.setMaxLines(3);
                // 复用的 holder 可能隐藏过图片
                vh.itemInformationYztIv.setVisibility(View.VISIBLE);

                // Same image rule as title rows: the big URL first, else the first comma-separated
                // small URL.
                if (!TextUtils.isEmpty(item.getInforBigImg())) {
                    CommonViewUtils.loadImageUrl(vh.itemInformationYztIv, emptyIfNull(item.getInforBigImg()));
                } else if (!TextUtils.isEmpty(item.getInforSmallImg())) {
                    String[] images = item.getInforSmallImg().split(",");
                    CommonViewUtils.loadImageUrl(vh.itemInformationYztIv, images[0]);
                }
            } else if (item.getArticleType() == 4) {

                vh.itemInformationYztHeatTitleRl.setVisibility(View.GONE);
                vh.itemInformationYztTopTitleRl.setVisibility(View.GONE);
                vh.itemInformationYztTitleTv.setVisibility(View.VISIBLE);
                vh.itemInformationYztTitleTv.setMaxLines(3);
                vh.itemInformationYztIv.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(item.getInforBigImg())) {
                    CommonViewUtils.loadImageUrl(vh.itemInformationYztIv, emptyIfNull(item.getInforBigImg()));
                } else if (!TextUtils.isEmpty(item.getInforSmallImg())) {
                    String[] images = item.getInforSmallImg().split(",");
                    CommonViewUtils.loadImageUrl(vh.itemInformationYztIv, images[0]);
                }

            }
            // The fields from here on are set for every Yzt row, whatever its article type.
            vh.itemInformationYztTypeTv.setText(emptyIfNull(item.getInforSources()));
            // Appending "" always yields a non-empty string, so emptyIfNull passes it through. A
            // count of 12 shows as 12人浏览.
            vh.itemInformationYztBrowseCountTv.setText(emptyIfNull(item.getViewCount() + "") + "人浏览");
            vh.itemInformationYztTitleTv.setText(emptyIfNull(item.getTitle()));

            // An empty create time clears the text so a reused row does not show the previous
            // item's time.
            if (!TextUtils.isEmpty(item.getCreateTime())) {
                vh.itemInformationYztTmieTv.setText(formatTime(emptyIfNull(item.getCreateTime())));
            } else {
                vh.itemInformationYztTmieTv.setText("");
            }

            // The item is captured per bind, so the listener set by the latest bind decides which
            // id is sent.
            vh.itemInformationYztRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) return;
                    Intent intent = new Intent(context, InformationDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof ZtTypeHolder) {
            final InformationInfoBean.DataBean.QueryResultBean item = items.get(position);
            ZtTypeHolder vh = (ZtTypeHolder) holder;
            // Zt rows carry only a title and an image, chosen by the big-then-first-small rule.
            vh.contentTv.setText(emptyIfNull(item.getTitle()));

            if (!TextUtils.isEmpty(item.getInforBigImg())) {
                CommonViewUtils.loadImageUrl(vh.iconIv, emptyIfNull(item.getInforBigImg()));
            } else if (!TextUtils.isEmpty(item.getInforSmallImg())) {
                String[] images = item.getInforSmallImg().split(",");
                CommonViewUtils.loadImageUrl(vh.iconIv, images[0]);
            }

            vh.containerRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) return;
                    Intent intent = new Intent(context, InformationDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof DztTypeHolder) {
            final InformationInfoBean.DataBean.QueryResultBean item = items.get(position);
            DztTypeHolder vh = (DztTypeHolder) holder;

            vh.typeTv.setText(emptyIfNull(item.getInforSources()));
            vh.browseCountTv.setText(emptyIfNull(item.getViewCount() + "") + "人浏览");
            vh.titleTv.setText(emptyIfNull(item.getTitle()));

            if (!TextUtils.isEmpty(item.getCreateTime())) {
                vh.timeTv.setText(formatTime(emptyIfNull(item.getCreateTime())));
            } else {
                vh.timeTv.setText("");
            }

            // Collects at most three small-image URLs. Five pieces keep the first three, and two
            // pieces keep both.
            List<String> of = new ArrayList<>();
            if (of.size() > 0) {
                of.clear();
            }

            if (!TextUtils.isEmpty(item.getInforSmallImg())) {
                List<String> split = ViewHelper.splitToList(item.getInforSmallImg());
                if (split.size() > 3) {
                    for (int j = 0; j < 3; j++) {
                        of.add(split.get(j));
                    }
                } else {
                    for (int j = 0; j < split.size(); j++) {
                        of.add(split.get(j));
                    }
                }

                // 添加图片
                if (vh.imageContainer != null) {
                    // Earlier image views are removed because the holder may have shown another
                    // item's images.
                    vh.imageContainer.removeAllViews();
                }
                // 复用的 holder 可能隐藏过图片容器
                vh.imageContainer.setVisibility(View.VISIBLE);

                for (int i = 0; i < of.size(); i++) {
                    // Each URL gets its own item_information_image layout, added to the container
                    // before its item_iv is loaded through loadHeadImage.
                    LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_information_image, null);
                    vh.imageContainer.addView(layout);
                    ImageView imageView = (ImageView) layout.findViewById(R.id.item_iv);
                    CommonViewUtils.loadHeadImage(imageView, of.get(i));
                }
            } else {
                // Without small images the container is hidden. Children from an earlier bind stay
                // attached but unseen.
                vh.imageContainer.setVisibility(View.GONE);
            }

            vh.dztRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) return;
                    Intent intent = new Intent(context, InformationDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                }
            });
        }
    }


    static class YztmtTypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_information_yzt_heat_title_tv)
        TextView itemInformationYztHeatTitleTv;
        @BindView(R.id.item_information_yzt_heat_title_rl)
        RelativeLayout itemInformationYztHeatTitleRl;
        @BindView(R.id.item_information_yzt_top_title_tv)
        TextView itemInformationYztTopTitleTv;
        @BindView(R.id.item_information_yzt_top_title_rl)
        RelativeLayout itemInformationYztTopTitleRl;
        @BindView(R.id.item_information_yzt_title_tv)
        TextView itemInformationYztTitleTv;
        @BindView(R.id.item_information_yzt_type_tv)
        TextView itemInformationYztTypeTv;
        @BindView(R.id.item_information_yzt_browse_count_tv)
        TextView itemInformationYztBrowseCountTv;
        @BindView(R.id.item_information_yzt_tmie_tv)
        TextView itemInformationYztTmieTv;
        @BindView(R.id.item_information_yzt_iv)
        ImageView itemInformationYztIv;
        @BindView(R.id.item_information_yzt_rl)
        RelativeLayout itemInformationYztRl;

        public YztmtTypeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns "" for null or empty input and the value itself otherwise.
     */
    private String emptyIfNull(String value) {
        return !TextUtils.isEmpty(value) ? value : "";
    }


    /**
     * Expects a T between date and time, since split[1] is read. A value shaped like
     * yyyy-MM-ddTHH:mm:ss.SSS reaches DateUtils.formatDateTime as yyyy-MM-dd HH:mm:ss. Without a
     * dot, the whole time part is kept.
     */
    private String formatTime(String time) {
        String[] split = time.split("T");
        String[] split1 = split[1].split("\\.");
        String s = DateUtils.formatDateTime(split[0] + " " + split1[0]);
        return s;
    }

    @Override
    public int getItemCount() {
        // The extra position is the footer, so an empty list still shows one row.
        return items.size() + 1;
    }

    /**
     * 判断当前 item 的布局类型，最后一项为尾部加载
     */
    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. With 10 items, position 10 is the footer and
        // positions 0 to 9 read items.
        if (position + 1 == getItemCount()) {
            return VIEW_TYPE_FOOTER_ALT;
        } else if (items.get(position).getArticleType() == 2 || items.get(position).getArticleType() == 3) {
            return VIEW_TYPE_YZT_ALT;
        } else if (items.get(position).getArticleType() == 1) {
            return VIEW_TYPE_DZT;
        } else if (items.get(position).getArticleType() == 0) {
            return VIEW_TYPE_ZT;
        } else if(items.get(position).getArticleType() == 4){
            return VIEW_TYPE_YZT_LATE;
        }else {
            return VIEW_TYPE_TITLE_ALT;
        }
    }

    public void setFooterState(int state) {
        // Rebinds every row, not just the footer, so the new state shows at once.
        this.footerState = state;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items are inserted before it.
        return position;
    }


    public void prependData(List<InformationInfoBean.DataBean.QueryResultBean> list) {
        // Inserts at the front of the shared list. Existing items shift down by list.size()
        // positions.
        items.addAll(0, list);
    }

    public void appendData(List<InformationInfoBean.DataBean.QueryResultBean> list) {
        items.addAll(list);
    }


}
