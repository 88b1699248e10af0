/*
 * Adds one int data value to BaseBean; it reads 0 until setData is called.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ChildGetNowModeBean extends BaseBean implements Serializable {


    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
