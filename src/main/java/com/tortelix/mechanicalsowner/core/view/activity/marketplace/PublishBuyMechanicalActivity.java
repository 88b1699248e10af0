package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BrandTypeBean;
import com.tortelix.mechanicalsowner.core.data.bean.NewMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.PublishMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchTabBean;
import com.tortelix.mechanicalsowner.core.data.bean.WholeCityBean;
import com.tortelix.mechanicalsowner.core.view.activity.order.NewPublishSuccessActivity;
import com.tortelix.mechanicalsowner.core.vm.MarketViewModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.ImageUploader;
import com.tortelix.mechanicalsowner.util.PickerHelper;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.tortelix.mechanicalsowner.util.pic.PicturePathBean;
import com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.SelectPhotoAdapter;
import com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.adapter.ImageAdapter;
import com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.adapter.PhotoItem;
import com.tortelix.mechanicalsowner.util.pic.ui.PictureWatchActivity;
import com.tortelix.mechanicalsowner.util.pic.ui.SelectPhotoActivity;
import com.tortelix.mechanicalsowner.widget.SetRentPriceDialog;
import com.tortelix.mechanicalsowner.widget.pop.CommonSelectDialog;
import com.tortelix.mechanicalsowner.widget.pop.DateChooseDialog;
import com.lorvinix.user.EventMessage;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.util.ImageCompressor;
import com.lorvinix.util.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PublishBuyMechanicalActivity extends AbsLifecycleActivity<MarketViewModel> {

    public static final int TYPE_BUY = 0;
    public static final int TYPE_SELL = 1;
    public static final int TYPE_RENT_WANTED = 2;
    public static final int TYPE_RENT_OUT = 3;
    public static final int TYPE_RESOURCE_WANTED = 4;
    public static final int TYPE_RESOURCE_SALE = 5;
    @BindView(R.id.detail_address)
    EditText detailAddress;
    @BindView(R.id.address)
    TextView addressTv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.project_name)
    EditText projectName;
    @BindView(R.id.end_project_date)
    TextView endProjectTv;
    @BindView(R.id.self_introduce)
    EditText selfIntroduce;
    @BindView(R.id.contact_name)
    EditText contactName;
    @BindView(R.id.contact_phone)
    EditText contactPhone;
    @BindView(R.id.first_way)
    TextView first_way;
    @BindView(R.id.sencod_way)
    TextView sencod_way;
    @BindView(R.id.third_way)
    TextView third_way;
    @BindView(R.id.price_edit_rl)
    RelativeLayout priceEditRl;
    @BindView(R.id.price_hint_rl)
    RelativeLayout priceHintRl;
    @BindView(R.id.pre_project_date)
    EditText preProjectDateEt;
    @BindView(R.id.pre_project_date_rl)
    RelativeLayout preProjectDateRl;
    @BindView(R.id.start_date_rl)
    RelativeLayout startDateRl;
    @BindView(R.id.start_date_hint)
    TextView startDateHintTv;
    @BindView(R.id.rent_way_rl)
    RelativeLayout rentWayRl;
    @BindView(R.id.start_project_date)
    TextView startProjectTv;
    @BindView(R.id.end_date_hint)
    TextView endDateTv;
    @BindView(R.id.end_date_rl)
    RelativeLayout endDateRl;
    @BindView(R.id.detail_address_hint)
    TextView detailAddressHint;
    @BindView(R.id.detail_infor_hint)
    TextView detailInforHint;
    @BindView(R.id.contact_name_hint)
    TextView contactNameHint;
    @BindView(R.id.contact_phone_hint)
    TextView contactPhoneHint;
    @BindView(R.id.address_hint)
    TextView addressHint;
    @BindView(R.id.rent_price_rl)
    RelativeLayout rentPriceRl;
    @BindView(R.id.rent_unit)
    TextView rentUnit;
    @BindView(R.id.gv_ll)
    LinearLayout gvLl;
    @BindView(R.id.publish_tv)
    TextView publishTv;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.contact_phone_rl)
    RelativeLayout contactPhoneRl;
    @BindView(R.id.brand_rl)
    RelativeLayout brandRl;
    @BindView(R.id.contact_rl)
    RelativeLayout contactRl;
    @BindView(R.id.desc_rl)
    RelativeLayout descRl;
    @BindView(R.id.price_rl)
    RelativeLayout priceRl;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.car_type)
    TextView carType;
    @BindView(R.id.brand_type)
    TextView brandType;
    @BindView(R.id.discuss)
    TextView discuss;
    @BindView(R.id.customize)
    TextView customize;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.brand_type_hint)
    TextView brandTypeHint;
    @BindView(R.id.degree_rl)
    RelativeLayout degreeRl;
    @BindView(R.id.degree_type)
    TextView degreeType;
    @BindView(R.id.degree_type_hint)
    TextView degreeTypeHint;
    @BindView(R.id.start_price_ll)
    LinearLayout startPriceLl;
    @BindView(R.id.start_price_edit)
    EditText startPriceEdit;
    @BindView(R.id.end_price_edit)
    EditText endPriceEdit;
    @BindView(R.id.lv_photos)
    GridView lvPhotos;
    @BindView(R.id.rent_price)
    EditText rentPrice;
    @BindView(R.id.text_length)
    TextView textLength;
    @BindView(R.id.mechanicals_type_hint)
    TextView mechanicalsTypeHint;
    @BindView(R.id.detail_infor_tv)
    TextView detailInforTv;
    int districtId;
    String startDate;
    private ArrayList<String> brandNames;
    private WholeCityBean cityBean;
    private List<BrandTypeBean.DataBean> brandBeans;
    private List<PhotoItem> photoItems = new ArrayList<>();
    private int publishType = 0;
    private int buyType = 2;
    private NewMechanicalBean originalBean;
    int brandTypeId = -1;
    int machineTypeId = -1;
    String brandName;  //品牌名称
    String machineName;  //机型名称
    int rentType = -1;
    int newDegreeType = 2;
    String productDate = "";
    String dateRange = "";
    private ImageAdapter<PhotoItem> photoAdapter;
    private List<String> uploadedUrls = new ArrayList<>();
    private int photoCount = 0;
    private Handler handler = new Handler();
    private HashMap<String, Object> params;
    private boolean uploading = false;

    int leaseMonthPrice = -1, leaseTeamPrice = -1, leaseHourPrice = -1;
    boolean priceSet = false;
    int sourceId;
    /*新旧程度*/
    private List<String> degreeNames;
    String degreeText = "";
    int degreeLevel = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        setTitleText(getString(R.string.buy_mechanicals));
        initIntentData();
    }

    private void initIntentData() {
        publishType = getIntent().getIntExtra("type", 0);
        sourceId = getIntent().getIntExtra("sourceId", 0);
        machineName = getIntent().getStringExtra("name");
        originalBean = (NewMechanicalBean) getIntent().getSerializableExtra("bean");
        if (!TextUtils.isEmpty(machineName)) {
            TextViewUtils.setText(carType, machineName);
            carType.setClickable(false);
        } else {
            machineName = "挖掘机";
        }
        if (!TextUtils.isEmpty(machineName)) {   //机型ID
            SearchTabBean searchTabBean = (SearchTabBean) DataCache.getInstance(activity).getObject("search_tab_list");
            if (searchTabBean != null && searchTabBean.getData() != null) {
                SearchTabBean.DataEntity bean = searchTabBean.getData();
                for (int i = 0; i < bean.getMachineType().size(); i++) {
                    if (machineName.equals(bean.getMachineType().get(i).getName())) {
                        machineTypeId = bean.getMachineType().get(i).getId();
                    }
                }
            } else {  //重新拉取数据
                ToastUtils.show("正在拉取数据");
                EventBus.getDefault().post(new EventMessage(1093));
            }
        }
        setPriceMode(true);
        TextFieldUtils.setCompanyNameInput(projectName);
        TextFieldUtils.setMediumTextInput(detailAddress);
        TextFieldUtils.setNameInput(contactName);
        TextFieldUtils.setShortNumberInput(preProjectDateEt);
        TextFieldUtils.setPinInput(startPriceEdit);
        TextFieldUtils.setPinInput(endPriceEdit);
        setVisible(first_way, false);
        setVisible(sencod_way, false);
        setVisible(third_way, false);
        TextFieldUtils.bindTextCounter(selfIntroduce, textLength, 200);
        configureByType();

        fillForm();

    }


    /**
     * 填充表单
     */
    private void fillForm() {
        initDegreeNames();
        if (originalBean != null) {
            sourceId = originalBean.getSourceId();
            priceSet = true;
            districtId=originalBean.getDistrictId();
            TextViewUtils.setText(projectName, originalBean.getTitle());
            TextViewUtils.setText(addressTv, originalBean.getAreaName());
            TextViewUtils.setText(detailAddress, originalBean.getParkeAddress());
            TextViewUtils.setText(contactName, originalBean.getPersonName());
            TextViewUtils.setText(contactPhone, originalBean.getPersonPhone());
            TextViewUtils.setText(selfIntroduce, originalBean.getRequestDetails());
            switch (publishType) {
                case TYPE_BUY:
                    fillBuyPrices();
                    fillBrand();
                    break;
                case TYPE_SELL:
                    fillDegree();
                    fillProductDate();
                    fillBrandName();
                    fillSalePrices();
                    loadSalePictures();
                    break;
                case TYPE_RENT_WANTED:
                    TextViewUtils.setText(preProjectDateEt, originalBean.getEstimateProjectTime());
                    fillStartDate();
                    fillRentPrices();
                    break;
                case TYPE_RENT_OUT:
                    fillProductDate();
                    fillBrandName();
                    fillLeasePrices();
                    loadSalePictures();
                    break;
                case TYPE_RESOURCE_SALE:
                    fillSalePrices();
                    fillProductDate();
                    loadSalePictures();
                    break;
            }
        }

        TextFieldUtils.enableFocus((View) projectName);
    }

    /**
     * 填充出租信息
     */
    private void fillLeasePrices() {
        if (originalBean.getLeaseMonthPrice() > 0) {
            rentType = 1;
            leaseMonthPrice = originalBean.getLeaseMonthPrice();
        }
        if (originalBean.getLeaseTeamPrice() > 0) {
            rentType = 2;
            leaseTeamPrice = originalBean.getLeaseTeamPrice();
        }
        if (originalBean.getLeaseHourPrice() > 0) {
            rentType = 3;
            leaseHourPrice = originalBean.getLeaseHourPrice();
        }
        setLeasePriceText(first_way, "月结：", originalBean.getLeaseMonthPrice(), "元/月");
        setLeasePriceText(sencod_way, "台班结：", originalBean.getLeaseTeamPrice(), "元/台班");
        setLeasePriceText(third_way, "小时结：", originalBean.getLeaseHourPrice(), "元/小时");
    }

    /**
     * 设置出租信息
     */
    private void setLeasePriceText(TextView textView, String startStr, int price, String endStr) {
        String priceText = price <= 0 ? "**" : price + "";
        TextViewUtils.setText(textView, startStr + priceText + endStr);
        setVisible(textView, price > 0);
    }

    /**
     * 填充求购信息
     */
    private void fillBuyPrices() {
        buyType = originalBean.getBuyType();
        TextViewUtils.setText(startPriceEdit, originalBean.getBuyPriceDown() + "");
        TextViewUtils.setText(endPriceEdit, originalBean.getBuyPriceTop() + "");
        setPriceMode(buyType == 2);
    }

    /**
     * 填充出售价格
     */
    private void fillSalePrices() {
        buyType = originalBean.getBuyType();
        TextViewUtils.setText(startPriceEdit, originalBean.getSalePrice() + "");
        TextViewUtils.setText(endPriceEdit, originalBean.getSalePrice() + "");
        setPriceMode(buyType == 2);
    }

    /**
     * 填充出租信息
     */
    private void fillRentPrices() {
        try {
            rentType = originalBean.getRentType();
            TextViewUtils.setText(rentUnit, SetRentPriceDialog.rentUnits[rentType - 1]);
            int leaseHourPriceValue = originalBean.getLeaseHourPrice();
            int leaseMonthPriceValue = originalBean.getLeaseMonthPrice();
            int leaseTeamPriceValue = originalBean.getLeaseTeamPrice();
            String rentPriceValue;
            if (leaseHourPriceValue > 0) {
                rentType = 3;
                leaseHourPrice = leaseHourPriceValue;
                rentPriceValue = leaseHourPrice + "";
            } else if (leaseMonthPriceValue > 0) {
                rentType = 1;
                leaseMonthPrice = leaseMonthPriceValue;
                rentPriceValue = leaseMonthPrice + "";
            } else if (leaseTeamPriceValue > 0) {
                rentType = 2;
                leaseTeamPrice = leaseTeamPriceValue;
                rentPriceValue = leaseTeamPrice + "";
            } else {
                rentPriceValue = 0 + "";
            }
            TextViewUtils.setText(rentPrice, rentPriceValue);
        } catch (Exception e) {
            CommonViewUtils.logMessage("setRentType", e.toString());
        }
    }

    /**
     * 填充品牌机型
     */
    private void fillBrand() {
        brandTypeId = originalBean.getBrandTypeId();
        machineTypeId = originalBean.getMachineTypeId();
        TextViewUtils.setText(brandType, originalBean.getBrandTypeName());
    }

    /**
     * 填充新旧程度
     */
    private void fillDegree() {
        degreeLevel = originalBean.getNewDegreeType();
        try {
            degreeText = degreeNames.get(degreeNames.size() - degreeLevel);
            TextViewUtils.setText(degreeType, degreeText);
        } catch (Exception e) {
            CommonViewUtils.logMessage("setNewOldProgress", e.toString());
        }
    }

    /**
     * 加载图片
     */
    private void loadSalePictures() {
        List<String> pictures = ViewHelper.splitToList(originalBean.getSalePictures());
        if (pictures != null && pictures.size() > 0) {
            for (int i = 0; i < pictures.size(); i++) {
                addPhoto(pictures.get(i));
            }
            refreshPhotoGrid();
        }
    }

    /**
     * 出厂日期
     */
    private void fillProductDate() {
        productDate = originalBean.getProductTime();
        TextViewUtils.setText(endProjectTv, productDate);
    }

    /**
     * 预计进场日期
     */
    private void fillStartDate() {
        startDate = originalBean.getProjectStartTime();
        if (TextUtils.isEmpty(startDate)) {
            startDate = originalBean.getProductTime();
        }
        TextViewUtils.setText(startProjectTv, startDate);
    }

    /**
     * 品牌类型
     */
    private void fillBrandName() {
        brandName = originalBean.getBrandTypeName();
        TextViewUtils.setText(brandType, brandName);
        brandTypeId = originalBean.getBrandTypeId();
    }

    private void configureByType() {
        switch (publishType) {
            case TYPE_BUY:
                setTitleText(machineName + "求购");
                detailInforTv.setVisibility(View.GONE);
                break;
            case TYPE_SELL:
                setTitleText(machineName + "出售");
                addressHint.setText("停放地址");
                price.setText("出售价格");
                startPriceLl.setVisibility(View.GONE);
                endDateRl.setVisibility(View.VISIBLE);
                detailInforHint.setText("机械简介");
                TextViewUtils.setText(endDateTv, "出厂时间");
                TextViewUtils.setText(endProjectTv, "请选择出厂时间");
                gvLl.setVisibility(View.VISIBLE);
                degreeRl.setVisibility(View.VISIBLE);
                detailInforTv.setVisibility(View.GONE);
                initPhotoGrid();
                break;
            case TYPE_RENT_WANTED:
                setTitleText(machineName + "求租");
                preProjectDateRl.setVisibility(View.VISIBLE);
                startDateRl.setVisibility(View.VISIBLE);
                rentWayRl.setVisibility(View.VISIBLE);
                brandRl.setVisibility(View.GONE);
                priceHintRl.setVisibility(View.GONE);
                priceEditRl.setVisibility(View.GONE);
                detailInforTv.setVisibility(View.GONE);
                addressHint.setText("施工地址");
                break;
            case TYPE_RENT_OUT:
                setTitleText(machineName + "出租");
                addressHint.setText("停放地址");
                TextViewUtils.setText(endDateTv, "出厂时间");
                TextViewUtils.setText(endProjectTv, "请选择出厂时间");
                TextViewUtils.setText(detailInforHint, "机械简介");
                startDateRl.setVisibility(View.GONE);
                endDateRl.setVisibility(View.VISIBLE);
                rentPriceRl.setVisibility(View.VISIBLE);
                priceRl.setVisibility(View.VISIBLE);
                priceHintRl.setVisibility(View.GONE);
                priceEditRl.setVisibility(View.GONE);
                gvLl.setVisibility(View.VISIBLE);
                detailInforTv.setVisibility(View.GONE);
                initPhotoGrid();
                break;
            case TYPE_RESOURCE_WANTED:  //求购资源
                addressHint.setText("资源地址");
                TextViewUtils.setText(detailInforHint, "详细需求");
                setTitleText(machineName + "求购");
                setVisible(degreeRl, false);
                setVisible(brandRl,false);
                detailInforTv.setVisibility(View.VISIBLE);
                break;

            case TYPE_RESOURCE_SALE:  //资源出售
                setTitleText(machineName + "出售");
                TextViewUtils.setText(detailInforHint, "资源信息");
                mechanicalsTypeHint.setText("资源种类");
                addressHint.setText("资源地址");
                price.setText("出售价格");
                startPriceLl.setVisibility(View.GONE);
                brandRl.setVisibility(View.GONE);
                gvLl.setVisibility(View.VISIBLE);
                detailInforTv.setVisibility(View.VISIBLE);
                initPhotoGrid();
                break;
        }
    }

    @OnClick({R.id.address, R.id.address_rl, R.id.end_project_date, R.id.publish_tv, R.id.rent_way_rl,
            R.id.start_date_rl, R.id.rent_price_rl, R.id.brand_rl, R.id.degree_rl, R.id.customize, R.id.discuss})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.discuss:
                setPriceMode(false);
                break;
            case R.id.degree_rl:
                showDegreePicker();
                break;
            case R.id.customize:
                setPriceMode(true);
                break;
            case R.id.start_date_rl:
                showStartDatePicker(true);
                break;
            case R.id.rent_way_rl:
                showRentTypePicker();
                break;
            case R.id.rent_price_rl:
                showRentPricePicker();
                break;
            case R.id.brand_rl:
                onBrandClick();
                break;
            case R.id.end_project_date:
                onEndDateClick();
                break;
            case R.id.address:
            case R.id.address_rl:
                onAddressClick();
                break;
            case R.id.publish_tv:
                submit();
                break;
        }
    }

    private void onEndDateClick() {
        if (publishType == TYPE_RENT_WANTED) {
            showDateRangePicker();
        } else {
            showEndDatePicker(false);
        }
    }

    private void showEndDatePicker(boolean isStart) {
        hideSoftKeyboard();
        PickerHelper picker = new PickerHelper();
        minDate = DateUtils.parseCalendar(UserSession.minDate);
        maxDate = DateUtils.parseCalendar(UserSession.maxDate);
        Calendar earliest = Calendar.getInstance();
        earliest.set(1997, 12, 1);
        picker.showDatePicker(activity, earliest, getCurrentCalendar(), (d, v) -> {
            if (isStart) {
                startDate = d;
                CommonViewUtils.setTextSafely(startProjectTv, d);
            } else {
                productDate = d;
                CommonViewUtils.setTextSafely(endProjectTv, d);
            }
        });
    }

    private void showStartDatePicker(boolean isStart) {
        hideSoftKeyboard();
        PickerHelper picker = new PickerHelper();
        Calendar earliest2 = Calendar.getInstance();
        earliest2.set(2029, 12, 1);
        /**获取当天**/
        Calendar currentDate = Calendar.getInstance();
        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DAY_OF_MONTH);
        currentDate.set(year, month, day);
        picker.showDatePicker(activity, currentDate, earliest2, (d, v) -> {
            if (isStart) {
                startDate = d;
                CommonViewUtils.setTextSafely(startProjectTv, d);
            } else {
                productDate = d;
                CommonViewUtils.setTextSafely(endProjectTv, d);
            }
        });
    }

    private Calendar getCurrentCalendar() {
        return Calendar.getInstance();
    }

    Calendar minDate, maxDate;


    private final static int PHOTO_REQUEST_GALLERY = 1003;

    /**
     * 初始化照片列表
     */
    private void initPhotoGrid() {
        addAddButton();
        photoAdapter = new ImageAdapter<>(context, photoItems);
        photoAdapter.setOnClickCloseListener(position -> {
            CommonViewUtils.logMessage("删除了那个图片", position + "");
            photoItems.remove(position);
            refreshPhotoGrid();
        });
        lvPhotos.setAdapter(photoAdapter);
        lvPhotos.setOnItemClickListener((adapterView, view, position, l) -> {
            CommonViewUtils.logMessage("点击了那个图片", position + "");
            PhotoItem photoItem = photoItems.get(position);
            ArrayList<PicturePathBean> picList = new ArrayList<>();
            if (photoItem.isPic()) {
                for (PhotoItem item : photoItems) {
                    if (item.isPic()) {
                        PicturePathBean bean = new PicturePathBean(item.getUrl(), "");
                        picList.add(bean);
                    }
                }

                Intent intent = new Intent(getApplicationContext(), PictureWatchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("im_picture_data", picList);
                bundle.putInt("current_picture_index", position);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!PermissionUtil.hasPermission(context)) {
                        PermissionUtil.requestPermission(activity, PermissionUtil.REQUEST_CODE_STORAGE,
                                PermissionUtil.STORAGE_PERMISSIONS[0]);
                    } else {
                        openPhotoPicker();
                    }
                } else {
                    openPhotoPicker();
                }
            }
        });
    }

    // 打开多选照片相册
    public void openPhotoPicker() {
        Intent intentPhoto = new Intent(context, SelectPhotoActivity.class);
        if (photoItems != null & photoItems.size() > 0) {
            if (photoItems.get(photoItems.size() - 1).isPic()) {
                intentPhoto.putExtra("size", photoItems.size());
            } else {
                intentPhoto.putExtra("size", photoItems.size() - 1);
            }
        }
        startActivityForResult(intentPhoto, PHOTO_REQUEST_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && resultCode == PHOTO_REQUEST_GALLERY && requestCode == PHOTO_REQUEST_GALLERY) {  //相册图片
            ArrayList<SelectPhotoAdapter.SelectPhotoEntity> selectedPhotos = data.getParcelableArrayListExtra("selectPhotos");
            CommonViewUtils.logMessage("selectedPhotos", selectedPhotos.toString());
            if (selectedPhotos != null && selectedPhotos.size() > 0) {
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    SelectPhotoAdapter.SelectPhotoEntity photo = selectedPhotos.get(i);
                    if (!TextUtils.isEmpty(photo.url)) {
                        addPhoto(photo.url);
                    }
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshPhotoGrid();
                    }
                }, 100);
            }

        }
    }


    private void trimPhotos() {
        if (photoItems.size() == 10) {
            photoItems.remove(9);
        }
    }

    private void addAddButton() {
        if (photoItems.size() < 9) {
            photoItems.add(new PhotoItem("", R.mipmap.icon_add_pic, false));
        }
    }


    /**
     * 添加照片
     */
    private void addPhoto(String photoPath) {
        int position = photoItems.size() == 0 ? 0 : photoItems.size() - 1;
        photoItems.add(position, new PhotoItem(photoPath, 0, true));
        trimPhotos();
    }

    /**
     * 更新图片
     */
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
        Log.e("devuser", "imgLength " + photoCount);
    }


    public void submit() {
        params = new HashMap<>();

        params.put("realeseType", publishType + 1);
        String title = TextFieldUtils.getTrimmedText(projectName);
        if (originalBean != null) {
            putIfPositive("id", originalBean.getId());
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入机械类型");
            return;
        }
        putIfNotEmpty("title", title);

        String address = TextFieldUtils.getViewText(addressTv);
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show("请选择地址");
            return;
        }
        putIfNotEmpty("address", address);
        String detailAddressValue = TextFieldUtils.getTrimmedText(detailAddress);
        if (TextUtils.isEmpty(detailAddressValue)) {
            ToastUtils.show("请输入详细地址");
            return;
        }
        putIfNotEmpty("parkeAddress", detailAddressValue);
        params.put("districtId", districtId);
        String name = TextFieldUtils.getValidatedName(contactName);
        if (TextUtils.isEmpty(name)) {   //联系人名称
            ToastUtils.show("请输入联系人");
            return;
        }

        params.put("personName", name);

        String phone = TextFieldUtils.getValidPhone(contactPhone);
        if (TextUtils.isEmpty(phone)) {  //号码格式
            return;
        }
        params.put("personPhone", phone);


        String requestDetails = TextFieldUtils.getTrimmedText(selfIntroduce);
        putIfNotEmpty("requestDetails", requestDetails);

        if (!validateByType()) return;

        switch (publishType) {
            case TYPE_BUY:
                submitDirect();
                break;
            case TYPE_SELL:
                uploadPhotosAndSubmit();
                break;
            case TYPE_RENT_WANTED:
                submitDirect();
                break;
            case TYPE_RENT_OUT:
                uploadPhotosAndSubmit();
                break;
            case TYPE_RESOURCE_WANTED:
                if (TextUtils.isEmpty(requestDetails)) {
                    ToastUtils.show("请输入详细需求");
                    return;
                }
                submitDirect();
                break;

            case TYPE_RESOURCE_SALE:
                if (TextUtils.isEmpty(requestDetails)) {
                    ToastUtils.show("请输入资源信息");
                    return;
                }
                uploadPhotosAndSubmit();
                break;
        }
    }

    /**
     * 不同类型的特征验证
     */
    private boolean validateByType() {
        switch (publishType) {
            case TYPE_BUY:
                if (!validateBrand()) {
                    return false;
                }
                if (!validateBuyPrices()) {
                    return false;
                }
                params.put("newDegreeType", newDegreeType);
                break;
            case TYPE_SELL:

                params.put("newDegreeType", newDegreeType);
                if (newDegreeType == -1) {
                    ToastUtils.show("请选择新旧程度");
                    return false;
                }
                params.put("newDegreeLevel", degreeLevel);

                if (TextUtils.isEmpty(productDate)) {
                    ToastUtils.show("请选择出厂时间");
                    return false;
                }
                params.put("productTime", productDate);
                if (!validateBrand()) {
                    return false;
                }
                if (!validateSalePrice()) {
                    return false;
                }
                break;
            case TYPE_RENT_WANTED:
                params.put("machineTypeId", machineTypeId);
                String time = TextFieldUtils.getTrimmedText(preProjectDateEt);
                if (TextUtils.isEmpty(time)) {
                    ToastUtils.show("请输入预计工期");
                    return false;
                }
                params.put("estimateProjectTime", time);
                if (TextUtils.isEmpty(startDate)) {
                    ToastUtils.show("请选择进场时间");
                    return false;
                }
                params.put("projectStartTime", startDate);

                String priceStr = TextFieldUtils.getTrimmedText(rentPrice);
                if (TextUtils.isEmpty(priceStr)) {
                    ToastUtils.show("请选择租赁方式");
                    return false;
                }
                if (rentType == 1) {
                    putIfNotEmpty("leaseMonthPrice", priceStr);
                } else if (rentType == 2) {
                    putIfNotEmpty("leaseTeamPrice", priceStr);
                } else if (rentType == 3) {
                    putIfNotEmpty("leaseHourPrice", priceStr);
                }
                params.put("rentType", rentType);
                break;
            case TYPE_RENT_OUT:
                if (TextUtils.isEmpty(productDate)) {
                    ToastUtils.show("请选择出厂时间");
                    return false;
                }
                params.put("productTime", productDate);
                if (!validateBrand()) {
                    return false;
                }
                if (!priceSet) {
                    ToastUtils.show("请选择出租价格");
                    return false;
                }
                putIfPositive("leaseMonthPrice", leaseMonthPrice);
                putIfPositive("leaseTeamPrice", leaseTeamPrice);
                putIfPositive("leaseHourPrice", leaseHourPrice);
                params.put("rentType", rentType);

                break;
            case TYPE_RESOURCE_WANTED:
                if (!validateSourceBuy()) {
                    return false;
                }
                break;
            case TYPE_RESOURCE_SALE:
                if (!validateSourceSale()) {
                    return false;
                }
                break;
        }
        return true;
    }


    private void setPriceMode(boolean customize) {
        buyType = customize ? 2 : 1;

        setVisible(priceEditRl, customize);
        setPriceButtonStyle(this.customize, customize);
        setPriceButtonStyle(discuss, !customize);
    }



    /**
     * 修改价格模式按钮样式
     */
    private void setPriceButtonStyle(TextView textView, boolean selected) {
        textView.setBackgroundResource(selected ? R.drawable.selector_common_btn : R.drawable.shape_line3_gray_7);
        textView.setTextColor(getColorRes(selected ? R.color.white : R.color.color_3c4161));
    }

    /**
     * 品牌验证设备参数
     */
    private boolean validateBrand() {
        brandName = TextFieldUtils.getViewText(brandType);
        if (TextUtils.isEmpty(brandName)) {
            ToastUtils.show("请选择品牌型号");
            return false;
        }
        params.put("brandTypeId", brandTypeId);
        params.put("machineTypeId", machineTypeId);
        return true;
    }

    /**
     * 显示日期区间选择
     */
    private void showDateRangePicker() {
        new DateChooseDialog(context, UserSession.minDate, UserSession.maxDate)
                .setOnDateRangeSelectListener((start1, end1) -> dateRange = start1 + "-" + end1);
    }


    /**
     * 租赁方式
     */
    private void showRentTypePicker() {
        CommonSelectDialog dialog = new CommonSelectDialog(context);
        dialog.setItemsArray(SetRentPriceDialog.rentUnits);
        dialog.setOnSelectListener(position -> {
            if (position == -1) return;
            rentType = position;
            rentType++;
            try {
                TextViewUtils.setText(rentUnit, SetRentPriceDialog.rentUnits[rentType - 1]);
            } catch (Exception e) {
                CommonViewUtils.logMessage("showRentTypePop", e.toString());
            }

        });
    }

    /**
     * 验证价格区间 - 具体价格
     */

    private boolean validateBuyPrices() {
        params.put("buyType", buyType);
        if (buyType == 2) {
            int priceDown = TextFieldUtils.getIntValue(startPriceEdit);
            if (priceDown < 0) {
                ToastUtils.show("请输入最低价");
                return false;
            }
            int priceTop = TextFieldUtils.getIntValue(endPriceEdit);
            if (priceTop < 0) {
                ToastUtils.show("请输入最高价");
                return false;
            }
            if (priceDown > priceTop) {
                ToastUtils.show("输入的最低价不能高于于最高价");
                return false;
            }
            params.put("buyPriceDown", priceDown);
            params.put("buyPriceTop", priceTop);
        }
        return true;
    }

    /**
     * 验证出售价格
     */

    private boolean validateSalePrice() {
        params.put("buyType", buyType);
        if (buyType == 2) {
            int priceTop = TextFieldUtils.getIntValue(endPriceEdit);
            if (priceTop < 0) {
                ToastUtils.show("请输入价格");
                return false;
            }
            params.put("salePrice", priceTop);
        }
        return true;
    }

    private boolean validateSourceSale() {
        params.put("sourceType", buyType);
        params.put("sourceId", sourceId);
        if (buyType == 2) {
            int priceTop = TextFieldUtils.getIntValue(endPriceEdit);
            if (priceTop < 0) {
                ToastUtils.show("请输入出售价格");
                return false;
            }
            params.put("sourceSalePrice", priceTop);
        }
        return true;
    }


    private boolean validateSourceBuy() {
        params.put("sourceType", buyType);
        params.put("sourceId", sourceId);
        if (buyType == 2) {
            int priceDown = TextFieldUtils.getIntValue(startPriceEdit);
            if (priceDown < 0) {
                ToastUtils.show("请输入最低价");
                return false;
            }
            int priceTop = TextFieldUtils.getIntValue(endPriceEdit);
            if (priceTop < 0) {
                ToastUtils.show("请输入最高价");
                return false;
            }
            if (priceDown > priceTop) {
                ToastUtils.show("输入的最低价不能高于于最高价");
                return false;
            }
            params.put("sourceBuyDownPrice", priceDown);
            params.put("sourceBuyTopPrice", priceTop);
        }
        return true;
    }

    /**
     * @Description 设置计租方式弹窗
     */

    private void showRentPricePicker() {
        new SetRentPriceDialog(context, (rentValues, rentUnits) -> {
            CommonViewUtils.logMessage("setRentPrice1", rentValues[0] + " , " + rentUnits[0]);
            CommonViewUtils.logMessage("setRentPrice2", rentValues[1] + " , " + rentUnits[1]);
            CommonViewUtils.logMessage("setRentPrice3", rentValues[2] + " , " + rentUnits[2]);

            priceSet = true;
            TextViewUtils.setText(first_way, "");
            TextViewUtils.setText(sencod_way, "");
            TextViewUtils.setText(third_way, "");
            setVisible(first_way, false);
            setVisible(sencod_way, false);
            setVisible(third_way, false);
            for (int i = 0; i < 3; i++) {
                int price = rentValues[i];
                String unit = rentUnits[i];
                switch (unit) {
                    case "元/月":
                        rentType = 1;
                        leaseMonthPrice = price;
                        setRentPriceText(first_way, "月结：", price, unit);
                        break;
                    case "元/台班":
                        rentType = 2;
                        leaseTeamPrice = price;
                        setRentPriceText(sencod_way, "台班结：", price, unit);
                        break;
                    case "元/小时":
                        rentType = 3;
                        leaseHourPrice = price;
                        setRentPriceText(third_way, "小时结：", price, unit);
                        break;
                }
            }
        });
    }

    private void setRentPriceText(TextView textView, String startStr, int price, String endStr) {    //设置租赁信息
        String priceText = (price <= 0) ? "**" : (price + "");
        TextViewUtils.setText(textView, startStr + priceText + endStr);
        setVisible(textView, price > 0);
    }


    /**
     * 非空则写入
     */
    private void putIfNotEmpty(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }


    private void putIfPositive(String key, int value) {
        if (value > 0) params.put(key, value);
    }


    /**
     * 上传图片后提交
     */
    private void uploadPhotosAndSubmit() {
        if (photoItems.size() <= 1) {
            ToastUtils.show("出售商品必须上传至少一张图片");
            return;
        }

        uploadedUrls.clear();
        for (int i = 0; i < photoItems.size(); i++) {
            PhotoItem item = photoItems.get(i);
            if (item.isPic()) {
                if (item.getUrl().contains("http")) {
                    uploadedUrls.add(item.getUrl());
                } else {
                    uploading = true;
                    showLoading();
                    ImageCompressor.compress(activity, new File(item.getUrl()), new ImageCompressor.CompressCallback() {
                        @Override
                        public void onCompressed(Bitmap bitmap, File result) {
                            ImageUploader.upload(result, new ImageUploader.UploadCallback() {
                                @Override
                                public void onUploaded(String url) {
                                    uploadedUrls.add(url);
                                    if (uploadedUrls.size() == photoCount && handler != null) {
                                        handler.post(uploadFinishedTask);
                                    }
                                }
                            });
                        }
                    });
                }

            }
        }
        if (!uploading && originalBean != null && handler != null) {
            handler.post(uploadFinishedTask);
        }
    }


    // -------------------------------------------------------------------------
    //  上传完成后提交
    // -------------------------------------------------------------------------

    Runnable uploadFinishedTask = new Runnable() {
        @Override
        public void run() {
            putIfNotEmpty("salePictures", ViewHelper.joinList(uploadedUrls));
            uploadedUrls.clear();
            postPublish(true);
        }
    };

    private void submitDirect() {
        postPublish(true);
    }

    private void postPublish(boolean loading) {
        if (loading) showLoading();
        viewModel.publishMechanical(UserSession.getUserId(), params);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getPublishMechanical().observe(this, new Observer<PublishMechanicalBean>() {
            @Override
            public void onChanged(@Nullable PublishMechanicalBean publishMechanicalBean) {
                if (originalBean != null) {
                    postEvent(editResultCodes[publishType]);
                    finish();
                } else {
                    if (publishMechanicalBean != null) {
                        Intent intent = new Intent(context, NewPublishSuccessActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("sourceId", sourceId);
                        intent.putExtra("publishType", publishType);
                        intent.putExtra("name", machineName);
                        intent.putExtra("id", publishMechanicalBean.getData() + "");
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.show("后端异常");
                    }
                }
            }
        });
        viewModel.getBrandType().observe(this, new Observer<BrandTypeBean>() {
            @Override
            public void onChanged(@Nullable BrandTypeBean brandTypeBean) {
                if (brandTypeBean != null && brandTypeBean.getData() != null) {
                    brandNames = new ArrayList<>();
                    brandBeans = brandTypeBean.getData();
                    if (brandBeans.size() > 0) {
                        for (BrandTypeBean.DataBean b : brandBeans) {
                            if (b != null) {
                                brandNames.add(b.getBrandName());
                            }
                        }
                        // 打开选择品牌
                        showBrandPicker(brandNames);
                    }
                }
            }
        });
    }

    /**
     * 修改位置
     */
    private void onAddressClick() {
        hideSoftKeyboard();
        cityBean = (WholeCityBean) DataCache.getInstance(activity).getObject("city_list");
        if (cityBean != null) {
            showAddressPicker();
        } else {
            ToastUtils.show("正在拉取数据");
            EventBus.getDefault().post(new EventMessage(1092));
        }
    }

    /**
     * 修改位置
     */
    private void showAddressPicker() {
        PickerHelper.getInstance().showCityPicker(context, cityBean, (desc, options1, options2, options3) -> {
            TextViewUtils.setText(addressTv, desc);
            districtId = PickerHelper.cityIds.get(options1).get(options2).get(options3);
        });
    }

    private void showDegreePicker() {
        CommonSelectDialog dialog = new CommonSelectDialog(context);
        dialog.setItems(degreeNames);
        dialog.setOnSelectListener(position -> {
            if (position == -1) return;
            if (position == 0) {
                newDegreeType = 1;
            } else {
                newDegreeType = 2;
                degreeLevel = degreeNames.size() - position;
            }
            degreeText = degreeNames.get(position);
            TextViewUtils.setText(degreeType, degreeText);
        });
    }

    private void initDegreeNames() {
        degreeNames = new ArrayList<>();
        degreeNames.add("新机");
        degreeNames.add("九成新");
        degreeNames.add("八成新");
        degreeNames.add("七成新");
        degreeNames.add("六成新");
        degreeNames.add("五成新");
        degreeNames.add("四成新");
        degreeNames.add("三成新");
        degreeNames.add("二成新");
        degreeNames.add("一成新");
    }

    /**
     * 品牌选择
     */
    private void onBrandClick() {
        if (brandNames != null && brandNames.size() > 0) {
            showBrandPicker(brandNames);
        } else {
            viewModel.loadBrandType(UserSession.getUserId());
        }
    }

    private void showBrandPicker(ArrayList<String> names) {
        CommonSelectDialog dialog = new CommonSelectDialog(context);
        dialog.setItems(names);
        dialog.setTitle("选择品牌");
        dialog.setOnSelectListener(position -> {
            if (position == -1) return;
            brandName = names.get(position);
            brandTypeId = brandBeans.get(position).getId();
            TextViewUtils.setText(brandType, brandName);
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(uploadFinishedTask);
        handler = null;
        if (PickerHelper.cityIds != null) {
            PickerHelper.cityIds.clear();
            PickerHelper.cityIds = null;
        }
    }

    public static int[] editResultCodes = {1081, 1082, 1083, 1084};

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_buy_mechanicals;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
