/*
 * Displays one trade record in six text views, and both paths to it end in showRecord. A
 * Serializable extra named entity is shown at once. When entity is absent and a non-empty id extra
 * exists, AccountViewModel.loadExchangeDetails is asked for records keyed by tenantryOrderId, and
 * the observer set in dataObserver shows the first record returned. If neither extra is present,
 * the views keep their layout defaults.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.vm.AccountViewModel;
import com.lorvinix.base.AbsLifecycleActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 交易详情：由交易明细列表传入交易记录（entity），或只传入订单id（id）时按订单查询交易记录
 */
public class TransactionDetailsActivity extends AbsLifecycleActivity<AccountViewModel> {

    private TextView moneyTv;
    private TextView projectNameTv;
    private TextView tradeTypeTv;
    private TextView tradeStatusTv;
    private TextView payWayTv;
    private TextView createTimeTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showSuccess();
        setTitleText("交易详情");
        setTitleLeftIcon(R.mipmap.back);
        // showRecord writes to every one of these fields, so they are assigned before either path
        // can call it.
        moneyTv = findViewById(R.id.transaction_money_tv);
        projectNameTv = findViewById(R.id.transaction_project_name_tv);
        tradeTypeTv = findViewById(R.id.transaction_type_tv);
        tradeStatusTv = findViewById(R.id.transaction_status_tv);
        payWayTv = findViewById(R.id.transaction_pay_way_tv);
        createTimeTv = findViewById(R.id.transaction_time_tv);

        ExchangeDetailInfor.DataBean.TradeRecordListBean entity =
                (ExchangeDetailInfor.DataBean.TradeRecordListBean) getIntent().getSerializableExtra("entity");
        // A passed record takes priority, and the lookup runs only when entity is missing.
        if (entity != null) {
            showRecord(entity);
        } else {
            String id = getIntent().getStringExtra("id");
            // A missing or empty id skips the request entirely.
            if (!TextUtils.isEmpty(id)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("tenantryOrderId", id);
                viewModel.loadExchangeDetails(UserSession.getUserId(), map, true);
            }
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getExchangeDetail().observe(this, new Observer<ExchangeDetailInfor>() {
            @Override
            public void onChanged(@Nullable ExchangeDetailInfor exchangeDetailInfor) {
                // Null responses, or responses without data, are ignored.
                if (exchangeDetailInfor == null || exchangeDetailInfor.getData() == null) {
                    return;
                }
                List<ExchangeDetailInfor.DataBean.TradeRecordListBean> records = exchangeDetailInfor.getData().getTradeRecordList();
                // Only the first record is shown. A null or empty list leaves the views as they
                // were.
                if (records != null && !records.isEmpty()) {
                    showRecord(records.get(0));
                }
            }
        });
    }

    /**
     * Maps numeric codes to labels. Trade type 1 shows the project name, 2 and 4 both read as
     * withdrawal, 3 as transfer with a party's name, and every other value as a surcharge. For
     * example, type 7 with project name X gives the label 附加费 and the name X附加费.
     */
    private void showRecord(ExchangeDetailInfor.DataBean.TradeRecordListBean record) {
        // The amount string is shown as given, with no formatting.
        moneyTv.setText(record.getTradeAmount());
        switch (record.getTradeType()) {
            case 1:
                tradeTypeTv.setText("订单支付");
                projectNameTv.setText(record.getProjectName());
                break;
            case 2:
            case 4:
                tradeTypeTv.setText("提现");
                projectNameTv.setText("提现");
                break;
            case 3:
                tradeTypeTv.setText("转账");
                // Role 2 shows the payer's name, and any other accountRole shows the payee's.
                projectNameTv.setText(UserSession.accountRole == 2 ? record.getPayerUserName() : record.getPayeeUserName());
                break;
            default:
                tradeTypeTv.setText("附加费");
                projectNameTv.setText(record.getProjectName() + "附加费");
                break;
        }
        // Status 1 means success. Any other value, including 0, reads as failure.
        tradeStatusTv.setText(record.getTradeStatus() == 1 ? "交易成功" : "交易失败");
        // Methods 0 through 3 map to string resources, and any other value leaves payWayTv
        // unchanged.
        switch (record.getPaymentMethod()) {
            case 0:
                payWayTv.setText(getResources().getString(R.string.pay_zhye));
                break;
            case 1:
                payWayTv.setText(getResources().getString(R.string.pay_yhk));
                break;
            case 2:
                payWayTv.setText(getResources().getString(R.string.pay_wei));
                break;
            case 3:
                payWayTv.setText(getResources().getString(R.string.pay_zhi));
                break;
        }
        createTimeTv.setText(record.getCreateTime());
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
