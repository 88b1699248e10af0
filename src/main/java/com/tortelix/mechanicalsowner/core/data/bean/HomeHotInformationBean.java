/*
 * Carries a list of title-and-id entries as the data of a BaseBean subclass, with plain accessors
 * and no copying or validation.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class HomeHotInformationBean extends BaseBean implements Serializable {
    /**
     * Stored by reference and null until set; the list implementation itself must be serializable
     * for the outer bean to serialize.
     */
    private List<HomeHotInformationBean.DataBean> data;

    public List<HomeHotInformationBean.DataBean> getData() {
        return data;
    }

    public void setData(List<HomeHotInformationBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private int id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
