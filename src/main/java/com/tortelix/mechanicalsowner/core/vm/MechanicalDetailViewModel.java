/*
 * Holds one LiveData per vehicle-detail request (detail, modify, bind, status change, add, delete,
 * capacity and city data) and fills each one from MechanicalUserRepository callbacks, alongside
 * the inherited loadState. Each holder is created by its getter, and the request methods post
 * straight into the field, so the getter has to run before the request. Only loadMechanical posts
 * "3" and "2". Every other request method posts "4" on success and forwards the raw error code to
 * loadState on failure. Several onFinish callbacks show a retry toast instead of posting to
 * loadState.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.core.data.api.MechanicalUserRepository;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.CapacityBean;
import com.tortelix.mechanicalsowner.core.data.bean.DeleteMachineBean;
import com.tortelix.mechanicalsowner.core.data.bean.MechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.WholeCityBean;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

import java.util.HashMap;

/**
 * 车辆详情相关接口请求
 */
public class MechanicalDetailViewModel extends AbsViewModel<MechanicalUserRepository> {

    /**
     * Filled by loadMechanical with the detail bean for one vehicle.
     */
    private MutableLiveData<MechanicalBean> mechanical;
    private MutableLiveData<BaseBean> modifyResult;
    private MutableLiveData<BaseBean> bindResult;
    private MutableLiveData<BaseBean> statusResult;
    private MutableLiveData<BaseBean> addResult;
    private MutableLiveData<DeleteMachineBean> deleteMachineResult;
    private MutableLiveData<BaseBean> changeResult;

    /**
     * Declared ahead of its field. Filled by loadWholeCity.
     */
    public LiveData<WholeCityBean> getWholeCity() {
        if (wholeCity==null){
            wholeCity=new MutableLiveData<>();
        }
        return wholeCity;
    }

    private MutableLiveData<WholeCityBean> wholeCity;

    /**
     * Adds nothing to the base setup. The repository and loadState come from AbsViewModel.
     */
    public MechanicalDetailViewModel(@NonNull Application application) {
        super(application);


    }

    public LiveData<MechanicalBean> getMechanical() {
        if (mechanical==null){
            mechanical=new MutableLiveData<>();
        }
        return mechanical;
    }

    public LiveData<BaseBean> getModifyResult() {
        if (modifyResult==null){
            modifyResult=new MutableLiveData<>();
        }
        return modifyResult;
    }

    public LiveData<BaseBean> getBindResult() {
        if (bindResult==null){
            bindResult=new MutableLiveData<>();
        }
        return bindResult;
    }

    /**
     * Filled by loadCapacity on success, and also on failure with a bean that carries only the
     * error code.
     */
    private MutableLiveData<CapacityBean> capacity;

    public LiveData<CapacityBean> getCapacity() {
        if (capacity==null){
            capacity=new MutableLiveData<>();
        }
        return capacity;
    }

    public LiveData<BaseBean> getStatusResult() {
        if (statusResult==null){
            statusResult=new MutableLiveData<>();
        }
        return statusResult;
    }

    public LiveData<BaseBean> getAddResult() {
        if (addResult==null){
            addResult=new MutableLiveData<>();
        }
        return addResult;
    }

    public LiveData<DeleteMachineBean> getDeleteMachineResult() {
        if (deleteMachineResult==null){
            deleteMachineResult=new MutableLiveData<>();
        }
        return deleteMachineResult;
    }

    /**
     * Filled by changeMechanical. This holder is separate from modifyResult, although both
     * requests take a token and an Object-valued map.
     */
    public LiveData<BaseBean> getChangeResult() {
        if (changeResult==null){
            changeResult=new MutableLiveData<>();
        }
        return changeResult;
    }

