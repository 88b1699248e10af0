/*
 * Hosts the fleet-management page: it reads a type code from the launching intent, uses it to
 * choose the title, and forwards it to a single MechanManageFragement that fills the
 * mechan_manage_fragment container. The fragment receives its type only through the arguments
 * bundle built here.
 */
package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.MechanManageFragement;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 机械管理：type_id 为 100 时只有已审核/待审核两页，否则为已接单/进行中/已完结
 */

public class MechanManageActivity extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.mechan_manage_fragment)
    FrameLayout mechanManageFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mechan_manage_layout;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleLeftIcon(R.mipmap.back);
        // Reads "type_id" first, falls back to "type", and falls back to 100 when neither is set.
        // For example, an intent carrying only type=3 gives typeId 3 and the title "机械管理".
        int typeId = getIntent().getIntExtra("type_id", getIntent().getIntExtra("type", 100));
        setTitleText(typeId == 100 ? "我的车辆" : "机械管理");
        // The arguments must be set before replaceFragment commits the fragment, so its type is
        // already present when it is created.
        MechanManageFragement fragment = MechanManageFragement.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("type_id", typeId);
        fragment.setArguments(bundle);
        replaceFragment(fragment, R.id.mechan_manage_fragment);
    }
}
