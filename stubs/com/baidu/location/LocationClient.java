// Stand-in for Baidu Location SDK (com.baidu.location.LocationClient): no device, no network. It delivers the
// location last given to LocationClient.setLocation (by code or a test): on start(), on requestLocation(), and,
// for started clients with a scan span of 1 s or more, whenever a new location is set. Until a location is set,
// nothing is delivered. Delivery is posted to the main looper, as the real SDK calls back on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static BDLocation currentLocation;
    private static final List<LocationClient> startedClients = new ArrayList<>();

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    /** 设置当前位置（代码或测试给出）；已启动且持续定位的客户端会收到新位置 */
    public static void setLocation(BDLocation location) {
        currentLocation = location;
        List<LocationClient> clients;
        synchronized (startedClients) {
            clients = new ArrayList<>(startedClients);
        }
        for (LocationClient client : clients) {
            if (client.option.getScanSpan() >= 1000) {
                client.deliver();
            }
        }
    }

    /** 最后设置的位置，未设置时为 null */
    public static BDLocation getCurrentLocation() {
        return currentLocation;
    }

    public Context getContext() {
        return context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        synchronized (startedClients) {
            startedClients.add(this);
        }
        deliver();
    }

    public void stop() {
        started = false;
        synchronized (startedClients) {
            startedClients.remove(this);
        }
    }

    public void restart() {
        stop();
        start();
    }

    public boolean isStarted() {
        return started;
    }

    /** 请求一次定位：0 已发起，1 未启动 */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliver();
        return 0;
    }

    public BDLocation getLastKnownLocation() {
        return currentLocation == null ? null : new BDLocation(currentLocation);
    }

    private void deliver() {
        final BDLocation location = currentLocation;
        if (location == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(new BDLocation(location));
                }
            }
        });
    }
}
