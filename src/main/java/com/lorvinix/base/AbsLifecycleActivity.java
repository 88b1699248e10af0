/*
 * Base activity for pages backed by a ViewModel. initData finds the ViewModel class in the
 * subclass's generic argument, gets the instance from ViewModelProviders, subscribes stateObserver
 * to its loadState and then calls the dataObserver hook. Each loadState string becomes a state
 * view through stateView: loading, error or success. Any other text is also handled by
 * onRequestError. A retry from the state page (onRefresh2) shows loading again and calls loadData.
 */
package com.lorvinix.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.TextUtils;

import com.tqzhang.stateview.core.LoadManager;
import com.lorvinix.util.ClickUtils;
import com.tqzhang.stateview.stateview.BaseStateControl;
import com.tqzhang.stateview.stateview.ErrorState;
import com.tqzhang.stateview.stateview.LoadingState;

/**
 * MVVM 页面基类：按泛型参数取得 ViewModel（viewModel），之后调用 dataObserver() 订阅数据
 */
public abstract class AbsLifecycleActivity<T extends AbsViewModel> extends BaseActivity {

    protected T viewModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        // If no generic argument along the class chain is assignable to AbsViewModel, viewModel
        // stays null, and neither loadState nor dataObserver is hooked up.
        viewModel = createViewModel();
        if (viewModel != null) {
            // The observer is bound to this activity's lifecycle, so it gets updates only while
            // the page is started, and it is removed on destroy.
            viewModel.loadState.observe(this, stateObserver);
            dataObserver();
        }
    }

    @SuppressWarnings("unchecked")
    private T createViewModel() {
        // typeArgument walks up the superclass chain, so a page declared as
        // AbsLifecycleActivity<FooViewModel>, or one that extends such a page, resolves
        // FooViewModel. The provider returns the same instance across configuration changes.
        Class<?> model = AbsViewModel.typeArgument(getClass(), AbsViewModel.class);
        return model == null ? null : (T) ViewModelProviders.of(this).get((Class<AbsViewModel>) model);
    }

    /**
     * 页面加载状态（viewModel.loadState）："1" 请求出错、"2" 网络错误（显示错误页，可点击重试），"3" 加载中，"4" 成功；
     * 其它文字为服务器返回的错误信息（信息在前、错误码在后），交给 onRequestError
     */
    protected Observer<String> stateObserver = new Observer<String>() {
        @Override
        public void onChanged(String state) {
            if (TextUtils.isEmpty(state)) {
                return;
            }
            // Loading returns early and leaves any loading dialog alone. Every other state
            // dismisses the dialog first.
            if ("3".equals(state)) {
                showLoading();
                return;
            }
            dismissLoadingDialog();
            if ("1".equals(state)) {
                // The second argument is the tag passed unchanged to showStateView for the
                // ErrorState view.
                showError(ErrorState.class, "2");
            } else if ("2".equals(state)) {
                showError(ErrorState.class, "1");
            } else if ("4".equals(state)) {
                showSuccess();
            } else {
                // Any other non-empty text is a server failure such as "Token expired401". The
                // page content is shown, and the whole string goes to onRequestError.
                showSuccess();
                onRequestError(state);
            }
        }
    };

    /**
     * 服务器返回错误，默认提示错误信息
     */
    protected void onRequestError(String msg) {
        // For "Token expired401" the message is "Token expired". A string made only of digits
        // gives an empty message, so no toast is shown.
        String message = getErrorMessage(msg);
        if (!TextUtils.isEmpty(message)) {
            ClickUtils.showToast(this, message);
        }
    }

    /**
     * 错误信息末尾的错误码，没有时为 -1
     */
    protected int getErrorCode(String msg) {
        return AbsViewModel.errorCode(msg);
    }

    /**
     * 去掉末尾错误码后的错误信息
     */
    protected String getErrorMessage(String msg) {
        return AbsViewModel.errorMessage(msg);
    }

    /** 订阅 ViewModel 的数据 */
    protected void dataObserver() {
    }

    protected void showError(Class<? extends BaseStateControl> stateType, Object tag) {
        // stateView is inherited from BaseActivity and may be null; then showError, showLoading
        // and showSuccess do nothing.
        if (stateView != null) {
            stateView.showStateView(stateType, tag);
        }
    }

    protected void showLoading() {
        if (stateView != null) {
            stateView.showStateView(LoadingState.class);
        }
    }

    protected void showSuccess() {
        if (stateView != null) {
            stateView.showSuccess();
        }
    }

    @Override
    protected void onRefresh2() {
        // Loading is shown before loadData so the retry gives immediate feedback.
        showLoading();
        loadData();
    }
}
