/*
 * Pairs an int progress value with a description string; progress defaults to 0, and no bounds
 * such as 0 to 100 are enforced.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class DownloadProgressBean implements Serializable {
    private int progress;
    private String desc;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
