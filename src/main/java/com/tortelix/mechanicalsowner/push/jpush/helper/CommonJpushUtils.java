/*
 * Connects push notifications to the app's HTTP layer and its local message tables. When a
 * notification is opened, the raw extras string is saved and parsed into a PushPayload. The stored
 * message id is then used to fetch the message list, and the fetched items are saved twice: once
 * as text bodies and once as routable records. Every request helper goes through
 * CommonModel.requestWithCallback with the session user id. The unread checks query the same
 * JpushMsgManager table that loadMsgList fills.
 */
package com.tortelix.mechanicalsowner.push.jpush.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.view.activity.login.SplashActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.ShowOrderDetailActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.greendao.JpushMsgItemDbBeanDao;
import com.tortelix.mechanicalsowner.greendao.dao.JpushMsgManager;
import com.tortelix.mechanicalsowner.greendao.dao.MsgBodyDao;
import com.tortelix.mechanicalsowner.greendao.dao.MsgManager;
import com.tortelix.mechanicalsowner.greendao.entity.JpushMsgItemDbBean;
import com.tortelix.mechanicalsowner.push.jpush.bean.JpushMsgResult;
import com.tortelix.mechanicalsowner.push.jpush.bean.MessagePayload;
import com.tortelix.mechanicalsowner.push.jpush.bean.PushMsgTypes;
import com.tortelix.mechanicalsowner.push.jpush.bean.PushNotice;
import com.tortelix.mechanicalsowner.push.jpush.bean.PushPayload;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.JsonUtils;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 极光推送辅助工具类
 */

public class CommonJpushUtils {

    /**
     * Sends a batch status update with a map the caller builds. The cast to T is unchecked, so the
     * callback receives the RequestResultBean as is. Any exception raised inside the callback is
     * caught and logged under postGetModel rather than propagated.
     */
    public static <T> void postForModel(CommonModel commonModel, HashMap<String, Object> map, ValueCallback<T> callback){
        commonModel.requestWithCallback(commonModel.getApiService().updateBatchPushRecordStatus(UserSession.getUserId(), map), (RequestResultBean result) -> {
            try {
                callback.onResult((T) result);
            }catch (Exception e){
                CommonViewUtils.logMessage("postGetModel",e.toString());
            }
        });

    }

    /**
     * 获取个人消息,根据消息类型
     * @param userId 用户ID
     * @param msgType 消息类型
     * @param callback 回调
     */
    public static void postMsgQuery(CommonModel commonModel, int userId, long msgType, ValueCallback<RequestResultBean> callback){
        // Passes the session user id and the given userId as separate arguments, together with
        // msgType. An exception thrown by the callback is logged, not rethrown.
        commonModel.requestWithCallback(commonModel.getApiService().editMsg(UserSession.getUserId(),
                userId, msgType), (RequestResultBean result) -> {
            try {
            callback.onResult(result);
        }catch (Exception e){
            CommonViewUtils.logMessage("postGetMsgList",e.toString());
        }
        });
    }

    /**
     * 获取消息
     * @param commonModel
     * @param msgId 消息ID
     */
    public static void requestMsgDetail(CommonModel commonModel, long msgId, ValueCallback<JpushMsgResult> callback){
        HashMap<String, Object> mapParam = new HashMap<>();
        // A msgId of 0 leaves the map empty, so the query is sent with no msgId filter.
        // onNotificationOpened relies on this by mapping a missing or negative id to 0.
        if(msgId != 0){
            mapParam.put("msgId",msgId);
        }
        commonModel.requestWithCallback(commonModel.getApiService().queryMsgListByUserId(UserSession.getUserId(),mapParam),
                (JpushMsgResult result)->{
                    // With a null callback the request still runs, and its result is dropped.
                    if(callback != null){
                        callback.onResult(result);
                    }
                });
    }


    /**
     * 提交消息状态
     * @param commonModel HttpModel
     * @param msgId 消息ID
     * @param readStatus 状态
     * @param callback 回调
     */
    public static void postMsgStatus(CommonModel commonModel, long msgId, int readStatus, long userId, ValueCallback<RequestResultBean> callback){
        // The read status travels under the key type1, and userId goes in the map while the
        // session user id is the first argument. Callback failures are only logged.
        HashMap<String, Object> mapParam = new HashMap<>();
        mapParam.put("msgId",msgId);
        mapParam.put("type1",readStatus);
        mapParam.put("userId",userId);
        commonModel.requestWithCallback(commonModel.getApiService().updateBatchPushRecordStatus(UserSession.getUserId(),
                mapParam), (RequestResultBean result) -> {
            try {
            callback.onResult(result);
        }catch (Exception e){
            CommonViewUtils.logMessage("postGetMsgList",e.toString());
        }
        });
    }

