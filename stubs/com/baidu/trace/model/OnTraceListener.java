// Stand-in for Baidu Trace SDK (model.OnTraceListener): told the result (0 = success) of starting/stopping the
// track service and the gathering of points.
package com.baidu.trace.model;

public interface OnTraceListener {

    void onStartTraceCallback(int status, String message);

    void onStopTraceCallback(int status, String message);

    void onStartGatherCallback(int status, String message);

    void onStopGatherCallback(int status, String message);
}
