package com.tortelix.mechanicalsowner.greendao.dao;

import android.text.TextUtils;
import android.util.Log;

import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.greendao.UserInfoDbBeanDao;
import com.tortelix.mechanicalsowner.greendao.entity.PushMessage;
import com.lorvinix.util.ClickUtils;

import org.greenrobot.greendao.query.WhereCondition;

public class UserInfoManager extends BaseDao {

    static UserInfoManager instance;

    private static UserInfoDbBeanDao userInfoDao;

    public static UserInfoManager buildPendingQuery() {
        if (instance == null) {
            instance = new UserInfoManager();
            userInfoDao = BaseDao.getInstance().selectDatabase(instance).getUserInfoDbBeanDao();
        }
        return instance;
    }

    public void logUserInfo() {
        if (userInfoDao == null) {
            return;
        }
        PushMessage userInfoDbBean = super.queryUnique(userInfoDao, buildPhoneCondition());
        if (userInfoDbBean != null) {
            Log.e("dao_phone", "" + userInfoDbBean.getReceiver());
            Log.e("dao_name", "" + userInfoDbBean.getContent());
        }
    }

    public UserInfoDbBeanDao getUserInfoDao() {
        return userInfoDao;
    }

    public void applyUserInfo(PushMessage userInfoDbBean) {
        if (userInfoDbBean != null) {
            if (!TextUtils.isEmpty(userInfoDbBean.getSender())) {
                UserSession.cachedUserId = userInfoDbBean.getSender();
            }
            if (!TextUtils.isEmpty(userInfoDbBean.getReceiver())) {
                UserSession.cachedToken = userInfoDbBean.getReceiver();
            }
            if (!TextUtils.isEmpty(userInfoDbBean.getSendTime())) {
                UserSession.cachedName = userInfoDbBean.getSendTime();
            }
        }
    }

    private WhereCondition buildPhoneCondition() {
        return UserInfoDbBeanDao.Properties.Receiver.eq(ClickUtils.nullToEmpty(UserSession.cachedToken));

    }

    /**
     * @desc 存储用户,允许更新
     **/
    public void saveUserInfo(PushMessage userInfoDbBean, boolean allowUpdate) {
        if (userInfoDbBean != null) {
            PushMessage oldData = super.queryUnique(userInfoDao, buildPhoneCondition());
            PushMessage resultData = userInfoDbBean;
            if (allowUpdate) {
                //以本身有的为准,把可能为空的改了
                resultData = mergeUserInfo(userInfoDbBean, oldData);
            }
            if (oldData != null) {
                super.updateEntity(userInfoDao, oldData);
            }
            super.saveOrUpdate(userInfoDao, resultData);
        }
    }

