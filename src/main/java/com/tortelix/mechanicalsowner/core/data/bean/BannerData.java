/*
 * Banner response bean: data.queryResult lists banner items, each with image and link URLs, a
 * title, a name and a position. The top level also carries machine type, brand and source type
 * string lists plus its own currentPosition. The accessors only store and return values, with no
 * checks, defaults or copies, so a list that was never set reads as null.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class BannerData extends BaseBean implements Serializable {
    private List<String> machineType;
    private BannerData.DataBean data;
    private List<String> brand;
    private List<String> sourceType;
    /**
     * Top-level position, held apart from each item's currentPosition; nothing here keeps the two
     * in step.
     */
    private String currentPosition;

    /**
     * Returns the stored list itself; the same holds for brand and sourceType.
     */
    public List<String> getMachineType() {
        return machineType;
    }

    public void setMachineType(List<String> machineType) {
        this.machineType = machineType;
    }

    public BannerData.DataBean getData() {
        return data;
    }

    public void setData(BannerData.DataBean data) {
        this.data = data;
    }

    public List<String> getBrand() {
        return brand;
    }

    public void setBrand(List<String> brand) {
        this.brand = brand;
    }

    public List<String> getSourceType() {
        return sourceType;
    }

    public void setSourceType(List<String> sourceType) {
        this.sourceType = sourceType;
    }

    public String getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }

    public static class DataBean implements Serializable {
        private List<BannerData.DataBean.QueryResultBean> queryResult;

        /**
         * Each call returns the same list object, so edits made through one reference show through
         * every other.
         */
        public List<BannerData.DataBean.QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<BannerData.DataBean.QueryResultBean> queryResult) {
            this.queryResult = queryResult;
        }

        public static class QueryResultBean implements Serializable {
            private String imgUrl;
            private String linkUrl;
            private String title;
            /**
             * Per-item position, read separately from the bean-level value.
             */
            private String currentPosition;
            private String name;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                // imgUrl and linkUrl are stored as given; nothing here checks that they are valid
                // URLs.
                this.imgUrl = imgUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCurrentPosition() {
                return currentPosition;
            }

            public void setCurrentPosition(String currentPosition) {
                this.currentPosition = currentPosition;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
