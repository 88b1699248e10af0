package com.lorvinix.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvinix.dialog.LoadingDialog;
import com.lorvinix.user.EventMessage;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    public Activity activity;
    protected FragmentActivity hostActivity;
    Unbinder unbinder;
    public Context context;
    protected boolean isFirstLoad = true;
    public View rootView;

    protected com.tqzhang.stateview.core.LoadManager stateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), null, false);
        stateView = new com.tqzhang.stateview.core.LoadManager.Builder().setViewParams(rootView).setListener(new com.tqzhang.stateview.stateview.BaseStateControl.OnRefreshListener() {
            @Override
            public void onRefresh(View v) {
                onRefreshAction();
            }
        }).build();
        activity = getActivity();
        context = getContext();
        unbinder = ButterKnife.bind(this, rootView);
        initData(savedInstanceState);
        initData();
        EventBus.getDefault().register(this);
        return stateView.getLoadLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean shouldWeLoad = isHidden() || getUserVisibleHint();
        if (shouldWeLoad && isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
    }

    protected abstract void onRefreshAction();

    protected void lazyLoad() {

    }

    /**
     * 视图创建后的初始化，在 initData(Bundle) 之后调用
     */
    protected void initData() {

    }

    /**
     * 加载（重新加载）页面数据，点击状态页重试时调用
     */
    protected void loadData() {

    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        activity.finish();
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

    //获取颜色资源
    public int getColorRes(int colorRes) {
        return ContextCompat.getColor(hostActivity, colorRes);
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!isFirstLoad) {
                onVisible();
            }
            checkLazyLoad();
        } else {
            onInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isFirstLoad) {
                onVisible();
            }
            checkLazyLoad();
        } else {
            onInvisible();
        }
    }

    protected void onInvisible() {

    }

    /**
     * 每次变为可见时调用（显示/切换到本页）
     */
    protected void onVisible() {

    }

    protected void checkLazyLoad() {
        if (isFirstLoad && isResumed()) {
            lazyLoad();
            isFirstLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        hostActivity = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        hostActivity = (FragmentActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle instance);

    protected <T extends View> T findView(int viewId) {
        return rootView.findViewById(viewId);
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


    private LoadingDialog loadingDialog;

    public void replaceFragment(Fragment fragment, int containerRes) {
        FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerRes, fragment).commit();
    }

    public void addFragment(Fragment fragment, int containerRes) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(containerRes, fragment).commit();
    }

    public void replaceChildFragment(Fragment fragment, int containerRes) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerRes, fragment).commit();
    }

    public void openActivity(Class target) {
        Intent intent = new Intent(activity, target);
        activity.startActivity(intent);
    }

    public void openActivityWithBundle(Class target, Bundle bundle) {
        Intent intent = new Intent(activity, target);
        intent.putExtra("data", bundle);
        activity.startActivity(intent);
    }

    public <T> void putIfNotEmpty(HashMap<String, Object> params, String key, T value) {
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            params.put(key, value);
        }
    }

    public void setStatusBarPadding(View view) {
        view.setPadding(0, getStatusBarHeight(hostActivity), 0, 0);
    }

    /*
     * 获取状态栏高度
     * */
    public int getStatusBarHeight(Context context) {
        int statusBarHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
}
