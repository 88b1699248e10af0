/*
 * Carries one response whose payload is a DataEntity of eleven option lists, each a List of
 * ItemTableBean, read through getData. The class adds no logic to BaseBean: values go in through
 * the setters and come back unchanged through the getters. Every list is null until its setter
 * runs, and nothing copies, sorts or checks the lists.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class SearchTabBean extends BaseBean {

    /**
     * Null until setData is called; getData then returns that same instance, so every caller
     * shares it and can change it.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Non-static inner class, so a DataEntity can only be created through an enclosing
     * SearchTabBean instance, as in outer.new DataEntity(); it declares Serializable itself.
     */
    public class DataEntity implements Serializable {

        /**
         * Each list may be null or empty, and no rule ties one list's size or order to another's.
         */
        private List<ItemTableBean> machineTradeType;
        private List<ItemTableBean> brand;
        private List<ItemTableBean> machineType;
        private List<ItemTableBean> machineNewOld;
        private List<ItemTableBean> rentTradeType;
        private List<ItemTableBean> sourceType;
        private List<ItemTableBean> rentLeaseType;
        private List<ItemTableBean> sourceTradeType;
        /**
         * The three Switch lists use the same ItemTableBean element type as the Type lists, so
         * nothing here tells a switch entry from an ordinary option.
         */
        private List<ItemTableBean> machineSwitch;
        private List<ItemTableBean> rentTradeSwitch;
        private List<ItemTableBean> sourceTradeSwitch;

        /**
         * Getters return the stored list itself, not a copy, so adding to or clearing the returned
         * list changes this entity.
         */
        public List<ItemTableBean> getMachineSwitch() {
            return machineSwitch;
        }

        public void setMachineSwitch(List<ItemTableBean> machineSwitch) {
            this.machineSwitch = machineSwitch;
        }

        public List<ItemTableBean> getRentTradeSwitch() {
            return rentTradeSwitch;
        }

        public void setRentTradeSwitch(List<ItemTableBean> rentTradeSwitch) {
            this.rentTradeSwitch = rentTradeSwitch;
        }

        public List<ItemTableBean> getSourceTradeType() {
            return sourceTradeType;
        }

        public void setSourceTradeType(List<ItemTableBean> sourceTradeType) {
            this.sourceTradeType = sourceTradeType;
        }

        public List<ItemTableBean> getSourceType() {
            return sourceType;
        }

        public void setSourceType(List<ItemTableBean> sourceType) {
            this.sourceType = sourceType;
        }

        public List<ItemTableBean> getMachineNewOld() {
            return machineNewOld;
        }

        public void setMachineNewOld(List<ItemTableBean> machineNewOld) {
            this.machineNewOld = machineNewOld;
        }

        public List<ItemTableBean> getRentLeaseType() {
            return rentLeaseType;
        }

        public void setRentLeaseType(List<ItemTableBean> rentLeaseType) {
            this.rentLeaseType = rentLeaseType;
        }

        public List<ItemTableBean> getRentTradeType() {
            return rentTradeType;
        }

        public void setRentTradeType(List<ItemTableBean> rentTradeType) {
            this.rentTradeType = rentTradeType;
        }

        public List<ItemTableBean> getMachineTradeType() {
            return machineTradeType;
        }

        public void setMachineTradeType(List<ItemTableBean> machineTradeType) {
            this.machineTradeType = machineTradeType;
        }

        public List<ItemTableBean> getBrand() {
            return brand;
        }

        public void setBrand(List<ItemTableBean> brand) {
            this.brand = brand;
        }

        public List<ItemTableBean> getMachineType() {
            return machineType;
        }

        public void setMachineType(List<ItemTableBean> machineType) {
            this.machineType = machineType;
        }

        /**
         * Last of the eleven pairs; a new list field needs its own getter and setter here before
         * it can be read or written from outside the class.
         */
        public List<ItemTableBean> getSourceTradeSwitch() {
            return sourceTradeSwitch;
        }

        public void setSourceTradeSwitch(List<ItemTableBean> sourceTradeSwitch) {
            this.sourceTradeSwitch = sourceTradeSwitch;
        }
    }
}
