/*
 * Builds an IdentityRecord from a plate and device description and stores it through the
 * IdentificationDao singleton. saveRecord sets the plate and imei, then insertRecord sets the
 * remaining fields and saves the record.
 */
package com.tortelix.mechanicalsowner.util.ui;

import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.greendao.dao.IdentificationDao;
import com.tortelix.mechanicalsowner.greendao.entity.IdentityRecord;

/**
 * 保存记录
 */
public class RecordSaver {


    /**
     * 保存记录
     */
    public static void saveRecord(String plateDesc, String platenumber, String plateCatId, String imei, String registerTime, String status) {
        //将数据保存
        IdentityRecord record = new IdentityRecord();
        record.setPlate(plateDesc);
        record.setImei(imei);
        // The account role, turned into text by the +"" concatenation, goes into cardNo. The plate
        // number is stored as province, and the plate category id as thirdId.
        insertRecord(record,UserSession.accountRole+"", platenumber, plateCatId, registerTime, status);
    }

    private static void insertRecord(IdentityRecord record,String cardNo, String province, String thirdId, String registerTime, String status) {
        record.setCardNo(cardNo);
        record.setProvince(province);
        record.setThirdId(thirdId);
        record.setRegisterTime(registerTime);
        record.setStatus(status);
        // The save runs last, so the stored record already has every field set by both methods.
        IdentificationDao.getIdentificationInstance().saveIdentity(record);
    }


}
