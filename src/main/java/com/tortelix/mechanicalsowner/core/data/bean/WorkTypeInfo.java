/*
 * Adds a public, directly assignable array of type strings to BasePayBean.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class WorkTypeInfo extends BasePayBean {

    public String[] types;
}
