/*
 * Performs a clock-in chosen by the integer "type" extra and shows its outcome on the same screen.
 * For the driver type it asks the view model for a clock list, then opens AttendanceClockActivity
 * and closes itself once that arrives. For the project and site types it prepares a LocationHelper
 * but sends nothing until an event with code 1032 calls requestLocation. The first location fix
 * then posts the clock with formatted coordinates, and a success result updates the screen and
 * notifies BaiduPushManager. Request errors show a failure state, and for code 10037 a dialog can
 * call viewModel.finishOrder.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.baiduUtils.BaiduPushManager;
import com.tortelix.mechanicalsowner.baiduUtils.LocationHelper;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.vm.ClockViewModel;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

public class ScanResultActivity extends AbsLifecycleActivity<ClockViewModel> {
  @BindView(R.id.scan_result_iv)
  ImageView scanResultIv;
  @BindView(R.id.scan_result_tv)
  TextView scanResultTv;
  @BindView(R.id.content_tv)
  TextView content_tv;
  @BindView(R.id.rl)
  RelativeLayout rl;
  /**
   * Read from the "type" extra. 0, or any value other than 10001, 10002 or 10003, leaves the
   * screen idle.
   */
  private int clockType = 0;
  private String projectId = "";
  private String siteId = "";
  private String driverThirdId = "";
  private String displayName;
  @Override
  public int getLayoutId() {
    return R.layout.activity_scan_reault;
  }

  protected boolean registerEventBus() {
    return true;
  }

  /**
   * Set when a project or site clock succeeds; after that, submitClockWithLocation sends nothing.
   */
  private boolean clockedIn=false;
  LocationHelper locator;
  /**
   * Lets only the first location fix submit, even if the helper keeps reporting later fixes.
   */
  private boolean locateOnce=true;

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    stateView.showSuccess();
    if (getIntent() != null) {
      clockType = getIntent().getIntExtra("type", 0);
      if (clockType == 10002) {
        //项目起光
        startProjectClock();
      } else if (clockType == 10003) {
        //工地起光
        startSiteClock();
      } else if (clockType == 10001) {
        //司机起光
        startDriverClock();
      }

    }


  }
  /**
   * driverThirdId is forwarded to AttendanceClockActivity when the clock list arrives, so it is
   * read before the request is sent.
   */
  private void startDriverClock(){
    driverThirdId = getIntent().getStringExtra("driverThirdId");
    submitDriverClock();
  }
  private void submitDriverClock(){
    viewModel.fetchClockList(UserSession.getUserId(),driverThirdId);
  }
  private void startProjectClock() {
    projectId=getIntent().getStringExtra("projectId");
    displayName=getIntent().getStringExtra("projectName");
    // Only one helper is created, and nothing here starts locating; that waits for event 1032 in
    // handleEvent. The listener captures this activity, and onDestroy stops the helper.
    if(null==locator){
      locator=new LocationHelper();
      locator.setLocationListener(new LocationHelper.LocationListener() {
        @Override
        public void onLocationReceived(BDLocation location) {
          if(locateOnce){
            locateOnce=false;
            submitClockWithLocation(location);
          }

        }
      });
    }
  }
  private void startSiteClock() {
    siteId=getIntent().getStringExtra("siteId");
    displayName=getIntent().getStringExtra("siteName");
    if(null==locator){
      locator=new LocationHelper();
      locator.setLocationListener(new LocationHelper.LocationListener() {
        @Override
        public void onLocationReceived(BDLocation location) {
          if(locateOnce){
            locateOnce=false;
            submitClockWithLocation(location);
          }


        }
      });
    }
  }
  /**
   * Coordinates become strings by concatenating them with "" and then go through
   * ClickUtils.formatDecimal. Loading is shown only when a request is actually sent, which happens
   * just for types 10002 and 10003.
   */
  private void submitClockWithLocation(BDLocation location){
    if(!clockedIn){
      if(clockType==10002){
        showLoading();
        viewModel.projectClock(UserSession.getUserId(),projectId, ClickUtils.formatDecimal(""+location.getLongitude()),ClickUtils.formatDecimal(""+location.getLatitude()));
      }else if(clockType==10003){
        showLoading();
        viewModel.siteClock(UserSession.getUserId(),siteId, ClickUtils.formatDecimal(""+location.getLongitude()),ClickUtils.formatDecimal(""+location.getLatitude()));
      }
    }
  }

  @Override
  protected void dataObserver() {
    super.dataObserver();
    // Success of a project or site clock. Setting clockedIn first blocks any later fix from
    // submitting again.
    viewModel.getRequestResult().observe(this, new Observer() {
      @Override
      public void onChanged(@Nullable Object o) {
        clockedIn=true;
        showScanSuccess();
        ToastUtils.show("打卡成功");
        if(clockType==10002){
          BaiduPushManager.getInstance().onProjectClockSuccess();
        }else if(clockType==10003){
          BaiduPushManager.getInstance().onSiteClockSuccess();
        }
      }
    });
    viewModel.getClockRequestResult().observe(this, new Observer() {
      @Override
      public void onChanged(@Nullable Object o) {
      }
    });
    // The driver flow shows no result here. It passes driverThirdId on and calls finish, so going
    // back skips this page.
    viewModel.getClockListResult().observe(this, new Observer() {
      @Override
      public void onChanged(@Nullable Object o) {
        Intent intent = new Intent(context, AttendanceClockActivity.class);
        intent.putExtra("driverThirdId",driverThirdId);
        startActivity(intent);
        finish();
      }
    });
  }

  private void showScanSuccess() {
    scanResultIv.setImageResource(R.mipmap.scan_success);
    content_tv.setVisibility(View.VISIBLE);
    content_tv.setText(displayName);
    scanResultTv.setText("扫码成功");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stopping the helper ends location callbacks that would otherwise reach a destroyed activity.
    // Nulling it also makes handleEvent skip later 1032 events.
    if(null!=locator){
      locator.stop();
      locator=null;
    }
  }

  @Override
  protected void onRequestError(String error) {
    ToastUtils.show(getErrorMessage(error));
    scanResultIv.setImageResource(R.mipmap.scan_fail_img);
    content_tv.setVisibility(View.VISIBLE);
    content_tv.setText(getErrorMessage(error));
    scanResultTv.setText("扫码失败");

    // An error code of -1 stops after the failure text and toast.
    final int errorCode = getErrorCode(error);
    if (errorCode == -1) {
      return;
    }
    String errorStr="";
    if(errorCode==10037){
      errorStr="您有未完成订单\n是否确认结束该订单";
    }else if(errorCode==10032){
      errorStr="该订单存在异常,不能打卡";
    }
    // Codes other than 10037 and 10032 leave errorStr empty and end here.
    if (TextUtils.isEmpty(errorStr)) {
      return;
    } else {
      CommonHintDialog hintDialog = new CommonHintDialog(this);
      if(errorCode==10037){
        hintDialog.show();
      }
      hintDialog.setContent(errorStr);
      // Confirm acts only for 10037 and finishes the order for projectId. In the site and driver
      // flows, projectId is still its initial empty string.
      hintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
        @Override
        public void onConfirm() {
          if(errorCode==10037){
            viewModel.finishOrder(UserSession.getUserId(), projectId);
          }

        }

        @Override
        public void onCancel() {

        }
      });
    }
  }

  @Override
  public void handleEvent(EventMessage m) {
    super.handleEvent(m);
    // Event code 1032 is what starts locating. The null check skips it for the driver flow, where
    // no helper exists, and after onDestroy.
    if (m != null && m.getCode() == 1032 && null != locator) {
      locator.requestLocation();
    }
  }
}
