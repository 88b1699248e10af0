/*
 * Holds data for a line chart: two axis description strings and a list of Entity points, each
 * carrying only an integer progress value.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ChartLineBean implements Serializable {
    private String descX;
    private String descY;
    /**
     * Points follow list order; nothing here sorts them, and the list is null until set.
     */
    private List<ChartLineBean.Entity> list;

    public String getDescX() {
        return descX;
    }

    public void setDescX(String descX) {
        this.descX = descX;
    }

    public String getDescY() {
        return descY;
    }

    public void setDescY(String descY) {
        this.descY = descY;
    }

    public List<ChartLineBean.Entity> getList() {
        return list;
    }

    public void setList(List<ChartLineBean.Entity> list) {
        this.list = list;
    }

    /**
     * progress defaults to 0 when unset, and no range is enforced on it.
     */
    public static class Entity implements Serializable {
        private int progress;

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }
}