    /**
     * 解析成json对象
     * @param payloadStr json字符串
     * @return PushPayload对象
     */
    public static PushPayload parsePayload(String payloadStr){
        // Returns whatever JsonUtils.fromJson2 yields, and callers check that for null before
        // using it.
        return JsonUtils.fromJson2(payloadStr,PushPayload.class);
    }

    /**
     * 消息点击通用处理
     * @param extras
     */
    public static void onNotificationOpened(Activity activityContext, CommonModel commonModel, String extras) {
        // Without an activity nothing runs, not even the log or the save of the raw extras.
        if(activityContext == null){
            return;
        }
        String str = ClickUtils.safeString(extras);
        logJpush("extras",str);
        // The extras are logged before this check, so blank extras still leave a log entry before
        // the method stops.
        if(TextUtils.isEmpty(str)){
            return;
        }
        //存储原始数据
        MsgManager.buildPendingQuery().saveMessage(str);
        //解析消息
        PushPayload payload = parsePayload(str);
        // The raw extras are already stored at this point, so text that fails to parse is still
        // kept.
        if(payload == null)
            return;
        PushPayload.ExtraParams extraParams = payload.getExtraParams();
        if(extraParams == null)
            return;
        int type = extraParams.getType();
        // The return value is discarded; this call only logs the type.
        PushMsgTypes.getLegacyMsgText(type);

        //以本地消息ID请求消息列表
        JpushMsgManager jpushMsgManager = JpushMsgManager.buildPendingQuery();
        // The msgId of the record returned by loadUnique becomes the query filter. If no record
        // comes back, msgId stays 0.
        JpushMsgItemDbBean msgItemDbBean = jpushMsgManager.loadUnique(jpushMsgManager.getJpushMsgDao());
        long msgId = 0;
        if(msgItemDbBean != null){
            msgId = msgItemDbBean.getMsgId();
        }
        // A negative id is clamped, so -1 becomes 0 and requestMsgDetail then sends no msgId
        // filter.
        if(msgId < 0){
            msgId = 0;
        }
        // Passing a null callback makes loadMsgList take its own save path instead of handing the
        // result back.
        loadMsgList(commonModel,msgId,null);

    }



    /**
     * 消息点击,加载消息列表
     * @param commonModel Http请求
     * @param msgId 消息id
     */
    public static void loadMsgList(CommonModel commonModel, long msgId, ValueCallback<JpushMsgResult> callback) {
        logJpush("msgId",msgId + "");
        requestMsgDetail(commonModel,msgId,(JpushMsgResult result)->{
            // A non-null callback receives the raw result and returns early, so nothing is saved
            // locally. Only the null-callback path stores items.
            if(callback != null){
                callback.onResult(result);
                return;
            }
            if(result == null || result.getData() == null){
                return;
            }
            List<JpushMsgResult.Data.Item> items = result.getData().getItems();
            // Both a null list and an empty list stop here, before anything is written.
            if(items == null || items.size() <= 0){
                return;
            }
            //存储消息内容文本以便于显示
            MsgBodyDao.getMsgBodyInstance().saveAll(items);
            //存储消息内容以便于转向相应的界面
            JpushMsgManager.buildPendingQuery().saveMessages(items);
            // Only the first item is inspected, and only for logging, because both lookups below
            // discard their return values.
            JpushMsgResult.Data.Item curItem = items.get(0);
            if(curItem == null){
                return;
            }
            PushMsgTypes.getMsgCategoryName(curItem.getMsgType());
            PushMsgTypes.getMsgDescription(curItem.getMsgId());
        });
    }

    /**
     * 根据类型转向相应页面
     * @param type
     * @param orderId
     */
    private void routeByType(Activity activityContext, int type, String orderId) {
        // Only type 2 opens the order detail screen; 0 and every other value do nothing.
        switch (type){
            case 0:
                break;
            case 2:
                startOrderDetail(activityContext,orderId);
                break;
            default:
                break;

        }
    }

