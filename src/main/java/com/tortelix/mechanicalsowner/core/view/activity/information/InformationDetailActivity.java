package com.tortelix.mechanicalsowner.core.view.activity.information;

import android.arch.lifecycle.Observer;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.InformationInfoResultBean;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.vm.InformationViewModel;
import com.tortelix.mechanicalsowner.util.ShareUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.tortelix.mechanicalsowner.widget.pop.ShareDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;
import com.lorvinix.user.UserSession;

import java.util.HashMap;

/**
 * @Description: 行业资讯详情
 */
public class InformationDetailActivity extends AbsLifecycleActivity<InformationViewModel> {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.information_shape_count_iv)
    ImageView informationShapeCountIv;
    @BindView(R.id.information_shape_count_tv)
    TextView informationShapeCountTv;
    @BindView(R.id.information_shape_count_rl)
    RelativeLayout informationShapeCountRl;
    @BindView(R.id.information_star_count_iv)
    ImageView informationStarCountIv;
    @BindView(R.id.information_star_count_tv)
    TextView informationStarCountTv;
    @BindView(R.id.information_star_count_rl)
    RelativeLayout informationStarCountRl;
    @BindView(R.id.information_share_count_iv)
    ImageView informationShareCountIv;
    @BindView(R.id.information_share_count_tv)
    TextView informationShareCountTv;
    @BindView(R.id.information_share_count_rl)
    RelativeLayout informationShareCountRl;
    @BindView(R.id.information_detail_ll)
    LinearLayout informationDetailLl;
    private int infoId = 0;
    int collectionId = 0;


    private InformationInfoResultBean.DataBean infoData = null;

    private int operationStatus = 0;
    private int operationType = 0;
    private int pointStatus = 0;

    String shopId;

    @Override
    protected void dataObserver() {
        super.dataObserver();

        viewModel.getInformationResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onInfoLoaded((InformationInfoResultBean) o);
            }

            public void onInfoLoaded(@Nullable InformationInfoResultBean data) {
                showInfo(data.getData());
            }
        });
        viewModel.getSubmitResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onOperationDone((BaseBean) o);
            }

            public void onOperationDone(@Nullable BaseBean data) {
                if (operationType == 2) {
                    if (operationStatus == 0) {
                        informationShapeCountIv.setImageResource(R.mipmap.shape_act);
                        pointCount--;
                    } else if (operationStatus == 1) {
                        informationShapeCountIv.setImageResource(R.mipmap.shape_not);
                        pointCount++;
                    }
                    informationShapeCountTv.setText(pointCount + "");
                } else if (operationType == 3) {
                    shareCount++;
                    informationShareCountTv.setText("" + shareCount);
                }
            }
        });
        viewModel.getRemoveResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onPointDone((BaseBean) o);
            }

            public void onPointDone(@Nullable BaseBean data) {

                if (pointStatus == 0) {
                    informationShapeCountIv.setImageResource(R.mipmap.shape_act);
                    pointCount--;
                } else if (pointStatus == 1) {
                    informationShapeCountIv.setImageResource(R.mipmap.shape_not);
                    pointCount++;
                }
                informationShapeCountTv.setText("" + pointCount);

            }
        });

        viewModel.getSaveResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onCollectDone((BaseBean) o);
            }

            public void onCollectDone(@Nullable BaseBean data) {
                if (collected) {
                    ToastUtils.showIconToast(context, R.mipmap.star_success, "收藏成功");
                    informationStarCountIv.setImageResource(R.mipmap.star_not);
                    collectionCount++;
                    informationStarCountTv.setText("" + collectionCount);
                } else {
                    ToastUtils.showIconToast(context, R.mipmap.star_defeat, "取消收藏");
                    informationStarCountIv.setImageResource(R.mipmap.star_act);
                    collectionCount--;
                    informationStarCountTv.setText("" + collectionCount);
                }
            }
        });

    }

    boolean pointed = false;
    boolean collected = false;
    boolean shared = false;

    int pointCount = 0;
    int collectionCount = 0;
    int shareCount = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        shopId = getIntent().getStringExtra("shopId");
        infoId = getIntent().getIntExtra("id", 0);
        setTitleText("行业资讯");
        setTitleLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postCloseEvent();
                finish();
            }
        });
        requestInfo();
    }


    private void requestInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appClientType", 0);
        map.put("id", infoId);
        map.put("userId", UserSession.getInstance.getUserId(context));
        viewModel.loadInformationResult(com.tortelix.mechanicalsowner.config.UserSession.getUserId(), map);
    }

    private void showInfo(InformationInfoResultBean.DataBean data) {
        infoData = data;
        String url = ClickUtils.formatUrl(data.getInforUrl());
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);// 如果访问的页面中有Javascript，则webview必须设置支持Javascript
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前的webview中跳转到新的url
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                // 开始加载页面
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面加载结束
                showSuccess();
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        informationShapeCountTv.setText(orEmpty(data.getPointCount() + ""));
        pointCount = data.getPointCount();
        informationStarCountTv.setText(orEmpty(data.getCollectionCount() + ""));
        collectionCount = data.getCollectionCount();
        informationShareCountTv.setText(orEmpty(data.getShareCount() + ""));
        shareCount = data.getShareCount();
        if (data.getPointId() > 0) {
            pointed = true;
            informationShapeCountIv.setImageResource(R.mipmap.shape_not);
            pointId = data.getPointId();
        } else {
            pointed = false;
            informationShapeCountIv.setImageResource(R.mipmap.shape_act);
        }
        if (data.getCollectionId() > 1) {
            collected = true;
            informationStarCountIv.setImageResource(R.mipmap.star_not);
            collectionId=data.getCollectionId();
        } else {
            collected = false;
            informationStarCountIv.setImageResource(R.mipmap.star_act);
        }
        postOperation(1, 1);
    }

    private void postOperation(int status, int type) {
        operationStatus = status;
        operationType = type;
        HashMap<String, Object> map = new HashMap<>();
        map.put("inforId", infoId);
        map.put("operationStatus", status);
        map.put("operationType", type);
        viewModel.submitInformation(map);
    }


    private String orEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {//当webview不是处于第一页面时，返回上一个页面
            webView.goBack();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected boolean isFullScreen() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_information_detail;
    }

    @OnClick({R.id.information_shape_count_rl, R.id.information_star_count_rl, R.id.information_share_count_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.information_shape_count_rl:
                togglePoint();
                break;
            case R.id.information_star_count_rl:
                toggleCollect();
                break;
            case R.id.information_share_count_rl:
                showShareDialog();
                break;
        }
    }

    int pointId = 0;

    private void togglePoint() {
        pointed = !pointed;
        if (TextUtils.isEmpty(com.tortelix.mechanicalsowner.config.UserSession.getUserId())) {
            showHintDialog("您还未登录，请先登录");
        } else {
            if (pointed) {
                // 点赞
                postPoint(1);
            } else {
                // 取消点赞
                postPoint(0);
            }
        }

    }

    private void postPoint(int status) {
        pointStatus = status;
        int id = (int) UserSession.getInstance.getUserId(context);
        HashMap<String, Object> map = new HashMap<>();
        map.put("inforId", infoId);
        map.put("pointType", 3);
        map.put("userId", id);
        if (status == 0)
            map.put("id", pointId);
        map.put("pointStatus", status);
        viewModel.removeInformation(com.tortelix.mechanicalsowner.config.UserSession.getUserId(), map);
    }


    private void toggleCollect() {
        collected = !collected;
        if (TextUtils.isEmpty(com.tortelix.mechanicalsowner.config.UserSession.getUserId())) {
            showHintDialog("您还未登录，请先登录");
        } else {
            int id = (int) UserSession.getInstance.getUserId(context);
            if (collected) {

                HashMap<String, Object> map = new HashMap<>();
                map.put("informationId", infoId);
                map.put("userId", id);
                map.put("collectionType", 3);
                        /*收藏*/
                viewModel.saveInformation(com.tortelix.mechanicalsowner.config.UserSession.getUserId(), map);
            } else {
                        /*取消收藏*/
                HashMap<String, Object> map = new HashMap<>();
                map.put("userId", id);
                map.put("informationId", infoId);
                viewModel.saveInformation(com.tortelix.mechanicalsowner.config.UserSession.getUserId(), map);
            }
        }
    }

    private void toggleShare() {

        shared = !shared;
        if (shared) {
            informationShareCountIv.setImageResource(R.mipmap.share_not);
            shareCount++;
        } else {
            informationShareCountIv.setImageResource(R.mipmap.share_act);
            shareCount--;
        }
        informationShareCountTv.setText("" + shareCount);
    }

    private void showShareDialog() {

        if (TextUtils.isEmpty(com.tortelix.mechanicalsowner.config.UserSession.getUserId())) {
            showHintDialog("您还未登录，请先登录");
        } else {
            String id = infoId + "";
            String imageUrl = "https://api.app.example/user/staticHtml/information?id=" + id + "&userType=1";
            new ShareDialog(context, media -> ShareUtils.shareIfInstalled(activity, infoData.getShareInforUrl(), media, infoData.getTitle()));
        }
    }

    private void showHintDialog(String text) {
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.show();
        dialog.setCancelTextColor(R.color.color_999999);
        dialog.setConfirmTextColor(R.color.color_108ee9);
        dialog.setContent(text);
        dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                dismissLoadingDialog();
            }

            @Override
            public void onConfirm() {
                dismissLoadingDialog();
                openActivity(LoginActivity.class);
            }
        });
    }

    @Override
    public void handleEvent(EventMessage message) {
        super.handleEvent(message);
        if (message == null)
            return;
        switch (message.getCode()) {
            case 108:
                postOperation(1, 3);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postCloseEvent();
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    private static void postCloseEvent() {
        EventMessage message = new EventMessage(1066);
        org.greenrobot.eventbus.EventBus.getDefault().post(message);
    }
}
