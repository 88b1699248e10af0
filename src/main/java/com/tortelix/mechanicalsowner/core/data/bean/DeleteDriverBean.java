/*
 * Adds a single String data field to BaseBean, read through isData and set through setData.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class DeleteDriverBean extends BaseBean {

    public String isData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    String data;
}
