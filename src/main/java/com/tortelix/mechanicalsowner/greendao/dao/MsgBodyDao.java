package com.tortelix.mechanicalsowner.greendao.dao;

import android.util.Log;

import com.tortelix.mechanicalsowner.greendao.JpushMsgBodyDbBeanDao;
import com.tortelix.mechanicalsowner.greendao.entity.JpushMsgBodyDbBean;
import com.tortelix.mechanicalsowner.push.jpush.bean.JpushMsgResult;
import com.tortelix.mechanicalsowner.push.jpush.helper.CommonJpushUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class MsgBodyDao extends BaseDao {

    private static int pageSize = 20;

    static MsgBodyDao sMsgBodyInstance;

    static JpushMsgBodyDbBeanDao msgBodyDao;

    public static MsgBodyDao getMsgBodyInstance() {
        if (sMsgBodyInstance == null) {

            sMsgBodyInstance = new MsgBodyDao();

            msgBodyDao = BaseDao.getInstance().selectDatabase(sMsgBodyInstance).getJpushMsgBodyDbBeanDao();

        }

        return sMsgBodyInstance;
    }

    public JpushMsgBodyDbBeanDao getDao() {
        return msgBodyDao;
    }

    private WhereCondition bodyIdCondition(long msgId) {
        return JpushMsgBodyDbBeanDao.Properties.MsgId.eq(msgId);

    }

    private WhereCondition msgIdConditionLogged(long msgId) {

        Log.e("msgId", msgId + "");
        return JpushMsgBodyDbBeanDao.Properties.MsgId.eq(msgId);
    }

    public void saveBody(JpushMsgBodyDbBean bodyBean) {

        if (bodyBean != null) {
            JpushMsgBodyDbBean body_old = queryUnique(msgBodyDao, bodyIdCondition(bodyBean.getMsgId()));

            if (body_old != null) {
                updateEntity(msgBodyDao, body_old);
            }

            saveOrUpdate(msgBodyDao, bodyBean);
        }

    }

    public JpushMsgBodyDbBean findByType(int msgType) {

        WhereCondition condition = JpushMsgBodyDbBeanDao.Properties.Type1.eq(msgType);
        JpushMsgBodyDbBean unique = queryUnique(msgBodyDao, condition);

        return unique;
    }

    public List<JpushMsgBodyDbBean> listPage(int pageIndex) {

        List<JpushMsgBodyDbBean> list = loadPage(msgBodyDao, pageIndex, pageSize);
        return list;
    }

    public void saveAll(List<JpushMsgResult.Data.Item> msgList) {
        if (msgList != null && msgList.size() > 0) {
            ArrayList<JpushMsgBodyDbBean> bodyList = convertToBodies(msgList);

            super.saveListInTx(msgBodyDao, bodyList);
        }
    }

    public ArrayList<JpushMsgBodyDbBean> convertToBodies(List<JpushMsgResult.Data.Item> msgList) {

        ArrayList<JpushMsgBodyDbBean> bodyList = new ArrayList<>();
        if (msgList != null && msgList.size() > 0) {
            int size = msgList.size();
            for (int i = 0; i < size; i++) {

                JpushMsgResult.Data.Item item = msgList.get(i);
                if (item != null) {
                    JpushMsgBodyDbBean dbBean = new JpushMsgBodyDbBean();
                    dbBean.setHasUsed(false);
                    dbBean.setCreateTime(item.getMsgTitle());
                    dbBean.setMsgBody(item.getMsgContent());
                    dbBean.setUserId(item.getReadStatus());
                    dbBean.setMsgId(item.getCreateTime());
                    dbBean.setType1(item.getMsgType());
                    dbBean.setType2(item.getMsgId());

                    String thirdId = CommonJpushUtils.getCurrentThirdId();
                    dbBean.setThirdId(thirdId);
                    bodyList.add(dbBean);
                }
            }
        }
        return bodyList;
    }


    private JpushMsgBodyDbBean findLatest() {
        QueryBuilder<JpushMsgBodyDbBean> queryBuilder = msgBodyDao.queryBuilder();

        queryBuilder = queryBuilder.orderDesc(JpushMsgBodyDbBeanDao.Properties.Id);

        return queryBuilder.unique();
    }


    public List<JpushMsgBodyDbBean> listByTypePage(int pageIndex, int itemType) {
        WhereCondition condition = JpushMsgBodyDbBeanDao.Properties.Type1.eq(itemType);

        return queryLimit(msgBodyDao, condition, pageSize);
    }


}
