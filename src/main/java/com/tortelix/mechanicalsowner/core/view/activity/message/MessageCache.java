package com.tortelix.mechanicalsowner.core.view.activity.message;

import android.text.TextUtils;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.core.data.bean.FindMsgBean;
import com.tortelix.mechanicalsowner.core.data.bean.MsgBean;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.lorvinix.user.EventMessage;
import com.lorvinix.user.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息缓存类
 */
public class MessageCache {

    //消息种类 获取模板pid  1：系统消息 2：登录注册 3：实名认证 4：工单变更消息 5：提现 6：设备异常
    public static final String MSG_TYPE_KEY = "msgType";
    public static final String SYS_MSG_TYPE = "sys_msg";
    public static final int TEMPLATE_PID_1 = 1;
    public static final String LOGIN_MSG_TYPE = "login_msg";
    public static final int TEMPLATE_PID_2 = 2;
    public static final String IDENTIFY_MSG_TYPE = "identify_msg";
    public static final int TEMPLATE_PID_3 = 3;
    public static final String ORDER_MSG_TYPE = "order_msg";
    public static final int TEMPLATE_PID_4 = 4;
    public static final String ACCOUNT_MSG_TYPE = "account_msg";
    public static final int TEMPLATE_PID_5 = 5;
    public static final String EXCEPTION_MSG_TYPE = "exception_msg";
    public static final int TEMPLATE_PID_6 = 6;
    private static MessageCache instance;
    private ArrayList<FindMsgBean.DataBean.QueryResultBean> sysMessages = new ArrayList<>();
    private ArrayList<FindMsgBean.DataBean.QueryResultBean> loginMessages = new ArrayList<>();
    private ArrayList<FindMsgBean.DataBean.QueryResultBean> identifyMessages = new ArrayList<>();
    private ArrayList<FindMsgBean.DataBean.QueryResultBean> orderMessages = new ArrayList<>();
    private ArrayList<FindMsgBean.DataBean.QueryResultBean> accountMessages = new ArrayList<>();
    private ArrayList<FindMsgBean.DataBean.QueryResultBean> exceptionMessages = new ArrayList<>();

    private static boolean resetting;

    private MessageCache() {
    }

    public static MessageCache getInstance() {
        if (instance == null) {
            synchronized (MessageCache.class) {
                if (instance == null) {
                    instance = new MessageCache();
                }
            }
        }
        return instance;
    }

    /**
     * 读取已缓存的消息
     */
    public void loadCachedMessages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(TextUtils.isEmpty(UserSession.getInstance.getThirdId(App.getInstance().getContext()))){
                    return;
                }

                MsgBean sysMsg = (MsgBean) DataCache.readObject(buildUserKey(SYS_MSG_TYPE));
                MsgBean loginMsg = (MsgBean) DataCache.readObject(buildUserKey(LOGIN_MSG_TYPE));
                MsgBean identifyMsg = (MsgBean) DataCache.readObject(buildUserKey(IDENTIFY_MSG_TYPE));
                MsgBean orderMsg = (MsgBean) DataCache.readObject(buildUserKey(ORDER_MSG_TYPE));
                MsgBean accountMsg = (MsgBean) DataCache.readObject(buildUserKey(ACCOUNT_MSG_TYPE));
                MsgBean exceptionMsg = (MsgBean) DataCache.readObject(buildUserKey(EXCEPTION_MSG_TYPE));

                if (sysMsg != null && sysMsg.getBeanList() != null) {
                    sysMessages.addAll(sysMsg.getBeanList());
                }
                if (loginMsg != null && loginMsg.getBeanList() != null) {
                    loginMessages.addAll(loginMsg.getBeanList());
                }
                if (identifyMsg != null && identifyMsg.getBeanList() != null) {
                    identifyMessages.addAll(identifyMsg.getBeanList());
                }
                if (orderMsg != null && orderMsg.getBeanList() != null) {
                    orderMessages.addAll(orderMsg.getBeanList());
                }

                if (accountMsg != null && accountMsg.getBeanList() != null) {
                    accountMessages.addAll(accountMsg.getBeanList());
                }

