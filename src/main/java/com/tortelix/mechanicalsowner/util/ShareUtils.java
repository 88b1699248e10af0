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
import com.umeng.socialize.c.d_2;
import com.umeng.socialize.media.h;
import com.umeng.socialize.media.k;

import org.greenrobot.eventbus.c_2;

public class ShareUtils {
    private static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(d_2 platform) {
            Log.e("ShareUtils", "platform " + platform);
        }

        @Override
        public void onResult(d_2 platform) {
            Log.e("ShareUtils", "platform" + platform);
            handleShareResult(platform);
        }

        @Override
        public void onError(d_2 platform, Throwable t) {
            if (t != null) {
                Log.e("ShareUtils", "throw: " + t.getMessage());
            }
        }

        @Override
        public void onCancel(d_2 platform) {
            Toast.makeText(App.getInstance().getContext(), "取消分享", Toast.LENGTH_SHORT).show();
            Log.e("ShareUtils", "onCancel:");
        }
    };

    /**
     * 处理分享结果，发送事件
     *
     * @param platform 分享类型
     */
    static void handleShareResult(d_2 platform) {
        postShareEvent(platform);
    }

    /**
     * 发送分享事件
     *
     * @param platform 分享类型
     */
    private static void postShareEvent(d_2 platform) {
        EventMessage event = new EventMessage(108);
        c_2.a().d(event);
    }

    public static void share2(Activity mContext, String url, d_2 sharePlatform, String describe) {
        //分享的链接
        k web = new k(url);
        //分享的标题
        web.b("蓝山工程机主版");
        //分享的图标
        web.a(new h(mContext, R.mipmap.app_new_log));
        //分享的描述
        if (TextUtils.isEmpty(describe)) {
            web.a("您的好友邀请您加入蓝山工程");
        } else {
            web.a(describe);
        }
        //分享操作
        new ShareAction(mContext)
                .withMedia(web)
                .setPlatform(sharePlatform)
                .setCallback(shareListener)
                .share();
    }

    public static boolean isPlatformInstalled(Activity mContext, d_2 sharePlatform) {
        return UMShareAPI.get(mContext).isInstall(mContext, sharePlatform);
    }

    /**
     * 选择分享平台并分享
     *
     * @param sharePlatform 平台
     */
    public static void shareIfInstalled(Activity mContext, String url, d_2 sharePlatform, String describe) {
        if (isPlatformInstalled(mContext, sharePlatform)) {
            share2(mContext, url, sharePlatform, describe);
        } else if (sharePlatform == d_2.QQ || sharePlatform == d_2.QZONE) {
            ClickUtils.showToast(mContext, "未安装QQ");
        } else if (sharePlatform == d_2.WEIXIN || sharePlatform == d_2.WEIXIN_CIRCLE) {
            ClickUtils.showToast(mContext, "未安装微信");
        } else if (sharePlatform == d_2.SINA) {
            ClickUtils.showToast(mContext, "未安装新浪微博");
        }
    }
}
