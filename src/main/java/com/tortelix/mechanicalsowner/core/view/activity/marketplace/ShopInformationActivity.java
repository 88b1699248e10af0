package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.AddShopInfoBean;
import com.tortelix.mechanicalsowner.core.data.bean.FileResponseBean;
import com.tortelix.mechanicalsowner.core.data.bean.ShopInfoDetailBean;
import com.tortelix.mechanicalsowner.core.data.bean.UpdateShopeInfoBean;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.LocationActivity;
import com.tortelix.mechanicalsowner.core.vm.MarketViewModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.FileUtils;
import com.tortelix.mechanicalsowner.util.ImageUploader;
import com.tortelix.mechanicalsowner.util.SoftInputHelper;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.pic.PicturePathBean;
import com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.SelectPhotoAdapter;
import com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.adapter.ImageAdapter;
import com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.adapter.PhotoItem;
import com.tortelix.mechanicalsowner.util.pic.ui.PictureWatchActivity;
import com.tortelix.mechanicalsowner.util.pic.ui.SelectPhotoActivity;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.util.ImageCompressor;
import com.lorvinix.util.PermissionUtil;
import com.lorvinix.user.EventMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopInformationActivity extends AbsLifecycleActivity<MarketViewModel> {

    @BindView(R.id.applycertification_stor_tv)
    TextView applycertificationStorTv;
    @BindView(R.id.dpmc_tv)
    TextView dpmcTv;
    @BindView(R.id.dp_tv)
    TextView dpTv;
    @BindView(R.id.dpfw_tv)
    TextView dpfwTv;
    @BindView(R.id.dpzz_tv)
    TextView dpzzTv;
    @BindView(R.id.dplxr_tv)
    TextView dplxrTv;
    @BindView(R.id.dplxdh_tv)
    TextView dplxdhTv;
    @BindView(R.id.dpdz_tv)
    TextView dpdzTv;
    @BindView(R.id.dpzp_tv)
    TextView dpzpTv;
    @BindView(R.id.shop_service_et)
    EditText shopServiceEt;
    @BindView(R.id.shop_name_et)
    EditText shopNameEt;
    @BindView(R.id.shop_address_et)
    TextView shopAddressTv;
    @BindView(R.id.shop_link_et)
    EditText shopLinkEt;
    @BindView(R.id.shop_phone_et)
    EditText shopPhoneEt;
    @BindView(R.id.licence_iv)
    ImageView licenceIv;
    @BindView(R.id.desc_et)
    EditText descEt;
    @BindView(R.id.text_length)
    TextView textLength;
    @BindView(R.id.lv_photos)
    GridView lvPhotos;
    @BindView(R.id.desc_rl)
    RelativeLayout descRl;
    private ImageAdapter<PhotoItem> photoAdapter;
    private List<PhotoItem> photoItems = new ArrayList<PhotoItem>();

    int statue = 1;
    String imgUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1547004465&di=d37d32c69b61ba2524c678998c8b38e5&imgtype=jpg&er=1&src=http%3A%2F%2Fimg4q.duitang.com%2Fuploads%2Fitem%2F201504%2F06%2F20150406H5956_VRiCL.thumb.700_0.jpeg";
    private HashMap<String, Object> params;
    PoiInfo poiInfo;
    private List<String> smallImgs;
    private List<String> uploadedUrls = new ArrayList<>();
    private int photoCount = 0;
    EditText[] inputViews;
    private Handler handler = new Handler();
    Runnable submitRunnable = new Runnable() {
        @Override
        public void run() {
            String urls = ViewHelper.joinList(uploadedUrls);
            putIfNotEmpty("shopSmallImgs", urls);
            uploadedUrls.clear();
            if (shopKeeperId == -1) {
                submitAddShop();
            } else {
                submitUpdateShop();
            }
        }
    };
    int shopId = -1;
    int shopKeeperId = -1;
    boolean editable = true;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        CommonViewUtils.setupTitleBar(this, titleLayout, "店铺信息", true);
        initPhotoGrid();
        shopId = getIntent().getIntExtra("id", -1);
        Log.e("ShopDebug", "id " + shopId);
        if (shopId != -1) {
            setTitleRightText("编辑");
            setTitleRightTextColor(ContextCompat.getColor(context, R.color.color_007aff));
            setTitleRightListener(view -> {
                if (ClickUtils.isFastClick()) return;
                setTitleRightText("");
                setEditable(true);
            });
        }
        initInputs();
        loadShopDetail();
    }

    private void initInputs() {
        TextFieldUtils.setNameInput(shopServiceEt);
        TextFieldUtils.setTextInput(shopNameEt, 10);
        TextFieldUtils.setNameInput(shopLinkEt);
        TextFieldUtils.setPhoneInput(shopPhoneEt);
        TextFieldUtils.bindCounter(descEt, textLength, 200);
        inputViews = new EditText[]{shopServiceEt, shopNameEt, shopLinkEt, shopPhoneEt, descEt};
        TextFieldUtils.enableFocus(shopServiceEt);
    }

    @OnClick({R.id.applycertification_stor_tv, R.id.shop_address_et, R.id.licence_iv})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!editable) return;
        switch (view.getId()) {
            case R.id.applycertification_stor_tv:
                submit();
                break;
            case R.id.shop_address_et:
                openActivity(LocationActivity.class);
                break;
            case R.id.licence_iv:
                CommonViewUtils.showPhotoPicker(this);
                break;
            default:
                break;
        }
    }


    @Override
    public void onImageCaptured(Bitmap bitmap, File file) {
        CommonViewUtils.logMessage(this.getClass().getSimpleName(), file.getAbsolutePath());
        if (FileUtils.isValidFile(file)) {
            viewModel.uploadFile(UserSession.getUserId(), buildMultipartParts("file", file));
        } else {
            ToastUtils.show("获取图片文件失败");
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getFileResponse().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleFileResponse((FileResponseBean) o);
            }

            public void handleFileResponse(@Nullable FileResponseBean fileResponseBean) {
                if (fileResponseBean == null || fileResponseBean.getData() == null) {
                    ToastUtils.show("上传图片失败。");
                    return;
                }
                imgUrl = ClickUtils.getImageUrl(fileResponseBean.getData());
                CommonViewUtils.loadImageUrl(licenceIv, imgUrl);
            }
        });
        viewModel.getShopInfoDetail().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleShopDetail((ShopInfoDetailBean) o);
            }

            public void handleShopDetail(@Nullable ShopInfoDetailBean bean) {
                if (bean == null || bean.getData() == null) {
                    setEditable(true);
                    return;
                }
                ShopInfoDetailBean.DataEntity data = bean.getData();
                shopKeeperId = data.getShopKeeperId();
                TextViewUtils.setText(shopServiceEt, data.getShopService());
                TextViewUtils.setText(shopNameEt, data.getShopName());
                TextViewUtils.setText(shopAddressTv, data.getShopAddress());
                TextViewUtils.setText(shopLinkEt, data.getPersonName());
                TextViewUtils.setText(shopPhoneEt, data.getShopPhone());
                TextViewUtils.setText(descEt, data.getShopProduct());
                String shopSmallImgs = data.getShopSmallImgs();
                smallImgs = ViewHelper.splitToList(shopSmallImgs);
                for (int i = 0; i < smallImgs.size(); i++) {
                    addPhoto(smallImgs.get(i));
                }
                refreshPhotoGrid();
                imgUrl = ClickUtils.getImageUrl(data.getLicenceImgUrl());
                CommonViewUtils.loadImageUrl(licenceIv, imgUrl);
                TextViewUtils.setText(applycertificationStorTv, "修改认证店铺");
                setEditable(false);
            }
        });
        viewModel.getAddShopInfo().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleAddResult((AddShopInfoBean) o);
            }

            public void handleAddResult(@Nullable AddShopInfoBean addShopInfoBean) {
                ToastUtils.show("发布成功！");
                postEvent(1090);
                finish();
            }
        });
        viewModel.getUpdateShopInfo().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleUpdateResult((UpdateShopeInfoBean) o);
            }

            public void handleUpdateResult(@Nullable UpdateShopeInfoBean updateShopeInfoBean) {
                ToastUtils.show("修改成功");
                postEvent(1090);
                finish();
            }
        });
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        if (eventMessage.getCode() == 1050) {
            poiInfo = eventMessage.getBundle().getParcelable("area");
            TextViewUtils.setText(shopAddressTv, poiInfo.getAddress());
            cityCode = eventMessage.getBundle().getString("cityCode");
            LatLng location = poiInfo.getLocation();
            latitude = ClickUtils.formatCoordinate(location.latitude + "");
            longitude = ClickUtils.formatCoordinate(location.longitude + "");
            try {
                if (!TextUtils.isEmpty(cityCode)) {
                    shopAreaId = Integer.valueOf(cityCode);
                }
            } catch (Exception e) {
                CommonViewUtils.logMessage(getClass().getSimpleName(), e.toString());
            }
        }
    }

    String cityCode, latitude, longitude;
    int shopAreaId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_information;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    private void initPhotoGrid() {
        addAddButton();
        photoAdapter = new ImageAdapter<>(context, photoItems);
        photoAdapter.setOnClickCloseListener(new ImageAdapter.OnCloseClickListener() {
            @Override
            public void onDeleteClick(int position) {
                if (!editable) return;
                CommonViewUtils.logMessage("删除了那个图片", position + "");
                photoItems.remove(position);
                refreshPhotoGrid();
            }
        });
        lvPhotos.setAdapter(photoAdapter);
        lvPhotos.setOnItemClickListener((parent, view, position, id) -> {
            if (!editable) return;
            CommonViewUtils.logMessage("点击了那个图片", position + "");
            PhotoItem bean = photoItems.get(position);
            List<PicturePathBean> picturePathBeans = new ArrayList<PicturePathBean>();
            if (bean.isPic()) {
                for (PhotoItem photoItem : photoItems) {
                    if (photoItem.isPic()) {
                        picturePathBeans.add(new PicturePathBean(photoItem.getUrl(), ""));
                    }
                }
                Intent intent = new Intent(getApplicationContext(), PictureWatchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("im_picture_data", (ArrayList<PicturePathBean>) picturePathBeans);
                bundle.putInt("current_picture_index", position);
                intent.putExtra("bundle",bundle);
                startActivity(intent);
            }else{
                if (Build.VERSION.SDK_INT >= 23) {
                    boolean booleanPermissioncamera = PermissionUtil.hasPermission(context);
                    if (!booleanPermissioncamera) {
                        PermissionUtil.requestPermission(activity, PermissionUtil.requestCode, PermissionUtil.permissions[0]);
                    } else {
                        openPhotoPicker();
                    }
                } else {
                    openPhotoPicker();
                }
            }
        });
    }

    public void openPhotoPicker() {
        Intent intent = new Intent(context, SelectPhotoActivity.class);
        //传入已选图片数量
        if (null != photoItems && photoItems.size() > 0) {
            if (photoItems.get(photoItems.size() - 1).isPic()) {
                intent.putExtra("size", photoItems.size());
            } else {
                intent.putExtra("size", photoItems.size() - 1);
            }
        }
        startActivityForResult(intent, 1003);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == 1003 && requestCode == 1003) {
            ArrayList<SelectPhotoAdapter.SelectPhotoEntity> selectedPhotos = data.getParcelableArrayListExtra("selectPhotos");
            CommonViewUtils.logMessage("selectedPhotos", String.valueOf(selectedPhotos));
            if (selectedPhotos != null && selectedPhotos.size() > 0) {
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    SelectPhotoAdapter.SelectPhotoEntity imagePhotoEntity = selectedPhotos.get(i);
                    if (!TextUtils.isEmpty(imagePhotoEntity.url)) {
                        addPhoto(imagePhotoEntity.url);
                    }
                }
                refreshPhotoGrid();
            }
        }
    }

    private void trimPhotoList() {
        if (photoItems.size() == 10) {
            photoItems.remove(9);
        }
    }

    private void addAddButton() {
        if (photoItems.size() < 9) {
            photoItems.add(new PhotoItem("", R.mipmap.icon_add_pic, false));
        }
    }

    private void addPhoto(String imageUrl) {
        int tempSize = photoItems.size() == 0 ? 0 : photoItems.size() - 1;
        photoItems.add(tempSize, new PhotoItem(imageUrl, 0, true));
        trimPhotoList();
    }

    private void refreshPhotoGrid() {
        if (photoItems.size() > 0) {
            if (photoItems.get(photoItems.size() - 1).isPic()) {
                photoCount = photoItems.size();
                addAddButton();
            } else {
                photoCount = photoItems.size() - 1;
            }
        }
        photoAdapter.notifyDataSetChanged();
        CommonViewUtils.measureGridViewHeight(lvPhotos, photoAdapter, 3);
        for (int i = 0; i < photoItems.size(); i++) {
            CommonViewUtils.logMessage("selectedPhotos_bean", photoItems.get(i).toString());
        }
    }

    private void submit() {
        if (validateForm()) {
            uploadPhotos();
        }
    }

    private boolean validateForm() {
        params = new HashMap<>();
        String service = TextFieldUtils.getRequiredText(shopServiceEt, "店铺服务内容");
        if (TextUtils.isEmpty(service)) return false;
        String name = TextFieldUtils.getRequiredText(shopNameEt, "店铺名称");
        if (TextUtils.isEmpty(name)) return false;
        String address = TextFieldUtils.getRequiredText(shopAddressTv, "店铺详细地址");
        if (TextUtils.isEmpty(address)) return false;
        String link = TextFieldUtils.getValidName(shopLinkEt, "门店联系人");
        if (TextUtils.isEmpty(link)) return false;
        String phone = TextFieldUtils.getValidPhone(shopPhoneEt);
        if (TextUtils.isEmpty(phone)) return false;
        String desc = TextFieldUtils.getTrimmedText(descEt);
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.show("请输入店铺简介");
            return false;
        }
        params.put("shopKeeperId", com.lorvinix.user.UserSession.getInstance.getUserId(context));
        if (shopId <= 0) {
            params.put("id", UserSession.getPersonInfo().getShopId());
        } else {
            params.put("id", shopId);
        }
        params.put("confirmStatus", statue);
        params.put("confirm_status", statue);
        params.put("shopAreaId", shopAreaId);
        params.put("shopService", service);
        params.put("shopName", name);
        params.put("shopAddress", address);
        params.put("personName", link);
        params.put("shopLatitude", latitude);
        params.put("shopLongitude", longitude);
        params.put("shopPhone", phone);
        params.put("licenceImgUrl", imgUrl);
        params.put("shopProduct", desc);
        if (photoItems.size() == 1) {
            ToastUtils.show("请上传店铺照片");
            return false;
        }
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtils.show("请上传营业执照");
            return false;
        }
        return true;
    }

    private void uploadPhotos() {
        if (photoItems.size() <= 1) {
            ToastUtils.show("出售商品必须上传至少一张图片");
            return;
        }
        uploadedUrls.clear();
        for (int j = 0; j < photoItems.size(); j++) {
            PhotoItem item = photoItems.get(j);
            if (item.isPic()) {
                if (item.getUrl().contains("http")) {
                    uploadedUrls.add(item.getUrl());
                } else {
                    hasChange = true;
                    showLoadingDialog();
                    Log.e("ShopDebug", "hasChange");
                    ImageCompressor.compress(activity, new File(item.getUrl()), new ImageCompressor.CompressCallback() {
                        @Override
                        public void onCompressed(Bitmap bitmap, File file) {
                            ImageUploader.upload(file, new ImageUploader.UploadCallback() {
                                @Override
                                public void onUploaded(String url) {
                                    uploadedUrls.add(url);
                                    if (uploadedUrls.size() == photoCount) {
                                        if (handler == null) return;
                                        handler.post(submitRunnable);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        }
        if (!hasChange) {
            if (shopId != -1) {
                if (handler == null) return;
                handler.post(submitRunnable);
            }
        }
    }

    boolean hasChange = false;

    private void submitAddShop() {
        viewModel.addShopInfo(UserSession.getUserId(), params);
    }

    private void submitUpdateShop() {
        params.put("id", shopId);
        viewModel.updateShopInfo(UserSession.getUserId(), params);
    }

    private void loadShopDetail() {
        if (shopId == -1) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", shopId);
        params.put("userId", com.lorvinix.user.UserSession.getInstance.getUserId(activity));
        viewModel.loadShopInfoDetail(UserSession.getUserId(), params);
    }

    private void putIfNotEmpty(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    private void setEditable(boolean isEnabled) {
        for (int i = inputViews.length - 1; i > 0; i--) {
            if (isEnabled) {
                TextFieldUtils.enableFocus(inputViews[i]);
            } else {
                TextFieldUtils.disableFocus(inputViews[i]);
            }
        }
        shopServiceEt.postDelayed(() -> {
            if (isEnabled) {
                TextFieldUtils.enableFocus(shopServiceEt);
            } else {
                TextFieldUtils.disableFocus(shopServiceEt);
                SoftInputHelper.toggleKeyboard(this, false);
            }
        }, 50);
        editable = isEnabled;
        photoAdapter.setEditable(isEnabled);
        setVisible(applycertificationStorTv, isEnabled);
        updateDescState(isEnabled);
    }

    private void updateDescState(boolean isEnabled) {
        descRl.setBackground(getDrawableRes(isEnabled ? R.color.color_f2f2f2 : R.color.transparent));
        setVisible(textLength, isEnabled);
    }
}
