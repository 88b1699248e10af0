/*
 * Hosts the driver resume list as a child fragment and drives its filters from two header labels,
 * one opening a salary popup and one a city popup. Each popup callback updates this fragment's
 * salary and area fields and rewrites the label. It then pushes all four values together into the
 * list fragment's setFilter, so a change to one filter resends the others as they stand. initData
 * must commit the list fragment before either label is tapped, because both callbacks use it. Each
 * label's arrow icon points up while its popup is open and down again on dismiss.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.recruitment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.CityInfo;
import com.tortelix.mechanicalsowner.core.vm.RecruitmentViewModel;
import com.tortelix.mechanicalsowner.util.AreaCodeUtil;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.PopCityChoose;
import com.tortelix.mechanicalsowner.widget.pop.SalaryRangePop;
import com.lorvinix.user.EventMessage;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

public class DriverResumeFragment extends AbsLifecycleFragment<RecruitmentViewModel> {
    @BindView(R.id.left_tv)
    TextView     leftTv;
    @BindView(R.id.right_tv)
    TextView     rightTv;
    private FragmentTransaction transaction;
    private DriverResumeListFragment listFragment;
    private Drawable downArrow;
    private Drawable upArrow;
    //地区code
    private String area = "";
    //薪资类型  0固定工资1面议
    private int salaryOption = -1;
    //最低薪资
    private String minSalary = "";
    //最高薪资
    private String maxSalary = "";
    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_resume;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        showSuccess();

        // The list fragment is committed into fragment_content here, before any filter can be
        // chosen.
        transaction = getChildFragmentManager().beginTransaction();
        listFragment = new DriverResumeListFragment();
        transaction
                .replace(R.id.fragment_content, listFragment)
                .commit();
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()){
            return;
        }
        // Each arrow is loaded once and given bounds, because setCompoundDrawables draws a
        // drawable at its own bounds and shows nothing without them.
        if (null == downArrow) {
            downArrow = getResources().getDrawable(R.mipmap.down_arrow);
            downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
        }
        if (null == upArrow) {
            upArrow = getResources().getDrawable(R.mipmap.up_arrow);
            upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());
        }
        switch (view.getId()) {
            case R.id.left_tv:
                // Callback types are 0 for a fixed range, 1 for negotiable and -1 for reset. Any
                // other type changes nothing but still reapplies the current filters.
                SalaryRangePop salaryRangePop = new SalaryRangePop(context, (type, min, max) -> {
                    if (type == 0) {
                        salaryOption = 0;
                        // With type 0 and an empty bound, salaryOption becomes 0 but the previous
                        // min, max and label stay. For example, if an earlier choice set 3000 and
                        // 5000, the list is refiltered with those.
                        if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max)) {
                        } else {
                            minSalary = min;
                            maxSalary = max;
                            leftTv.setText(min + "-" + max);
                        }
                    } else if (type == 1) {
                        // min and max are kept but not sent, since loadResumes sends salary bounds
                        // only for option 0.
                        salaryOption = 1;
                        leftTv.setText("面议");
                    } else if (type == -1) {
                        salaryOption = -1;
                        leftTv.setText("薪资范围");
                        // Reset also clears the picker type kept in UserSession; the area filter
                        // stays as it was.
                        UserSession.pickerType = null;
                    }
                    listFragment.setFilter(salaryOption, minSalary, maxSalary, area);
                },salaryOption);
                // The arrow flips up when the popup opens and back down when it is dismissed.
                salaryRangePop.setOnDismissListener(() -> leftTv.setCompoundDrawables(null, null, downArrow, null));
                leftTv.setCompoundDrawables(null, null, upArrow, null);
                salaryRangePop.showAsDropDown(leftTv);
                break;
            case R.id.right_tv:
                CityInfo cityInfo = AreaCodeUtil.getCityInfo(getActivity());
                // Without city data, a toast is shown, event 1033 is posted on the default
                // EventBus, and no popup opens on this tap.
                if (null == cityInfo) {
                    ToastUtils.showToast("正在拉取数据");
                    EventBus.getDefault().post(new EventMessage(1033));
                    break;
                }
                PopCityChoose popCityChoose = new PopCityChoose(activity, cityInfo, (curProvince, curCity) -> {
                    // An empty city leaves the area, the label and the list unchanged.
                    if (TextUtils.isEmpty(curCity)) {
                        return;
                    }
                    area = AreaCodeUtil.getAreaCode(curProvince,curCity,getActivity());
                    rightTv.setText(curCity);
                    listFragment.setFilter(salaryOption, minSalary, maxSalary, area);
                });
                popCityChoose.setOnDismissListener(() -> rightTv.setCompoundDrawables(null, null, downArrow, null));
                rightTv.setCompoundDrawables(null, null, upArrow, null);
                popCityChoose.showAnchor(rightTv);
                break;
        }
    }
}
