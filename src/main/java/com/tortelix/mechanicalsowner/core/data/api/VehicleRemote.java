/*
 * Wraps machine, driver and reminder requests for the owner. Some methods pass the caller's values
 * straight to apiService as separate arguments. Others pack them into a HashMap under fixed keys
 * before sending. In every case the reply bean goes through an anonymous HttpSubscriber to a raw
 * ResultCallback. Because the callback is raw, the compiler never checks that the listener expects
 * the bean type actually delivered, so each listener must cast to the bean that its method
 * produces. onFinish reaches the listener only when there is no network.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.ExistRemindStatusListBean;
import com.tortelix.mechanicalsowner.core.data.bean.MechanListBean;
import com.tortelix.mechanicalsowner.core.data.bean.MechanicalStatusBean;
import com.tortelix.mechanicalsowner.core.data.bean.MyChanffeurListBean;
import com.tortelix.mechanicalsowner.core.data.bean.NotExistRemindListBean;
import com.tortelix.mechanicalsowner.core.data.bean.VehicleAlertStatusBean;
import com.tortelix.mechanicalsowner.core.data.bean.VehicleAlertStatusListBean;
import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;
import java.util.List;

/**
 * Extends BaseRepository for apiService and subscribeRequest. It has no fields, and every HashMap
 * is local to one call, so concurrent calls never share a request map.
 */
public class VehicleRemote extends BaseRepository {

    public void loadMechanList(String token, int flag, int id, ResultCallback listener) {
        // built but not sent; the values go to the request as separate arguments
        HashMap<String, Object> map = new HashMap<>();
        map.put("listType", flag);
        // flag and id go to getMachineList as separate ints, and the listener receives a
        // MechanListBean through the raw callback.
        subscribeRequest(apiService.getMachineList(token, flag, id).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<MechanListBean>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(MechanListBean o) {
                        listener.onSuccess(o);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));

    }

    public void submitForm(String token, String form, ResultCallback listener) {
        // Sends the form string to deleteMachine without parsing it; the reply is typed only as
        // the generic BaseBean.
        subscribeRequest(apiService.deleteMachine(token, form).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<BaseBean>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(BaseBean response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }

    public void loadMechanicalStatus(String token, String machineNo, String ownerId, ResultCallback listener) {
        // machineNo and ownerId are both Strings, so swapping them at a call site would compile.
        // They must reach toggleMachineStatus in this order, and the reply is read as a
        // MechanicalStatusBean.
        subscribeRequest(apiService.toggleMachineStatus(token, machineNo, ownerId).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<MechanicalStatusBean>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(MechanicalStatusBean mechanicalStatusBean) {
                        listener.onSuccess(mechanicalStatusBean);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }

    public void loadVehicleAlerts(String token, int pageNo, int pageSize, int status, ResultCallback listener) {
        // built but not sent; the values go to the request as separate arguments
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("flag", status);
        // pageNo, pageSize and status are all ints passed to getAllDriverList by position, so
        // their order is the only guard against mixing them up. For example, pageNo 1, pageSize 20
        // and status 0 are sent as those three values in that order after the token.
        subscribeRequest(apiService.getAllDriverList(token, pageNo, pageSize, status).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<VehicleAlertStatusBean>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(VehicleAlertStatusBean vehicleAlertStatusBean) {
                        listener.onSuccess(vehicleAlertStatusBean);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }

    public void loadVehicleAlertList(String token, HashMap<String, Object> map, ResultCallback listener) {
        // The caller's map reaches findMachineRemindStatusList untouched, and the list arrives as
        // a VehicleAlertStatusListBean.
        subscribeRequest(apiService.findMachineRemindStatusList(token, map).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<VehicleAlertStatusListBean>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(VehicleAlertStatusListBean vehicleAlertStatusListBean) {
                        listener.onSuccess(vehicleAlertStatusListBean);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }

    public void loadExistRemindStatus(String token, int ownerId, int machineId, ResultCallback listener) {
        // Packs the two ids under the keys ownerId and machineId with Integer values; ownerId 5
        // and machineId 9 give the map {ownerId=5, machineId=9}. HashMap keeps no key order.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ownerId", ownerId);
        map.put("machineId", machineId);
        subscribeRequest(apiService.findExistRemindStatusList(token, map).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<ExistRemindStatusListBean>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(ExistRemindStatusListBean existRemindStatusListBean) {
                        listener.onSuccess(existRemindStatusListBean);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }

    public void deleteRemind(String token, long id, ResultCallback listener) {
        // Removal is sent as an edit: for id 42 the map is {id=42, deleted=1}, with id boxed as
        // Long and deleted as Integer, and it goes to editRemindRecord rather than to a separate
        // delete call.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("deleted", 1);
        subscribeRequest(apiService.editRemindRecord(token, map).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<BaseBean>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(BaseBean response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }

    public void bindOwnerMachine(String token, long ownerId, long machineId, ResultCallback listener) {
        // ownerId and machineId are longs here, so they are boxed as Long, unlike the Integer
        // values in loadExistRemindStatus. The map is sent to deleteRemindRecordBatch.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ownerId", ownerId);
        map.put("machineId", machineId);
        subscribeRequest(apiService.deleteRemindRecordBatch(token, map).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<BaseBean>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(BaseBean response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }

    public void loadNotExistRemind(String token, int ownerId, int machineId, ResultCallback listener) {
        // Builds the same ownerId and machineId map as loadExistRemindStatus but sends it to
        // findNotExistRemindList, which returns a NotExistRemindListBean.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ownerId", ownerId);
        map.put("machineId", machineId);
        subscribeRequest(apiService.findNotExistRemindList(token, map).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<NotExistRemindListBean>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(NotExistRemindListBean o) {
                        listener.onSuccess(o);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }

    public void uploadBatchData(String token, long ownerId, long machineId, List<HashMap<String, Object>> list, ResultCallback listener) {
        // The caller's list is put into the map by reference, not copied, under batchDataList,
        // with machineId and ownerId beside it as Long values. An empty list is sent as is.
        HashMap<String, Object> map = new HashMap<>();
        map.put("batchDataList", list);
        map.put("machineId", machineId);
        map.put("ownerId", ownerId);
        subscribeRequest(apiService.insertRemindRecordBatch(token, map).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<BaseBean>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(BaseBean o) {
                        listener.onSuccess(o);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }

    public void loadMyChauffeurList(String token, int flag, ResultCallback listener) {
        // flag is the only value sent to getDriverListByMachineId besides the token; the driver
        // list comes back as a MyChanffeurListBean.
        subscribeRequest(apiService.getDriverListByMachineId(token, flag).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<MyChanffeurListBean>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(MyChanffeurListBean o) {
                        listener.onSuccess(o);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }
}
