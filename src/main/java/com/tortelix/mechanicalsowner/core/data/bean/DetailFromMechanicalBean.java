/*
 * Holds a description plus four free-form text slots, text1 through text4, all strings that stay
 * null until set; the class does not extend BaseBean. The slots carry no meaning within this
 * class, so what each one shows is decided by the code that fills them.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class DetailFromMechanicalBean implements Serializable {
    private String desc;
    private String text1;
    private String text2;
    private String text3;
    private String text4;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getText4() {
        return text4;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }
}
