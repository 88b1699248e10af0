/*
 * Reply whose data payload is a single plain String, next to the status fields inherited from
 * BaseBean.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class BaseBeanDataString extends BaseBean {
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
