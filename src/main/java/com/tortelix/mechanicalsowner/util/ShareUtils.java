/*
 * Shares a web link through the Umeng share SDK and reports the outcome. share2 builds a UMWeb
 * with a fixed title, the app icon as thumbnail, and either the caller's description or a default
 * one. It then hands the UMWeb to ShareAction with one static listener shared by all shares. That
 * listener logs start and errors, shows a toast on cancel, and on success posts an EventMessage
 * with code 108 on the default EventBus. shareIfInstalled checks the platform app before sharing.
 */
package com.tortelix.mechanicalsowner.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.R;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

public class ShareUtils {
    /**
     * Static and shared by every share, so callbacks carry no per-share context and only the
     * platform tells shares apart.
     */
    private static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("ShareUtils", "platform " + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("ShareUtils", "platform" + platform);
            handleShareResult(platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Log.e("ShareUtils", "throw: " + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Uses the application context because the listener keeps no Activity reference.
            Toast.makeText(App.getInstance().getContext(), "取消分享", Toast.LENGTH_SHORT).show();
            Log.e("ShareUtils", "onCancel:");
        }
    };

    /**
     * 处理分享结果，发送事件
     *
     * @param platform 分享类型
     */
    static void handleShareResult(SHARE_MEDIA platform) {
        postShareEvent(platform);
    }

    /**
     * 发送分享事件
     *
     * @param platform 分享类型
     */
    private static void postShareEvent(SHARE_MEDIA platform) {
        EventMessage event = new EventMessage(108);
        // Posted on the default EventBus, so only subscribers registered on that bus receive the
        // success event.
        EventBus.getDefault().post(event);
    }

    public static void share2(Activity mContext, String url, SHARE_MEDIA sharePlatform, String describe) {
        //分享的链接
        UMWeb web = new UMWeb(url);
        //分享的标题
        web.setTitle("蓝山工程机主版");
        //分享的图标
        web.setThumb(new UMImage(mContext, R.mipmap.app_new_log));
        //分享的描述
        if (TextUtils.isEmpty(describe)) {
            // A null or empty describe falls back to this default invitation text.
            web.setDescription("您的好友邀请您加入蓝山工程");
        } else {
            web.setDescription(describe);
        }
        //分享操作
        new ShareAction(mContext)
                .withMedia(web)
                .setPlatform(sharePlatform)
                .setCallback(shareListener)
                .share();
    }

    public static boolean isPlatformInstalled(Activity mContext, SHARE_MEDIA sharePlatform) {
        return UMShareAPI.get(mContext).isInstall(mContext, sharePlatform);
    }

    /**
     * 选择分享平台并分享
     *
     * @param sharePlatform 平台
     */
    public static void shareIfInstalled(Activity mContext, String url, SHARE_MEDIA sharePlatform, String describe) {
        // When the app is missing, only the QQ/QZONE, WeChat/moments and Sina cases show a toast,
        // and any other missing platform returns without feedback.
        if (isPlatformInstalled(mContext, sharePlatform)) {
            share2(mContext, url, sharePlatform, describe);
        } else if (sharePlatform == SHARE_MEDIA.QQ || sharePlatform == SHARE_MEDIA.QZONE) {
            ClickUtils.showToast(mContext, "未安装QQ");
        } else if (sharePlatform == SHARE_MEDIA.WEIXIN || sharePlatform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            ClickUtils.showToast(mContext, "未安装微信");
        } else if (sharePlatform == SHARE_MEDIA.SINA) {
            ClickUtils.showToast(mContext, "未安装新浪微博");
        }
    }
}
