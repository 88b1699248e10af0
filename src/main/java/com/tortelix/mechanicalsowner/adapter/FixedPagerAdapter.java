/*
 * Keeps each page of a FragmentStatePagerAdapter tied to the data key it was created for, so a
 * ViewPager can move or drop pages when the data set changes. instantiateItem wraps each fragment
 * and its key from createItem in a PageItem and returns that wrapper as the page object.
 * destroyItem, setPrimaryItem and isViewFromObject unwrap the fragment before calling the base
 * class. getItemPosition compares a page's stored key with createItem at its slot and, on a
 * mismatch, asks findPosition where the key has moved.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lorvinix.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

abstract public class FixedPagerAdapter<T> extends FragmentStatePagerAdapter {
    /**
     * 缓存的数据,第N个缓存的PageItem储存了第N个生成的fragment和T
     */
    private List<PageItem> items = new ArrayList<>();

    /**
     * 返回第position项的数据，如果数据集变化了，返回的数据有可能不等于之前的
     *
     * @param position 位置
     */
    abstract public T createItem(int position);

    /**
     * 判断逻辑数据是否相同
     *
     * @param a 数据a
     * @param b 数据b
     */
    abstract public boolean isSameItem(T a, T b);

    /**
     * 查找item,不存在返回-1
     *
     * @param item 需要查找的项
     */
    abstract public int findPosition(T item);

    public FixedPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 确保第N个缓存的PageItem储存了第N个生成的fragment和T
        while (items.size() <= position) {
            // Pads with nulls so set(position, …) works past the end. For example, size 1 and
            // position 3 add three nulls, giving size 4.
            items.add(null);
        }

        BaseFragment newFragment = (BaseFragment) super.instantiateItem(container, position);
        PageItem item = new PageItem(newFragment, createItem(position));
        items.set(position, item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 确保第N个缓存的PageItem储存了第N个生成的fragment和T
        items.set(position, null);

        // The slot was just cleared, so getItemPosition no longer finds this wrapper. The base
        // class receives the bare fragment it created.
        super.destroyItem(container, position, ((PageItem) object).fragment);
    }


    @Override
    public int getItemPosition(Object object) {
        PageItem item = ((PageItem) object);
        // Wrappers no longer cached count as unchanged. For example, if keys [A, B] become [B],
        // the page holding A at slot 0 sees createItem(0) return B, which is not the same.
        // findPosition(A) then returns -1, so the page gets POSITION_NONE.
        if (items.contains(item)) {
            // 如果这个位置对应的数据未改变,则不需要刷新
            if (isSameItem(item.key, createItem(items.indexOf(item))))
                return POSITION_UNCHANGED;
            else {
                // 查找一下这个数据现在的位置
                int position = findPosition(item.key);
                // 找到了返回位置，否则返回NONE
                return position < 0 ? POSITION_NONE : position;
            }
        }
        else {
            return POSITION_UNCHANGED;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, ((PageItem) object).fragment);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return super.isViewFromObject(view, ((PageItem) object).fragment);
    }


    public class PageItem {
        public BaseFragment fragment;
        public T key;

        public PageItem(BaseFragment fragment, T key) {
            this.fragment = fragment;
            this.key = key;
        }
    }
}
