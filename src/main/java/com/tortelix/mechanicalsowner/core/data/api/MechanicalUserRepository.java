/*
 * Sends machine, capacity and machine-driver binding requests through apiService, following one
 * pattern: build the request, apply SchedulerTransformers.rxTransformer(), subscribe an
 * HttpSubscriber, and hand the subscription to subscribeRequest. Four methods read the user id
 * from UserSession.getUserId() at call time and pass it as the first argument, so a session must
 * be set before they run. All but getDefaultWholeCity take a raw ResultCallback, so onSuccess gets
 * the bean without compile-time type checking and callers must cast it. A no-network signal ends
 * in onFinish, and errors end in onFailure.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.CapacityBean;
import com.tortelix.mechanicalsowner.core.data.bean.DeleteMachineBean;
import com.tortelix.mechanicalsowner.core.data.bean.MechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.WholeCityBean;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;
import java.util.Map;

public class MechanicalUserRepository extends BaseRepository {

    /**
     * pageIndex is a String and addressId an int. Both go straight to queryMachineById, and the
     * result is a MechanicalBean.
     */
    public void getMechanical(String pageIndex, int addressId, final ResultCallback callback){
        subscribeRequest(apiService.queryMachineById(pageIndex,addressId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<MechanicalBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(MechanicalBean mechanicalBean) {
                callback.onSuccess(mechanicalBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * Sends an Object-valued map to editMachine. submitMechanicalUpdate instead takes a
     * String-valued map for updateMachine, and both report a BaseBean.
     */
    public void submitMechanicalForm(String id, HashMap<String, Object> params, final ResultCallback callback) {

        subscribeRequest(apiService.editMachine(id,params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<BaseBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                callback.onSuccess(baseBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * The map here is typed HashMap<String, String>, so every value must already be a String
     * before the call reaches updateMachine.
     */
    public void submitMechanicalUpdate(String id, HashMap<String, String> params, final ResultCallback callback) {

        subscribeRequest(apiService.updateMachine(id,params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<BaseBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                callback.onSuccess(baseBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }


    public  void  getDefaultWholeCity(final ResultCallback<WholeCityBean> callback) {

        // The area id is the fixed string "100000" rather than a parameter, so every call requests
        // the same id. Use MechanicalShopRepository.getWholeCity to ask for another one.
        subscribeRequest(apiService.getAreaTree("100000").compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<WholeCityBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(WholeCityBean wholeCityBean) {
                callback.onSuccess(wholeCityBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    public void getCapacity(String cityId,final ResultCallback callback) {
        // Builds a one-entry map under the key "cityId". A null cityId is still stored, because
        // HashMap accepts null values.
        HashMap<String,Object> params=new HashMap<String,Object>();
        params.put("cityId",cityId);
        // The user id comes from UserSession at the moment of the call, not from a parameter.
        subscribeRequest(apiService.findCapacityPage(UserSession.getUserId(), params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<CapacityBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(CapacityBean capacityBean) {
                callback.onSuccess(capacityBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * uid goes in the body as userId and id as machineId, while the session user id is a separate
     * first argument. For example, uid 12 and id 34 send {userId=12, machineId=34}, with both ints
     * autoboxed to Integer.
     */
    public void bindUserMachine(int uid,int id, final ResultCallback callback) {
        HashMap<String,Object> params=new HashMap<String,Object>();
        params.put("userId",uid);
        params.put("machineId",id);
        subscribeRequest(apiService.insertMachineRefDriver(UserSession.getUserId(),params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<BaseBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(BaseBean capacityBean) {
                callback.onSuccess(capacityBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * Builds the same body as bindUserMachine but sends it to editMachineRefDriver.
     */
    public void unbindUserMachine(int uid,int id, final ResultCallback callback) {
        HashMap<String,Object> params=new HashMap<String,Object>();
        params.put("userId",uid);
        params.put("machineId",id);
        subscribeRequest(apiService.editMachineRefDriver(UserSession.getUserId(),params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<BaseBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(BaseBean capacityBean) {
                callback.onSuccess(capacityBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    public void deleteMachine(int userId, int machineId, final ResultCallback callback) {

        Map map=new HashMap();
        map.put("typeId",userId);
        map.put("id",machineId);
        // deleteMachineById receives three separate arguments in this order: the session user id,
        // then userId, then machineId.
        subscribeRequest(apiService.deleteMachineById(UserSession.getUserId(),userId,machineId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<DeleteMachineBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(DeleteMachineBean capacityBean) {
                callback.onSuccess(capacityBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }


    /**
     * changeMachine receives id and params unchanged, and the result is reported as a BaseBean.
     */
    public void updateCapacity(String id, HashMap<String,Object> params, final ResultCallback callback) {
        subscribeRequest(apiService.changeMachine(id,params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<BaseBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                callback.onSuccess(baseBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }
}
