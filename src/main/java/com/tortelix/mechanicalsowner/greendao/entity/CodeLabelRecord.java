/*
 * Holds a code and its label under a nullable Long record id; code and label are public fields
 * that the getters and setters also read and write, and the no-argument constructor leaves all
 * three null.
 */
package com.tortelix.mechanicalsowner.greendao.entity;

public class CodeLabelRecord {
    private Long recordId;//主键
    public String code;
    public String label;

    public CodeLabelRecord(Long recordId, String code, String label) {
        this.recordId = recordId;
        this.code = code;
        this.label = label;
    }

    public CodeLabelRecord() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }


}
