/*
 * Wraps one DriverManagementDetailBean as the data of a BaseBean response and marks the wrapper
 * Serializable.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;

public class DriverDetailBean extends BaseBean implements Serializable {

    DriverManagementDetailBean data;

    public DriverManagementDetailBean getData() {
        return data;
    }

    public void setData(DriverManagementDetailBean data) {
        this.data = data;
    }
}
