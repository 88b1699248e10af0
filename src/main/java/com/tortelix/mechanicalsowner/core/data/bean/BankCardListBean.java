/*
 * Response bean for a bank-card list: data wraps queryResult, a list of cards whose id, card
 * number, bank name, logo and background image are strings. Reading a card takes
 * getData().getQueryResult().get(i), and either level stays null until it is set, since no field
 * has a default.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * There is no declared serialVersionUID, so adding or removing fields changes the default ID, and
 * copies serialized earlier then fail to deserialize.
 */
public class BankCardListBean extends BaseBean implements Serializable {
    private BankCardListBean.DataBean data;

    public BankCardListBean.DataBean getData() {
        return data;
    }

    public void setData(BankCardListBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<BankCardListBean.DataBean.QueryResultBean> queryResult;

        /**
         * Returns the stored list itself, so callers that sort or filter it change the bean.
         */
        public List<BankCardListBean.DataBean.QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<BankCardListBean.DataBean.QueryResultBean> queryResult) {
            this.queryResult = queryResult;
        }

        public static class QueryResultBean implements Serializable {
            /**
             * A string field also named data, separate from the outer bean's data object; the two
             * hold different types.
             */
            private String data;
            private String id;
            /**
             * Stored as given; this class does no masking or formatting.
             */
            private String cardNumber;
            private String bankName;
            private String logo;
            private String bgImg;

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCardNumber() {
                return cardNumber;
            }

            public void setCardNumber(String cardNumber) {
                this.cardNumber = cardNumber;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getBgImg() {
                return bgImg;
            }

            public void setBgImg(String bgImg) {
                this.bgImg = bgImg;
            }
        }
    }
}
