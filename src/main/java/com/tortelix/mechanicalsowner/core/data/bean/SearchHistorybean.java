package com.tortelix.mechanicalsowner.core.data.bean;

/**
 * 通用的历史存储标签
 */
public class SearchHistorybean {

    int tableType;//对应标签的头部
    int souceType;//来源类型 1001 头部 1002半挂车  1003运渣车   2001我的电话
}
