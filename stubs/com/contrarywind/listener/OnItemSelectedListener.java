// Stand-in for com.contrarywind:wheelview (OnItemSelectedListener): told the index a WheelView settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
