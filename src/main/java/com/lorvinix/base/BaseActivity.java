package com.lorvinix.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.lorvinix.util.ActivityStackManager;
import com.lorvinix.util.CameraUtils;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.util.PermissionUtil;
import com.lorvinix.util.StatusBarUtils;
import com.lorvinix.dialog.LoadingDialog;
import com.lorvinix.user.EventMessage;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trecyclerview.com.mvvm.R;

public abstract class BaseActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    public Unbinder unbinder;
    public Context context;
    public Activity activity;
    public View contentView;
    public LinearLayout titleLayout;
    //默认的标题
    public View titleView;
    //默认的标题 左标题，可以为图片icon
    private ImageView leftTitleIcon;
    //默认的标题 左标题
    private TextView leftTitleText;
    //默认的标题 中间部分的标题
    private TextView titleText;
    //默认的标题 右标题，可以为文字，图片icon两种
    public ImageView rightTitleIcon;
    private ImageView rightTitleIconAnother;
    public TextView rightTitleView;
    private View divider;

    protected com.tqzhang.stateview.core.LoadManager stateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBeforeContent();
        setContentView(R.layout.activity_base);
        context = this;
        activity = this;
        EventBus.getDefault().register(this);
        //添加标题布局和内容布局
        LinearLayout llBaseContainer = (LinearLayout) findViewById(R.id.ll_base_title);
        LinearLayout contentContainer = (LinearLayout) findViewById(R.id.ll_base_content);
        //全屏模式下的标题布局
        FrameLayout titleTransparentContainer = (FrameLayout) findViewById(R.id.fl_base_title_transparent);
        initStatusBar();
        initTitle(llBaseContainer, titleTransparentContainer);
        //添加内容布局
        addContentLayout(contentContainer);
        initStateView(contentContainer);
        unbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        initView();

        ActivityStackManager.getInstance().addActivity(this);
    }

    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        loadingDialog.dismiss();
                        onBackPressedCustom();
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    public void onBackPressedCustom() {
        finish();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception el) {
                el.printStackTrace();
            }
        }
    }

    public void initStateView(Object target) {
        stateView = new com.tqzhang.stateview.core.LoadManager.Builder().setViewParams(target).setListener(new com.tqzhang.stateview.stateview.BaseStateControl.OnRefreshListener() {
            @Override
            public void onRefresh(View v) {
                onRefresh2();
            }
        }).build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        dismissLoadingDialog();
        EventBus.getDefault().unregister(this);
        ActivityStackManager.getInstance().removeActivity(this);
    }

    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, android.R.color.transparent);
    }

    private void initStatusBar() {
        if (!isStatusBarEnabled()) {
            return;
        }
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setStatusBarDark(this, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SystemBarTintManager bar = new SystemBarTintManager(this);
            bar.setStatusBarTintEnabled(true);
            bar.setStatusBarTintColor(getStatusBarColor());
        } else {
            SystemBarTintManager bar = new SystemBarTintManager(this);
            bar.setStatusBarTintEnabled(false);
        }
    }

    private void addContentLayout(LinearLayout contentContainer) {
        contentView = getLayoutInflater().inflate(getLayoutId(), null);
        if (contentView != null) {
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            contentContainer.addView(contentView, layoutParams);
        }
    }

    /**
     * 是否全屏
     */
    protected boolean isFullScreen() {
        return false;
    }

    private void initTitle(LinearLayout titleLayout, FrameLayout llTransparent) {
        if (!isFullScreen()) {
            return;
        }
        if (getCustomTitleView() != null) {
            titleLayout.setVisibility(View.GONE);
            llTransparent.removeAllViews();
            llTransparent.addView(getCustomTitleView());
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            titleLayout.removeAllViews();
            if (getTitleView() == null) {
                titleView = getLayoutInflater().inflate(R.layout.layout_base_title, null);
                initTitleViews();
                titleLayout.addView(titleView);
            } else {
                titleLayout.addView(getTitleView());
            }
        }
    }

    public int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight(this);
    }

    protected int getTitleBackgroundColor() {
        return ContextCompat.getColor(this,R.color.white);
    }

    private void initTitleViews() {
        titleLayout = (LinearLayout) titleView.findViewById(R.id.title_ll);
        titleLayout.setPadding(0, getStatusBarHeight(), 0, 0);
        //默认的标题 背景
        titleLayout.setBackgroundColor(getTitleBackgroundColor());
        if(getTitleBackgroundColor()==ContextCompat.getColor(this,R.color.white)){
            setStatusBarDark(true);
        }else{
            setStatusBarDark(false);
        }
        //默认的标题 中间部分的标题
        titleText = (TextView) titleView.findViewById(R.id.tv_base_title);
        //默认的标题 左标题
        leftTitleText = (TextView) titleView.findViewById(R.id.tv_base_title_left);
        //默认的标题 右标题
        rightTitleView = (TextView) titleView.findViewById(R.id.tv_base_title_right);
        //默认的标题 左标题，icon
        leftTitleIcon = (ImageView) titleView.findViewById(R.id.iv_base_title_left);
        //默认的标题 右标题，icon
        rightTitleIcon = (ImageView) titleView.findViewById(R.id.iv_base_title_right);
        rightTitleIconAnother = (ImageView) titleView.findViewById(R.id.iv_base_title_right_another);
        //默认的标题 下划线
        divider = titleView.findViewById(R.id.divider_base);
        setTitleLeftListener(null);
    }

    public void setTitleBackgroundColor(int color) {
        if(color==R.color.white){
            setStatusBarDark(true);
        }else{
            setStatusBarDark(false);
        }
        titleLayout.setBackgroundColor(ContextCompat.getColor(this,color));
    }

    protected View getTitleView() {
        return titleView;
    }

    protected View getCustomTitleView() {
        return null;
    }

    protected void setStatusBarDark(boolean isDark) {
        StatusBarUtils.setStatusBarDark(this, isDark);
    }

    /**
     * 设置标题右文字
     */
    @SuppressLint("WrongConstant")
    public void setTitleRightText(String rightText) {
        if (rightTitleView != null && rightText != null) {
            rightTitleView.setText(rightText);
            rightTitleView.setVisibility(View.VISIBLE);
            rightTitleIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题右背景色
     */
    public void setTitleRightBackground(int colorRes) {
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setBackgroundColor(colorRes);
    }

    /**
     * 设置标题右文字颜色
     */
    public void setTitleRightTextColor(int color) {
        if (rightTitleView != null) {
            rightTitleView.setTextColor(color);
        }
    }

    /**
     * 设置标题右icon
     */
    public void setTitleRightIcon(int iconRes, View.OnClickListener clickListener) {
        if (rightTitleIcon != null) {
            rightTitleIcon.setImageResource(iconRes);
            if (clickListener != null) {
                rightTitleIcon.setOnClickListener(clickListener);
            }
            rightTitleIcon.setVisibility(View.VISIBLE);
            rightTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题右边第二个icon
     */
    public void setTitleRightIconAnother(int iconRes, View.OnClickListener clickListener) {
        if (rightTitleIcon != null && rightTitleIconAnother != null) {
            if(!(rightTitleIcon.getVisibility() == View.VISIBLE)){
                rightTitleIcon.setVisibility(View.VISIBLE);
            }
            rightTitleIconAnother.setImageResource(iconRes);
            rightTitleIconAnother.setVisibility(View.VISIBLE);
            if (clickListener != null) {
                rightTitleIconAnother.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * 设置标题右点击事件
     */
    public void setTitleRightListener(View.OnClickListener clickListener) {
        if (clickListener != null) {
            //当标题是文字标题时
            if (rightTitleView.getVisibility() == View.VISIBLE) {
                rightTitleView.setOnClickListener(clickListener);
            }

            //当标题右是图标时
            if (rightTitleIcon.getVisibility() == View.VISIBLE) {
                rightTitleIcon.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * 设置标题文字
     */
    public void setTitleText(String title) {
        if (titleText != null && title != null) {
            titleText.setText(title);
        }
    }

    /**
     * 设置标题文字颜色
     */
    public void setTitleTextColor(int color) {
        if (titleText != null) {
            titleText.setTextColor(color);
        }
    }

    /**
     * 设置标题左文字颜色
     */
    public void setTitleLeftTextColor(int color) {
        if (leftTitleText != null) {
            leftTitleText.setTextColor(color);
        }
    }

    /**
     * 设置右标题文字颜色
     */
    public void setRightTitleTextColor(int color) {
        if (rightTitleView != null) {
            rightTitleView.setTextColor(color);
        }
    }

    /**
     * 设置标题左图标
     */
    public void setTitleLeftIcon(int iconRes) {
        if (leftTitleIcon != null) {
            leftTitleIcon.setImageResource(iconRes);
            leftTitleText.setVisibility(View.GONE);
            leftTitleIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置标题左文字
     */
    public void setTitleTextRes(int titleRes) {
        setTitleLeftText(getString(titleRes));
    }

    /**
     * 设置标题左文字
     */
    public void setTitleLeftText(String title) {
        if (leftTitleText != null && title != null) {
            leftTitleText.setText(title);
            leftTitleText.setVisibility(View.VISIBLE);
            leftTitleIcon.setVisibility(View.GONE);
        }
    }

    public abstract int getLayoutId();

    protected void initBeforeContent() {
    }

    public abstract void initData(Bundle savedInstanceState);

    protected void initView() {

    }

    /**
     * 设置标题左事件
     */
    public void setTitleLeftListener(View.OnClickListener clickListener) {
        if (leftTitleIcon == null) {
            return;
        }
        if (clickListener != null) {
            //当标题左是图标时
            if (leftTitleIcon.getVisibility() == View.VISIBLE) {
                leftTitleIcon.setOnClickListener(clickListener);
            } else if (leftTitleText.getVisibility() == View.VISIBLE) { //当标题左是文字时
                leftTitleText.setOnClickListener(clickListener);
            }
        } else {
            leftTitleIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard();
                    finish();
                }
            });
            leftTitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard();
                    finish();
                }
            });
        }
    }

    public int getColorRes(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public Drawable getDrawableRes(int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public void openActivity(Class<?> target) {
        openActivityWithBundle(target, null);
    }

    public void openActivityWithType(Class<?> target, int type) {
        Intent intent = new Intent(this, target);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    public void openActivityWithBundle(Class<?> target, Bundle bundle) {
        Intent intent = new Intent(this, target);
        if (bundle != null) {
            intent.putExtra("data", bundle);
        }
        startActivity(intent);
    }

    public void replaceFragment(Fragment fragment, @IdRes int res) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(res, fragment);
        transaction.commit();
    }

    public void addFragment(Fragment fragment, @IdRes int res) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(res, fragment);
        transaction.commit();
    }

    /**
     * 显示默认标题栏（isFullScreen() 为 false 的页面在 initData 中调用；已显示时不再重复创建）
     */
    public void initTitleBar() {
        if (titleText != null) {
            return;
        }
        LinearLayout container = (LinearLayout) findViewById(R.id.ll_base_title);
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        titleView = getLayoutInflater().inflate(R.layout.layout_base_title, null);
        initTitleViews();
        container.addView(titleView);
    }

    public void adjustViewForStatusBar(View view, boolean fullscreen) {
        ClickUtils.adjustStatusBar(view, fullscreen);
    }

    public void adjustViewForNavBar(View view, boolean fullscreen) {
        ClickUtils.adjustNavBar(view, fullscreen);
    }

    //设置view距离状态栏
    public void setStatusHeight(View view) {
        if (view == null) {
            return;
        }
        if (!isFullScreen()) {
            view.setPadding(0, getStatusBarHeight(), 0, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                CameraUtils.openCamera(this, 10001);
            } else {
                String str_permission = PermissionUtil.CAMERA_PERMISSION;
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, str_permission)) {
                    new AlertDialog.Builder(this)
                            .setMessage("\u62d2\u7edd\u8be5\u6743\u9650\u5c06\u65e0\u6cd5\u4f7f\u7528\u76f8\u673a\u529f\u80fd")
                            .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    ActivityCompat.requestPermissions(activity, CameraUtils.CAMERA_PERMISSIONS, 10001);
                                }
                            })
                            .setNegativeButton("\u53d6\u6d88", null)
                            .create()
                            .show();
                }
            }
        } else if (requestCode == 10002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CameraUtils.openAlbum(this, 10001);
            } else {
                String str_permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, str_permission)) {
                    new AlertDialog.Builder(this)
                            .setMessage("\u62d2\u7edd\u8be5\u6743\u9650\u5c06\u65e0\u6cd5\u4f7f\u7528\u76f8\u518c\u529f\u80fd")
                            .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    ActivityCompat.requestPermissions(activity, new String[]{PermissionUtil.STORAGE_PERMISSION}, 10002);
                                }
                            })
                            .setNegativeButton("\u53d6\u6d88", null)
                            .create()
                            .show();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001 || requestCode == 10002) {
                CameraUtils.handleResult(this, requestCode, data, new CameraUtils.Callback() {
                    @Override
                    public void onImageCaptured(Bitmap bitmap, File file) {
                        BaseActivity.this.onImageCaptured(bitmap, file);
                    }
                });
            }
        }
    }

    protected void onImageCaptured(Bitmap bitmap, File currentFile) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    protected boolean isStatusBarEnabled() {
        return true;
    }


    public void onVisibleHook() {
    }

    public void onHiddenHook() {
    }

    //隐藏软键盘
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //判断软键盘是否显示
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    protected void onRefresh2() {

    }

    /**
     * 加载（重新加载）页面数据，点击状态页重试时调用
     */
    protected void loadData() {

    }

    /**
     * true 显示，false 隐藏且不占位
     */
    public void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 发送事件（EventBus）
     */
    public void postEvent(int code) {
        EventBus.getDefault().post(new EventMessage(code));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessage event) {

    }

    public List<MultipartBody.Part> buildMultipartParts(String key, File imgFile1) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imgBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile1);
        builder.addFormDataPart(key, imgFile1.getName(), imgBody1);
        return builder.build().parts();
    }


    //隐藏键盘
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判断触摸点是否在获得焦点的EditText之外
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    //点击页面其他地方时隐藏软键盘
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
