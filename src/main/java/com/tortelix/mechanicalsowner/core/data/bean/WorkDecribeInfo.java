package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;

public class WorkDecribeInfo implements Serializable {

    public Describe data;

    public static class Describe {

        public String publishtime;
        public String location;
        public int workstatus;
        public String endtime;
        public String fee;
        public String starttime;
        public String phone;
        public boolean hasRecord;
        public String driverid;
    }
}
