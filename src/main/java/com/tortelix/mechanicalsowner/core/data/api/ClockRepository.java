/*
 * Clock-in and site check-in requests. Most methods put their arguments into a fresh HashMap whose
 * keys are the field names sent to the server. They then pass the matching apiService call to
 * subscribeRequest, so the callback receives the parsed bean.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.core.data.bean.ClockInBean;
import com.tortelix.mechanicalsowner.core.data.bean.ClockListBean;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.a.ResultCallback;

import java.util.HashMap;

/**
 * 打卡数据仓库
 */
public class ClockRepository extends BaseRepository {

    public void clockIn(String token, String driverThirdId, String cityName, ResultCallback<ClockInBean> callback) {
        // A new map for each call means parameters never carry over from one request to the next.
        HashMap<String, Object> params = new HashMap<>();
        params.put("driverThirdId", driverThirdId);
        params.put("cityName", cityName);
        subscribeRequest(apiService.clockInCenter(token, params), callback);
    }

    /**
     * Uses the same keys as clockIn but sends them to clockOutCenter.
     */
    public void clockOut(String token, String driverThirdId, String cityName, ResultCallback<ClockInBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("driverThirdId", driverThirdId);
        params.put("cityName", cityName);
        subscribeRequest(apiService.clockOutCenter(token, params), callback);
    }

    /**
     * driverThirdId is passed as a direct argument, not inside a map.
     */
    public void getClockList(String token, String driverThirdId, ResultCallback<ClockListBean> callback) {
        subscribeRequest(apiService.getLatestClockList(token, driverThirdId), callback);
    }

    /**
     * The coordinates stay strings and are passed on without conversion; for example, "113.26" is
     * sent as "113.26".
     */
    public void checkInProject(String token, String projectId, String longitude, String latitude, ResultCallback<RequestResultBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        subscribeRequest(apiService.plantIn(token, params), callback);
    }

    /**
     * The map is built like the one in checkInProject, except that siteId replaces projectId, and
     * it is sent to siteOut.
     */
    public void checkInSite(String token, String siteId, String longitude, String latitude, ResultCallback<RequestResultBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("siteId", siteId);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        subscribeRequest(apiService.siteOut(token, params), callback);
    }

    /**
     * Sends only projectId, to confirmClock.
     */
    public void cancelClock(String token, String projectId, ResultCallback<RequestResultBean> callback) {
        subscribeRequest(apiService.confirmClock(token, projectId), callback);
    }
}
