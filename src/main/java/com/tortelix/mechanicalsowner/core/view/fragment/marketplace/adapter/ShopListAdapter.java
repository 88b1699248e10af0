/*
 * Supplies a RecyclerView with rows built from a list of strings: a title row at position 0,
 * detail rows after it, and a footer row at the last position. getItemViewType picks the row kind
 * from the position, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills it in. The adapter holds the list it is given without copying it. The add
 * methods change that list in place without notifying the view, so changes show only after
 * setLoadState or another notify call.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.account.holder.FooterViewHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.home.holder.TitleHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.holder.ShopTitleHolder;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;

import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These public codes are what getItemViewType returns and what onCreateViewHolder compares
     * against.
     */
    public static final int TYPE_TITLE = 0;         //title
    public static final int TYPE_FOOTER = 1;        //尾部view
    public static final int TYPE_DETAIL = 2;        //商家展示
    private static final int TYPE_TITLE_ = 0;      //加载头
    private static final int TYPE_FOOTER_ = 1;     //加载尾部
    private static final int TYPE_DETAIL_ = 2;
    private List<String> items;
    /**
     * Starts at 0, so the footer stays hidden until setLoadState is called.
     */
    private int loadState = 0;
    private int viewMode = 0;
    private Context context;
    private LayoutInflater inflater;

    public ShopListAdapter(Context context, List<String> data, int mode) {
        this.context = context;
        items = data;
        viewMode = mode;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list reference without notifying; the view refreshes only on the next notify call.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType other than the three codes falls through to null.
        if (viewType == TYPE_TITLE) {
            View view = inflater.inflate(R.layout.item_shop_title_iv, parent, false);
            return new ShopTitleHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_footview_layout, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == TYPE_DETAIL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_list_detail, parent, false);
            return new DetailHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            String type = items.get(position);
            ShopTitleHolder titleHolder = (ShopTitleHolder) holder;
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footViewHolder = (FooterViewHolder) holder;
            // 0 hides the footer, 1 shows a spinner with a loading text, and 2 hides the spinner
            // and shows a finished text. Any other value leaves the footer as it was last bound.
            switch (loadState) {
                case 0:
                    footViewHolder.loadLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    footViewHolder.loadLayout.setVisibility(View.VISIBLE);
                    footViewHolder.loadTextView.setText("正加载更多...");
                    footViewHolder.loadProgress.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    footViewHolder.loadLayout.setVisibility(View.VISIBLE);
                    footViewHolder.loadProgress.setVisibility(View.GONE);
                    footViewHolder.loadTextView.setText("全部加载完");
                    break;
            }
        } else if (holder instanceof DetailHolder) {
            String type = items.get(position);
            DetailHolder detailHolder = (DetailHolder) holder;
            // On each bind the enquiry text view of this row gets a handler that shows a toast.
            CommonViewUtils.setClickListenerFiltered(detailHolder.itemEnquiryTv,v -> {
                //询价
                CommonViewUtils.showToast("询价");
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row is added to the data count. With 3 items the count is 4: position 0 is the
        // title, position 3 is the footer, and positions 1 and 2 are detail rows.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The title check comes first, so position 0 is a title even when it is also the last row.
        // For example, an empty list gives a count of 1, and that single row becomes a title, not
        // a footer.
        if (position == TYPE_TITLE_) {
            return TYPE_TITLE;
        } else if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_DETAIL;
        }
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Rebinding every row is how the footer picks up the new state.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id shifts when prependItems inserts rows
        // before it.
        return position;
    }

    /**
     * 添加partList到头部
     */
    public void prependItems(List<String> partList) {
        // Inserts at the front of the shared list and keeps the order of partList. No notify is
        // sent, so the new rows appear only after the next refresh.
        items.addAll(0, partList);
    }

    /**
     * 添加partList到尾部
     */
    public void appendItems(List<String> partList) {
        // Appends in place. The list given to the constructor or to setItems must support addAll,
        // or this call throws.
        items.addAll(partList);
    }

    /**
     * Holds the views of one detail row. ButterKnife.bind fills the annotated fields from the row
     * view when the holder is created.
     */
    static class DetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shop_iv)
        ImageView itemShopIv;
        @BindView(R.id.item_shop_type_tv)
        TextView itemShopTypeTv;
        @BindView(R.id.item_goods_name_tv)
        TextView itemGoodsNameTv;
        @BindView(R.id.itme_shop_address_tv)
        TextView itmeShopAddressTv;
        @BindView(R.id.item_shop_titel_tv)
        TextView itemShopTitelTv;
        @BindView(R.id.item_new_items_tv)
        TextView itemNewItemsTv;
        @BindView(R.id.item_new_car_tv)
        TextView itemNewCarTv;
        @BindView(R.id.itme_shop_price_tv)
        TextView itmeShopPriceTv;
        @BindView(R.id.item_enquiry_tv)
        TextView itemEnquiryTv;

        public DetailHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