    /**
     * Posts "4" before the detail bean, the reverse of the order in MechanDoneViewModel. Observers
     * of loadState are therefore notified before observers of getMechanical receive the new bean.
     */
    public void loadMechanical(String token,int detailId){

        loadState.postValue("3");
        repository.getMechanical(token, detailId, new ResultCallback<MechanicalBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(MechanicalBean data) {
                loadState.postValue("4");
                mechanical.postValue(data);

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue("2");
            }

        });
    }



    /**
     * Posts no "3". onFinish posts "4" and then shows the network-error toast, so loadState can
     * reach "4" from onFinish as well as from onSuccess. A failure posts the raw error code.
     */
    public void modifyMechanical(String token, HashMap<String,Object>map){
        repository.submitMechanicalForm(token, map, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("4");
                ToastUtils.showNetworkError();

            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                modifyResult.postValue(data);
            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue(error_code);
            }

        });
    }

    /**
     * Takes a String-valued map, unlike the Object-valued maps of modifyMechanical and
     * changeMechanical, and sends it through submitMechanicalUpdate. The reply lands in
     * bindResult.
     */
    public void bindMechanical(String token, HashMap<String,String>map){
        repository.submitMechanicalUpdate(token, map, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show("网络不给力,请稍后重试");
            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                bindResult.postValue(data);
            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue(error_code);
            }

        });
    }

    /**
     * Takes no token and no arguments. onFinish posts "1", as the list loaders do, while success
     * posts "4" before the city data.
     */
    public void loadWholeCity(){
        repository.getDefaultWholeCity(new ResultCallback<WholeCityBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(WholeCityBean data) {

                loadState.postValue("4");
                wholeCity.postValue(data);

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue(error_code);
            }

        });
    }

    /**
     * tonnage is passed as text to getCapacity and is not parsed here.
     */
    public void loadCapacity(String tonnage){
        repository.getCapacity(tonnage, new ResultCallback<CapacityBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show("网络不给力,请稍后重试");
            }

            @Override
            public void onSuccess(CapacityBean data) {

                loadState.postValue("4");
                capacity.postValue(data);

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue(error_code);
                // Failure also reaches observers of getCapacity, not only loadState. For example,
                // error code e posts e to loadState and then a fresh CapacityBean whose only set
                // field is error_code = e.
                CapacityBean b=new CapacityBean();
                b.error_code=error_code;
                capacity.postValue(b);
            }

        });
    }

    /**
     * Runs onCleared on demand, so its cleanup happens now. This does not stop the framework from
     * calling onCleared again when it discards the ViewModel.
     */
    public void release(){

        onCleared();
    }

    /**
     * Forwards id and type to the repository's unbindUserMachine without a token. The reply lands
     * in addResult.
     */
    public void addMachine(int id,int type){
        repository.unbindUserMachine(id,type, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show("网络不给力,请稍后重试");
            }

            @Override
            public void onSuccess(BaseBean data) {

                loadState.postValue("4");
                addResult.postValue(data);

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue(error_code);
            }

        });
    }

    /**
     * Forwards id and status to bindUserMachine without a token. The reply lands in statusResult.
     */
    public void updateStatus(int id,int status){
        repository.bindUserMachine(id, status,new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show("网络不给力,请稍后重试");
            }

            @Override
            public void onSuccess(BaseBean data) {

                loadState.postValue("4");
                statusResult.postValue(data);

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue(error_code);
            }

        });
    }

    /**
     * Forwards id and vtype to deleteMachine. Its reply has its own type, DeleteMachineBean, and
     * lands in deleteMachineResult.
     */
    public void deleteMachine(int id,int vtype){
        repository.deleteMachine(id, vtype,new ResultCallback<DeleteMachineBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show("网络不给力,请稍后重试");
            }

            @Override
            public void onSuccess(DeleteMachineBean data) {

                loadState.postValue("4");
                deleteMachineResult.postValue(data);

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue(error_code);
            }

        });
    }

    /**
     * Sends the map through updateCapacity and posts the reply to changeResult. A failure posts
     * the raw error code to loadState.
     */
    public void changeMechanical(String token, HashMap<String,Object> map){
        repository.updateCapacity(token,map,new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show("网络不给力,请稍后重试");
            }

            @Override
            public void onSuccess(BaseBean data) {

                loadState.postValue("4");
                changeResult.postValue(data);

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue(error_code);
            }

        });
    }
}
