/*
 * Holds a reply whose data object carries string fields for a sub-account, next to the status
 * fields inherited from BaseBean.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class AddSubAccountBean extends BaseBean {


    /**
     * data : {"real_name":"","img":"","confirm_state":"0","token":"","roleType":"2"}
     */

    public Data data;

    public static class Data {
        /**
         * real_name :
         * img :
         * confirm_state : 0
         * token :
         * roleType : 2
         */

        public String real_name;
        public String img;
        public String confirm_state;
        public String token;
        public String roleType;
        /**
         * third_id has no entry in the sample above; like every String here it reads null when it
         * is never set.
         */
        public String third_id;
    }
}
