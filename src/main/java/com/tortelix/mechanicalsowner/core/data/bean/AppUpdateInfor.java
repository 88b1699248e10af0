/*
 * Response bean carrying update details in data: a download link, a description, a size and an int
 * update flag, all with plain getters and setters.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class AppUpdateInfor extends BaseBean implements Serializable {
    private AppUpdateInfor.DataBean data;

    public AppUpdateInfor.DataBean getData() {
        return data;
    }

    public void setData(AppUpdateInfor.DataBean data) {
        this.data = data;
    }

    /**
     * The nested type also implements Serializable, because Java serialization of the outer bean
     * fails on a field value whose type is not serializable.
     */
    public static class DataBean implements Serializable {
        private String downloadUrl;
        private String desc;
        /**
         * The size is held as a string; nothing here converts it to a number.
         */
        private String apkSize;
        /**
         * Any int is stored as given, and this class attaches no meaning to its values.
         */
        private int needUpdate;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getApkSize() {
            return apkSize;
        }

        public void setApkSize(String apkSize) {
            this.apkSize = apkSize;
        }

        public int getNeedUpdate() {
            return needUpdate;
        }

        public void setNeedUpdate(int needUpdate) {
            this.needUpdate = needUpdate;
        }
    }
}
