/*
 * Holds the load-more footer's layout, spinner and message view, which TransactionDetailAdapter
 * shows or hides according to its load state.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

public class FooterViewHolder extends RecyclerView.ViewHolder {
    public TextView loadTextView;
    public ProgressBar loadProgress;
    public LinearLayout loadLayout;

    public FooterViewHolder(View view) {
        super(view);
        // Each lookup returns null if the inflated footer layout lacks that id.
        loadTextView = (TextView) view.findViewById(R.id.tvLoadText);
        loadProgress = (ProgressBar) view.findViewById(R.id.pbLoad);
        loadLayout = (LinearLayout) view.findViewById(R.id.loadLayout);
    }
}
