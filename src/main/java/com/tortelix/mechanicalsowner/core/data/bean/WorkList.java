package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class WorkList implements Serializable {

    public List<DataBean> data;

    public static class DataBean {

        public String cartype;
        public String count;
        public String locationcity;
        public String workid;
        public String endtime;
        public String fee;
        public String starttime;
    }
}
