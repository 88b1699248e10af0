package com.tortelix.mechanicalsowner.greendao.dao;

import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;

import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.greendao.IdentificationDbBeanDao;
import com.tortelix.mechanicalsowner.greendao.entity.IdentityRecord;
import com.lorvinix.util.ClickUtils;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class IdentificationDao extends BaseDao {
    static IdentificationDao sIdentificationInstance;

    public static IdentificationDao getIdentificationInstance() {
        if (sIdentificationInstance == null) {
            sIdentificationInstance = new IdentificationDao();
            identificationDao = BaseDao.getInstance().selectDatabase(sIdentificationInstance).getIdentificationDbBeanDao();
        }
        return sIdentificationInstance;
    }

    public static IdentificationDbBeanDao identificationDao;

    /*身份证号码个判断条件*/
    private WhereCondition cardNoCondition(final String cardNo) {
        return IdentificationDbBeanDao.Properties.identificationType.eq((Object) cardNo);
    }

    private WhereCondition phoneCondition() {

        Log.e("dao_phone", UserSession.cachedToken);
        return IdentificationDbBeanDao.Properties.phone.eq((Object) ClickUtils.safeString(UserSession.cachedToken));
    }

    private WhereCondition notUsedCondition() {
        return IdentificationDbBeanDao.Properties.dbId.eq(0);
    }

    public void saveIdentity(IdentityRecord identityResult) {
        if (identityResult == null) {
            return;
        }
        IdentityRecord identityResult_old = null;
        try {
            identityResult_old = queryUnique(identificationDao, phoneCondition());
        } catch (SQLiteException e) {
            identityResult_old = loadUnique(identificationDao);
            logException(e);
        }
        if (identityResult_old != null) {
            updateEntity(identificationDao, identityResult);
        }
        saveOrUpdate(identificationDao, identityResult);

    }

    public IdentityRecord findCurrent() {

        IdentityRecord identityResult_old = queryByPhone();
        if (identityResult_old == null) {
            List<IdentityRecord> list = loadAll(identificationDao);
            if (list != null && list.size() > 0) {

                int len = list.size();
                for (int i = 0; i < len; i++) {
                    identityResult_old = list.get(i);
                    if (identityResult_old != null) {
                        String thirdId = identityResult_old.getThirdId();
                        if (!TextUtils.isEmpty(thirdId)) {

                            boolean equals = TextUtils.equals(thirdId, UserSession.cachedToken);
                            if (equals) {
                                break;
                            }
                        }
                    }
                }
            }
        }

        return identityResult_old;
    }

    private IdentityRecord queryByPhone() {

        IdentityRecord identityResult_old = queryUnique(identificationDao, phoneCondition());

        return identityResult_old;
    }

    private IdentityRecord queryFirst() {

        IdentityRecord identityResult_old = loadUnique(identificationDao);

        return identityResult_old;
    }

}
