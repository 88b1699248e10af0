/*
 * Adds to BasePayBean a double payMoney, a String totalWork and a list of payment-way entries
 * typed as PayWayInfor.DataBean.PayWaysBean, each stored and returned unchanged.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class TempDriverPayInfo extends BasePayBean {
   /**
    * Because payMoney is a double, decimal sums may show binary rounding: 0.1 + 0.2 gives
    * 0.30000000000000004.
    */
   private double payMoney;
    private List<PayWayInfor.DataBean.PayWaysBean> payWays;
    private String totalWork;
    public List<PayWayInfor.DataBean.PayWaysBean> getPayWays() {
        return payWays;
    }

    public void setPayWays(List<PayWayInfor.DataBean.PayWaysBean> payWays) {
        this.payWays = payWays;
    }

    public String getTotalWork() {
        return totalWork;
    }

    public void setTotalWork(String totalWork) {
        this.totalWork = totalWork;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }
}