    private PushMessage mergeUserInfo(PushMessage forUpdate, PushMessage oldData) {
        PushMessage resultData = new PushMessage();
        String channelOld = "";
        String receiverOld = "";
        String sendTimeOld = "";
        String senderOld = "";
        String msgTypeOld = "";
        String contentOld = "";
        String extra1Old = "";
        String extra2Old = "";
        String extra3Old = "";
        String extra4Old = "";
        int priorityOld = 0;
        int retryCountOld = 0;
        if (oldData != null) {
            channelOld = ClickUtils.nullToEmpty(oldData.getChannel());
            receiverOld = ClickUtils.nullToEmpty(oldData.getReceiver());
            sendTimeOld = ClickUtils.nullToEmpty(oldData.getSendTime());
            senderOld = ClickUtils.nullToEmpty(oldData.getSender());
            msgTypeOld = ClickUtils.nullToEmpty(oldData.getMsgType());
            contentOld = ClickUtils.nullToEmpty(oldData.getContent());
            priorityOld = oldData.getPriority();
            retryCountOld = oldData.getRetryCount();
            extra1Old = ClickUtils.nullToEmpty(oldData.getExtra1());
            extra2Old = ClickUtils.nullToEmpty(oldData.getExtra2());
            extra3Old = ClickUtils.nullToEmpty(oldData.getExtra3());
            extra4Old = ClickUtils.nullToEmpty(oldData.getExtra4());
        }
        if (forUpdate != null) {
            String channelNew = ClickUtils.nullToEmpty(forUpdate.getChannel());
            String receiverNew = ClickUtils.nullToEmpty(forUpdate.getReceiver());
            String sendTimeNew = ClickUtils.nullToEmpty(forUpdate.getSendTime());
            String senderNew = ClickUtils.nullToEmpty(forUpdate.getSender());
            String msgTypeNew = ClickUtils.nullToEmpty(forUpdate.getMsgType());
            String contentNew = ClickUtils.nullToEmpty(forUpdate.getContent());
            String extra1New = ClickUtils.nullToEmpty(forUpdate.getExtra1());
            String extra2New = ClickUtils.nullToEmpty(forUpdate.getExtra2());
            String extra3New = ClickUtils.nullToEmpty(forUpdate.getExtra3());
            String extra4New = ClickUtils.nullToEmpty(forUpdate.getExtra4());
            int priorityNew = forUpdate.getPriority();
            int retryCountNew = forUpdate.getRetryCount();
            if (!TextUtils.isEmpty(channelNew)) {
                resultData.setMsgType(channelNew);
            } else if (!TextUtils.isEmpty(channelOld)) {
                resultData.setMsgType(channelOld);
            }

            if (!TextUtils.isEmpty(receiverNew)) {
                resultData.setReceiver(receiverNew);
            } else if (!TextUtils.isEmpty(receiverOld)) {
                resultData.setReceiver(receiverOld);
            }

            if (!TextUtils.isEmpty(sendTimeNew)) {
                resultData.setSendTime(sendTimeNew);
            } else if (!TextUtils.isEmpty(sendTimeOld)) {
                resultData.setSendTime(sendTimeOld);
            }

            if (!TextUtils.isEmpty(senderNew)) {
                resultData.setSender(senderNew);
            } else if (!TextUtils.isEmpty(senderOld)) {
                resultData.setSender(senderOld);
            }

            if (!TextUtils.isEmpty(msgTypeNew)) {
                resultData.setChannel(msgTypeNew);
            } else if (!TextUtils.isEmpty(msgTypeOld)) {
                resultData.setChannel(msgTypeOld);
            }

            if (!TextUtils.isEmpty(contentNew)) {
                resultData.setContent(contentNew);
            } else if (!TextUtils.isEmpty(contentOld)) {
                resultData.setContent(contentOld);
            }

            if (!TextUtils.isEmpty(extra1New)) {
                resultData.setExtra1(extra1New);
            } else if (!TextUtils.isEmpty(extra1Old)) {
                resultData.setExtra1(extra1Old);
            }

            if (!TextUtils.isEmpty(extra2New)) {
                resultData.setExtra2(extra2New);
            } else if (!TextUtils.isEmpty(extra2Old)) {
                resultData.setExtra2(extra2Old);
            }

            if (!TextUtils.isEmpty(extra3New)) {
                resultData.setExtra3(extra3New);
            } else if (!TextUtils.isEmpty(extra3Old)) {
                resultData.setExtra3(extra3Old);
            }

            if (!TextUtils.isEmpty(extra4New)) {
                resultData.setExtra4(extra4New);
            } else if (!TextUtils.isEmpty(extra4Old)) {
                resultData.setExtra4(extra4Old);
            }
            if (priorityNew != 0) {
                resultData.setPriority(priorityNew);
            } else if (priorityOld != 0) {
                resultData.setPriority(priorityOld);
            }
            if (retryCountNew != 0) {
                resultData.setRetryCount(retryCountNew);
            } else if (retryCountOld != 0) {
                resultData.setRetryCount(retryCountOld);
            }

        }
        return resultData;
    }
}
