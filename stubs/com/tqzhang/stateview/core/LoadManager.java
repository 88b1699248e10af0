// Stand-in for StateView (com.tqzhang.stateview, not served): LoadManager wraps a content view in a layout that can show
// a state view (loading/error/empty...) over it, or the content again (showSuccess).
package com.tqzhang.stateview.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tqzhang.stateview.stateview.BaseStateControl;

import java.util.HashMap;
import java.util.Map;

public class LoadManager {

    private final FrameLayout loadLayout;
    private final View contentView;
    private final BaseStateControl.OnRefreshListener listener;
    private final Map<Class<? extends BaseStateControl>, BaseStateControl> states = new HashMap<>();
    private View currentStateView;
    private Class<? extends BaseStateControl> currentState;

    private LoadManager(Builder builder) {
        this.listener = builder.listener;
        Object target = builder.target;
        if (target instanceof View) {
            contentView = (View) target;
        } else {
            throw new IllegalArgumentException("target must be a View: " + target);
        }
        Context context = contentView.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) contentView.getParent();
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, lp);
        } else if (lp != null) {
            loadLayout.setLayoutParams(lp);
        }
        loadLayout.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** 承载内容和状态视图的布局 */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showStateView(Class<? extends BaseStateControl> stateClass) {
        showStateView(stateClass, null);
    }

    public void showStateView(Class<? extends BaseStateControl> stateClass, Object tag) {
        BaseStateControl state = states.get(stateClass);
        if (state == null) {
            try {
                state = stateClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Cannot create state " + stateClass, e);
            }
            state.setStateEventListener(listener);
            states.put(stateClass, state);
        }
        if (currentStateView != null) {
            loadLayout.removeView(currentStateView);
        }
        currentStateView = state.getRootView(loadLayout.getContext(), loadLayout, tag);
        if (currentStateView.getParent() != null) {
            ((ViewGroup) currentStateView.getParent()).removeView(currentStateView);
        }
        loadLayout.addView(currentStateView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setVisibility(View.INVISIBLE);
        currentState = stateClass;
    }

    /** 显示内容，隐藏状态视图 */
    public void showSuccess() {
        if (currentStateView != null) {
            loadLayout.removeView(currentStateView);
            currentStateView = null;
        }
        currentState = null;
        contentView.setVisibility(View.VISIBLE);
    }

    public Class<? extends BaseStateControl> getCurrentState() {
        return currentState;
    }

    public static class Builder {
        private Object target;
        private BaseStateControl.OnRefreshListener listener;

        public Builder setViewParams(Object target) {
            this.target = target;
            return this;
        }

        public Builder setListener(BaseStateControl.OnRefreshListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadManager build() {
            return new LoadManager(this);
        }
    }
}
