package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.ShopInfoDetailBean;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.ShopFragment;
import com.tortelix.mechanicalsowner.core.vm.MarketViewModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.ShareUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.tortelix.mechanicalsowner.widget.pop.ShareDialog;
import com.tortelix.mechanicalsowner.widget.pop.ShopDetailPop;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;

/**
 * 店铺信息页面
 */
public class ShopActivity extends AbsLifecycleActivity<MarketViewModel> {
    @BindView(R.id.shop_title_iv)
    ImageView shopTitleIv;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.shop_star_iv)
    ImageView shopStarIv;
    @BindView(R.id.shop_star_count_tv)
    TextView shopStarCountTv;
    @BindView(R.id.shop_star_ll)
    LinearLayout shopStarLl;
    @BindView(R.id.shop_detail_iv)
    TextView shopDetailIv;
    @BindView(R.id.shop_detail_tv)
    RelativeLayout shopDetailTv;
    @BindView(R.id.shop_rl)
    RelativeLayout shopRl;
    @BindView(R.id.shop_address_tv)
    TextView shopAddressTv;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;

    private int shopId;
    private ShopInfoDetailBean.DataEntity shopInfo = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        shopId = getIntent().getIntExtra("id", 0);
        setTitleText("商家店铺");
        findViewById(R.id.iv_base_title_right).setContentDescription("分享店铺");
        setTitleRightIcon(R.mipmap.shop_share, view -> shareShop());
        loadShopInfo();
        addShopFragment();
    }

    private void loadShopInfo() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", shopId);
        map.put("userId", com.lorvinix.user.UserSession.getInstance.getUserId(context));
        viewModel.loadShopInfoDetail(com.tortelix.mechanicalsowner.config.UserSession.getUserId(), map);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getShopInfoDetail().observe(this, this::updateShopInfo);
        viewModel.getBaseResult().observe(this, this::onCollectResult);
    }

    /**
     * 收藏取消信息
     */
    private void onCollectResult(@Nullable BaseBean bean) {
        if (collected) {
            ToastUtils.showIconToast(context, R.mipmap.icon_mechanicals_collect, "收藏成功");
            shopStarIv.setImageResource(R.mipmap.icon_mechanicals_collect);
            collectionCount++;
            TextViewUtils.setText(shopStarCountTv, "收藏数 " + collectionCount);
        } else {
            ToastUtils.showIconToast(context, R.mipmap.star_defeat, "取消收藏");
            shopStarIv.setImageResource(R.mipmap.collect_default);
            collectionCount--;
            TextViewUtils.setText(shopStarCountTv, "收藏数 " + collectionCount);
        }
    }

    /**
     * 更新店铺信息
     */
    private void updateShopInfo(@Nullable ShopInfoDetailBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        shopInfo = bean.getData();
        TextViewUtils.setText(shopNameTv, shopInfo.getShopName());
        CommonViewUtils.loadCircleImage(shopTitleIv, shopInfo.getShopBigImg());
        TextViewUtils.setText(shopStarCountTv, "收藏数 " + shopInfo.getCollectionNumber());
        collectionCount = shopInfo.getCollectionNumber();
        if (shopInfo.getConfirmStatus() == 0) {
            rl.setVisibility(View.GONE);
        } else {
            rl.setVisibility(View.VISIBLE);
        }
        TextViewUtils.setText(shopAddressTv, shopInfo.getShopAddress());
        if (shopInfo.getCollectionStatus() == 0) {
            collected = false;
            shopStarIv.setImageResource(R.mipmap.collect_default);
        } else if (shopInfo.getCollectionStatus() == 1) {
            collected = true;
            shopStarIv.setImageResource(R.mipmap.icon_mechanicals_collect);
        }
    }

    private void shareShop() {
        if (TextUtils.isEmpty(com.tortelix.mechanicalsowner.config.UserSession.getUserId())) {
            showHintDialog("您还未登录，请先登录");
            return;
        }
        String url = "https://api.market.example/user/staticHtml/marketShopShare?id=" + shopId + "&userType=1";
        new ShareDialog(context, platform -> {
            ShareUtils.shareIfInstalled(activity, url, platform, shopInfo.getShopName());
        });
    }

    private void addShopFragment() {
        shopFragment = new ShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", shopId);
        shopFragment.setArguments(bundle);
        addFragment(shopFragment, R.id.fragment_layout);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    private Drawable arrowDownDrawable;
    private Drawable arrowUpDrawable;

    @OnClick({R.id.shop_detail_tv, R.id.shop_star_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_detail_tv:
                shopDetailIv.setVisibility(View.GONE);
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (arrowDownDrawable == null) {
                    arrowDownDrawable = getResources().getDrawable(R.mipmap.arrow_down);
                    arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
                }
                if (arrowUpDrawable == null) {
                    arrowUpDrawable = getResources().getDrawable(R.mipmap.arrow_up);
                    arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
                }

                if (shopInfo == null) {
                    ToastUtils.showToast("数据异常");
                    return;
                }
                ShopDetailPop shopDetailPop = new ShopDetailPop(activity, shopInfo);
                shopDetailPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        shopDetailIv.setVisibility(View.VISIBLE);
                        shopDetailIv.setCompoundDrawables(null, null, arrowDownDrawable, null);
                    }
                });
                shopDetailIv.setCompoundDrawables(null, null, arrowUpDrawable, null);
                shopDetailPop.showAsDropDown(shopAddressTv);
                break;
            case R.id.shop_star_ll:
                toggleCollect();
                break;
            default:
                break;
        }
    }

    boolean collected = false;
    int collectionCount = 0;
    private ShopFragment shopFragment;

    private void toggleCollect() {
        collected = !collected;
        if (TextUtils.isEmpty(com.tortelix.mechanicalsowner.config.UserSession.getUserId())) {
            showHintDialog("您还未登录，请先登录");
        } else {
            long userID = com.lorvinix.user.UserSession.getInstance.getUserId(context);
            if (collected) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("shopId", shopId);
                map.put("userId", (int) userID);
                map.put("collectionType", 2);
                viewModel.loadBaseResult(UserSession.getUserId(), map);

            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("userId", (int) userID);
                map.put("shopId", shopId);
                map.put("collectionType", 2);
                viewModel.loadBaseResult(UserSession.getUserId(), map);
            }
        }
    }

    private void updateShopStatus() {
        if (shopInfo != null) {
            setVisible(shopDetailIv, shopInfo.getShopStatus() == 1);
        } else {
            setVisible(shopDetailIv, false);
        }
    }


    private void showHintDialog(String hint) {
        CommonHintDialog commonHintDialog = new CommonHintDialog(context);
        commonHintDialog.show();
        commonHintDialog.setCancelTextColor(R.color.color_999999);
        commonHintDialog.setConfirmTextColor(R.color.color_108ee9);
        commonHintDialog.setContent(hint);
        commonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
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
}
