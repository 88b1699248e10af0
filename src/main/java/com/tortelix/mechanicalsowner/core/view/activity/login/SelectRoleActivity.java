package com.tortelix.mechanicalsowner.core.view.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.core.view.activity.account.InfoUpLoadActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.UserSession;
import com.lorvinix.util.ActivityStackManager;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;

/**
 * 选择角色页：选择机主或司机，再通过确认弹窗提交。
 */
public class SelectRoleActivity extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.owner_iv)
    ImageView ownerIv;
    @BindView(R.id.owner_tv)
    TextView ownerTv;
    @BindView(R.id.owner_rl)
    RelativeLayout ownerRl;
    @BindView(R.id.siji_iv)
    ImageView sijiIv;
    @BindView(R.id.siji_tv)
    TextView sijiTv;
    @BindView(R.id.siji_rl)
    RelativeLayout sijiRl;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    private boolean ownerSelected = true;
    private boolean roleFlag = true;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        stateView.showSuccess();
        setTitleText("选择角色");
        setTitleLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneCaller.clearLoginInfo(context);
                openActivity(LoginActivity.class);
                finish();
            }
        });
        updateRoleViews();
    }

    @Override
    public void onBackPressed() {
        PhoneCaller.clearLoginInfo(context);
        openActivity(LoginActivity.class);
        finish();
    }

    @OnClick({R.id.owner_rl, R.id.siji_rl, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.owner_rl:
                ownerSelected = true;
                updateRoleViews();
                break;
            case R.id.siji_rl:
                ownerSelected = false;
                updateRoleViews();
                break;
            case R.id.sure_tv:
                showConfirmDialog(ownerSelected);
                break;
            default:
                break;
        }
    }

    private void updateRoleViews() {
        if (ownerSelected) {
            ownerRl.setBackgroundResource(R.drawable.shape_line_blue_light_5dp);
            ownerIv.setBackgroundResource(R.mipmap.choose_jizhu);
            ownerTv.setTextColor(getResources().getColor(R.color.color_333333));
            sijiRl.setBackgroundResource(R.drawable.shape_white_5dp);
            sijiIv.setBackgroundResource(R.mipmap.unchoose_siji);
            sijiTv.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            sijiRl.setBackgroundResource(R.drawable.shape_line_blue_light_5dp);
            sijiIv.setBackgroundResource(R.mipmap.choose_siji1);
            sijiTv.setTextColor(getResources().getColor(R.color.color_333333));
            ownerRl.setBackgroundResource(R.drawable.shape_white_5dp);
            ownerIv.setBackgroundResource(R.mipmap.unchoose_jizhu1);
            ownerTv.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    private void submitRole() {
        // 2：机主，4：司机
        int roleId = ownerSelected ? 2 : 4;
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("roleId", roleId);
        map.put("userId", UserSession.getInstance.getUserId(context));
        viewModel.requestWithCallback(viewModel.getApiService().chooseUserRole(com.tortelix.mechanicalsowner.config.UserSession.getUserId(), map), new ValueCallback<RegisterBean>() {
            @Override
            public void onResult(RegisterBean bean) {
                ClickUtils.showMessage(context, "选择成功");
                if (bean == null || bean.getData() == null) {
                    return;
                }
                PhoneCaller.saveLoginInfo(context, com.tortelix.mechanicalsowner.config.UserSession.cachedPhone, com.tortelix.mechanicalsowner.config.UserSession.cachedPassword, bean);
                ActivityStackManager.getInstance().finishAll();
                if (com.tortelix.mechanicalsowner.config.UserSession.accountRole == 0) {
                    openActivity(HomePageActivity.class);
                } else if (com.tortelix.mechanicalsowner.config.UserSession.accountRole == 2) {
                    openActivity(InfoUpLoadActivity.class);
                }
            }
        });
    }

    private void showConfirmDialog(boolean isOwner) {
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setTextSize(14);
        String content = !isOwner ? "您选择角色为司机\n司机可在平台找工作\n确认选择该角色后不可更换" :
                "您选择角色为机主\n机主需要有自己的泥头车\n确认选择该角色后不可更换";
        dialog.setContent(content);
        dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                submitRole();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_role;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
