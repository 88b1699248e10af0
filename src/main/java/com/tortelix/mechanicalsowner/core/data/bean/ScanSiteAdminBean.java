/*
 * Carries one String data field on top of BaseBean; it reads as null until setData is called.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ScanSiteAdminBean extends BaseBean implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
