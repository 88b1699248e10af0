/*
 * Shows machine card numbers in a grid and lets the user toggle a multi-selection by tapping
 * cells. The selection is a list of entity ids in string form, shared by every cell's click
 * handler. Each toggle recolours the tapped cell and hands the whole id list to the ValueCallback.
 * getView restores each recycled cell's background from that list, so the selection survives
 * scrolling.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.SelectMachineListBean;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CountRecordGridAdapter extends BaseAdapter {
    private Context context;
    private ValueCallback<List<String>> listener;
    List<SelectMachineListBean.DataEntity> entities;
    Boolean [] selectedStates;
    /**
     * Ids are kept in the order they were first selected, with no duplicates. The same list
     * instance is passed to the listener on every change.
     */
    List<String> selectedIds;

    public CountRecordGridAdapter(Context context,List<SelectMachineListBean.DataEntity> entities,ValueCallback<List<String>> listener) {
        this.context = context;
        this.entities = entities;
        this.listener = listener;
        selectedStates = new Boolean[entities==null?0:entities.size()];
        selectedIds=new ArrayList<>();
    }

    @Override
    public int getCount() {
        return entities==null?0:entities.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the entity.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_grid_count_record, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        SelectMachineListBean.DataEntity entity = entities.get(i);
        if (entity != null) {
           // An empty or null card number leaves the recycled cell's earlier text in place.
           setTextIfNotEmpty(holder.carNumTv,entity.getMachineCardNo());
           // String concatenation turns the id into text, so an id of 42 becomes "42". Membership
           // checks compare these strings.
           String id=entity.getId()+"";
           // A new click listener is set on every bind, so a recycled cell always toggles the id
           // of the entity it currently shows.
           ViewUtils.setOnClick(holder.carNumTv, view1 -> {
               if (selectedIds.contains(id)) {
                   selectedIds.remove(id);
               } else {
                   selectedIds.add(id);
               }
               // The state is re-read after the toggle. A first tap adds the id and shows
               // bg_dark_with_close, and a second tap removes it and shows shape_gray_6.
               setItemBackground(view1, selectedIds.contains(id));
               if (listener != null) {
                   listener.onResult(selectedIds);
               }
           });

            setItemBackground(holder.carNumTv, selectedIds.contains(id));
        }
        return view;
    }
    private void setItemBackground(View view, boolean state){
        view.setBackground(ViewUtils.getDrawable(this.context, state ? R.mipmap.bg_dark_with_close : R.drawable.shape_gray_6));
    }
    private void setViewShown(View view, boolean visibility) {
        ViewUtils.setVisibility(view, visibility);
    }

    private void setTextIfNotEmpty(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            ViewUtils.setText(textView,text);
        }
    }
    /**
     * 删除所有选中的车牌号码
     */
    public void clearSelection() {
        // Unlike the click path, this calls the listener without a null check, so a listener must
        // have been given. notifyDataSetChanged then redraws every visible cell unselected.
        selectedIds.clear();
        listener.onResult(selectedIds);
        notifyDataSetChanged();
    }

    public CharSequence[] b() {
        return new CharSequence[0];
    }
    class ViewHolder {
        @BindView(R.id.car_num_tv)
        TextView carNumTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
