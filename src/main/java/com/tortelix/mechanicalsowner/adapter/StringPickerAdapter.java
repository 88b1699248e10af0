/*
 * Exposes a list of strings to a contrarywind WheelView: it gives the item count and looks items
 * up by index or by value.
 */
package com.tortelix.mechanicalsowner.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;

public class StringPickerAdapter implements WheelAdapter {
    ArrayList<String> items;

    public StringPickerAdapter(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty.
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    @Override
    public Object getItem(int index) {
        return getItemAt(index);
    }

    @Override
    public int indexOf(Object o) {
        return indexOfItem((String) o);
    }

    public String getItemAt(int index) {
        return items.get(index);
    }

    /**
     * Linear search by equals that stops at the first match. An absent item also gives 0, so
     * ["A","B"] looked up with "C" selects "A".
     */
    public int indexOfItem(String item) {
        int idx=0;
        for(int i=0;i<items.size();i++){
            if(items.get(i).equals(item)){
                idx=i;break;
            }
        }
        return idx;
    }
}
