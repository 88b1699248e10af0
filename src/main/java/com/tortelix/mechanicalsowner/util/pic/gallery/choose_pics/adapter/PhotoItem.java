/*
 * Holds one photo entry as a URL, a resource id and a flag, each of which can be changed through
 * its setter. Because it is Serializable, instances can go into a Bundle or Intent as serializable
 * extras.
 */
package com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.adapter;

import java.io.Serializable;

public class PhotoItem implements Serializable {

    int resID;

    String url;


    boolean isPic;

    /**
     * The arguments come in the order url, resID, isPic, which differs from the order of the
     * fields.
     */
    public PhotoItem(String url, int resID, boolean isPic) {
        this.url = url;
        this.resID = resID;
        this.isPic = isPic;
    }

    public int getResID() {
        return resID;
    }

    public void setResID(int resID) {
        this.resID = resID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isPic() {
        return isPic;
    }

    public void setPic(boolean pic) {
        isPic = pic;
    }


}