    private void startOrderDetail(Activity activityContext, String orderId) {
        // An Activity context starts the screen directly, so no new-task flag is needed here,
        // unlike in launchSplash.
        Intent intent = new Intent(activityContext, ShowOrderDetailActivity.class);
        intent.putExtra("orderId",orderId);
        activityContext.startActivity(intent);
    }



    /**
     * 打开app启动界面
     * @param context
     */
    public static void launchSplash(Context context) {
        Intent launchIntent = new Intent(context, SplashActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may be a non-activity context, such
        // as the application context.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
        CommonViewUtils.logMessage("startApp", "");
    }


    /**
     * 获取当前用户的thirdId
     */
    public static String getCurrentThirdId() {
        // Reads thirdId directly from the library session and passes it through safeString.
        return ClickUtils.safeString(com.lorvinix.user.UserSession.getInstance.getThirdId(App.instance.getContext()));
    }

    /**
     * 获取当前用户信息中的thirdId
     */
    public static String getCurrentUserId() {
        // Returns the thirdId held in the stored user info object, not a user id, and logs it
        // under the tag userId.
        String userId = ClickUtils.safeString(com.lorvinix.user.UserSession.getInstance.getUserInfo(App.instance.getContext()).getThirdId());
        CommonViewUtils.logMessage("userId", userId);
        return userId;
    }

    /***
     * 是否有未查看的消息
     */
    public static boolean hasUnreadMessages() {
        JpushMsgManager msgManager = JpushMsgManager.buildPendingQuery();
        if (msgManager != null) {
            // Returns true when at least one local record has HasRead false. Here queryUnique
            // serves only as an existence test.
            JpushMsgItemDbBean tempDbBean = msgManager.queryUnique(msgManager.getJpushMsgDao(), JpushMsgItemDbBeanDao.Properties.HasRead.eq(false));
            if (tempDbBean != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有指定类型未查看的消息
     */
    public static boolean hasMsgOfType(int type) {
        JpushMsgManager msgManager = JpushMsgManager.buildPendingQuery();
        if (msgManager != null) {
            // Adds a Type1 equality condition to the unread test. For example, hasMsgOfType(4) is
            // true only for an unread record whose Type1 is 4.
            JpushMsgItemDbBean tempDbBean = msgManager.queryUnique(msgManager.getJpushMsgDao(),
                    JpushMsgItemDbBeanDao.Properties.HasRead.eq(false),
                    JpushMsgItemDbBeanDao.Properties.Type1.eq(type));
            if (tempDbBean != null) {
                return true;
            }
        }
        return false;
    }



    //=======================================辅助工具==========================

    /**
     * 解析jpush日志打印
     * @param tag
     * @param msgStr
     */
    private static void logJpush(String tag,String msgStr){
        // Every log from this helper shares the comJpush_ prefix; for example, the tag msgId
        // becomes comJpush_msgId.
        CommonViewUtils.logMessage("comJpush_" + tag,msgStr);
    }

    /**
     * 解析消息,创建提示信息实体
     * @param msgType
     * @param baseExtras
     * @return
     */
    private PushNotice buildPushNotice(int msgType,String baseExtras){
        // Type and title are set before parsing, so the returned notice carries at least those
        // even when the extras are empty or invalid.
        PushNotice pushNotice = new PushNotice();
        pushNotice.setType(msgType);
        pushNotice.setTitle(PushMsgTypes.getPushTitle(msgType));
        String payloadStr = ClickUtils.safeString(baseExtras);
        try {
            MessagePayload payload = JsonUtils.fromJson2(payloadStr,MessagePayload.class);
            if(payload == null){
                return pushNotice;
            }
            MessagePayload.PayloadParams extraParams = payload.getExtraParams();
            if(extraParams == null){
                return pushNotice;
            }
            String id = null;
            // Codes 125 and 126 are machine review results and carry a machine id. Every other
            // type takes the order id.
            switch (msgType){
                case 125:
                case 126:
                    id = ClickUtils.safeString(extraParams.getMachineId());
                    break;
                default:
                    id = ClickUtils.safeString(extraParams.getOrderId());
                    break;
            }
            pushNotice.setId(id);
        }catch (Exception e){
            CommonViewUtils.logMessage("commonJpushUtils",e.toString());
        }finally {
            // Returning from finally makes the notice the result on every path, including after a
            // caught exception, in which case its id may be left unset.
            return pushNotice;
        }
    }
}
