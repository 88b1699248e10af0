/*
 * Holds a response listing machines, each with IDs, a score and int state fields, all kept in
 * public Serializable fields with no accessors.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MechanDoneList  extends BaseBean implements Serializable {

    public Data data;

    public static class Data   implements Serializable{

        /**
         * Gson fills this field from the JSON key machineList, not from the field name machines.
         */
        @SerializedName("machineList")
        public List<Mechanical> machines;

        public static class Mechanical  implements Serializable{

            public String machineId;
            public String machineCardNo;
            public String score;
            public int drivingLicenseState;
            public int operationCertificateState;
            public int confirmState;
            public int status;

        }


    }

}
