/*
 * Response wrapper exposing a public work type and an empty inner PositionData class.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

/**
 * 提供输出位置信息
 */
public class PositionInfor extends BaseBean{

    public int workType;
    public PositionData data;
    class PositionData{

    }
}
