/*
 * Status fields code, message and error_code, shared by the reply beans that extend it.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;

/**
 * <p>描述：基类实体类</p>
 */

public class BaseBean implements Serializable{
    public  int code;

    public  String message;

    public  String error_code;
}
