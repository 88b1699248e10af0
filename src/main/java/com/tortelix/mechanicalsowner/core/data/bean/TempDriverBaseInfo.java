package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;

public class TempDriverBaseInfo implements Serializable {

    public DataBean data;

    public static class DataBean {
        public String id;
       public String orderid;
        public String username;
        public String age;
        public String sex;
        public String carnumber;
        public String cartype;
        public String wordstartday;
        public String workendday;
        public String starttime;
        public String endtime;
        public String clockedaccount;
        public boolean hasrecord;
       public String requirement;
    }
}
