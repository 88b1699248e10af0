/*
 * Carries a list of brand entries, each pairing an integer id with a brand name, on top of
 * whatever BaseBean holds.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class BrandTypeBean extends BaseBean implements Serializable {
    /**
     * Stays null until setData is called; the getter returns this same list object, so callers
     * share it.
     */
    private List<BrandTypeBean.DataBean> data;

    public List<BrandTypeBean.DataBean> getData() {
        return data;
    }

    public void setData(List<BrandTypeBean.DataBean> data) {
        this.data = data;
    }

    /**
     * Static and Serializable so that serializing the outer bean also covers each entry in its
     * list.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String brandName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }
}
