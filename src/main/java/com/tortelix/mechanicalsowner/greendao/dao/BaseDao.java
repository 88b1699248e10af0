/*
 * Opens greenDAO SQLite databases and runs shared queries and writes for DAOs whose key type is
 * Long. selectDatabase picks a database file by the caller's subclass type. openDatabase then
 * builds a session for that file and stores it in the one shared daoSession field, so the file
 * opened last is used by every later caller. Reads go through thirdIdQuery or queryWithCondition,
 * which keep only rows whose second property equals the current user's third id from UserSession.
 * Each query and write catches its exceptions and logs them, then returns null or does nothing
 * instead of throwing.
 */
package com.tortelix.mechanicalsowner.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.greendao.DaoMaster;
import com.tortelix.mechanicalsowner.greendao.DaoSession;
import com.tortelix.mechanicalsowner.greendao.JpushMsgBodyDbBeanDao;
import com.tortelix.mechanicalsowner.greendao.JpushMsgItemDbBeanDao;
import com.tortelix.mechanicalsowner.greendao.entity.JpushMsgBodyDbBean;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class BaseDao {

    /**
     * Base file name; the five names below are built from it once at class load, so reassigning it
     * later does not change them, e.g. userInfoDb stays "sport-db_userinfo".
     */
    public static String dbName = "sport-db";

    public static String identificationDb = dbName + "_identification";
    public static String userInfoDb = dbName + "_userinfo";
    public static String pushBodyDb = dbName + "_pushbody";//推送消息的内容信息

    public static String pushItemDb = dbName + "_pushitem";
    public static String pushMsgDb = dbName + "_push_msg";

    /**
     * Session of the most recently opened database, shared by all callers of this instance; null
     * until openDatabase succeeds once.
     */
    private DaoSession daoSession;

    /**
     * Creates one shared instance on the first call and returns that same object afterwards.
     */
    public static BaseDao getInstance() {
        if (sInstance == null) {
            sInstance = new BaseDao();
        }
        return sInstance;
    }

    private static BaseDao sInstance;

    /**
     * Maps the subclass type of dao to its database file and opens it, then returns the shared
     * session; the checks run in order and the first match wins. A null or unmatched dao opens
     * nothing and gets back whatever session was opened last, or null if none was.
     */
    public DaoSession selectDatabase(BaseDao dao) {
        if (dao != null) {
            if (dao instanceof UserInfoManager) {//个人基本资料
                openDatabase(userInfoDb);
            } else if (dao instanceof IdentificationDao) {//身份证信息
                openDatabase(identificationDb);
            } else if (dao instanceof MsgBodyDao) {//推送消息的内容信息
                openDatabase(pushBodyDb);
            } else if (dao instanceof JpushMsgManager) {//推送消息表的数据库
                openDatabase(pushItemDb);
            } else if (dao instanceof MsgManager) {
                openDatabase(pushMsgDb);
            }
        }

        return daoSession;
    }

    /**
     * Each call builds a new open helper and a new session for the named file and replaces
     * daoSession; if anything throws, the error is logged and the earlier session is kept.
     */
    public void openDatabase(String dbName) {

        try {
            Context context = App.getInstance().getContext();
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, dbName, null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoSession = new DaoMaster(db).newSession();
        } catch (Exception e) {
            logException(e);
        }


    }

    /**
     * Current user's third id, read from UserSession with the application context and passed
     * through ClickUtils.safeString.
     */
    public String currentThirdId() {
        Context context = App.getInstance().getContext();

        return ClickUtils.safeString(UserSession.getInstance.getThirdId(context));
    }

    /**
     * Returns the property at index from the DAO's property array, or null for a null DAO or an
     * index past the end; with three properties, index 1 gives the second and index 3 gives null.
     */
    public <T> Property getProperty(AbstractDao<T, Long> baseDao, int index) {
        if (baseDao != null) {
            Property[] properties = baseDao.getProperties();
            if (properties != null && properties.length > index) {
                return properties[index];
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * Builds "second property equals current third id", the per-user filter used by every filtered
     * read. Null is returned and logged when the DAO is null or has fewer than two properties.
     */
    private <T> WhereCondition thirdIdCondition(AbstractDao<T, Long> baseDao) {

        WhereCondition condition = null;
        if (baseDao != null) {
            String thirdId = currentThirdId();

            Property property = getProperty(baseDao, 1);
            if (property != null) {
                condition = property.eq((Object) thirdId);
            } else {
                condition = null;
            }

        } else {
            condition = null;
        }
        if (condition == null) {
            logConditionError("null");
        }
        return condition;

    }

    /**
     * Builds "MsgId greater than msgId" for the two push-message DAOs only, so callers get rows
     * newer than a known id; msgId 40 matches 41 and up but not 40. A msgId of zero or below, a
     * null DAO or any other DAO type gives null, which is logged.
     */
    public <T> WhereCondition msgIdCondition(AbstractDao<T, Long> baseDao, long msgId) {
        WhereCondition condition = null;
        if (msgId > 0 && baseDao != null) {
            if (baseDao instanceof JpushMsgBodyDbBeanDao) {

                condition = JpushMsgBodyDbBeanDao.Properties.MsgId.gt(msgId);

            } else if (baseDao instanceof JpushMsgItemDbBeanDao) {

                condition = JpushMsgItemDbBeanDao.Properties.MsgId.gt(msgId);

            } else {
                condition = null;
            }

        } else {
            condition = null;
        }
        if (condition == null) {
            logConditionError("null");
        }
        return condition;

    }

    /**
     * Starts a query on the DAO and adds the per-user filter when one can be built; without it the
     * query stays unfiltered and a log line is written. The builder is returned from finally, so a
     * failure while building the filter still yields the unfiltered builder.
     */
    private <T> QueryBuilder<T> thirdIdQuery(AbstractDao<T, Long> baseDao) {
        QueryBuilder<T> queryBuilder = baseDao.queryBuilder();
        try {
            WhereCondition condition = thirdIdCondition(baseDao);

            if (condition != null) {
                queryBuilder = queryBuilder.where(condition);
            } else {
                logConditionError("thirdId条件为空");
            }
        } catch (Exception e) {
            logException(e);
        } finally {
            return queryBuilder;
        }

    }

    /**
     * Adds the caller's condition when not null, then the per-user filter, then the per-user
     * filter again together with any extra conditions; greenDAO joins successive where calls with
     * AND. The builder is returned from finally even if a step throws.
     */
    private <T> QueryBuilder<T> queryWithCondition(AbstractDao<T, Long> baseDao, final WhereCondition condition, final WhereCondition... moreConditions) {
        QueryBuilder<T> queryBuilder = baseDao.queryBuilder();

        try {
            if (condition != null) {
                queryBuilder = queryBuilder.where(condition);
            }

            WhereCondition thirdIdWhere = thirdIdCondition(baseDao);

            if (thirdIdWhere != null) {
                queryBuilder = queryBuilder.where(thirdIdWhere);
            } else {
                logConditionError("thirdId条件为空");

            }

            if (moreConditions != null) {
                queryBuilder = queryBuilder.where(thirdIdWhere, moreConditions);
            }

        } catch (Exception e) {
            logException(e);
        } finally {
            return queryBuilder;
        }

    }

    /**
     * Returns every row belonging to the current user, or null for a null DAO or a failed query.
     */
    public <T> List<T> loadAll(AbstractDao<T, Long> baseDao) {
        if (baseDao == null) {

            return null;
        }
        try {
            return thirdIdQuery(baseDao).build().list();
        } catch (Exception e) {
            logException(e);
            return null;
        }

    }

    /**
     * Pages through the current user's rows: a negative pageIndex counts as 0, a size of zero or
     * below returns all rows, and offset is only added together with limit. For example, pageIndex
     * 0 with size 10 returns the first 10 rows.
     */
    public <T> List<T> loadPage(AbstractDao<T, Long> baseDao, int pageIndex, int size) {
        if (baseDao == null) {

            return null;
        }

        if (pageIndex < 0) {
            pageIndex = 0;
        }

        try {
            if (size > 0) {
                if (pageIndex == 0) {
                    return thirdIdQuery(baseDao).limit(size).build().list();
                } else {
                    return thirdIdQuery(baseDao).limit(size).offset(pageIndex).build().list();
                }

            } else {
                return thirdIdQuery(baseDao).build().list();
            }
        } catch (Exception e) {
            logException(e);
            return null;
        }

    }

    /**
     * With limit above zero, returns up to limit rows matching condition, the extra conditions and
     * the per-user filter; with limit zero or below, returns every row of the table with no
     * filter.
     */
    public <T> List<T> queryLimit(AbstractDao<T, Long> baseDao, WhereCondition condition, int limit, final WhereCondition... moreConditions) {
        if (baseDao == null) {
            return null;
        }
        try {

            if (limit > 0) {

                QueryBuilder<T> queryBuilder = queryWithCondition(baseDao, condition, moreConditions).limit(limit);
                return queryBuilder.list();

            } else {
                return baseDao.queryBuilder().list();
            }
        } catch (Exception e) {
            logException(e);
            return null;
        }

    }

    /**
     * Returns the current user's first row, or null when there is none or the query fails;
     * limit(1) keeps unique() from seeing more than one row.
     */
    public <T> T loadUnique(AbstractDao<T, Long> baseDao) {

        try {
            return thirdIdQuery(baseDao).limit(1).unique();
        } catch (Exception e) {
            logException(e);
            return null;
        }

    }

    /**
     * When the DAO has a second property, orders the current user's rows by it descending and
     * returns the first; in every other case the result is null.
     */
    public <T> T loadSecondUnique(AbstractDao<T, Long> baseDao) {
        try {
            Property property = getProperty(baseDao, 1);

            if (property != null) {
                return thirdIdQuery(baseDao).orderDesc(property).limit(1).unique();
            } else {
                thirdIdQuery(baseDao).unique();
            }
        } catch (Exception e) {
            logException(e);

        }
        return null;
    }

    /**
     * Returns the first row matching condition, the extra conditions and the per-user filter, or
     * null for a null DAO, no match or an error.
     */
    public <T> T queryUnique(AbstractDao<T, Long> baseDao, WhereCondition condition, final WhereCondition... moreConditions) {
        if (baseDao == null) {
            return null;
        }
        try {

            T t = queryWithCondition(baseDao, condition, moreConditions).limit(1).unique();
            return t;
        } catch (Exception e) {
            logException(e);
            return null;
        }
    }


    /**
     * Builds a new list in reverse order and leaves the input unchanged; null or empty input gives
     * an empty list, and [a, b, c] becomes [c, b, a].
     */
    public <T> List<T> reverseList(List<T> list) {
        List<T> list_reverse = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = list.size() - 1; i >= 0; i--) {
                list_reverse.add(list.get(i));
            }

        }
        return list_reverse;
    }

    public <T> ArrayList<T> reverseArrayList(ArrayList<T> list) {
        ArrayList<T> list_reverse = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = list.size() - 1; i >= 0; i--) {
                list_reverse.add(list.get(i));
            }

        }
        return list_reverse;
    }

    /**
     * Joins the two conditions with OR through the DAO's query builder, so the result can go to
     * queryLimit or queryUnique as one condition; errors are logged and give null.
     */
    public <T> WhereCondition combineCondition(AbstractDao<T, Long> baseDao, WhereCondition condition1, WhereCondition condition2) {
        QueryBuilder<T> queryBuilder = baseDao.queryBuilder();
        try {
            WhereCondition condition = queryBuilder.or(condition1, condition2);
            return condition;

        } catch (Exception e) {
            logException(e);
            return null;
        }
    }

    /**
     * Tries insertOrReplace first and falls back to save if it throws; a second failure is only
     * logged. A null DAO or entity does nothing.
     */
    public <T> void saveOrUpdate(AbstractDao<T, Long> baseDao, T t) {
        if (baseDao == null || t == null) {
            return;
        }

        try {
            baseDao.insertOrReplace(t);
        } catch (Exception e) {
            logException(e);

            try {
                baseDao.save(t);
            } catch (Exception e1) {
                logException(e1);

            }
        }

    }

    /**
     * Writes the whole list in one transaction; if that throws, updateList retries the rows as
     * updates in a second transaction. Null or empty input does nothing.
     */
    public <T> void saveListInTx(AbstractDao<T, Long> baseDao, List<T> list) {
        if (baseDao == null || list == null || list.size() <= 0)
            return;

        try {
            baseDao.insertOrReplaceInTx(list);
        } catch (Exception e) {
            logException(e);

            updateList(baseDao, list);
        }
    }

    private <T> void updateList(AbstractDao<T, Long> baseDao, final List<T> list) {
        if (baseDao != null && list != null && list.size() > 0) {
            try {
                baseDao.updateInTx(list);
            } catch (Exception e) {
                logException(e);
            }
        }
    }

    public <T> void deleteEntity(AbstractDao<T, Long> baseDao, T t) {
        if (baseDao != null && t != null) {

            try {
                baseDao.update(t);

            } catch (Exception e) {
                logException(e);

            }
        }
    }

    public <T> void updateEntity(AbstractDao<T, Long> baseDao, T t) {
        if (baseDao != null && t != null) {

            try {
                baseDao.delete(t);

            } catch (Exception e) {
                logException(e);

            }
        }
    }

    /**
     * Deletes only the rows loadAll returns, so when the per-user filter applies, other users'
     * rows stay in the table.
     */
    public <T> void deleteAll(AbstractDao<T, Long> baseDao) {
        if (baseDao != null) {
            try {
                List<T> list = loadAll(baseDao);

                deleteList(baseDao, list);

            } catch (Exception e) {
                logException(e);
            }
        }
    }

    public <T> void deleteByKey(AbstractDao<T, Long> baseDao, long id) {
        if (baseDao != null) {

            try {

                baseDao.deleteByKey(id);

            } catch (Exception e) {
                logException(e);
            }
        }
    }

    public <T> void deleteList(AbstractDao<T, Long> baseDao, final List<T> list) {
        if (baseDao != null && list != null && list.size() > 0) {
            try {

                baseDao.deleteInTx(list);
            } catch (Exception e) {
                logException(e);

            }
        }
    }

    /**
     * Deletes all given keys in one transaction; a null or empty list does nothing.
     */
    public <T> void deleteByKeys(AbstractDao<T, Long> baseDao, final List<Long> idList) {
        if (baseDao != null && idList != null && idList.size() > 0) {
            try {
                baseDao.deleteByKeyInTx(idList);
            } catch (Exception e) {
                logException(e);

            }
        }
    }

    /**
     * Logs only e.toString(), the exception's class and message, without its stack trace.
     */
    public void logException(Exception e) {
        CommonViewUtils.logMessage("dao_error", e.toString());
    }

    public void logConditionError(String info) {
        CommonViewUtils.logMessage("dao_error_condition", info);
    }

    public <T> T orNewObject(T t) {
        if (t == null) {
            return (T) new Object();
        }
        return t;
    }

    /**
     * Returns s1 after ClickUtils.safeString unless TextUtils.isEmpty finds it empty, in which
     * case s2 after safeString is returned.
     */
    public String selectNonEmpty(String s1, String s2) {
        s1 = ClickUtils.safeString(s1);
        s2 = ClickUtils.safeString(s2);

        if (TextUtils.isEmpty(s1)) {
            return s2;
        }

        return s1;
    }

    public <T> void clearTable(AbstractDao<T, Long> baseDao) {
        if (baseDao == null) {
            return;
        }
        deleteAll(baseDao);
    }


    /**
     * build pending query
     */
    private void buildPendingQuery() {
        JpushMsgBodyDbBeanDao dao = MsgBodyDao.getMsgBodyInstance().getDao();
        QueryBuilder<JpushMsgBodyDbBean> queryBuilder = dao.queryBuilder();

        queryBuilder.orderDesc(JpushMsgBodyDbBeanDao.Properties.Id);
        queryBuilder.orderCustom(JpushMsgBodyDbBeanDao.Properties.MsgId, "");


    }

    /**
     * Keeps oldValue unless it is 0: (0, 5) gives 5 and (3, 5) gives 3.
     */
    public int defaultIfZero(int oldValue, int newValue) {
        int value = 0;
        if (oldValue == 0) {
            value = newValue;
        } else {
            value = oldValue;
        }
        return value;
    }

}
