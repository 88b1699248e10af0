/*
 * Builds a PopupWindow whose content is a shared LinearLayout wrapper holding a layout chosen by
 * the subclass through getLayoutId. The constructor calls initPopup, which inflates both layouts,
 * binds the subclass's @BindView fields against the wrapper, runs the onInit hook and then sets up
 * the window. A bottom-aligned popup is made full height and shown at once from the constructor; a
 * top-aligned one waits for the caller to show it, for example through showAnchor.
 * setBackgroundAlpha dims the host activity's window through the shared windowParams, and
 * unbindAndDismiss undoes the dim, releases the bindings and closes the popup.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.BasePayBean;

import java.lang.reflect.Field;

/**
 * T is the payload type; the bean is only stored here and may be null, as TradingPullPop passes
 * null.
 */
public abstract class BasePop<T extends BasePayBean> extends PopupWindow {

  protected LayoutInflater inflater;
  protected LinearLayout rootLayout;
  protected View popView;
  protected Unbinder unbinder;
  public Activity activity;
  T bean;
  protected Window window;
  protected WindowManager.LayoutParams windowParams;

  /**
   * True puts the content at the top of the wrapper and skips the automatic show at the end of
   * initPopup.
   */
  private boolean alignTop;

  public interface SelectListener {
    void onSelected(int position);
  }

  protected SelectListener listener;

  public void setListener(SelectListener listener) {
    this.listener = listener;
  }

  public BasePop(Activity activity, T bean) {
    this(activity, false, bean);
  }

  /**
   * initPopup runs inside this constructor, so a subclass's getLayoutId and onInit run before that
   * subclass's own field initializers, and any initializer runs after binding and overwrites what
   * was set there.
   */
  public BasePop(Activity activity, boolean alignTop, T bean) {
    super(activity);
    this.alignTop = alignTop;
    this.activity = activity;
    this.bean = bean;
    initPopup();
  }



  protected void initPopup() {
    window = activity.getWindow();
    windowParams = window.getAttributes();
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Both layouts are inflated without a parent, so their window size comes only from the
    // setWidth and setHeight calls below.
    rootLayout = (LinearLayout) inflater.inflate(R.layout.base_pop_windows_layout, null);
    popView = inflater.inflate(getLayoutId(), null);
    if (alignTop) {
      rootLayout.setGravity(Gravity.TOP);
    } else {
      rootLayout.setGravity(Gravity.BOTTOM);
    }
    rootLayout.addView(popView);
    // Binding must come before onInit so that subclass views are already assigned when the hook
    // runs.
    unbinder = ButterKnife.bind(this, rootLayout);
    onInit();
    setContentView(rootLayout);
    setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
    // Called before the popup is first shown so the flag is already in place when the window is
    // laid out.
    setLayoutInScreen();
    setFocusable(true);
    setAnimationStyle(R.style.AppTheme);
    setBackgroundDrawable(
        new ColorDrawable(activity.getResources().getColor(R.color.transparent)));
    setOutsideTouchable(true);
    // For a bottom popup, e.g. an action sheet, the wrapper fills the screen and its bottom
    // gravity keeps the content at the lower edge.
    if (!alignTop) {
      setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
      showAtBottom();
    }
  }



  protected void onInit() {
  }

  public abstract int getLayoutId();

  public void showDropDown() {
    showAsDropDown(getContentView(), 17, 0, 0);
    showAsDropDown(getContentView());
  }

  public void showAtBottom() {
    showAtLocation(getContentView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }


  /**
   * Android 7.0 上改为按锚点位置手动计算高度并显示，避免弹窗超出屏幕底部
   */
  @Override
  public void showAsDropDown(View anchor) {
    // A null anchor makes this a no-op rather than an exception.
    if (anchor != null){
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Example: an anchor at y=200 with height 100 on a 1920-pixel display gives targetY=300
        // and a popup height of 1620, which fills exactly the space below the anchor.
        int targetY = location[1] + anchor.getHeight();
        setHeight(activity.getWindowManager().getDefaultDisplay().getHeight() - targetY);
        this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], targetY);
      } else {
        super.showAsDropDown(anchor);
      }
    }
  }


  /**
   * 通过反射开启 mLayoutInScreen，让弹窗可铺满整个屏幕
   */
  public void setLayoutInScreen() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      try {
        // If the field is not found or cannot be set, the error is only printed and the popup
        // still works without the flag.
        Field e = PopupWindow.class.getDeclaredField("mLayoutInScreen");
        e.setAccessible(true);
        e.set(this, true);
      } catch (NoSuchFieldException e1) {
        e1.printStackTrace();
      } catch (IllegalAccessException e1) {
        e1.printStackTrace();
      }
    }
  }

  public void showAnchor(View v) {
    showAsDropDown(v);
  }

  /**
   * 设置屏幕的背景透明度
   */
  public void setBackgroundAlpha(boolean b) {
    if (b){
      windowParams.alpha = 0.6f;
    }else {
      windowParams.alpha = 1f;
    }
    // The change applies to the whole activity window and stays until setBackgroundAlpha(false) is
    // called.
    window.setAttributes(windowParams);
  }

  public void unbindAndDismiss() {
    setBackgroundAlpha(false);
    // Order matters: the dim is undone while the window is still shown, and a second call fails
    // because the generated unbind throws IllegalStateException once its bindings are cleared.
    unbinder.unbind();
    dismiss();
    rootLayout = null;
  }

  public int getResColor(int id) {
    return ContextCompat.getColor(activity, id);
  }

  public Drawable getDrawable(int id) {
    return ContextCompat.getDrawable(activity, id);
  }
}
