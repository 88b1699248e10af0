/*
 * Uploads one image file as a multipart form part and reports the resulting URL text. The request
 * is subscribed on the RxJava IO scheduler with no observeOn, so any UI work in the callback needs
 * its own switch to the main thread.
 */
package com.tortelix.mechanicalsowner.util;

import com.lorvinix.network.NetworkManager;
import com.tortelix.mechanicalsowner.api.OwnerApi;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.FileResponseBean;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.schedulers.Schedulers;

/**
 * 图片上传：在后台线程上传单张图片，回调上传后的地址（失败时为空串），回调不在主线程
 */
public class ImageUploader {

    public interface UploadCallback {
        void onUploaded(String url);
    }

    public static void upload(File file, final UploadCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part name is "file" and the file's own name is sent as is.
        builder.addFormDataPart("file", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        NetworkManager.getInstance().create(OwnerApi.class)
                .uploadFile(UserSession.getToken(), parts)
                .subscribeOn(Schedulers.io())
                .subscribe((FileResponseBean bean) -> callback.onUploaded(bean == null || bean.getData() == null ? "" : bean.getData()),
                        throwable -> callback.onUploaded(""));
    }

    public static void uploadImage(File file, UploadCallback callback) {
        upload(file, callback);
    }
}
