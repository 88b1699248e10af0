/*
 * Adapter that shows one inflated resume row per string in its list. setItems replaces the list
 * and redraws every row, and getItemCount reads the list size. onCreateViewHolder inflates a row
 * and wraps it in a holder that ButterKnife binds. onBindViewHolder attaches a click listener to
 * the row's parent layout.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.recruitment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;

import java.util.ArrayList;

public class DriverResumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<String> items;
    private Context context;

    public DriverResumeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int i) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_driver_resume,null);
        return new DriverResumeHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DriverResumeHolder holder = (DriverResumeHolder) viewHolder;
        holder.parent_rl.setOnClickListener(view -> {
        });
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before setItems is called, or after it is given null, the list is null and the adapter
        // reports zero rows.
        return items == null ? 0 : items.size();
    }


    class DriverResumeHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.parent_rl)
        RelativeLayout parent_rl;

        public DriverResumeHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills parent_rl once per holder, so a recycled row reuses
            // the same field each time onBindViewHolder runs.
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }

    private OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
