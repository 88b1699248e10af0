/*
 * Wraps a list of DataBean entries, where DataBean is a nested serializable class with no fields,
 * so each element carries no data of its own.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class QueryTypeMechanicalBean extends BaseBean implements Serializable {
    private List<QueryTypeMechanicalBean.DataBean> data;

    public List<QueryTypeMechanicalBean.DataBean> getData() {
        return data;
    }

    public void setData(List<QueryTypeMechanicalBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
    }
}
