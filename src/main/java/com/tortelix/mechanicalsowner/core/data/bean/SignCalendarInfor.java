/*
 * Wraps a list of BlueAndRedBean entries, each pairing a date string with a color string.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class SignCalendarInfor extends BaseBean implements Serializable {
    private List<SignCalendarInfor.BlueAndRedBean> data;

    public List<SignCalendarInfor.BlueAndRedBean> getData() {
        return data;
    }

    public void setData(List<SignCalendarInfor.BlueAndRedBean> data) {
        this.data = data;
    }

    public static class BlueAndRedBean implements Serializable {
        /**
         * Both date and color are raw strings; nothing here parses them, checks their format or
         * prevents two entries for the same date.
         */
        private String date;
        private String color;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
