/*
 * Fetches message summaries, full and filtered message lists, and an updated list from
 * MessageRemote. Each reply goes into its own MutableLiveData, and progress goes into the
 * inherited loadState. Holders are created by their getters and the request methods post directly
 * into them, so each getter must run before its request. The getters hand out the MutableLiveData
 * itself, so callers can post into these holders as well. loadMessages and reloadMessages only
 * fill messageInfor and ignore failures, while the three list methods post "4" or the raw error
 * code.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.core.data.api.MessageRemote;
import com.tortelix.mechanicalsowner.core.data.bean.AllMsgInfor;
import com.tortelix.mechanicalsowner.core.data.bean.FindMsgBean;
import com.tortelix.mechanicalsowner.core.data.bean.MessageInfor;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

import java.util.HashMap;

/**
 * 消息中心
 */

public class MessageViewModel extends AbsViewModel<MessageRemote> {

    /**
     * Shared by loadMessages and reloadMessages. Whichever reply is posted last is the value
     * observers keep.
     */
    private MutableLiveData<MessageInfor> messageInfor;
    private MutableLiveData<AllMsgInfor> allMsgInfor;
    private MutableLiveData<FindMsgBean> findMsgInfor;
    /**
     * Kept apart from allMsgInfor, so updateMessages does not notify observers of the
     * loadAllMessages result.
     */
    private MutableLiveData<AllMsgInfor> updatedMsgInfor;

    public MutableLiveData<FindMsgBean> getFindMsgInfor() {
        if (findMsgInfor==null){
            findMsgInfor=new MutableLiveData<>();
        }
        return findMsgInfor;
    }

    public MessageViewModel(@NonNull Application application) {
        super(application);


    }

    public MutableLiveData<MessageInfor> getMessageInfor() {
        if (messageInfor==null){
            messageInfor=new MutableLiveData<>();
        }
        return messageInfor;
    }

    public MutableLiveData<AllMsgInfor> getUpdatedMsgInfor() {
        if (updatedMsgInfor==null){
            updatedMsgInfor=new MutableLiveData<>();
        }
        return updatedMsgInfor;
    }

    public MutableLiveData<AllMsgInfor> getAllMsgInfor() {
        if (allMsgInfor==null){
            allMsgInfor=new MutableLiveData<>();
        }
        return allMsgInfor;
    }

    /**
     * Passes an empty string as the first argument and posts no "3". onFinish posts "1", but
     * success posts only the data and no "4".
     */
    public void loadMessages(){

        repository.fetchMessage("", new ResultCallback<MessageInfor>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(MessageInfor data) {
                messageInfor.postValue(data);

            }

            // onFailure posts nothing, so a failed fetch leaves messageInfor unchanged.
            @Override
            public void onFailure(String error_code) {
            }

        });
    }

    /**
     * Same flow as loadMessages, except that the repository call is fetchMessageInfor.
     */
    public void reloadMessages(){
        repository.fetchMessageInfor("", new ResultCallback<MessageInfor>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(MessageInfor data) {
                messageInfor.postValue(data);
            }

            @Override
            public void onFailure(String error_code) {
            }

        });
    }



    /**
     * With showDialog true, "3" is posted first. onFinish only shows the network-error toast, so
     * loadState moves on only through onSuccess ("4") or onFailure (the raw error code).
     */
    public void loadAllMessages(String token, HashMap<String,Object> map, boolean showDialog){
        if (showDialog){
            loadState.postValue("3");

        }
        repository.loadAllMessages(token, map, new ResultCallback<AllMsgInfor>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(AllMsgInfor data) {
                loadState.postValue("4");
                allMsgInfor.postValue(data);

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue(error_code);
            }

        });
    }

    /**
     * Same flow as loadAllMessages but via findMessages, with the reply delivered through
     * findMsgInfor.
     */
    public void findMessages(String token, HashMap<String,Object> map, boolean showDialog){
        if (showDialog){
            loadState.postValue("3");

        }
        repository.findMessages(token, map, new ResultCallback<FindMsgBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(FindMsgBean data) {
                loadState.postValue("4");
                findMsgInfor.postValue(data);

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue(error_code);
            }

        });
    }

    /**
     * Never posts "3". onFinish shows its toast text directly instead of calling showNetworkError,
     * and the reply goes to updatedMsgInfor rather than allMsgInfor.
     */
    public void updateMessages(String token, HashMap<String,Object> map){

        repository.searchAllMessages(token, map,new ResultCallback<AllMsgInfor>() {
            @Override
            public void onFinish() {
                ToastUtils.show("网络不给力，请稍后重试");
            }
            @Override
            public void onSuccess(AllMsgInfor data) {
                loadState.postValue("4");
                updatedMsgInfor.postValue(data);

            }

            @Override
            public void onFailure(String error_code) {
                loadState.postValue(error_code);
            }

        });
    }
}
