package com.tortelix.mechanicalsowner.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.util.Log;

import com.tortelix.mechanicalsowner.App;
import com.lorvinix.user.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 监听网络状态
 */
public class NetworkMonitor {
    private final String TAG = "NetWorkManager";
    private ConnectivityManager connectivityManager;
    private NetworkRequest networkRequest = new NetworkRequest.Builder()
            .build();
    private NetworkStateCallback networkCallback = new NetworkStateCallback();

    /***
     * 网络回调
     */
    private class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            Log.e(TAG, "onAvailable");
            EventBus.getDefault().post(new EventMessage(1032));
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            Log.e(TAG, "onLosing");
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            Log.e(TAG, "onLost");
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
        }
    }

    public void register() {
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    public void unregister() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    private NetworkMonitor() {
        connectivityManager = (ConnectivityManager) App.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /***
     *  单例模式
     */
    private static NetworkMonitor instance = null;

    public static NetworkMonitor getInstance() {
        if (instance == null) {
            instance = new NetworkMonitor();
            return instance;
        }
        return instance;
    }

    /***
     * 获取当前时间
     */
    public long getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");//设置日期格式
        return Long.valueOf(sdf.format(new Date()));
    }
}
