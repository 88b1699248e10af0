/*
 * Message body pairing free-text content with an extraParams object whose only value is a
 * machineId string, as in the sample {"machineId":"14"}.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class MsgBody {

    /**
     * extraParams : {"machineId":"14"}
     */

    private String content;
    /**
     * Null until set, so callers reading getExtraParams().getMachineId() must check it first.
     */
    private ExtraParamsBean extraParams;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ExtraParamsBean getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(ExtraParamsBean extraParams) {
        this.extraParams = extraParams;
    }

    public static class ExtraParamsBean {
        /**
         * machineId : 14
         */

        private String machineId;

        public String getMachineId() {
            return machineId;
        }

        public void setMachineId(String machineId) {
            this.machineId = machineId;
        }
    }
}
