package com.tortelix.mechanicalsowner.core.view.activity.marketplace.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.lorvinix.util.ClickUtils;

import java.util.List;

/**
 * 发布类型：左侧分类列表，选中项高亮
 */
public class PublicationDetailsLeftAdapter extends RecyclerView.Adapter<PublicationDetailsLeftAdapter.LeftHolder> {

    public interface LeftItemClickListener {
        void onItemClick(View view, int position, String name);
    }

    private final Context context;
    private final List<String> names;
    private int selectedPosition = 0;
    private LeftItemClickListener listener;

    public PublicationDetailsLeftAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    public void setOnItemClickListener(LeftItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return new LeftHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull LeftHolder holder, int position) {
        String name = names.get(position);
        boolean selected = position == selectedPosition;
        holder.nameTv.setText(name);
        holder.nameTv.setTextColor(ContextCompat.getColor(context, selected ? R.color.color_007aff : R.color.color_999999));
        holder.nameTv.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#f5f5f5"));
        holder.nameTv.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition(), name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.size();
    }

    static class LeftHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        LeftHolder(TextView itemView) {
            super(itemView);
            nameTv = itemView;
        }
    }
}
