/*
 * Stores chat messages as code/label records in a database and reads their labels back.
 * buildPendingQuery lazily creates one shared MsgManager together with the static msgDao it uses.
 * Call it before saveMessage or loadMessages, because both pass msgDao to BaseDao helpers.
 */
package com.tortelix.mechanicalsowner.greendao.dao;

import android.text.TextUtils;

import com.tortelix.mechanicalsowner.greendao.MsgDbBeanDao;
import com.tortelix.mechanicalsowner.greendao.entity.CodeLabelRecord;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MsgManager extends BaseDao {

    static MsgManager instance;

    static MsgDbBeanDao msgDao;

    /**
     * On the first call, this creates the instance and fetches msgDao from the database that
     * BaseDao selects for it; later calls return the same object.
     */
    public static MsgManager buildPendingQuery() {
        if (instance == null) {
            instance = new MsgManager();
            msgDao = BaseDao.getInstance().selectDatabase(instance).getMsgDbBeanDao();
        }
        return instance;
    }

    public void saveMessage(String message) {
        CodeLabelRecord codeLabelRecord = new CodeLabelRecord();
        // The message goes through ClickUtils.nullToEmpty before it is stored as the label, and
        // currentThirdId() supplies the code.
        codeLabelRecord.setLabel(ClickUtils.nullToEmpty(message));
        codeLabelRecord.setCode(currentThirdId());
        super.saveOrUpdate(msgDao, codeLabelRecord);
    }

    public List<String> loadMessages() {
        List<CodeLabelRecord> codeLabelRecords = super.loadAll(msgDao);
        List<String> resultList = new ArrayList<>();
        // A null or empty result from loadAll gives an empty list; null entries are skipped, so
        // the result can be shorter than the records.
        if (codeLabelRecords != null && codeLabelRecords.size() > 0) {
            for (int i = 0; i < codeLabelRecords.size(); i++) {
                CodeLabelRecord codeLabelRecord = codeLabelRecords.get(i);
                if (codeLabelRecord != null) {
                    resultList.add(codeLabelRecord.getLabel());
                }
            }
        }
        return resultList;
    }

    public void buildOrderJson(String orderHint, String orderId, int type) {
        try {
            JSONObject jsonMessage = new JSONObject();
            JSONObject extraParams = new JSONObject();
            // Empty or null hints become "未知", so "content" always gets a non-empty string.
            if (TextUtils.isEmpty(orderHint)) {
                orderHint = "未知";
            }
            jsonMessage.put("content", orderHint);
            jsonMessage.put("extraParams", extraParams);
            extraParams.put("type", type);
            extraParams.put("orderId", orderId);
        } catch (Exception e) {

        }
    }
}
