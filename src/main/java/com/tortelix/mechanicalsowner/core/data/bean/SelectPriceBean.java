/*
 * Holds one price-filter selection: two int positions and a low and a maximum price kept as text,
 * with plain getters and setters and no checks.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class SelectPriceBean {
    /**
     * Package-private fields, so code in the same package can bypass the setters; the ints start
     * at 0 and the prices at null.
     */
    int tablePosition;
    String lowPrice;
    String maxPrice;
    int brandPosition;

    public int getTablePosition() {
        return tablePosition;
    }

    public void setTablePosition(int tablePosition) {
        this.tablePosition = tablePosition;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getBrandPosition() {
        return brandPosition;
    }

    public void setBrandPosition(int brandPosition) {
        this.brandPosition = brandPosition;
    }
}
