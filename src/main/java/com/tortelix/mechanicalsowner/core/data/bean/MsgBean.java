/*
 * Serializable holder for a list of FindMsgBean.DataBean.QueryResultBean entries; Java
 * serialization succeeds only if that list and each element are serializable too.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class MsgBean implements Serializable {

    List<FindMsgBean.DataBean.QueryResultBean> beanList;

    public List<FindMsgBean.DataBean.QueryResultBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<FindMsgBean.DataBean.QueryResultBean> beanList) {
        this.beanList = beanList;
    }
}
