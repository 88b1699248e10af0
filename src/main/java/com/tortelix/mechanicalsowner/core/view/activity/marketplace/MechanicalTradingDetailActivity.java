package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.MarketMechanicalsDetail;
import com.tortelix.mechanicalsowner.core.data.bean.NewMechanicalBean;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.vm.MarketViewModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.ShareUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.banner.BannerHelper;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.tortelix.mechanicalsowner.widget.DrawableHorizontalButton;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.tortelix.mechanicalsowner.widget.pop.ShareDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.youth.banner.Banner;

import java.util.HashMap;

/**
 * @describe 机械详情
 */
public class MechanicalTradingDetailActivity extends AbsLifecycleActivity<MarketViewModel> {

    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.price_tv1)
    TextView priceTv1;
    @BindView(R.id.price_tv2)
    TextView priceTv2;
    @BindView(R.id.request_trade_tv)
    TextView requestTradeTv;
    @BindView(R.id.people_num_tv)
    TextView peopleNumTv;
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.type_ll1)
    LinearLayout typeLl;
    @BindView(R.id.type_ll2)
    LinearLayout typeL2;
    @BindView(R.id.type_ll3)
    LinearLayout typeL3;
    @BindView(R.id.type_ll4)
    LinearLayout typeL4;
    @BindView(R.id.type_ll5)
    LinearLayout typeL5;

    @BindView(R.id.detail_info_tv)
    TextView detailInfoTv;
    @BindView(R.id.detail_desc_tv)
    TextView detailDescTv;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.linkman_tv)
    TextView linkmanTv;
    @BindView(R.id.link_style_tv)
    TextView linkStyleTv;
    @BindView(R.id.share_tv)
    TextView shareTv;
    @BindView(R.id.collect_tv)
    TextView collectTv;
    @BindView(R.id.ask_for_price_btn)
    DrawableHorizontalButton askForPriceBtn;
    @BindView(R.id.person_identification_sv)
    NestedScrollView personIdentificationSv;
    @BindView(R.id.banner)
    Banner banner;


    private String mechanicalId;
    private NewMechanicalBean mechanicalBean;
    private LinearLayout[] typeLayouts;
    private TextView[] typeDescViews;
    private TextView[] typeValueViews;
    int marketId = 0;
    int realeseType = 0;
    boolean isOwner = false;

    String[] saleLabels = {"出售地址", "机械类型", "出厂时间", "品牌型号"};
    String[] resourceLabels = {"资源地址", "资源类型"};
    String[] stopLabels = {"停放地址", "机械类型", "出厂时间", "品牌型号", "新旧程度"};
    String[] parkLabels = {"停放地址", "机械类型", "品牌型号"};
    String[] rentLabels = {"求租地址", "机械类型", "进场时间", "预计天数"};

    String[] titlePrefixes={"【求购】","【出售】","【求租】","【出租】","【求购】","【出售】"};
    String[] detailTitles={"详细需求","机械简介","详细需求","机械简介","详细需求","资源信息"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_mechanical_trading_detail;
    }

        protected boolean useButterKnife() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        CommonViewUtils.setupTitleBar(this, titleView, "机械详情", true);
        mechanicalId = getIntent().getStringExtra("id");
        isOwner = getIntent().getBooleanExtra("isOwner", false);
        initTypeViews();
        loadDetail();
    }

    private void initTypeViews() {
        //先获取marketId
        parseMarketId();
        typeLayouts = new LinearLayout[]{typeLl, typeL2, typeL3, typeL4, typeL5};
        typeDescViews = new TextView[typeLayouts.length];
        typeValueViews = new TextView[typeLayouts.length];
        for (int i = 0; i < typeLayouts.length; i++) {
            setVisible(typeLayouts[i], false);
            typeDescViews[i] = typeLayouts[i].findViewById(R.id.item_type_desc_tv);
            typeValueViews[i] = typeLayouts[i].findViewById(R.id.item_type_tv);
        }
    }

    private void parseMarketId() {
        CommonViewUtils.logMessage("queryTypeMechanicalDetail",mechanicalId);
        try {
            marketId = Integer.valueOf(mechanicalId);
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.ask_for_price_btn, R.id.link_style_tv, R.id.collect_tv, R.id.info_tv,R.id.share_tv})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ask_for_price_btn:
            case R.id.link_style_tv:
                //拨打电话
                ActivityNavigator.showCallDialog(context,mechanicalBean.getPersonPhone());
                break;
            case R.id.collect_tv:
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    showHintDialog("您还未登录，请先登录");

                } else {
                    //收藏
                    requestCollect();
                }
                break;
            case R.id.info_tv:
                goToShop();
                break;
            case R.id.share_tv:
                showShareDialog();
                break;
        }
    }


    private void showShareDialog() {
        if(TextUtils.isEmpty(UserSession.getUserId())){
            showHintDialog("您还未登录，请先登录");
            return;
        }
        String url = "https://api.mechanics.example//user/staticHtml/marketReleaseDetails?id=" + mechanicalId + "&userType=1&realeseType=" + realeseType;
        new ShareDialog(activity, platform -> {
            ShareUtils.shareIfInstalled(activity, url, platform,titlePrefixes[mechanicalBean.getRealeseType()-1]+mechanicalBean.getTitle());
        });
    }

    private void showHintDialog(String message) {
        CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
        commonHintDialog.show();
        commonHintDialog.setCancelColor(R.color.color_999999);
        commonHintDialog.setConfirmColor(R.color.color_108ee9);
        commonHintDialog.setContent(message);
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

    private void goToShop() {
        Intent intent = new Intent(context, ShopActivity.class);
        intent.putExtra("id", mechanicalBean.getShopsId());
        startActivity(intent);
    }

    private void updateCollectState(boolean isCollect, boolean showHint) {

        String hint = isCollect ? "收藏成功！" : "取消收藏成功！";
        int drawable = isCollect ? R.mipmap.icon_mechanicals_collect : R.mipmap.icon_mechanicals_uncollect;
        Drawable collectIcon = getDrawableRes(drawable);
        int iconSize = CommonViewUtils.getDimenPixel(context, R.dimen.qb_px_60);
        collectIcon.setBounds(0, 0, iconSize, iconSize);
        collectTv.setCompoundDrawables(null, collectIcon, null, null);
        if (showHint) {
            ToastUtils.showIconToast(activity, isCollect?R.mipmap.icon_mechanicals_collect:R.mipmap.icon_mechanicals_uncollect, hint);
        }
    }

    private void requestCollect() {
        HashMap<String, Object> map = new HashMap<>();
        putIfNotNull(map, "markeRealseId", mechanicalId);
        putIfNotNull(map, "collectionType", 1);
        putIfNotNull(map, "realseType", mechanicalBean.getRealeseType());
        map.put("userId", com.lorvinix.user.UserSession.getInstance.getUserId(activity));
        ((MarketViewModel) viewModel).loadBaseResult(UserSession.getUserId(), map);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((MarketViewModel) viewModel).getBaseResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onCollectChanged((BaseBean) o);
            }

            public void onCollectChanged(@Nullable BaseBean data) {
                int collection = mechanicalBean.getUserCollectionStatus();
                collection = collection == 1 ? 0 : 1;
                mechanicalBean.setUserCollectionStatus(collection);
                boolean isCollect = collection == 1;
                updateCollectState(isCollect, true);
            }
        });

        ((MarketViewModel) viewModel).getMarketDetail().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onDetailChanged((MarketMechanicalsDetail) o);
            }

            public void onDetailChanged(@Nullable MarketMechanicalsDetail data) {
                if (data != null && data.getData() != null) {
                    mechanicalBean = data.getData();
                    bindDetail();
                }
            }
        });
    }

    private <T> void putIfNotNull(HashMap<String, Object> body, String key, T t) {
        if (t != null) {
            body.put(key, t);
        }
    }

    private void showPrice() {
        if (mechanicalBean.getBuyType() == 1) {
            priceTv.setText("面议");
        } else {
            if (mechanicalBean.getRealeseType() == 1) {
                //求购
                ViewHelper.setWanRangeText(priceTv,(double)mechanicalBean.getBuyPriceDown(),(double)mechanicalBean.getBuyPriceTop());
            } else if (mechanicalBean.getRealeseType() == 2) {
                //出售
                showSalePrice(priceTv, mechanicalBean);
            } else if (mechanicalBean.getRealeseType() == 3) {
                //求租
                ViewHelper.showCountByType(priceTv,priceTv1,priceTv2,mechanicalBean.getRentType(),mechanicalBean.getLeaseMonthPrice(),mechanicalBean.getLeaseTeamPrice(),mechanicalBean.getLeaseHourPrice());
            } else if (mechanicalBean.getRealeseType() == 4) {
                //出租
                ViewHelper.setThreeCounts(priceTv,priceTv1,priceTv2,mechanicalBean.getLeaseMonthPrice(),mechanicalBean.getLeaseTeamPrice(),mechanicalBean.getLeaseHourPrice());

            } else if (mechanicalBean.getRealeseType() == 5) {
                //资源求购
                ViewHelper.setWanRangeText(priceTv,(double)mechanicalBean.getSourceBuyDownPrice(),(double)mechanicalBean.getSourceBuyTopPrice());
            } else if (mechanicalBean.getRealeseType() == 6) {

                //资源销售
                showSourcePrice(priceTv, mechanicalBean);
            }

        }

    }

    private void showSalePrice(TextView priceTv, NewMechanicalBean mechanicalBean) {
        showPriceValue(priceTv, mechanicalBean.getBuyType(), mechanicalBean.getSalePrice());
    }

    private void showSourcePrice(TextView priceTv, NewMechanicalBean mechanicalBean) {
        showPriceValue(priceTv, mechanicalBean.getSourceType(), mechanicalBean.getSourceSalePrice());
    }


    private void showPriceValue(TextView textView, int isNegotiable, double price) {
        String strPrice = formatPrice(price + "");
        String priceStr = isNegotiable == 1 ? "面议" : strPrice;
        TextViewUtils.setText(textView, priceStr);
    }

    public String formatPrice(String price) {
        return ViewHelper.toWanUnitText(price);
    }


    private void showTypeDetails() {
        //先获取发布类型
        int matchType = mechanicalBean.getRealeseType();
        if (matchType > 0 && matchType < 7) {
            int pos=matchType-1;
            String prefix = titlePrefixes[pos];
            //标题
            setJoinedText(requestTradeTv, prefix, mechanicalBean.getTitle());
            //detail
            TextViewUtils.setText(detailInfoTv,detailTitles[pos]);

            //具体类型字段
            switch (mechanicalBean.getRealeseType()) {
                case 1:
                    //获取label
                    String[] str = parkLabels;
                    //子控件都刷新
                    showTypeLabels(str);
                    setJoinedText(typeValueViews[0],mechanicalBean.getAreaName(), mechanicalBean.getParkeAddress());
                    TextViewUtils.setText(typeValueViews[1],mechanicalBean.getMachineTypeName());
                    TextViewUtils.setText(typeValueViews[2],mechanicalBean.getBrandTypeName());

                    break;
                case 2:
                    //获取label
                    String[] str2 = stopLabels;
                    //子控件都刷新
                    showTypeLabels(str2);
                    setJoinedText(typeValueViews[0],mechanicalBean.getAreaName(), mechanicalBean.getParkeAddress());
                    TextViewUtils.setText(typeValueViews[1],mechanicalBean.getMachineTypeName());
                    TextViewUtils.setText(typeValueViews[2],DateUtils.formatDate(mechanicalBean.getProductTime()));
                    TextViewUtils.setText(typeValueViews[3],mechanicalBean.getBrandTypeName());

                    // 新旧程度
                    String newDegree = ViewHelper.getUnitByIndex(mechanicalBean.getNewDegreeType(), mechanicalBean.getNewDegreeLevel());
                    TextViewUtils.setText(typeValueViews[4],newDegree);
                    break;
                case 3:
                    //获取label
                    String[] str3 = rentLabels;
                    //子控件都刷新
                    showTypeLabels(str3);
                    setJoinedText(typeValueViews[0],mechanicalBean.getAreaName(), mechanicalBean.getParkeAddress());
                    TextViewUtils.setText(typeValueViews[1],mechanicalBean.getMachineTypeName());
                    TextViewUtils.setText(typeValueViews[2],DateUtils.formatDate(mechanicalBean.getProjectStartTime()));
                    setJoinedText(typeValueViews[3],mechanicalBean.getEstimateProjectTime() + "", "天");
                    break;
                case 4:
                    //获取label
                    String[] str4 = saleLabels;
                    //子控件都刷新
                    showTypeLabels(str4);
                    setJoinedText(typeValueViews[0],mechanicalBean.getAreaName(), mechanicalBean.getParkeAddress());
                    TextViewUtils.setText(typeValueViews[1],mechanicalBean.getMachineTypeName());
                    TextViewUtils.setText(typeValueViews[2],DateUtils.formatDate(mechanicalBean.getProductTime()));
                    TextViewUtils.setText(typeValueViews[3],mechanicalBean.getBrandTypeName());

                    break;
                case 5:
                    //获取label
                    String[] str5 = resourceLabels;
                    //子控件都刷新
                    showTypeLabels(str5);
                    setJoinedText(typeValueViews[0],mechanicalBean.getAreaName(), mechanicalBean.getParkeAddress());
                    TextViewUtils.setText(typeValueViews[1],mechanicalBean.getSourceName());
                    break;
                case 6:
                    //获取label
                    String[] str6 = resourceLabels;
                    //子控件都刷新
                    showTypeLabels(str6);
                    setJoinedText(typeValueViews[0],mechanicalBean.getAreaName(), mechanicalBean.getParkeAddress());
                    TextViewUtils.setText(typeValueViews[1],mechanicalBean.getSourceName());
                    break;
            }

        }
    }


    private void showTypeLabels(String[] labels) {
        for (int i = 0; i < labels.length; i++) {
            setVisible(typeLayouts[i], true);
            TextViewUtils.setText(typeDescViews[i], labels[i]);

        }
    }


    private void showCreateDate() {
        String createTime = mechanicalBean.getCreateTime();
        String resultStr=isNotEmpty(createTime)?DateUtils.formatDateTime(createTime):createTime;
        TextViewUtils.setText(dayTv, resultStr);
    }

    private boolean setPriceRange(String minPrice, String maxPrice) {
        if (isNotEmpty(minPrice) && isNotEmpty(maxPrice)) {
            String range = minPrice + "元 ～" + maxPrice + "元";
            setTextIfNotEmpty(priceTv, range);
            return true;
        }
        return false;
    }

    public void setJoinedText(TextView view, String formatText, String value) {
        formatText = ClickUtils.safeString(formatText);
        if (TextUtils.isEmpty(formatText)){
            TextViewUtils.setText(view, formatText);
        }else {
          TextViewUtils.setText(view, formatText + ClickUtils.safeString(value));
        }
    }

    private void setTextIfNotEmpty(TextView view, String value) {
        value = ClickUtils.safeString(value);
        if (isNotEmpty(value)) {
            view.setText(value);
        }
    }

    private boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }


    private void loadDetail() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", marketId);
        map.put("userId", com.lorvinix.user.UserSession.getInstance.getUserId(activity));
        ((MarketViewModel) viewModel).loadMarketDetail(UserSession.getUserId(), map);
    }

    private void bindDetail() {
        if (mechanicalBean != null) {
            realeseType = mechanicalBean.getRealeseType();
            //价格
            showPrice();
            //具体分类的数据
            showTypeDetails();
            //时间
            TextViewUtils.setText(dayTv,mechanicalBean.getCreateTime());
            showCreateDate();
            TextViewUtils.setText(peopleNumTv,mechanicalBean.getViewNumber() + "人浏览");
            TextViewUtils.setText(detailDescTv,mechanicalBean.getRequestDetails());
            TextViewUtils.setText(linkmanTv,mechanicalBean.getPersonName());
            TextViewUtils.setText(linkStyleTv,TextFieldUtils.maskPhone(mechanicalBean.getPersonPhone()));
            updateCollectState(mechanicalBean.getUserCollectionStatus() == 1, false);
            if(realeseType==1||realeseType==3||realeseType==5){
                //隐藏banner
                banner.setVisibility(View.GONE);
            }else{
                //banner 设置数据
                BannerHelper.showBannerFromString(banner,mechanicalBean.getSalePictures());
            }


        }
    }



}
