/*
 * Registration response wrapper. RegisterBean adds a DataEntity payload to the code, message and
 * error_code it takes from BaseBean, and both classes override toString to print their fields.
 * DataEntity keeps ids, tokens and flags as raw values, with nothing validated or converted.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class RegisterBean extends BaseBean {


    /**
     * code : 200
     * data : {"thirdId":"123","userId":10001,"token":"<token>","tip":"注册成功","isEmptyPwd":"1","roleId":2,"rongCloudToken":""}
     * error_code : 520
     * msg : 注册成功
     */

    private DataEntity data;

    @Override
    public String toString() {
        // Builds a brace-delimited line from the inherited code, message and error_code, then
        // appends data through DataEntity.toString. A null data prints as the text null, because
        // string concatenation renders null that way.
        return "{" +
                "code:" + code +
                "', msg:" + message +
                "', error_code:" + error_code +
                "', data:" + data +
                '}';
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * thirdId : 123
         * userId : 10001
         * token : <token>
         * tip : 注册成功
         * isEmptyPwd : 1
         * roleId : 2
         * rongCloudToken :
         */

        private String thirdId;
        private String token;
        private String tip;
        /**
         * isEmptyPwd is a string flag, not a boolean; the sample holds "1". Its accessors are
         * named getIsPwdEmpty and setIsPwdEmpty rather than after the field.
         */
        private String isEmptyPwd;
        private int roleId;
        private long userId;
        private String rongCloudToken;

        public String getRongCloudToken() {
            return rongCloudToken;
        }

        public void setRongCloudToken(String rongCloudToken) {
            this.rongCloudToken = rongCloudToken;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        /**
         * The thirdId accessors use the name third_id, so code looking for getThirdId will not
         * find it, although the field itself is thirdId.
         */
        public void setThird_id(String third_id) {
            this.thirdId = third_id;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getThird_id() {
            return thirdId;
        }

        public String getToken() {
            return token;
        }

        public String getIsPwdEmpty() {
            return isEmptyPwd;
        }

        public void setIsPwdEmpty(String isPwdEmpty) {
            this.isEmptyPwd = isPwdEmpty;
        }

        @Override
        public String toString() {
            // Prints thirdId, roleId under the label roleType, token, tip and isEmptyPwd. userId
            // and rongCloudToken are left out of the output.
            return "DataEntity{" +
                    "thirdId='" + thirdId + '\'' +
                    ", roleType=" + roleId +
                    ", token='" + token + '\'' +
                    ", tip='" + tip + '\'' +
                    ", isEmptyPwd='" + isEmptyPwd + '\'' +
                    '}';
        }
    }
}
