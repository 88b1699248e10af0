package com.tortelix.mechanicalsowner.core.view.activity.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.baidu.trace.model.Point;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.ColorListAdapter;
import com.tortelix.mechanicalsowner.config.AppConstants;
import com.tortelix.mechanicalsowner.core.data.bean.OrderInfor;
import com.tortelix.mechanicalsowner.core.view.activity.EvaluateScoreActivity;
import com.tortelix.mechanicalsowner.core.view.activity.TransitionPageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.account.AccountManageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.account.IdentityCheckActivity;
import com.tortelix.mechanicalsowner.core.view.activity.account.MyBankCardActivity;
import com.tortelix.mechanicalsowner.core.view.activity.account.SelectBankCardActivity;
import com.tortelix.mechanicalsowner.core.view.activity.account.TransactionDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.account.UntieBankCardActivity;
import com.tortelix.mechanicalsowner.core.view.activity.account.WithdrawDepositActivity;
import com.tortelix.mechanicalsowner.core.view.activity.baidu_ocr.IDCardActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.AttendanceClockActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.PersonalInforActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.PunchRecordActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.NewSelectRoleActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.RegisterActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.message.SysMessageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.RealNameAttestationActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.RealNameAttestationNewActivity;
import com.tortelix.mechanicalsowner.core.view.activity.work.AttendanceRecordActivity;
import com.tortelix.mechanicalsowner.core.view.activity.work.CountRecordActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.FileUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.update.ApkUpdater;
import com.tortelix.mechanicalsowner.util.update.VersionUpdateDialog;
import com.tortelix.mechanicalsowner.widget.calandar.PopCalendar;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.tortelix.mechanicalsowner.widget.pop.LoadingDialog;
import com.tortelix.mechanicalsowner.widget.pop.LoadingHelper;
import com.tortelix.mechanicalsowner.widget.pop.ShapeLoadingDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.util.PermissionUtil;

import java.io.File;
import java.util.ArrayList;

