// Stand-in for TRecyclerView (com.trecyclerview, not served): the item list of a MultiTypeAdapter.
package com.trecyclerview.multitype;

import java.util.ArrayList;
import java.util.Collection;

public class Items extends ArrayList<Object> {
    public Items() {
        super();
    }

    public Items(int initialCapacity) {
        super(initialCapacity);
    }

    public Items(Collection<?> c) {
        super(c);
    }
}
