/*
 * Adds an int data value to BaseBean, readable through a getter only and defaulting to 0.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;

/** 信用总分 */
public class TotalCreditPoint extends BaseBean implements Serializable {

    private int data;

    public int getData() {
        return data;
    }
}
