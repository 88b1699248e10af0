/*
 * Holds a reply listing sub-accounts, each element pairing a phone with a childId.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class AvailableSubBean extends BaseBean {

    /**
     * data : {"childAccountListForBind":[{"phone":"","childId":""}]}
     */

    public Data data;

    public static class Data {
        public List<childAccountListForBind> childAccountListForBind;

        /**
         * The element type has the same lowercase name as the list field in Data.
         */
        public static class childAccountListForBind {
            /**
             * phone :
             * childId :
             */

            public String phone;
            public String childId;
        }
    }
}
