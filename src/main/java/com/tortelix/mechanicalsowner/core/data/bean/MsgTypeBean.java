/*
 * Holds one message-category entry as five mutable properties: an int type, the title, time and
 * desc strings, and a new-message flag. No setter validates its input, so unset strings read as
 * null, type as 0 and the flag as false.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class MsgTypeBean implements Serializable {
    private int type;
    private String title;
    private boolean hasNewMsg;
    private String time;
    private String desc;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The getter keeps the is-prefix convention for booleans, so the bean property name stays
     * hasNewMsg.
     */
    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
