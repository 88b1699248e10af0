/*
 * Holds the detail of a single article. Its DataBean carries the title, a String named data, two
 * URL strings, and counts and ids for points, collections and shares. Both classes are plain
 * Serializable beans whose accessors store values unchecked.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class InformationInfoResultBean extends BaseBean implements Serializable {
    /**
     * Reached through getData, which here returns a DataBean, not the String returned by
     * DataBean.getData.
     */
    private InformationInfoResultBean.DataBean data;

    public InformationInfoResultBean.DataBean getData() {
        return data;
    }

    public void setData(InformationInfoResultBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String shareInforUrl;
        private String title;
        /**
         * Shares its name with the outer field but is a String. Code that chains
         * getData().getData() gets this value, which is null if unset.
         */
        private String data;
        private String inforUrl;
        /**
         * The counts are ints defaulting to 0, and no setter here changes them in step with
         * pointId or collectionId.
         */
        private int pointCount;
        private int collectionCount;
        private int shareCount;
        /**
         * These ids are kept apart from the counts. 0 is the value when never set, so a caller
         * cannot tell an unset id from a real id of 0.
         */
        private int pointId;
        private int collectionId;

        public String getShareInforUrl() {
            return shareInforUrl;
        }

        public void setShareInforUrl(String shareInforUrl) {
            this.shareInforUrl = shareInforUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getInforUrl() {
            return inforUrl;
        }

        public void setInforUrl(String inforUrl) {
            this.inforUrl = inforUrl;
        }

        public int getPointCount() {
            return pointCount;
        }

        public void setPointCount(int pointCount) {
            this.pointCount = pointCount;
        }

        public int getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(int collectionCount) {
            this.collectionCount = collectionCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public int getPointId() {
            return pointId;
        }

        public void setPointId(int pointId) {
            this.pointId = pointId;
        }

        public int getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(int collectionId) {
            this.collectionId = collectionId;
        }
    }
}
