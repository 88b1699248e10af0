package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class TempDriverClockedInfo implements Serializable {
   public List<DataBean> data;


    public static class DataBean {
        public String recordid;
        public String totalcount;
        public String startlongitude;
        public String startlatitude;
       public String startlocation;
       public String starttime;
        public String endlongitude;
        public String endlatitude;
        public String endlocation;
        public String endtime;
        public String overtimecount;
        public String factmoney;
       public String startday;
        public String endday;
       public String payed;
    }
}
