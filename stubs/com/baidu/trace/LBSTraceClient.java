// Stand-in for Baidu Trace SDK (com.baidu.trace.LBSTraceClient): no service, nothing is uploaded. It keeps the
// state the calls give it — the started trace (service + entity) and whether points are being gathered — and
// answers each call on its listener at once (0 = success, 1 = refused: no trace started).
package com.baidu.trace;

import android.content.Context;

import com.baidu.trace.model.OnTraceListener;

public class LBSTraceClient {

    private final Context context;
    private Trace trace;
    private boolean gathering;
    private int gatherInterval = 5;
    private int packInterval = 30;

    public LBSTraceClient(Context context) {
        this.context = context;
    }

    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
        this.packInterval = packInterval;
    }

    public void startTrace(Trace trace, OnTraceListener listener) {
        this.trace = trace;
        if (listener != null) {
            listener.onStartTraceCallback(0, "start trace success");
        }
    }

    public void stopTrace(Trace trace, OnTraceListener listener) {
        this.trace = null;
        this.gathering = false;
        if (listener != null) {
            listener.onStopTraceCallback(0, "stop trace success");
        }
    }

    public void startGather(OnTraceListener listener) {
        boolean ok = trace != null;
        gathering = ok;
        if (listener != null) {
            listener.onStartGatherCallback(ok ? 0 : 1, ok ? "start gather success" : "trace not started");
        }
    }

    public void stopGather(OnTraceListener listener) {
        gathering = false;
        if (listener != null) {
            listener.onStopGatherCallback(0, "stop gather success");
        }
    }

    /** 当前开启的轨迹服务，未开启时为 null */
    public Trace getTrace() {
        return trace;
    }

    public boolean isGathering() {
        return gathering;
    }

    public int getGatherInterval() {
        return gatherInterval;
    }

    public int getPackInterval() {
        return packInterval;
    }
}
