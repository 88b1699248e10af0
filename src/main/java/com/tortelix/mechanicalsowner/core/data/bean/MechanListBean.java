/*
 * Holds one page of machine records as nested plain data objects: MechanListBean wraps a DataBean,
 * which carries a next-page flag and a list of MachineListBean entries, each of which in turn
 * lists its DriverListBean entries. Every class only stores and returns values through getter and
 * setter pairs, with no validation, copying or derived values, so whatever a caller puts in comes
 * back unchanged. Reference fields stay null and numeric fields stay 0 until set, so readers must
 * cope with an absent list at either level. Dates, times and image references are kept as raw
 * strings and never parsed here.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

/**
 * Extends BaseBean, so whatever fields BaseBean declares sit alongside the data payload in the
 * same object.
 */
public class MechanListBean extends BaseBean {

    /**
     * Null until setData is called, so callers should check it before reading the page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    // 列表数据模型
    public static class DataBean {

        /**
         * An int rather than a boolean, so any test for a further page has to compare against a
         * specific value; when never set it reads 0.
         */
        private int hasNextPage;
        /**
         * Returned by reference from getMachineList, so changes made to the returned list change
         * this page; it is null when never set and may be empty for a page with no machines.
         */
        private List<MachineListBean> machineList;

        public int getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(int hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<MachineListBean> getMachineList() {
            return machineList;
        }

        public void setMachineList(List<MachineListBean> machineList) {
            this.machineList = machineList;
        }

        /**
         * One machine record. The operation certificate and the driving license each have a front
         * image, a back image, a validity time string and an int state; these are independent
         * fields, so nothing here keeps a state consistent with its validity time.
         */
        public static class MachineListBean {

            /**
             * Record id as an int; 0 when never set, which cannot be told apart from a real id of
             * 0.
             */
            private int id;
            private String machineCardNo;
            /**
             * areaCode is an int while workArea is text; the two are independent and neither is
             * derived from the other.
             */
            private int areaCode;
            private String workArea;
            /**
             * Kept as text, so ordering or comparing production times needs parsing by the caller.
             */
            private String machineProductTime;
            private String machineOperationCertificateFront;
            private String machineOperationCertificateBehind;
            private String operationCertificateValidTime;
            private int operationCertificateState;
            private String machineDrivingLicenseFront;
            private String machineDrivingLicenseBehind;
            private String drivingLicenseValidTime;
            private int drivingLicenseState;
            /**
             * confirmState, userId and status are plain int codes whose meaning is not defined
             * here; each reads 0 when unset.
             */
            private int confirmState;
            private int userId;
            private int status;
            private int machineCapacity;
            /**
             * Project name, start date and the two addresses are free text, with startDate a
             * string like every other date in this class.
             */
            private String projectName;
            private String startDate;
            private String projectAddress;
            private String siteAddress;

            /**
             * machineTotalCount sits on each machine entry rather than on DataBean, so every entry
             * carries its own copy of the value and nothing here keeps those copies equal.
             */
            private int machineTotalCount;
            /**
             * A double, so fractional scores survive, but a value such as 4.1 is held in binary
             * floating point and may print with extra digits if formatted without rounding.
             */
            private double score;
            /**
             * Drivers attached to this machine entry; null when unset, and returned by reference
             * just like machineList.
             */
            private List<DriverListBean> driverList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMachineCardNo() {
                return machineCardNo;
            }

            public void setMachineCardNo(String machineCardNo) {
                this.machineCardNo = machineCardNo;
            }

            public int getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(int areaCode) {
                this.areaCode = areaCode;
            }

            public String getWorkArea() {
                return workArea;
            }

            public void setWorkArea(String workArea) {
                this.workArea = workArea;
            }

            public String getMachineProductTime() {
                return machineProductTime;
            }

            public void setMachineProductTime(String machineProductTime) {
                this.machineProductTime = machineProductTime;
            }

            public String getMachineOperationCertificateFront() {
                return machineOperationCertificateFront;
            }

            public void setMachineOperationCertificateFront(String machineOperationCertificateFront) {
                this.machineOperationCertificateFront = machineOperationCertificateFront;
            }

            public String getMachineOperationCertificateBehind() {
                return machineOperationCertificateBehind;
            }

            public void setMachineOperationCertificateBehind(String machineOperationCertificateBehind) {
                this.machineOperationCertificateBehind = machineOperationCertificateBehind;
            }

            public String getOperationCertificateValidTime() {
                return operationCertificateValidTime;
            }

            public void setOperationCertificateValidTime(String operationCertificateValidTime) {
                this.operationCertificateValidTime = operationCertificateValidTime;
            }

            public int getOperationCertificateState() {
                return operationCertificateState;
            }

            public void setOperationCertificateState(int operationCertificateState) {
                this.operationCertificateState = operationCertificateState;
            }

            public String getMachineDrivingLicenseFront() {
                return machineDrivingLicenseFront;
            }

            public void setMachineDrivingLicenseFront(String machineDrivingLicenseFront) {
                this.machineDrivingLicenseFront = machineDrivingLicenseFront;
            }

            public String getMachineDrivingLicenseBehind() {
                return machineDrivingLicenseBehind;
            }

            public void setMachineDrivingLicenseBehind(String machineDrivingLicenseBehind) {
                this.machineDrivingLicenseBehind = machineDrivingLicenseBehind;
            }

            public String getDrivingLicenseValidTime() {
                return drivingLicenseValidTime;
            }

            public void setDrivingLicenseValidTime(String drivingLicenseValidTime) {
                this.drivingLicenseValidTime = drivingLicenseValidTime;
            }

            public int getDrivingLicenseState() {
                return drivingLicenseState;
            }

            public void setDrivingLicenseState(int drivingLicenseState) {
                this.drivingLicenseState = drivingLicenseState;
            }

            public int getConfirmState() {
                return confirmState;
            }

            public void setConfirmState(int confirmState) {
                this.confirmState = confirmState;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getMachineCapacity() {
                return machineCapacity;
            }

            public void setMachineCapacity(int machineCapacity) {
                this.machineCapacity = machineCapacity;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public void setProjectAddress(String projectAddress) {
                this.projectAddress = projectAddress;
            }

            public String getSiteAddress() {
                return siteAddress;
            }

            public void setSiteAddress(String siteAddress) {
                this.siteAddress = siteAddress;
            }

            public int getMachineTotalCount() {
                return machineTotalCount;
            }

            public void setMachineTotalCount(int machineTotalCount) {
                this.machineTotalCount = machineTotalCount;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public List<DriverListBean> getDriverList() {
                return driverList;
            }

            public void setDriverList(List<DriverListBean> driverList) {
                this.driverList = driverList;
            }

            /**
             * One driver entry. It repeats machineCardNo from the enclosing machine, but the two
             * copies are independent fields and nothing here checks that they match.
             */
            public static class DriverListBean {
                private String driverHeadImg;
                private String birthday;

                /**
                 * Two separate int identifiers, id and driverId, both 0 when unset; they are never
                 * compared with or derived from each other.
                 */
                private int id;
                private int driverId;
                private String driverName;
                private String driverPhone;
                private int driverType;

                private String machineCardNo;
                /**
                 * Start and end dates are strings passed through as given, so an empty or null
                 * endDate stays that way.
                 */
                private String startDate;
                private String endDate;
                /**
                 * bindState, workState and payState are int codes stored as given; each reads 0
                 * when unset.
                 */
                private int bindState;
                private int workState;
                /**
                 * age is stored beside birthday and not computed from it here, so the two can
                 * disagree if only one is updated.
                 */
                private int age;
                private int driverYear;
                private int payState;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getDriverId() {
                    return driverId;
                }

                public void setDriverId(int driverId) {
                    this.driverId = driverId;
                }

                public String getDriverName() {
                    return driverName;
                }

                public void setDriverName(String driverName) {
                    this.driverName = driverName;
                }

                public String getDriverPhone() {
                    return driverPhone;
                }

                public void setDriverPhone(String driverPhone) {
                    this.driverPhone = driverPhone;
                }

                public int getDriverType() {
                    return driverType;
                }

                public void setDriverType(int driverType) {
                    this.driverType = driverType;
                }

                public String getMachineCardNo() {
                    return machineCardNo;
                }

                public void setMachineCardNo(String machineCardNo) {
                    this.machineCardNo = machineCardNo;
                }

                public String getStartDate() {
                    return startDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                public String getEndDate() {
                    return endDate;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public int getBindState() {
                    return bindState;
                }

                public void setBindState(int bindState) {
                    this.bindState = bindState;
                }

                public int getWorkState() {
                    return workState;
                }

                public void setWorkState(int workState) {
                    this.workState = workState;
                }

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public int getAge() {
                    return age;
                }

                public void setAge(int age) {
                    this.age = age;
                }

                public int getDriverYear() {
                    return driverYear;
                }

                public void setDriverYear(int driverYear) {
                    this.driverYear = driverYear;
                }

                /**
                 * Image reference stored as a plain string and returned as given, null when unset.
                 */
                public String getDriverHeadImg() {
                    return driverHeadImg;
                }

                public void setDriverHeadImg(String driverHeadImg) {
                    this.driverHeadImg = driverHeadImg;
                }

                public int getPayState() {
                    return payState;
                }

                public void setPayState(int payState) {
                    this.payState = payState;
                }
            }
        }
    }
}
