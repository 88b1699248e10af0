package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.AppConfig;
import com.tortelix.mechanicalsowner.core.data.bean.BankCardListBean;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.PayDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.user.UserSession;
import com.lorvinix.util.ClickUtils;

import rx.Observable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 提现
 */
public class WithdrawDepositActivity extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.icon_money_tv)
    TextView iconMoneyTv;
    @BindView(R.id.can_extract_money_tv)
    TextView canExtractMoneyTv;
    @BindView(R.id.service_charge_tv)
    TextView serviceChargeTv;
    @BindView(R.id.enter_num_et)
    EditText enterNumEt;
    @BindView(R.id.all_extract_tv)
    TextView allExtractTv;
    @BindView(R.id.extract_desc_tv)
    TextView extractToDescTv;
    @BindView(R.id.bank_iv)
    TextView bankIv;
    @BindView(R.id.bank_rl)
    RelativeLayout bankRl;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.bank_icon_iv)
    ImageView bankIconIv;
    private String selectedCardId="";
    private String maxBalance="0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        initTitleBar();
        setTitleText("提现");
        maxBalance = getIntent().getStringExtra("available_balance");
        canExtractMoneyTv.setText("可提现金额(元): "+formatBalance(context,maxBalance));
        loadBankCard();
        enterNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = enterNumEt.getText().toString().trim();
                if (!TextUtils.isEmpty(amount)) {
                    String[] arr1 = amount.split("\\.");
                    if (arr1 == null || arr1.length < 2) {
                        return;
                    }
                    String bsm = arr1[0];
                    String xsm = arr1[1];
                    // 整数部分最多7位，小数部分最多2位
                    if(xsm.length()>2){
                        String smm = xsm.substring(0,2);
                        if(bsm.length()>7){
                            bsm = bsm.substring(0,7);
                        }
                        enterNumEt.setText(""+bsm+"."+smm);
                    }else{
                        if(bsm.length()>7){
                            bsm = bsm.substring(0,7);
                            enterNumEt.setText(""+bsm+"."+xsm);
                        }
                    }


                }

            }
        });

    }

    @OnClick({R.id.all_extract_tv, R.id.bank_rl, R.id.sure_tv})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.all_extract_tv:
                enterNumEt.setText(formatBalance(context,maxBalance));
                break;
            case R.id.bank_rl:
                openActivity(SelectBankCardActivity.class);
                break;
            case R.id.sure_tv:
                validateAndWithdraw();
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();

    }
    private void validateAndWithdraw(){
        if(TextUtils.isEmpty(TextViewUtils.getText(enterNumEt))){
            ToastUtils.show("请输入提现金额");
            return;
        }
        if(Double.parseDouble(TextViewUtils.getText(enterNumEt))>Double.parseDouble(formatBalance(context,maxBalance))){
            ToastUtils.show("提现金额不得大于可提现金额");
            return;
        }
        if(TextUtils.isEmpty(selectedCardId)){
            ToastUtils.show("请选择银行卡");
            return;
        }
        //支付密码弹窗
        showPayDialog();
    }
    private void loadBankCard() {
        int userId = (int) UserSession.getInstance.getUserId(activity);
        HashMap<String, Object> maps = new HashMap<>(16);
        maps.put("userId", userId);
        maps.put("status", 1);
        viewModel.requestWithCallback(viewModel.getApiService().queryBankCardList(com.tortelix.mechanicalsowner.config.UserSession.getToken(), maps),(ValueCallback<BankCardListBean>) bean -> {
            if (bean != null && bean.getData() != null) {
                List<BankCardListBean.DataBean.QueryResultBean> queryResult = bean.getData().getQueryResult();
                if (queryResult != null && queryResult.size() > 0) {
                    showBankCard(queryResult.get(0));
                }
            }
        });

    }

    private void showPayDialog() {
        PayDialog payDialog = new PayDialog(this,new ValueCallback<String>() {
            @Override
            public void onResult(String value) {
                String authToken = ClickUtils.encrypt(ClickUtils.digest(value), AppConfig.encryptKey);
                showLoading();
                //请求提现接口
                HashMap<String, Object> maps = new HashMap<>(16);
                maps.put("amount", TextViewUtils.getText(enterNumEt));
                maps.put("cardId", Integer.valueOf(selectedCardId));
                maps.put("payPassword", authToken);
                Observable observable = viewModel.getApiService().applyUnionPayCash(com.tortelix.mechanicalsowner.config.UserSession.getToken(), maps);
                viewModel.requestWithCallback(observable,(ValueCallback<BaseBean>) baseBean->{
                    FeedBackResultActivity.launch(WithdrawDepositActivity.this,"提现成功");
                    finish();
                });
            }
        });
        payDialog.showAmounts(TextViewUtils.getText(enterNumEt), "2");
    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 1039) {//选中了某一张银行卡
            Bundle bundle = event.getBundle();
            BankCardListBean.DataBean.QueryResultBean queryResultBean = (BankCardListBean.DataBean.QueryResultBean) bundle.getSerializable("bankCardInfor");
            showBankCard(queryResultBean);
        }
    }

    private void showBankCard(BankCardListBean.DataBean.QueryResultBean bean){
        if(bean!=null){
            selectedCardId=""+bean.getId();
            String cardNo = bean.getCardNumber();
            bankIv.setText(bean.getBankName() + "(尾号" + cardNo.substring(cardNo.length()-4, cardNo.length()) + ")");
            CommonViewUtils.loadImageUrl(bankIconIv, bean.getLogo());
        }
    }

    /**
     * 格式化成带限制，并且保留2位小数的金额
     */
    public static String formatBalance(Context context, String amount) {
        String balance;
        try {
            double va = Double.valueOf(TextFieldUtils.toNumber(amount)) - 2;
            if (va < 0) {
                va = 0;
            }
            balance = String.format(context.getString(R.string.pay_money), new DecimalFormat("0.00").format(va));
        } catch (Exception e) {
            balance = String.format(context.getString(R.string.pay_money), new DecimalFormat("0.00").format(0.0));
        } catch (Throwable t) {
            balance = String.format(context.getString(R.string.pay_money), new DecimalFormat("0.00").format(0.0));
        }
        return balance;
    }
}
