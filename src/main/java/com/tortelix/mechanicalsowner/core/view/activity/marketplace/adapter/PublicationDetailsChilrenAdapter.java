package com.tortelix.mechanicalsowner.core.view.activity.marketplace.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

import java.util.List;

/**
 * 发布类型：右侧子类型名称列表
 */
public class PublicationDetailsChilrenAdapter extends RecyclerView.Adapter<PublicationDetailsChilrenAdapter.ChildHolder> {

    private final Context context;
    private final List<String> names;

    public PublicationDetailsChilrenAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    @NonNull
    @Override
    public ChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(height / 3, 0, 0, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        return new ChildHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildHolder holder, int position) {
        holder.nameTv.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.size();
    }

    static class ChildHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        ChildHolder(TextView itemView) {
            super(itemView);
            nameTv = itemView;
        }
    }
}
