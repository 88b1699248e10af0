/*
 * Sends application requests through the shared apiService. Each result reaches the caller's
 * callback through BaseRepository.subscribeRequest.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.a.ResultCallback;

import java.util.HashMap;

/**
 * 申诉 / 辞退 / 请假 / 离场申请
 */
public class AccountRepository extends BaseRepository {

    public void submitApplication(String token, String clockInId, String reason, ResultCallback<RequestResultBean> callback) {
        subscribeRequest(apiService.updateClockApplyState(token, clockInId, reason), callback);
    }

    /**
     * flag, driverId, jobId and reason go to fireDriver in that order, and flag is sent as given.
     */
    public void submitApplicationDetail(String token, String flag, String driverId, String jobId, String reason, ResultCallback<RequestResultBean> callback) {
        subscribeRequest(apiService.fireDriver(token, flag, driverId, jobId, reason), callback);
    }

    /**
     * Sends the caller's params map unchanged to applyLeave and reports back a RequestResultBean.
     */
    public void getOrderDetail(String token, HashMap<String, Object> params, ResultCallback<RequestResultBean> callback) {
        subscribeRequest(apiService.applyLeave(token, params), callback);
    }

    /**
     * ownerOrderId and leaveReason go to applyOutOrder.
     */
    public void cancelApplication(String token, String ownerOrderId, String leaveReason, ResultCallback<RequestResultBean> callback) {
        subscribeRequest(apiService.applyOutOrder(token, ownerOrderId, leaveReason), callback);
    }
}
