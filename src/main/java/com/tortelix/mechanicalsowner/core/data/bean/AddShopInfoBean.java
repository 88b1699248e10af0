/*
 * Response bean that adds no fields to BaseBean; its nested DataEntity and QueryResultEntity
 * classes are empty.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class AddShopInfoBean extends BaseBean implements Serializable {

    public static class DataEntity implements Serializable {

        public static class QueryResultEntity implements Serializable {
        }
    }
}
