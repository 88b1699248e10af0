/*
 * Wraps a list of strings as its data; the getter returns the stored list reference, or null when
 * unset.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class QueryScoreFireWordBean extends BaseBean implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
