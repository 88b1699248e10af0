/*
 * Shows a guide of three onboarding steps for receiving orders (real-name certification, adding a
 * machine and binding a driver) and lets the user open the screen for each step. Every load path
 * funnels into loadData: the lazy first load, pull refresh and the public refresh. loadData asks
 * the server for the owner's certification state and hands the response to updateStatus.
 * updateStatus stores the response data in identifyData. onViewClicked later reads identifyData to
 * decide whether a click may navigate.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.IdentifyBean;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanManageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanUploadActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderListActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.IdNameAuthActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.util.ClickUtils;

public class OrderGuideFragment extends AbsLifecycleFragment<CommonModel> {

    @BindView(R.id.title_hint)
    TextView titleHint;
    @BindView(R.id.second_title_hint)
    TextView secondTitleHint;
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.to_certification)
    TextView toCertification;
    @BindView(R.id.to_add)
    TextView toAdd;
    @BindView(R.id.to_bind)
    TextView toBind;
    @BindView(R.id.receive_tv)
    TextView receiveTv;
    @BindView(R.id.identify_hint)
    TextView identifyHint;
    @BindView(R.id.add_mechanicals_hint)
    TextView addMechanicalsHint;
    @BindView(R.id.bind_hint)
    TextView bindHint;
    @BindView(R.id.identify_statue)
    ImageView identifyStatue;
    @BindView(R.id.add_statue)
    ImageView addStatue;
    @BindView(R.id.bind_statue)
    ImageView bindStatue;

    /**
     * Latest status from the server. It is null until the first response, and again whenever a
     * response carries no data; while null, the certification and bind clicks do nothing.
     */
    private IdentifyBean.DataBean identifyData;

    @Override
    public int getLayoutId() {
        return R.layout.pop_receive_order_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Content is shown at once rather than after the request, so the step views keep their
        // layout state until updateStatus fills them.
        stateView.showSuccess();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadData();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Queries the certification state for the current user id and passes the resulting
        // IdentifyBean to updateStatus through the method reference.
        viewModel.requestWithActivity(viewModel.getApiService().checkOwnerCertification(UserSession.getUserId()), getActivity(), this::updateStatus);
    }

    /**
     * Lets code outside the fragment re-run the same status query as loadData.
     */
    public void refresh() {
        loadData();
    }

    public void updateStatus(IdentifyBean identifyBean) {
        // Assigned before the null check, so an empty response also clears the previous data.
        identifyData = identifyBean.getData();
        if (identifyData == null) {
            return;
        }
        // Each of the three status fields is handled on its own, and a value matched by no branch
        // leaves that step's views as they were. For confirmStatus, 0 and 2 keep the certification
        // button visible, while 3 and 1 hide it and show a badge image (under review or already
        // certified).
        if (identifyData.getConfirmStatus() == 0) {//未认证
            toCertification.setVisibility(View.VISIBLE);
            identifyHint.setText("最快2小时通过审核");
        } else if (identifyData.getConfirmStatus() == 3) {//认证中
            toCertification.setVisibility(View.GONE);
            identifyStatue.setVisibility(View.VISIBLE);
            identifyHint.setText("如需加急，请联系400-000-0000");
            identifyStatue.setImageResource(R.mipmap.under_review);
        } else if (identifyData.getConfirmStatus() == 1) {//已认证
            identifyHint.setText("实名认证已完成");
            toCertification.setVisibility(View.GONE);
            identifyStatue.setImageResource(R.mipmap.already_identify);
            identifyStatue.setVisibility(View.VISIBLE);
        } else if (identifyData.getConfirmStatus() == 2) {//认证失败
            identifyHint.setText("认证未通过，请重新认证");
            toCertification.setVisibility(View.VISIBLE);
        }
        // Machine status 0 shows the add button with the default hint; 1 hides the button and
        // shows the added badge.
        if (identifyData.getMachineStatus() == 0) {
            toAdd.setVisibility(View.VISIBLE);
            addMechanicalsHint.setText(activity.getResources().getText(R.string.add_mechanicals_hint));
        } else if (identifyData.getMachineStatus() == 1) {
            toAdd.setVisibility(View.GONE);
            addMechanicalsHint.setText("更多机械可进入机械管理添加");
            addStatue.setVisibility(View.VISIBLE);
            addStatue.setImageResource(R.mipmap.already_add);
        }
        // Driver status follows the same pattern: 0 offers the bind button, 1 hides it and shows
        // the bound badge.
        if (identifyData.getDriverStatus() == 0) {
            toBind.setVisibility(View.VISIBLE);
            bindHint.setText(activity.getResources().getString(R.string.bind_mechanicals_hint));
        } else if (identifyData.getDriverStatus() == 1) {
            toBind.setVisibility(View.GONE);
            bindStatue.setVisibility(View.VISIBLE);
            bindHint.setText("司机已绑定");
            bindStatue.setImageResource(R.mipmap.already_bind);
        }
    }


    @OnClick({R.id.close_img, R.id.to_certification, R.id.to_add, R.id.to_bind, R.id.receive_tv})
    public void onViewClicked(View view) {
        // Second guard on top of the binding's own debouncing; a rapid repeat click returns
        // without acting.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_img:
                break;
            case R.id.to_certification:
                if (identifyData == null) {
                    return;
                }
                // Only the not-certified and failed states open the certification screen, passing
                // the current status under the personConfirm extra. Under review or certified, a
                // click does nothing.
                if (identifyData.getConfirmStatus() == 0 || identifyData.getConfirmStatus() == 2) {//未认证或认证失败
                    Intent intent = new Intent(activity, IdNameAuthActivity.class);
                    intent.putExtra("personConfirm", identifyData.getConfirmStatus());
                    startActivity(intent);
                }
                break;
            case R.id.to_add:
                Intent intent = new Intent(activity, MechanUploadActivity.class);
                // Flag read by the upload screen under the key needJumpToList.
                intent.putExtra("needJumpToList", true);
                startActivity(intent);
                break;
            case R.id.to_bind:
                if (identifyData == null) {
                    return;
                }
                // Binding a driver needs an added machine, so machine status 0 stops here with a
                // toast instead of opening the manage screen.
                if (identifyData.getMachineStatus() == 0) {
                    ToastUtils.showToast("请先添加泥头车");
                    return;
                }
                Intent newIntent = new Intent(activity, MechanManageActivity.class);
                newIntent.putExtra("type", 100);
                activity.startActivity(newIntent);
                break;
            case R.id.receive_tv:
                startActivity(new Intent(activity, OrderListActivity.class));
                break;
        }
    }


}