                if (exceptionMsg != null && exceptionMsg.getBeanList() != null) {
                    exceptionMessages.addAll(exceptionMsg.getBeanList());
                }
            }
        }).start();
    }

    private static String buildUserKey(String key) {
        return key + "_" + UserSession.getInstance.getThirdId(App.getInstance().getContext());
    }

    public ArrayList<FindMsgBean.DataBean.QueryResultBean> getSysMessages() {
        return sysMessages;
    }

    public ArrayList<FindMsgBean.DataBean.QueryResultBean> getLoginMessages() {
        return loginMessages;
    }

    public ArrayList<FindMsgBean.DataBean.QueryResultBean> getIdentifyMessages() {
        return identifyMessages;
    }

    public ArrayList<FindMsgBean.DataBean.QueryResultBean> getOrderMessages() {
        return orderMessages;
    }

    public ArrayList<FindMsgBean.DataBean.QueryResultBean> getAccountMessages() {
        return accountMessages;
    }

    public ArrayList<FindMsgBean.DataBean.QueryResultBean> getExceptionMessages() {
        return exceptionMessages;
    }

    /**
     * 消息持久化
     */
    public static void saveByType(String type) {
        if (TextUtils.equals(type, SYS_MSG_TYPE)) {
            saveList(MessageCache.getInstance().getSysMessages(), type);
        } else if (TextUtils.equals(type, LOGIN_MSG_TYPE)) {
            saveList(MessageCache.getInstance().getLoginMessages(), type);
        } else if (TextUtils.equals(type, IDENTIFY_MSG_TYPE)) {
            saveList(MessageCache.getInstance().getIdentifyMessages(), type);
        } else if (TextUtils.equals(type, ORDER_MSG_TYPE)) {
            saveList(MessageCache.getInstance().getOrderMessages(), type);
        } else if (TextUtils.equals(type, ACCOUNT_MSG_TYPE)) {
            saveList(MessageCache.getInstance().getAccountMessages(), type);
        } else if (TextUtils.equals(type, EXCEPTION_MSG_TYPE)) {
            saveList(MessageCache.getInstance().getExceptionMessages(), type);
        }
    }

    private static void saveList(ArrayList<FindMsgBean.DataBean.QueryResultBean> list, String key) {
        for (FindMsgBean.DataBean.QueryResultBean s : list) {

        }
        MsgBean m = new MsgBean();
        m.setBeanList(list);
        DataCache.saveObject(buildUserKey(key)
                , m);
    }

    /**
     * 消息分发
     */
    public static synchronized void dispatchMessages(final List<FindMsgBean.DataBean.QueryResultBean> messages) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Iterator<FindMsgBean.DataBean.QueryResultBean> it = messages.iterator();
                while (it.hasNext()) {
                    FindMsgBean.DataBean.QueryResultBean msgBean = it.next();
                    if (msgBean == null) continue;
                    if (resetting) {
                        resetting = false;
                        break;
                    }

                    //获取模板pid 1:系统消息 2：登录注册 3：实名认证 4：工单变更消息 5：提现
                    if (msgBean.getTemplatePid() == TEMPLATE_PID_1) {
                        addIfAbsent(MessageCache.getInstance().getSysMessages(), msgBean);

                        //获取模板pid 1:系统消息 2：登录注册 3：实名认证 4：工单变更消息 5：提现
                    } else if (msgBean.getTemplatePid() == TEMPLATE_PID_2) {
                        addIfAbsent(MessageCache.getInstance().getLoginMessages(), msgBean);
                        //获取模板pid 1:系统消息 2：登录注册 3：实名认证 4：工单变更消息 5：提现
                    } else if (msgBean.getTemplatePid() == TEMPLATE_PID_3) {
                        addIfAbsent(MessageCache.getInstance().getIdentifyMessages(), msgBean);
                        //获取模板pid 1:系统消息 2：登录注册 3：实名认证 4：工单变更消息 5：提现
                    } else if (msgBean.getTemplatePid() == TEMPLATE_PID_4) {
                        addIfAbsent(MessageCache.getInstance().getOrderMessages(), msgBean);
                        //获取模板pid 1:系统消息 2：登录注册 3：实名认证 4：工单变更消息 5：提现
                    } else if (msgBean.getTemplatePid() == TEMPLATE_PID_5) {
                        addIfAbsent(MessageCache.getInstance().getAccountMessages(), msgBean);
                        //获取模板pid 1:系统消息 2：登录注册 3：实名认证 4：工单变更消息 5：提现 6:设备异常
                    } else if (msgBean.getTemplatePid() == TEMPLATE_PID_6) {
                        addIfAbsent(MessageCache.getInstance().getExceptionMessages(), msgBean);

                    }
                }

                // 重新排序
                Collections.sort(MessageCache.getInstance().getSysMessages());
                Collections.sort(MessageCache.getInstance().getLoginMessages());
                Collections.sort(MessageCache.getInstance().getIdentifyMessages());
                Collections.sort(MessageCache.getInstance().getOrderMessages());
                Collections.sort(MessageCache.getInstance().getAccountMessages());
                Collections.sort(MessageCache.getInstance().getExceptionMessages());
                EventBus.getDefault().post(new EventMessage(1046));

                MsgBean sysMsg = new MsgBean();
                sysMsg.setBeanList(MessageCache.getInstance().getSysMessages());
                DataCache.saveObject(buildUserKey(SYS_MSG_TYPE), sysMsg);

                MsgBean loginMsg = new MsgBean();
                loginMsg.setBeanList(MessageCache.getInstance().getLoginMessages());
                DataCache.saveObject(buildUserKey(LOGIN_MSG_TYPE), loginMsg);


                MsgBean identifyMsg = new MsgBean();
                identifyMsg.setBeanList(MessageCache.getInstance().getIdentifyMessages());
                DataCache.saveObject(buildUserKey(IDENTIFY_MSG_TYPE), identifyMsg);
                MsgBean orderMsg = new MsgBean();
                orderMsg.setBeanList(MessageCache.getInstance().getOrderMessages());
                DataCache.saveObject(buildUserKey(ORDER_MSG_TYPE), orderMsg);
                MsgBean accountMsg = new MsgBean();
                accountMsg.setBeanList(MessageCache.getInstance().getAccountMessages());
                DataCache.saveObject(buildUserKey(ACCOUNT_MSG_TYPE), accountMsg);
                MsgBean exceptionMByean = new MsgBean();
                exceptionMByean.setBeanList(MessageCache.getInstance().getExceptionMessages());
                DataCache.saveObject(buildUserKey(EXCEPTION_MSG_TYPE), exceptionMByean);
            }
        }).start();
    }

    private static void addIfAbsent(ArrayList<FindMsgBean.DataBean.QueryResultBean> list, FindMsgBean.DataBean.QueryResultBean item) {
        boolean absent = true;
        for (int i = 0; i < list.size(); ++i) {
            if (resetting) {
                resetting = false;
                break;
            }
            if (list.get(i).getId() == item.getId()) {
                absent = false;
                break;
            }
        }
        if (absent && !resetting) {
            list.add(item);
        }
    }

    /**
     * 清除所有数据
     */
    public void clearAll() {
        resetting = true;
        sysMessages.clear();
        loginMessages.clear();
        identifyMessages.clear();
        orderMessages.clear();
        accountMessages.clear();
        exceptionMessages.clear();
    }

}
