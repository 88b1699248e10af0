/*
 * Holds a type string and a ContentBean with a site's id, name and city, without extending
 * BaseBean. Values pass through the getters and setters unchanged, and nothing checks that the
 * type matches the content.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class SiteQRCodeInfor {

    private String type;
    /**
     * Null until setContent runs.
     */
    private ContentBean content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested, so new SiteQRCodeInfor.ContentBean() works on its own; siteId and siteCityId
     * are 0 until set, and the names may be null.
     */
    public static class ContentBean {

        private int siteCityId;
        private String siteName;
        private String siteCityName;
        private int siteId;

        public int getSiteCityId() {
            return siteCityId;
        }

        public void setSiteCityId(int siteCityId) {
            this.siteCityId = siteCityId;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getSiteCityName() {
            return siteCityName;
        }

        public void setSiteCityName(String siteCityName) {
            this.siteCityName = siteCityName;
        }

        public int getSiteId() {
            return siteId;
        }

        public void setSiteId(int siteId) {
            this.siteId = siteId;
        }
    }
}
