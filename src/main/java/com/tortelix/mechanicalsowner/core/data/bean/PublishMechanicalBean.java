/*
 * Response wrapper whose whole payload is a single int, reading 0 until set.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class PublishMechanicalBean extends BaseBean {

    int data;
    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