public class TestActivity extends AbsLifecycleActivity<CommonModel> {
    private TestActivity activity;
    //menu条目
    @BindView(R.id.test_lv)
    ListView testLv;
    private ColorListAdapter menuAdapter;
    private ArrayList<String> menuItems;
    //scrollView
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.sliding_tv)
    TextView slidingTv;
    @BindView(R.id.scan_tv)
    TextView scanTv;
    @BindView(R.id.tracing_tv)
    TextView tracingTv;
    @BindView(R.id.order_tv)
    TextView orderTv;

    @BindView(R.id.choose_role_tv)
    TextView chooseRoleTv;
    @BindView(R.id.test_gv)
    GridView testGv;
    @BindView(R.id.test_text)
    RelativeLayout testText;

    @BindView(R.id.fragmen_fragment)
    FrameLayout mFrameLayout;
    private OrderInfor orderInfor;
    @BindView(R.id.edit_et)
    EditText editEt;
    @BindView(R.id.dkjl_tv)
    TextView dkjlTv;
    @BindView(R.id.tcdl_tv)
    TextView tcdlTv;
    @BindView(R.id.sliding_ll)
    LinearLayout slidingLl;

    @BindView(R.id.time_picker_tv)
    TextView time_picker;


    @Override
    public int getLayoutId() {
        return R.layout.test_activty;
    }

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        activity = this;
        setTitleText("你好我是测试");
        initMenuItems();
        requestPermissions();
        TextFieldUtils.watchInput(editEt, new TextFieldUtils.OnTextChangedListener() {
            @Override
            public void onTextChanged(Integer result) {
            }
        });


        initOcr();


    }

    private void requestPermissions() {
        String[] permissions = new String[]{
                PermissionUtil.PERMISSION_CAMERA,//相机权限
                PermissionUtil.PERMISSION_STORAGE,//存储权限
                PermissionUtil.PERMISSION_LOCATION,//定位权限
                PermissionUtil.PERMISSION_PHONE//电话
        };
        if (!PermissionUtil.hasPermissions(context, permissions)) {
            PermissionUtil.requestPermissions(activity, permissions, 1000);
        }
    }

    @OnClick({R.id.sliding_tv, R.id.scan_tv, R.id.tracing_tv, R.id.order_tv,R.id.dkjl_tv,R.id.time_picker_tv})
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.scan_tv:
                openScanCamera();
                break;
            case R.id.sliding_tv:
                openActivity(AttendanceRecordActivity.class);
                break;
            case R.id.tracing_tv:
                new PopCalendar(activity, new PopCalendar.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(com.haibin.calendarview.Calendar calendar) {
                    }

                    @Override
                    public void onYearMonthChanged(String yearMonth) {
                    }
                }).setRange("2019-01-19", "2019-02-20");
                break;
            case R.id.order_tv:
                ActivityNavigator.startActivity(this, OrderActivity.class);
                break;
            case R.id.dkjl_tv:
                ActivityNavigator.startActivity(this, PunchRecordActivity.class);
                break;
            case R.id.time_picker_tv:
                String downloadUrl = ApkUpdater.downloadUrl;
                VersionUpdateDialog updateDialog = new VersionUpdateDialog(this, downloadUrl);

                break;
            default:
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SCAN:
                    recognizePlate(scanImagePath);
                    break;
                case 1:
                    String stringExtra = data.getStringExtra("code");
                    if (!TextUtils.isEmpty(stringExtra)) {
                        ToastUtils.showToast("二维码的值为：" + stringExtra);
                    }
                    break;
                case 10004:
                    Bundle map = data.getExtras();
                    String order_id = map.getString("10010");
                    ToastUtils.showToast(order_id);
                    break;
                default:
                    break;
            }
        }
    }

    private void initMenuItems() {
        menuItems = new ArrayList<>();
        menuItems.add("选择角色");
        menuItems.add("实名认证");
        menuItems.add("主页");
        menuItems.add("司机信息 招聘详情");
        menuItems.add("底部pop1");
        menuItems.add("底部pop2");
        menuItems.add("临时司机弹窗");
        menuItems.add("0重置密码");
        menuItems.add("1短信验证");
        menuItems.add("2身份验证");
        menuItems.add("3添加机械账号");
        menuItems.add("个人信息");
        menuItems.add("系统消息");
        menuItems.add("去接单");
        menuItems.add("dialog1");
        menuItems.add("dialog2");
        menuItems.add("dialog3");
        menuItems.add("我的二维码");
        menuItems.add("扫码失败");
        menuItems.add("结束未完成订单");
        menuItems.add("登录");
        menuItems.add("忘记密码");
        menuItems.add("注册");
        menuItems.add("账号管理");
        menuItems.add("提现");
        menuItems.add("选择银行卡");
        menuItems.add("我的银行卡");
        menuItems.add("交易详情");
        menuItems.add("机械管理");
        menuItems.add("身份认证");
        menuItems.add("机械账号登录");
        menuItems.add("修改证件图片");
        menuItems.add("上传证件图片");
        menuItems.add("过渡页");
        menuItems.add("解绑银行卡");
        menuItems.add("抢单中");
        menuItems.add("已有订单");
        menuItems.add("未抢到");
        menuItems.add("抢单成功");
        menuItems.add("删除后不可恢复");
        menuItems.add("查看计价规则》，点击添加消纳场时，出现消消纳场选择，公里数，预计单价栏出现；此处最多三个消纳场");
        menuItems.add("选择角色");
        menuItems.add("加载中");
        menuItems.add("加载中");
        menuItems.add("多功能加载框");
        menuItems.add("时间选择pop");
        menuItems.add("打卡记录");
        menuItems.add("身份证扫描");
        menuAdapter = new ColorListAdapter(context, menuItems, new ColorListAdapter.ColorItemListener() {
            @Override
            public void onItemClick(int pos) {
                switch (pos) {
                    case 0:
                        openActivity(CountRecordActivity.class);
                        break;
                    case 1:
                        ActivityNavigator.startActivity(activity, RealNameAttestationNewActivity.class);
                        break;
                    case 2:
                        openActivity(EvaluateScoreActivity.class);
                        break;
                    case 4:
                        handleAction(0);
                        break;
                    case 5:
                        handleAction(1);
                        break;
                    case 7:
                        ActivityNavigator.openPassword((Context) activity, 0);
                        break;
                    case 8:
                        ActivityNavigator.openPassword((Context) activity, 1);
                        break;
                    case 9:
                        ActivityNavigator.openPassword((Context) activity, 2);
                        break;
                    case 10:
                        ActivityNavigator.openPassword((Context) activity, 3);
                        break;
                    case 11:
                        ActivityNavigator.startActivity(activity, PersonalInforActivity.class);
                        break;
                    case 12:
                        ActivityNavigator.startActivity(activity, SysMessageActivity.class);
                        break;
                    case 16:
                        String qrCodeUrl = "https://ask.qcloudimg.com/http-save/yehe-1262904/5jyw65kuwm.jpeg";
                        ActivityNavigator.openMyQRCode(activity, qrCodeUrl);
                        break;
                    case 17:
                        ActivityNavigator.openPasswordForManager(activity, false);
                        break;
                    case 18:
                        ActivityNavigator.openPasswordForManager(activity, true);
                        break;
                    case 20:
                        ActivityNavigator.openLogin(activity, true, false);
                        break;
                    case 21:
                        ActivityNavigator.openLogin(activity, true, true);
                        break;
                    case 22:
                        ActivityNavigator.startActivity(activity, RegisterActivity.class);
                        break;
                    case 23:
                        ActivityNavigator.startActivity(activity, AccountManageActivity.class);
                        break;
                    case 24:
                        ActivityNavigator.startActivity(activity, WithdrawDepositActivity.class);
                        break;
                    case 25:
                        ActivityNavigator.startActivity(activity, SelectBankCardActivity.class);
                        break;
                    case 26:
                        ActivityNavigator.startActivity(activity, MyBankCardActivity.class);
                        break;
                    case 27:
                        ActivityNavigator.startActivity(activity, TransactionDetailActivity.class);
                        break;
                    case 28:
                        ActivityNavigator.startActivity(activity, MechanDetailActivity.class);
                        break;
                    case 29:
                        ActivityNavigator.startActivity(activity, IdentityCheckActivity.class);
                        break;
                    case 31:
                        ActivityNavigator.startActivity(activity, RealNameAttestationNewActivity.class);
                        break;
                    case 32:
                        ActivityNavigator.startActivity(activity, RealNameAttestationActivity.class);
                        break;
                    case 33:
                        ActivityNavigator.startActivity(activity, TransitionPageActivity.class);
                        break;
                    case 34:
                        ActivityNavigator.startActivity(activity, UntieBankCardActivity.class);
                        break;
                    case 35:
                        LoadingDialog loadingDialog = new LoadingDialog(context);
                        break;
                    case 40:
                        openActivity(NewSelectRoleActivity.class);
                        break;//选择角色
                    case 41:
                        new LoadingDialog(context).showLoadingIndicator();
                        break;
                    case 42:
                        ShapeLoadingDialog shapeLoadingDialog = new ShapeLoadingDialog(context);
                        break;
                    case 43:
                        LoadingHelper.getInstance().showLoading(activity);
                        break;
                    case 44:
                        com.lorvinix.dialog.LoadingDialog loadingDialog4 = new com.lorvinix.dialog.LoadingDialog(context);
                        break;
                    case 45://打卡记录
                        openActivity(AttendanceClockActivity.class);
                        break;
                    case 46://身份证扫描
                        openActivity(IDCardActivity.class);
                        break;
                    default:
                        break;
                }
            }

        });
        testLv.setAdapter(menuAdapter);
        CommonViewUtils.measureListViewHeight(testLv);
        sv.postDelayed(() -> sv.scrollTo(0, 0), 10);
    }

    private void handleAction(int action) {
        switch (action) {
            case 1://实名认证
                CommonViewUtils.isUserIdentified(activity);
                break;
            default:
                break;
        }
    }

    /**
     * 唤醒取消订单弹窗
     */
    private void showCancelOrderDialog() {
        CommonHintDialog commonHintDialog = new CommonHintDialog(context);
        commonHintDialog.show();
        commonHintDialog.setContent("开工前2小时内取消订单，会扣除您的信用分哦！", "取消订单");
        commonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * ocr第一步
     */
    String accessToken;

    private void initOcr() {
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {

                handleAccessToken(accessToken);
            }

            @Override
            public void onError(OCRError ocrError) {
                CommonViewUtils.logMessage("OCRError", ocrError.toString());
            }

            public void handleAccessToken(AccessToken token) {
                TestActivity.this.accessToken = token.getAccessToken();

                CommonViewUtils.logMessage("accessToken",
                        TextUtils.isEmpty(TestActivity.this.accessToken) ? "empty" : "received");


                if (TextUtils.isEmpty(TestActivity.this.accessToken)) {
                    // 使用sdk内置的license
                    TestActivity.this.accessToken = OCR.getInstance(context).getLicense();
                }
                TestActivity.this.accessToken = ClickUtils.normalizeToken(TestActivity.this.accessToken);

                CameraNativeHelper.init(context, TestActivity.this.accessToken,
                            new CameraNativeHelper.CameraNativeInitCallback() {
                                @Override
                                public void onError(int errorCode, Throwable throwable) {
                                    String msg;
                                    switch (errorCode) {
                                        case 10:
                                            msg = "加载so失败，请确保apk中存在ui部分的so";
                                            break;
                                        case 11:
                                            msg = "授权本地质量控制token获取失败";
                                            break;
                                        case 12:
                                            msg = "本地质量控制";
                                            break;
                                        default:
                                            msg = String.valueOf(errorCode);
                                    }
                                    try {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                            }
                                        });
                                        CommonViewUtils.logMessage("infoTextView", "本地质量控制初始化错误，错误原因： " + msg);
                                    } catch (Exception e) {
                                        CommonViewUtils.logMessage("infoTextView", e.toString());
                                    }
                                }
                            });

            }


        }, getApplicationContext(), AppConstants.APP_KEY, AppConstants.APP_SECRET);


    }

    private static final int REQUEST_CODE_SCAN = 102;
    String scanImagePath;

    private void openScanCamera() {
        scanImagePath = FileUtils.getImageFile(context).getAbsolutePath();
        Intent intent = new Intent(context, CameraActivity.class);
        //保存路径
        intent.putExtra("outputFilePath",
                scanImagePath);
        intent.putExtra("contentType",
                "general");
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    private void recognizePlate(String path) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(path));


        OCR.getInstance(context).recognizeLicensePlate(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                handleRecognResult(result);
            }

            @Override
            public void onError(OCRError ocrError) {
                CommonViewUtils.logMessage("postScanCarNum", "失败：" + ocrError.toString());
            }

            public void handleRecognResult(OcrResponseResult result) {
                CommonViewUtils.logMessage("postScanCarNum", result.getJsonRes());
            }

        });

    }

    private void setupMap(TextureMapView mapView, MapView map) {
        BaiduMap baiduMap = mapView.getMap();
        Point point = new Point();
        baiduMap.getCompassPosition();
        baiduMap.addOverlays(new ArrayList<>());
    }


}
