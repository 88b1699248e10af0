/*
 * Holds a list of sub-account entries under data.childList. Every field is public and there are no
 * accessors, so callers read and write fields directly and must null-check data and childList
 * first.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class SubAccountInfo extends BaseBean implements Serializable {

    public Data data;

    public static class Data implements Serializable{
        public List<DataBean> childList;
        public static class DataBean implements Serializable{
           public String childId;
            public String ownerId;
            public String phone;
            public String driverId;
            public String machineId;
            public String machineCardNo;
            /**
             * changeRoleFlag is an int while status and workState are Strings; none of them is
             * interpreted here.
             */
            public int changeRoleFlag;
            public String childImg;
           public String status;
            public String workState;
        }
    }

}
