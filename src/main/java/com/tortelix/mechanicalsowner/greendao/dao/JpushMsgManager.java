package com.tortelix.mechanicalsowner.greendao.dao;

import android.util.Log;

import com.tortelix.mechanicalsowner.greendao.JpushMsgItemDbBeanDao;
import com.tortelix.mechanicalsowner.greendao.entity.JpushMsgItemDbBean;
import com.tortelix.mechanicalsowner.push.jpush.bean.JpushMsgResult;
import com.tortelix.mechanicalsowner.push.jpush.helper.CommonJpushUtils;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class JpushMsgManager extends BaseDao {

    static JpushMsgManager instance;

    private static JpushMsgItemDbBeanDao jpushMsgDao;

    private static int pageSize=20;

    public static JpushMsgManager buildPendingQuery() {
        if (instance == null) {
            instance = new JpushMsgManager();
            jpushMsgDao = BaseDao.getInstance().selectDatabase(instance).getJpushMsgItemDbBeanDao();
        }
        return instance;
    }


    public JpushMsgItemDbBeanDao getJpushMsgDao() {
        return jpushMsgDao;
    }

    private WhereCondition buildMsgIdCondition(long msgId) {
        Log.e("msgId", "" + msgId);
        return JpushMsgItemDbBeanDao.Properties.MsgId.eq(msgId);
    }

    /**
     * @param jpushMsgItemDbBean
     * @desc 标记为已读
     **/
    public void markAsRead(JpushMsgItemDbBean jpushMsgItemDbBean) {
        if (jpushMsgItemDbBean != null) {
            jpushMsgItemDbBean.setHasRead(true);
            super.deleteEntity(jpushMsgDao, jpushMsgItemDbBean);
        }
    }

    /**
     * @desc 获取所有消息
     **/
    public List<JpushMsgItemDbBean> queryAll(JpushMsgItemDbBeanDao jpushMsgDao) {
        return super.loadAll(jpushMsgDao);
    }

    /**
     * @param type1
     * @desc 分页查询
     **/
    public List<JpushMsgItemDbBean> queryByType(int type1, long lastMsgId) {
        WhereCondition condition = JpushMsgItemDbBeanDao.Properties.Type1.eq(type1);
        return queryPage(condition, lastMsgId);
    }

    public List<JpushMsgItemDbBean> queryByStatus(int status, long lastMsgId) {
        WhereCondition condition = JpushMsgItemDbBeanDao.Properties.Type2.eq(status);
        return queryPage(condition, lastMsgId);
    }

    public void saveMessages(List<JpushMsgResult.Data.Item> data) {
        if (data != null && data.size() > 0) {
            ArrayList<JpushMsgItemDbBean> jpushMsgItemDbBeans = convertToDbBeans(data);
            super.saveListInTx(jpushMsgDao, jpushMsgItemDbBeans);
        }
    }

    /**
     * @param data
     * @desc 移除重复数据
     **/
    private void removeDuplicates(List<JpushMsgResult.Data.Item> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                JpushMsgResult.Data.Item item = data.get(i);
                if (item != null) {
                    long createTime = item.getCreateTime();
                    JpushMsgItemDbBean jpushMsgItemDbBean = super.queryUnique(jpushMsgDao, buildMsgIdCondition(createTime));
                    if (jpushMsgItemDbBean != null) {
                        //重复了，移除
                        removeAt(i, data);
                    }
                } else {
                    //没内容的,移除
                    removeAt(i, data);
                }
            }
        }
    }

    private void removeAt(int i, List<JpushMsgResult.Data.Item> data) {
        data.remove(i);
    }

    public ArrayList<JpushMsgItemDbBean> convertToDbBeans(List<JpushMsgResult.Data.Item> data) {
        ArrayList<JpushMsgItemDbBean> jpushMsgItemDbBeans = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                JpushMsgResult.Data.Item item = data.get(i);
                if (item != null) {
                    String msgBody = ClickUtils.nullToEmpty(item.getMsgContent());
                    String msgTitle = ClickUtils.nullToEmpty(item.getMsgTitle());
                    JpushMsgItemDbBean jpushMsgItemDbBean = new JpushMsgItemDbBean();
                    jpushMsgItemDbBean.setCreateTime(msgTitle);
                    jpushMsgItemDbBean.setMsgBody(msgBody);
                    jpushMsgItemDbBean.setMsgId(item.getCreateTime());
                    jpushMsgItemDbBean.setType1(item.getMsgType());
                    jpushMsgItemDbBean.setType2(item.getMsgId());
                    jpushMsgItemDbBean.setUserId(item.getReadStatus());
                    jpushMsgItemDbBean.setThirdId(CommonJpushUtils.getCurrentThirdId());
                    jpushMsgItemDbBeans.add(jpushMsgItemDbBean);
                }
            }
        }
        return jpushMsgItemDbBeans;
    }



    /**
     * @param condition
     * @param lastMsgId
     * @desc 获取当前页
     **/
    public List<JpushMsgItemDbBean> queryPage(WhereCondition condition, long lastMsgId) {
        if (lastMsgId <= 0) {
            return super.queryLimit(jpushMsgDao, condition, pageSize);
        }
        WhereCondition condition2 = msgIdCondition(jpushMsgDao,  lastMsgId);
        return super.queryLimit(jpushMsgDao, condition, pageSize, condition2);
    }
    
    
}
