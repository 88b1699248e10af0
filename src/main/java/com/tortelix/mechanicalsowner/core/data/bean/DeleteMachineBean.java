/*
 * Adds one boolean data value to BaseBean; it reads false until setData is called.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class DeleteMachineBean extends BaseBean implements Serializable {
    private boolean data;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
