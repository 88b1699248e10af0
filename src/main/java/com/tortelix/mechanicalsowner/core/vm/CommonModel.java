package com.tortelix.mechanicalsowner.core.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.a.StatusCallback;
import com.tortelix.mechanicalsowner.core.data.api.FeedBackRepository;
import com.tortelix.mechanicalsowner.core.data.bean.FileResponseBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.UploadHeadImgBean;
import com.tortelix.mechanicalsowner.core.data.bean.UploadPicListBean;
import com.tortelix.mechanicalsowner.api.OwnerApi;
import com.tortelix.mechanicalsowner.util.FileUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.adapter.PhotoItem;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.lorvinix.base.AbsViewModel;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.network.NetworkManager;

import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommonModel extends AbsViewModel<FeedBackRepository> {

    private OwnerApi apiService = null;

    public CommonModel(@NonNull Application application) {
        super(application);
    }

    public OwnerApi getApiService() {
        if (apiService == null) {
            synchronized (CommonModel.class) {
                if (apiService == null) {
                    apiService = NetworkManager.getInstance().create(OwnerApi.class);
                }
            }
        }
        return apiService;
    }

    private <T> ResultCallback<T> createCallback(final ValueCallback<T> valueCallback) {
        return createModeCallback(0, 0, valueCallback);
    }

    private <T> ResultCallback<T> createCallbackMode1(final ValueCallback<T> valueCallback) {
        return createModeCallback(0, 1, valueCallback);
    }

    private <T> ResultCallback<T> createCallbackMode2(final ValueCallback<T> valueCallback) {
        return createModeCallback(0, 2, valueCallback);
    }

    private <T> ResultCallback<T> createCodeCallback(final StatusCallback<T> valueCallback) {
        return new ResultCallback<T>() {
            @Override
            public void onFinish() {
                showNetworkError(0);
                valueCallback.onError("\u7f51\u7edc\u9519\u8bef");
            }

            @Override
            public void onSuccess(T result) {
                Log.e("http", "\u8bf7\u6c42\u6210\u529f");
                loadState.postValue("4");
                valueCallback.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                handleError(0, error);
                valueCallback.onError(error);
            }
        };
    }

    private <T> ResultCallback<T> createModeCallback(final int mode, final int erroOnMode, final ValueCallback<T> valueCallback) {
        return new ResultCallback<T>() {
            @Override
            public void onFinish() {
                showNetworkError(mode);
            }

            @Override
            public void onSuccess(T result) {
                Log.e("http", "\u8bf7\u6c42\u6210\u529f");
                loadState.postValue("4");
                valueCallback.onResult(result);
            }

            @Override
            public void onFailure(String error) {
                handleError(erroOnMode, error);
            }
        };
    }

    // Toast the network error hint
    private void showNetworkError(final int mode) {
        // show a Toast when the low two bits of the mode are 0 or 1
        int bits = ((mode < 0 ? 0 : mode) & 0x3);
        switch (bits) {
            case 0:
            case 1:
                ClickUtils.showToast(App.getInstance().getContext(), "\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                break;
        }
    }

    // Unified processing to call back to the UI interface service error
    private void handleError(int mode, String error) {
        error = ClickUtils.safeString(error);
        CommonViewUtils.logMessage("onError", "" + mode + " , " + error);
        switch (mode) {
            case 0:
                loadState.postValue(error);
                break;
            case 1:
                loadState.postValue("2");
                break;
            default:
                loadState.postValue("2");
                loadState.postValue(error);
                break;
        }
    }

    public <T> T requestWithCallback(Observable<T> API, ValueCallback<T> valueCallback) {
        Log.e("http", "\u5f00\u59cb\u8bf7\u6c42");
        FeedBackRepository.getInstance().subscribeRequest(API, createCallback(valueCallback));
        return null;
    }

    public <T> T requestWithOptions(Observable<T> API, boolean noLoading, final boolean mode, final boolean errorCallback, ValueCallback<T> valueCallback) {
        if (noLoading) {
            loadState.postValue("3");
        }
        FeedBackRepository.getInstance().subscribeRequest(API, new ResultCallback<T>() {
            @Override
            public void onFinish() {
                if (errorCallback) {
                    loadState.postValue("1");
                } else {
                    ToastUtils.show("\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                }
            }

            @Override
            public void onSuccess(T result) {
                loadState.postValue("4");
                valueCallback.onResult(result);
            }

            @Override
            public void onFailure(String error) {
                if (mode) {
                    loadState.postValue("2");
                } else {
                    loadState.postValue(error);
                }
            }
        });
        return null;
    }

    public <T> T requestWithActivity(Observable<T> API, Activity activity, ValueCallback<T> valueCallback) {
        Log.e("http", "\u5f00\u59cb\u8bf7\u6c42");
        FeedBackRepository.getInstance().subscribeRequest(API, createCallback(valueCallback));
        return null;
    }

    // on failure posts the error state and then the message
    public <T> T requestWithMode1(Observable<T> API, ValueCallback<T> valueCallback) {
        FeedBackRepository.getInstance().subscribeRequest(API, createCallbackMode2(valueCallback));
        return null;
    }

    public <T> T requestWithCodeCallback(Observable<T> API, StatusCallback<T> valueCallback) {
        FeedBackRepository.getInstance().subscribeRequest(API, createCodeCallback(valueCallback));
        return null;
    }


    // on failure posts only the error state
    public <T> T requestWithMode2(Observable<T> API, ValueCallback<T> valueCallback) {
        new FeedBackRepository();
        FeedBackRepository.getInstance().subscribeRequest(API, createCallbackMode1(valueCallback));
        return null;
    }

    public List<MultipartBody.Part> buildFormPart(String fileKey, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart(fileKey, file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        return parts;
    }

    public Observable<FileResponseBean> uploadFile(File file) {
        return getApiService().uploadFile(UserSession.getUserId(), buildFormPart("file", file));
    }

    // copies each existing file into the app's files dir before adding it to the request
    public Observable<UploadPicListBean> uploadImages(Context context, File[] files) {
        List<MultipartBody.Part> multiFile = new ArrayList<>();
        String preName = System.currentTimeMillis() + "";
        for (int i = 0; i < files.length; i++) {
            try {
                if (FileUtils.isFileExists(files[i])) {
                    String fileName = files[i].getAbsolutePath();
                    int length = fileName.length();
                    String newName = preName + i + (length < 6 ? fileName.trim() : fileName.substring(length - 6, length));
                    File newFile = new File(context.getFilesDir(), newName);
                    FileUtils.copyFile(fileName, newFile.getAbsolutePath());
                    multiFile.addAll(buildFormPart("file", newFile));
                    CommonViewUtils.logMessage("newFile", newName);
                }
            } catch (Exception e) {
                CommonViewUtils.logMessage("upLoadImgListApi", e.toString());
            }
        }
        return getApiService().uploadFileBatchByMapBody(UserSession.getUserId(), multiFile);
    }


    public Observable<UploadHeadImgBean> uploadWithParams(String userId, HashMap<String, Object> params) {
        return getApiService().editUser(userId, params);
    }

    private ValueCallback<String> uploadCallback;

    public void uploadFilesSequentially(Context context, File[] files, ValueCallback<List<String>> callback) {
        final List<String> paths = new ArrayList<>();
        final int[] i = {0};
        uploadCallback = url -> {
            if (url == null) {
                paths.add("");
            } else if (TextUtils.equals(url, "")) {
                callback.onResult(null);
                ClickUtils.showToast(context, "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                return;
            } else {
                paths.add(url);
            }
            CommonViewUtils.logMessage("urlll", url);
            if (++i[0] < files.length) {
                uploadSingleFile(files[i[0]], uploadCallback);
            } else {//callback when  done
                callback.onResult(paths);
            }
        };
        uploadSingleFile(files[i[0]], uploadCallback);
    }

    public void uploadFileList(Context context, List<File> fileList, ValueCallback<List<String>> callback) {
        if (fileList == null || fileList.size() == 0) return;
        File[] files = new File[fileList.size()];
        for (int j = 0; j < fileList.size(); j++) {
            files[j] = fileList.get(j);
        }
        uploadFilesSequentially(context, files, callback);
    }

    public void uploadFilesParallel(Context context, File[] files, ValueCallback<List<String>> callback) {
        final List<String> paths = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            uploadSingleFile(files[i], new ValueCallback<String>() {
                @Override
                public void onResult(String url) {
                    CommonViewUtils.logMessage("urlll", url);
                    paths.add(url);
                    callback.onResult(paths);
                }
            });
        }
    }

    public void uploadPictures(Context context, List<PhotoItem> fileList, ValueCallback<List<String>> callback) {
        ValueCallback<List<String>> fixCallback = (urlList) -> {
            for (int i = 0; i < urlList.size(); i++) {
                if (urlList.get(i).startsWith("/")) {
                    urlList.set(i, fileList.get(i).getUrl());
                }
                CommonViewUtils.logMessage("upLoadPic", urlList.get(i));
            }
            callback.onResult(urlList);
        };
        List<File> files = toFileList(fileList);
        boolean willUpload = false;
        for (int i = 0; i < files.size(); i++) {
            if (FileUtils.isFileExists(files.get(i))) {
                willUpload = true;
                break;
            }
        }
        if (!willUpload) {//all file is uploaded just callback
            List<String> urlList = new ArrayList<>();
            for (int i = 0; i < fileList.size(); i++) {
                PhotoItem item = fileList.get(i);
                if (item.isPic()) {
                    String url = ClickUtils.safeString(item.getUrl());
                    if (!TextUtils.isEmpty(url)) {
                        urlList.add(url);
                    }
                }
            }
            callback.onResult(urlList);
        } else {
            uploadFileList(context, files, fixCallback);
        }
    }

    public List<File> toFileList(List<PhotoItem> fileList) {
        List<File> files = new ArrayList<>();
        if (fileList != null && fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                PhotoItem item = fileList.get(i);
                if (item != null && item.isPic()) {
                    String path = item.getUrl();
                    path = ClickUtils.safeString(path);
                    if (!TextUtils.isEmpty(path)) {
                        if (path.startsWith("/")) {
                            path = path.substring(1, path.length()).replace("/", "//");
                        }
                        files.add(new File(path));
                    }
                }
            }
        }
        return files;
    }

    // reports the uploaded url, "" when the upload failed, or null when the file does not exist
    public void uploadSingleFile(File photoFile, ValueCallback<String> callback) {
        if (FileUtils.isFileExists(photoFile)) {
            requestWithCallback(uploadFile(photoFile), (data) -> {
                if (data != null && !TextUtils.isEmpty(data.getData())) {
                    CommonViewUtils.logMessage("urlllll", data.getData());
                    CommonViewUtils.logMessage("urlllll_file", photoFile.getAbsolutePath());
                    callback.onResult(data.getData());
                } else {
                    callback.onResult("");
                    CommonViewUtils.showToast("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                }
            });
        } else {
            callback.onResult(null);
        }
    }

    public Observable<RequestResultBean> fetchRequestResult(boolean isUpdate, String uid, String updateType, HashMap params) {
        switch (updateType) {
            case "3":
                if (isUpdate) {
                    return getApiService().updateOwnerConfirmInfo(uid, params);
                }
                return getApiService().confirmOwner(uid, params);
            case "4":
                if (isUpdate) {
                    return getApiService().updateDriverConfirmInfo(uid, params);
                }
                return getApiService().confirmDriver(uid, params);
            default:
                return getApiService().confirmOwner(uid, params);
        }
    }

    public Observable<GetCheckCodeBean> fetchCheckCode(String accountType, String phone) {
        switch (UserSession.accountRole) {
            case 0:
                return getApiService().sendOwnerConfirmCode(accountType, phone);
            case 2:
                return getApiService().sendDriverConfirmCode(accountType, phone);
            default:
                return getApiService().sendOwnerConfirmCode(accountType, phone);
        }
    }

    public Observable<GetCheckCodeBean> uploadCardImages(String uid, int type, String imgFront, String imgBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("cardImgFront", imgFront);
        params.put("cardImgBack", imgBack);
        return getApiService().confirmChildOwner(uid, params);
    }

    public Observable<RequestResultBean> uploadCertification(int updateType, String frontImg, String backImg, String endTimeStr) {
        HashMap<String, String> params = new HashMap<>();
        params.put("updateType", updateType + "");
        switch (updateType) {
            case 1:
                params.put("certificationImgFront", frontImg);
                params.put("certificationImgBack", backImg);
                params.put("certificateValidityTimeStr", endTimeStr);
                break;
            case 2:
                params.put("driveLicenseFront", frontImg);
                params.put("driveLicenseBack", backImg);
                params.put("licenceValidityTimeStr", endTimeStr);
                break;
        }
        return getApiService().updateDriverCertificate(UserSession.getUserId(), (Map) params);
    }

    private Observable<PersonInfor> buildPersonInfoRequest() {
        HashMap<String, Object> paramsMap = new HashMap();
        paramsMap.put("Content-Type", com.lorvinix.user.UserSession.getInstance.getUserId(App.instance.getContext()));
        if (UserSession.accountRole == 0) {
            return getApiService().queryOwnerInfo(UserSession.getUserId());
        } else if (UserSession.accountRole == 2) {
            return getApiService().queryDriverInfo(UserSession.getUserId());
        } else {
            return getApiService().queryOwnerInfo(UserSession.getUserId());
        }
    }

    public void fetchPersonInfo(Activity mbase, ValueCallback<PersonInfor> callback) {
        requestWithActivity(buildPersonInfoRequest(), mbase, callback);
    }
}
