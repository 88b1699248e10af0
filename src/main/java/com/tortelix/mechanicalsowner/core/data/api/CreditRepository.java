/*
 * Credit-score queries: a paged score list built from a params map the caller fills, and a total
 * score for one user.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.core.data.bean.CreditPointData;
import com.tortelix.mechanicalsowner.core.data.bean.TotalCreditPoint;
import com.tortelix.mechanicalsowner.a.ResultCallback;

import java.util.HashMap;

/**
 * 信用分数据仓库
 */
public class CreditRepository extends BaseRepository {

    public void getCreditPointData(String token, HashMap<String, Object> params, ResultCallback<CreditPointData> callback) {
        subscribeRequest(apiService.findCreditScorePage(token, params), callback);
    }

    /**
     * userId is an int here, while ClockRepository takes string ids.
     */
    public void getTotalCreditPoint(String token, int userId, ResultCallback<TotalCreditPoint> callback) {
        subscribeRequest(apiService.getTotalCreditScore(token, userId), callback);
    }
}
