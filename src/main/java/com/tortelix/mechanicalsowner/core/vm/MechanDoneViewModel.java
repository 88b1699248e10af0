/*
 * Exposes one LiveData per vehicle-side request (machine lists, alert statuses, reminders,
 * chauffeurs, and the results of binding, deleting, updating and saving) and fills each one from
 * VehicleRemote callbacks. Progress is reported through the inherited loadState. Each holder field
 * starts null and is created only by its getter, while every load or submit method posts straight
 * into the field, so a screen must call the matching getter before it starts the request. Some
 * methods post "3" to loadState before the call. Success posts the payload and then "4", and
 * failure posts either "2" or the callback's error code, depending on the method. loadWorkList is
 * the only method that never calls the repository.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.core.data.api.VehicleRemote;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.ExistRemindStatusListBean;
import com.tortelix.mechanicalsowner.core.data.bean.MechanListBean;
import com.tortelix.mechanicalsowner.core.data.bean.MechanicalStatusBean;
import com.tortelix.mechanicalsowner.core.data.bean.MyChanffeurListBean;
import com.tortelix.mechanicalsowner.core.data.bean.NotExistRemindListBean;
import com.tortelix.mechanicalsowner.core.data.bean.VehicleAlertStatusBean;
import com.tortelix.mechanicalsowner.core.data.bean.VehicleAlertStatusListBean;
import com.tortelix.mechanicalsowner.core.data.bean.WorkList;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MechanDoneViewModel extends AbsViewModel<VehicleRemote> {

    /**
     * The result holders below stay null until their getter runs. A callback that posts into a
     * holder whose getter was never called throws NullPointerException.
     */
    private MutableLiveData<MechanListBean>  mechanList;
    private MutableLiveData<WorkList> workList;
    private MutableLiveData<BaseBean> bindResult;
    private MutableLiveData<BaseBean> deleteResult;
    private MutableLiveData<BaseBean> updateResult;
    private MutableLiveData<BaseBean> saveResult;
    private MutableLiveData<MechanicalStatusBean> mechanicalStatus;
    private MutableLiveData<VehicleAlertStatusBean> vehicleAlertStatus;
    private MutableLiveData<VehicleAlertStatusListBean> vehicleAlertStatusList;

    public LiveData<VehicleAlertStatusListBean> getVehicleAlertStatusList() {
        if (vehicleAlertStatusList==null){
            vehicleAlertStatusList=new MutableLiveData<>();
        }
        return vehicleAlertStatusList;
    }

    /**
     * Declared between the getters but follows the same lazy pattern. Only loadMyChauffeurList
     * fills it.
     */
    private MutableLiveData<MyChanffeurListBean> myChauffeurList;

    public LiveData<MyChanffeurListBean> getMyChauffeurList() {
        if (myChauffeurList==null){
            myChauffeurList=new MutableLiveData<>();
        }
        return myChauffeurList;
    }

    /**
     * Filled by loadExistRemindStatusList and loadNotExistRemindList respectively. Both requests
     * take a page index but no page size.
     */
    private MutableLiveData<ExistRemindStatusListBean> existRemindStatusList;
    private MutableLiveData<NotExistRemindListBean> notExistRemindList;

    /**
     * Adds nothing to the base setup. The repository and loadState used below are inherited from
     * AbsViewModel.
     */
    public MechanDoneViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Filled only by submitBinding. updateRecord posts to updateResult instead, even though it
     * calls bindOwnerMachine.
     */
    public LiveData<BaseBean> getBindResult() {
        if (bindResult==null){
            bindResult=new MutableLiveData<>();
        }
        return bindResult;
    }

    /**
     * Filled by saveRecords with the reply to the batch upload.
     */
    public LiveData<BaseBean> getSaveResult() {
        if (saveResult==null){
            saveResult=new MutableLiveData<>();
        }
        return saveResult;
    }

    public LiveData<BaseBean> getUpdateResult() {
        if (updateResult==null){
            updateResult=new MutableLiveData<>();
        }
        return updateResult;
    }

    /**
     * Filled by deleteRecord.
     */
    public LiveData<BaseBean> getDeleteResult() {
        if (deleteResult==null){
            deleteResult=new MutableLiveData<>();
        }
        return deleteResult;
    }

    public LiveData<MechanListBean> getMechanList(){
        if (mechanList==null){
            mechanList=new MutableLiveData<>();
        }
        return mechanList;
    }

    public LiveData<WorkList> getWorkList(){
        if (workList==null){
            workList=new MutableLiveData<>();
        }
        return workList;
    }

    /**
     * Filled by loadMechanicalStatus. Failures for that request reach observers only through
     * loadState, never through this holder.
     */
    public LiveData<MechanicalStatusBean> getMechanicalStatus() {
        if (mechanicalStatus==null){
            mechanicalStatus=new MutableLiveData<>();
        }
        return mechanicalStatus;
    }


    /**
     * Filled by the single-vehicle loadVehicleAlertStatus, not by the map-driven list request,
     * which uses vehicleAlertStatusList.
     */
    public LiveData<VehicleAlertStatusBean> getVehicleAlertStatus() {
        if (vehicleAlertStatus==null){
            vehicleAlertStatus=new MutableLiveData<>();
        }
        return vehicleAlertStatus;
    }

    public LiveData<ExistRemindStatusListBean> getExistRemindStatusList() {
        if (existRemindStatusList==null){
            existRemindStatusList=new MutableLiveData<>();
        }
        return existRemindStatusList;
    }

    public LiveData<NotExistRemindListBean> getNotExistRemindList() {
        if (notExistRemindList==null){
            notExistRemindList=new MutableLiveData<>();
        }
        return notExistRemindList;
    }

    /**
     * 生成固定的示例工作列表
     */
    public void loadWorkList(){
        // Posts "4" before building the data, because there is no request to wait for. getWorkList
        // must already have run, since workList is used directly at the end.
        loadState.postValue("4");
        WorkList workListData=new WorkList();
        List<WorkList.DataBean> data =new ArrayList<>();
        // Builds five identical entries with a fixed type, count, start and end dates, cost text,
        // and a city and district separated by a tab.
        for (int i = 0;i<5;i++){
            WorkList.DataBean dataBean=new WorkList.DataBean();
            dataBean.cartype="泥头车";
            dataBean.count="3台班";
            dataBean.endtime="2018-11-14";
            dataBean.starttime="2018-11-10";
            dataBean.fee="预计花费9000元";
            dataBean.locationcity="武汉市\t洪山区";
            data.add(dataBean);
        }
        workListData.data=data;
        // postValue allows this to run off the main thread. Observers receive the list later on
        // the main thread.
        workList.postValue(workListData);
    }


    /**
     * With showLoading false no "3" is posted, but the callbacks still post "1", "4" or "2".
     * Observers of loadState therefore see the later states either way.
     */
    public void loadMechanList(String token, int pageIndex, int pageSize,final boolean showLoading){
        if (showLoading){
            loadState.postValue("3");
        }
        // pageIndex and pageSize go to the repository unchanged. Neither is range-checked here.
        repository.loadMechanList(token, pageIndex, pageSize, new ResultCallback<MechanListBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(MechanListBean data) {
                // The list is queued before "4", so an observer that reacts to "4" on the main
                // thread can already read the new list from getMechanList.
                mechanList.postValue(data);
                loadState.postValue("4");

            }
            @Override
            public void onFailure(String errorcode) {
                loadState.postValue("2");
            }
        });
    }
    /**
     * Sends the caller's JSON string as-is and posts no "3". Here onFinish only shows the
     * network-error toast and leaves loadState alone, so loadState changes only through onSuccess
     * ("4") or onFailure ("2").
     */
    public void submitBinding(String token,String json){
        repository.submitForm(token, json, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }
            @Override
            public void onSuccess(BaseBean data) {
                bindResult.postValue(data);
                loadState.postValue("4");

            }
            @Override
            public void onFailure(String errorcode) {
                loadState.postValue("2");
            }
        });
    }
    /**
     * Posts no "3". Unlike the list loaders, onFinish shows a long toast instead of posting to
     * loadState, and onFailure forwards the raw error code, so observers must handle values other
     * than the fixed literals.
     */
    public void loadMechanicalStatus(String token,String id,String alertType){
        repository.loadMechanicalStatus(token, id, alertType, new ResultCallback<MechanicalStatusBean>() {
            @Override
            public void onFinish() {
                // Builds the toast from the application context, so the callback does not depend
                // on an Activity that may already be gone.
                Toast.makeText(App.getInstance().getApplicationContext(),"网络不给力，请稍后重试",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(MechanicalStatusBean data) {
                mechanicalStatus.postValue(data);
                loadState.postValue("4");

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue(error_code);
            }

        });
    }


    /**
     * Always posts "3" first. The vehicle id is an int here, whereas the list variant carries its
     * filters in a map.
     */
    public void loadVehicleAlertStatus(String token,int id,int pageIndex,int pageSize){
        loadState.postValue("3");
        repository.loadVehicleAlerts(token, id,pageIndex, pageSize, new ResultCallback<VehicleAlertStatusBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(VehicleAlertStatusBean data) {
                vehicleAlertStatus.postValue(data);
                loadState.postValue("4");

            }

            @Override
            public void onFailure(String error_code) {
                // Posts the raw error code rather than "2", so loadState can hold any code the
                // repository reports.
                loadState.postValue(error_code);
            }

        });
    }
    /**
     * Filters and paging travel in the caller-built map, which is handed over unchanged.
     * showLoading only decides whether "3" is posted first.
     */
    public void loadVehicleAlertStatusList(String token, HashMap<String,Object>map,final boolean showLoading){

        if (showLoading){
            loadState.postValue("3");
        }
        repository.loadVehicleAlertList(token,map, new ResultCallback<VehicleAlertStatusListBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(VehicleAlertStatusListBean data) {
                vehicleAlertStatusList.postValue(data);
                loadState.postValue("4");

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue("2");
            }

        });
    }


    /**
     * Always posts "3" first, then "1", "4" or "2" from the callbacks, which is the same sequence
     * as loadNotExistRemindList.
     */
    public void loadExistRemindStatusList(String token, int id, int pageIndex){

        loadState.postValue("3");
        repository.loadExistRemindStatus(token, id, pageIndex, new ResultCallback<ExistRemindStatusListBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(ExistRemindStatusListBean data) {
                existRemindStatusList.postValue(data);
                loadState.postValue("4");

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue("2");
            }

        });
    }
    /**
     * Posts no "3". The outcome arrives through getDeleteResult together with "4", or as "2" on
     * failure, while onFinish only shows the network-error toast.
     */
    public void deleteRecord(String token, long id){
        repository.deleteRemind(token, id, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(BaseBean data) {
                deleteResult.postValue(data);
                loadState.postValue("4");

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue("2");
            }

        });
    }
    /**
     * Sends the record id and owner id through bindOwnerMachine. The reply lands in updateResult,
     * not in bindResult.
     */
    public void updateRecord(String token, long id,long ownerId){
        repository.bindOwnerMachine(token, id,ownerId, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(BaseBean data) {
                updateResult.postValue(data);
                loadState.postValue("4");

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue("2");
            }

        });
    }

    /**
     * Mirrors loadExistRemindStatusList but calls loadNotExistRemind and fills notExistRemindList.
     */
    public void loadNotExistRemindList(String token, int id, int pageIndex){

        loadState.postValue("3");
        repository.loadNotExistRemind(token, id, pageIndex, new ResultCallback<NotExistRemindListBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(NotExistRemindListBean data) {
                notExistRemindList.postValue(data);
                loadState.postValue("4");

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue("2");
            }

        });
    }

    /**
     * machines is passed as-is together with the id and owner id, so an empty list is still handed
     * to uploadBatchData. The reply lands in saveResult, with "4" on success or "2" on failure.
     */
    public void saveRecords(String token, long id, long ownerId,List<HashMap<String, Object>>machines ){
            repository.uploadBatchData(token, id,ownerId,machines, new ResultCallback<BaseBean>() {
                @Override
                public void onFinish() {
                    ToastUtils.showNetworkError();
                }
                @Override
                public void onSuccess(BaseBean data) {
                    saveResult.postValue(data);
                    loadState.postValue("4");

                }

                @Override
                public void onFailure(String error_code) {
                    loadState.postValue("2");
                }

        });
    }



    /**
     * Always posts "3" first. On failure it posts the raw error code, as loadMechanicalStatus and
     * loadVehicleAlertStatus do, rather than "2".
     */
    public void loadMyChauffeurList(String token,int id){
        loadState.postValue("3");
        repository.loadMyChauffeurList(token,id, new ResultCallback<MyChanffeurListBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(MyChanffeurListBean data) {
                myChauffeurList.postValue(data);
                loadState.postValue("4");

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue(error_code);
            }

        });
    }

}
