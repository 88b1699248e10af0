/*
 * Holds one page of trade records together with a page count and two summary amounts, pay and
 * income. The outer class wraps a DataBean, which owns a list of TradeRecordListBean entries. All
 * three types are serializable and only store and return values, without any checks. Amounts are
 * text and the type, status and method codes are bare ints, so their meaning and any totals are
 * decided by the code that reads them.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ExchangeDetailInfor extends BaseBean implements Serializable {
    private ExchangeDetailInfor.DataBean data;

    public ExchangeDetailInfor.DataBean getData() {
        return data;
    }

    public void setData(ExchangeDetailInfor.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stored by reference and null until set. Nothing ties the list's size to pageCount.
         */
        private List<ExchangeDetailInfor.DataBean.TradeRecordListBean> tradeRecordList;
        /**
         * Defaults to 0 when the value was never set, the same as an explicit zero count.
         */
        private int pageCount;
        /**
         * payAmount and incomeAmount are separate strings. Nothing here derives either one from
         * the trade records, so neither has to match a sum of tradeAmount values.
         */
        private String payAmount;
        private String incomeAmount;

        public List<ExchangeDetailInfor.DataBean.TradeRecordListBean> getTradeRecordList() {
            return tradeRecordList;
        }

        public void setTradeRecordList(List<ExchangeDetailInfor.DataBean.TradeRecordListBean> tradeRecordList) {
            this.tradeRecordList = tradeRecordList;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public static class TradeRecordListBean implements Serializable {
            /**
             * A plain stored flag, independent of whether the other fields hold values.
             */
            private boolean empty;
            /**
             * Kept as a String, so any arithmetic on it requires parsing first.
             */
            private String tradeAmount;
            private int tradeType;
            private String projectName;
            private String payerUserName;
            private String payeeUserName;
            /**
             * tradeType, tradeStatus and paymentMethod are primitive ints, and each reads 0 if
             * never set.
             */
            private int tradeStatus;
            private int paymentMethod;
            private String createTime;
            /**
             * A long, so ids above 2147483647 (the int limit) are held without overflow. It reads
             * 0 when unset.
             */
            private long tenantryOrderId;

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public String getTradeAmount() {
                return tradeAmount;
            }

            public void setTradeAmount(String tradeAmount) {
                this.tradeAmount = tradeAmount;
            }

            public int getTradeType() {
                return tradeType;
            }

            public void setTradeType(int tradeType) {
                this.tradeType = tradeType;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getPayerUserName() {
                return payerUserName;
            }

            public void setPayerUserName(String payerUserName) {
                this.payerUserName = payerUserName;
            }

            public String getPayeeUserName() {
                return payeeUserName;
            }

            public void setPayeeUserName(String payeeUserName) {
                this.payeeUserName = payeeUserName;
            }

            public int getTradeStatus() {
                return tradeStatus;
            }

            public void setTradeStatus(int tradeStatus) {
                this.tradeStatus = tradeStatus;
            }

            public int getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentMethod(int paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public long getTenantryOrderId() {
                return tenantryOrderId;
            }

            public void setTenantryOrderId(long tenantryOrderId) {
                this.tenantryOrderId = tenantryOrderId;
            }
        }
    }
}
