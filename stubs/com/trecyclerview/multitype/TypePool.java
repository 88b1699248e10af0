// Stand-in for TRecyclerView (com.trecyclerview, not served): the registry class -> item holder of a MultiTypeAdapter.
package com.trecyclerview.multitype;

import com.trecyclerview.holder.AbsItemHolder;

import java.util.ArrayList;
import java.util.List;

public class TypePool {
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<AbsItemHolder> binders = new ArrayList<>();

    public void register(Class<?> clazz, AbsItemHolder binder) {
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            binders.set(index, binder);
        } else {
            classes.add(clazz);
            binders.add(binder);
        }
    }

    /** 类型的下标；找不到时查父类 */
    public int indexOf(Class<?> clazz) {
        int index = classes.indexOf(clazz);
        if (index != -1) {
            return index;
        }
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(clazz)) {
                return i;
            }
        }
        return -1;
    }

    public AbsItemHolder getItemBinder(int index) {
        return binders.get(index);
    }

    public Class<?> getClass(int index) {
        return classes.get(index);
    }

    public int size() {
        return classes.size();
    }
}
