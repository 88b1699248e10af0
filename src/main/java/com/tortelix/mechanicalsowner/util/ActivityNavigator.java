package com.tortelix.mechanicalsowner.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAccountBean;
import com.tortelix.mechanicalsowner.core.data.bean.WholeCityBean;
import com.tortelix.mechanicalsowner.core.view.activity.EvaluateScoreActivity;
import com.tortelix.mechanicalsowner.core.view.activity.WebViewActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.FaceIdentificationActivity;
import com.tortelix.mechanicalsowner.core.view.activity.info.UpdatePicsActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.PasswordActivity;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.MechanicalTradingDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanManageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.FeedBackActivity;
import com.tortelix.mechanicalsowner.core.view.activity.scan.MyQRCodeActivity;
import com.tortelix.mechanicalsowner.core.view.activity.scan.ScanActivity;
import com.tortelix.mechanicalsowner.core.view.activity.scan.ScanSuccessOrFailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.IdNameAuthActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.RealNameAttestationNewActivity;
import com.tortelix.mechanicalsowner.core.view.activity.work.WorkDetailActivity;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.util.PermissionUtil;

/**
 * 描述： Activity跳转工具类
 */

public class ActivityNavigator {

    public static void openLocationSettings(Context context){
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }


    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }


    public static void openImagePicker(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }


    public static void startActivityAndFinish(Context context, Class<?> clx, boolean finish) {
        startActivity(context, clx);
        Activity activity = findActivity(context);
        if (activity != null && finish) {
            activity.finish();
        }
    }


    public static void startActivity(Context context, Class<?> clx) {
        if (context == null) return;
        if (clx == null) return;
        Intent intent = new Intent(context, clx);
        context.startActivity(intent);
    }


    public static void startActivityWithIntent(Context context, Class<?> clx,
                                               Intent intent) {
        if (context == null) return;
        if (clx == null) return;
        if (intent == null) {
            intent = new Intent(context, clx);
        }
        context.startActivity(intent);
        overrideSlideLeft(context);

    }


    public static void openScanResult(Context context, boolean success,
                                      String desc, String status, boolean isFromIdentification) {
        if (context == null) return;
        desc = ClickUtils.toSafeString(desc);
        status = ClickUtils.toSafeString(status);
        Intent intent = new Intent(context, ScanSuccessOrFailActivity.class);
        intent.putExtra("success", success);
        intent.putExtra("desc", desc);
        intent.putExtra("status", status);
        intent.putExtra("isFromIdentification", isFromIdentification);
        context.startActivity(intent);

    }

    public static void openFeedBackResult(Context context, String feedId) {
        if (context == null) return;
        FeedBackResultActivity.launch(context, ClickUtils.toSafeString(feedId));
    }

    public static void openLogin(Context context,boolean isLogin, boolean isT) {

        if (isLogin){
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("isT", isT);
            context.startActivity(intent);
        }else {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("isLogin", isLogin);
            intent.putExtra("isT", isT);
            context.startActivity(intent);
        }
        ActivityNavigator.overrideSlideLeft(context);
    }


    public static void openPassword(Context context, int act) {
        if (context == null) return;
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra("act", act);
        context.startActivity(intent);
        overrideSlideLeft(context);
    }

    public static void openPasswordForManager(Context context, boolean isFromManager) {
        if (context == null) return;
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra("act", 3);
        intent.putExtra("isFromManager", isFromManager);
        context.startActivity(intent);
        overrideSlideLeft(context);
    }

    public static void openSubAccountPassword(Context context, int act, DriverAccountBean.DataBean d) {
        if (context == null) return;
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra("act", act);
        intent.putExtra("subAccount", d);
        context.startActivity(intent);
        overrideSlideLeft(context);
    }

    public static void openScanSuccessOrFail(Activity activity, boolean i) {
        if (activity == null) return;
        Intent intent = new Intent(activity, ScanSuccessOrFailActivity.class);
        intent.putExtra("success", i);
        activity.startActivity(intent);
        overrideSlideLeft(activity);
    }

    public static void openMechanManage(Context context, int id) {
        Intent intent = new Intent(context, MechanManageActivity.class);
        intent.putExtra("type_id", id);
        context.startActivity(intent);
        overrideSlideLeft(context);
    }


    public static void overrideSlideLeft(Context context) {
        Activity activity = findActivity(context);
        if (activity != null) {
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }

    }


    public static String findCityIdByShortName(Context context, String shortName) {
        WholeCityBean wholeCityBean = (WholeCityBean) DataCache.get(context).getAsObject("whole_city");
        String cityId = "";
        if (wholeCityBean != null && wholeCityBean.getData() != null) {
            int len1 = wholeCityBean.getData().getChildren().size();
            for (int i = 0; i < len1; i++) {
                WholeCityBean.DataBean.ChildrenBeanXX item = wholeCityBean.getData().getChildren().get(i);
                int len2 = item.getChildren().size();
                for (int j = 0; j < len2; j++) {
                    WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX itemY = item.getChildren().get(j);
                    if (TextUtils.equals(itemY.getShortName(), shortName)) {
                        cityId = itemY.getId() + "";
                        break;
                    }
                }
            }
        }
        return cityId;
    }

    public static void openFaceIdentification(Activity activity, String url,String path) {
        if (activity == null) return;
        if (PermissionUtil.hasPermissions(activity)){
            Intent intent = new Intent(activity, FaceIdentificationActivity.class);
            intent.putExtra("headImgUrl", url);
            intent.putExtra("headImgPath", path);
            activity.startActivity(intent);
        }else {
            // 请求权限
            PermissionUtil.requestPermissions(activity, PermissionUtil.permissionRequestCode, PermissionUtil.permissionGroups[2]);
        }
    }

    /**
     * 身份认证
     * @param context
     */
    public static void openIdentityAuth(Context context,int type) {
        if (context == null) return;
        if (UserSession.accountRole == 0){
            Intent intent = new Intent(context, IdNameAuthActivity.class);
            intent.putExtra("personConfirm",UserSession.getPersonInfo().getOwnerConfirmStatus());
            context.startActivity(intent);
        }else if (UserSession.accountRole == 2){
            if (UserSession.getPersonInfo().getMudDriverConfirmStatus() == 0){
                Intent intent = new Intent(context, IdNameAuthActivity.class);
                intent.putExtra("personConfirm",UserSession.getPersonInfo().getDriverConfirmStatus());
                context.startActivity(intent);
            }else if (UserSession.getPersonInfo().getMudDriverConfirmStatus() == 2){
                Intent intent = new Intent(context, RealNameAttestationNewActivity.class);
                intent.putExtra("personConfirm",UserSession.getPersonInfo().getMudDriverConfirmStatus());
                context.startActivity(intent);
            }
        }
    }


    public static void openWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void showCallDialog(Context context, String callNum) {
        if (TextUtils.isEmpty(callNum)) {
            return;
        }
        CommonHintDialog phoneDialog = new CommonHintDialog(context);
        phoneDialog.setSingleButton(true);
        phoneDialog.setContent("联系电话 ：" + callNum);
        phoneDialog.setCenterText("立即拨打");
        phoneDialog.setOnClickCenter(() -> PhoneCaller.callPhone(context, callNum));

    }

    public static void openFeedBack(Context context, String id) {
        if (context == null) return;
        if (TextUtils.isEmpty(id)) return;
        Intent intent = new Intent(context, FeedBackActivity.class);
        String key = "";
        switch (UserSession.accountRole) {
            case 1:
                key = "orderId";
                break;
            case 2:
                key = "jobId";
                break;
        }
        if (!TextUtils.isEmpty(key)) {
            intent.putExtra(key, id);
        }

        context.startActivity(intent);
    }

    public static void openScan(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void setScanResultAndFinish(Activity activity, String result, int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("code", result);
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    public static void openMyQRCode(Context context, String qrCode) {
        Intent intent = new Intent(context, MyQRCodeActivity.class);
        intent.putExtra("code", qrCode);
        context.startActivity(intent);

        CommonViewUtils.logMessage("code",qrCode);
    }

    public static void openUpdatePics(Activity context, String pic_z, String pic_f, String data,int type) {
        Intent intent = new Intent(context, UpdatePicsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pic_z", pic_z);
        intent.putExtra("pic_f", pic_f);
        intent.putExtra("date", CommonViewUtils.truncateTo10Chars(data));
        context.startActivity(intent);
    }

    public static void openWorkDetail(Context context,int type,long orderId,String shortJobId,String driverId) {
        Intent intent = new Intent(context, WorkDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId);
        intent.putExtra("shortJobId", shortJobId);
        intent.putExtra("driverId", driverId);
        context.startActivity(intent);

        CommonViewUtils.logMessage("type",type +"");
    }

    /**
     * 打开服务条款
     * @param context
     */
    public static void openServiceTerms(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "";

        if (UserSession.accountRole == 0 || UserSession.accountRole == 1){
            url = "https://api.app.example/user/staticHtml/rules?userType=1&descriptType=3";
        }else if (UserSession.accountRole == 2){
            url = "https://api.app.example/user/staticHtml/rules?userType=2&descriptType=3";
        }

        intent.putExtra("title", context.getResources().getString(R.string.service_terms));
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 打开账号帮助
     * @param context
     */
    public static void openSubHelp(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "";
        if (UserSession.accountRole == 0 || UserSession.accountRole == 1){
            url = "https://api.app.example/user/staticHtml/rules?userType=1&descriptType=3";
        }else if (UserSession.accountRole == 2){
            url = "https://api.app.example/user/staticHtml/rules?userType=2&descriptType=3";
        }
        intent.putExtra("title", context.getResources().getString(R.string.sub_help));
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 打开隐私条款
     * @param context
     */
    public static void openPrivacyTerms(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "";
        if (UserSession.accountRole == 0 || UserSession.accountRole == 1){
            url = "https://api.app.example/user/staticHtml/rules?userType=1&descriptType=5";
        }else if (UserSession.accountRole == 2){
            url = "https://api.app.example/user/staticHtml/rules?userType=2&descriptType=5";
        }
        intent.putExtra("title", context.getResources().getString(R.string.privacy_terms));
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 打开用户协议
     * @param context
     */
    public static void openUserAgreement(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "";
        if (UserSession.accountRole == 0 || UserSession.accountRole == 1){
            url = "https://api.app.example/user/staticHtml/rules?userType=1&descriptType=0";
        }else if (UserSession.accountRole == 2){
            url = "https://api.app.example/user/staticHtml/rules?userType=2&descriptType=0";
        }
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     *  计费规则
     * @param context
     */
    public static void openChargeRules(Context context,String areaCode) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "";
        areaCode = ClickUtils.toSafeString(areaCode);
        if (UserSession.accountRole == 0 || UserSession.accountRole == 1){
            url = "https://api.app.example/user/staticHtml/chargeRules?userType=1&areaCode=" + areaCode;
        }else if (UserSession.accountRole == 2){
            url = "https://api.app.example/user/staticHtml/chargeRules?userType=2&areaCode=" + areaCode;
        }

        CommonViewUtils.logMessage("rule_url",url);
        intent.putExtra("title", "计费规则");
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 信用分规则
     * @param context
     */
    public static void openCreditRules(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "";
        if (UserSession.accountRole == 0 || UserSession.accountRole == 1){
            url = "https://api.app.example/user/staticHtml/rules?userType=1&descriptType=4";
        }else if (UserSession.accountRole == 2){
            url = "https://api.app.example/user/staticHtml/rules?userType=2&descriptType=4";
        }
        intent.putExtra("title", "信用分规则");
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 司机须知
     * @param context
     */
    public static void openDriverNotice(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "";
        if (UserSession.accountRole == 0 || UserSession.accountRole == 1){
            url = "https://api.app.example/user/staticHtml/driverKnow";
        }
        intent.putExtra("title", "司机须知");
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 解绑流程
     * @param context
     */
    public static void openUnbindingProcess(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", "解绑流程");
        intent.putExtra("url", "https://api.app.example/user/staticHtml/unBundling");
        context.startActivity(intent);
    }

    /**
     * 交接班流程
     * @param context
     */
    public static void openTakeTeamProcess(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", "交接班流程");
        intent.putExtra("url", "https://api.app.example/user/staticHtml/takeTeam");
        context.startActivity(intent);
    }

    /**
     * 了解司机操作
     * @param context
     */
    public static void openDriverOperationGuide(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", "了解司机操作");
        intent.putExtra("url", "https://api.app.example/user/staticHtml/driverHandle");
        context.startActivity(intent);
    }

    /**
     * 评价
     * @param context
     * @param driverId
     * @param orderId
     */
    public static void openEvaluateScore(Context context,String driverId,String orderId) {
        Intent intent = new Intent(context, EvaluateScoreActivity.class);
        driverId = ClickUtils.toSafeString(driverId);
        switch (UserSession.accountRole) {
            case 0:
                intent.putExtra("driverId", driverId);
                intent.putExtra("jobId", orderId);
                break;
            case 1:
                intent.putExtra("orderId", driverId);
                intent.putExtra("type", 1);
                break;
            case 2:
                intent.putExtra("jobId", driverId);
                break;
        }
        intent.putExtra("orderId", driverId);
        context.startActivity(intent);
    }

    /**
     * 打开机械市场详情
     * @param context
     * @param id
     */
    public static void openMechanicalTradingDetail(Context context, String id) {
        Intent intent = new Intent(context, MechanicalTradingDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
