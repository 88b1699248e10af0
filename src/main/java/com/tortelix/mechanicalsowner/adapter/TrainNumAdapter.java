/*
 * Backs a ListView with one item_train_num row per train-number string, reusing each row through a
 * holder kept in the view's tag. The row count follows the list held. setTrainNums swaps that list
 * without calling notifyDataSetChanged, so the caller has to request the redraw itself.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;

import java.util.List;

/**
 * 车次的适配器
 */
public class TrainNumAdapter extends BaseAdapter {

    /**
     * Held by reference; null means zero rows.
     */
    private List<String> trainNums;

    private Context context;
    private ValueCallback<Integer> listener;

    /**
     * 设置Adapter数据
     */
    public TrainNumAdapter(Context context, List<String> wis, ValueCallback<Integer> listener) {
        this.context = context;
        this.trainNums = wis;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return (trainNums == null ? 0 : trainNums.size());
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the string at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TrainNumHolder2 holder = null;
        // A null convertView means no row is available for reuse, so a new row and holder are
        // built; otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_train_num, null);
            holder = new TrainNumHolder2(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TrainNumHolder2) convertView.getTag();
        }
        return convertView;
    }

    public CharSequence[] getOptions() {
        return new CharSequence[0];
    }

    /**
     * Declares no bound fields, so ButterKnife.bind has nothing to fill.
     */
    class TrainNumHolder2 {
        public TrainNumHolder2(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * 设置View的visable or gone
     */
    private void setViewVisible(final View view, boolean visiable) {
        CommonViewUtils.setVisibleOrGone(view,visiable);
    }

    /**
     * Null or empty text leaves the view's current text unchanged, so a recycled row keeps what it
     * showed before.
     */
    private void setTextIfNotEmpty(TextView v, String cText) {
        if (!TextUtils.isEmpty(cText)) {
            CommonViewUtils.setTextSafely(v,cText);
        }
    }

    public void setTrainNums(List<String> trainNums) {
        // The adapter does not redraw here; notifyDataSetChanged has to follow for the ListView to
        // pick up the new list.
        this.trainNums = trainNums;
    }
}
