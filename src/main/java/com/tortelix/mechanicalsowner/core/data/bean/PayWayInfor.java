/*
 * Declares a BaseBean subtype with no fields and two empty nested serializable classes, DataBean
 * and PayWaysBean.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class PayWayInfor extends BaseBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class PayWaysBean implements Serializable {
        }
    }
}
