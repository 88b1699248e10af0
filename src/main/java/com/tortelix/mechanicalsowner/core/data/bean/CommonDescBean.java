/*
 * Bundles two Strings with two Android TextView references and only stores and returns them;
 * nothing here writes either string into either view, so filling the views is left to callers.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import android.widget.TextView;

/**
 * 通用模板
 */

public class CommonDescBean {

    //通用意思

    String comStr;

    //描述
    String descStr;

    //通用意思框
    TextView comTv;

    //描述框
    TextView descTv;

    public String getComStr() {
        return comStr;
    }

    public void setComStr(String comStr) {
        this.comStr = comStr;
    }

    public String getDescStr() {
        return descStr;
    }

    public void setDescStr(String descStr) {
        this.descStr = descStr;
    }

    public TextView getComTv() {
        return comTv;
    }

    /**
     * Keeping a TextView keeps its Context reachable for as long as this bean lives.
     */
    public void setComTv(TextView comTv) {
        this.comTv = comTv;
    }

    public TextView getDescTv() {
        return descTv;
    }

    public void setDescTv(TextView descTv) {
        this.descTv = descTv;
    }
}
