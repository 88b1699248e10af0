/*
 * Shows one page of the first-run guide, choosing which of four images to reveal from the "page"
 * argument. On the last page it also reveals an ok button that records the guide as completed,
 * opens login and closes the host. initData reads the argument before calling showCurrentPage, so
 * the bound views must exist by then.
 */
package com.tortelix.mechanicalsowner.core.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.lorvinix.base.BaseFragment;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.UserSession;

public class AppGuideFragment extends BaseFragment {
    @BindView(R.id.first_img)
    ImageView firstImg;
    @BindView(R.id.second_img)
    ImageView secondImg;
    @BindView(R.id.third_img)
    ImageView thirdImg;
    @BindView(R.id.fourth_img)
    ImageView fourthImg;
    @BindView(R.id.ok)
    TextView ok;
    /**
     * Defaults to the first page when the fragment has no arguments.
     */
    private int pageIndex=0;
    @Override
    protected void onRefreshAction() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateView.showSuccess();
        if (getArguments()!=null){
            // getInt returns 0 when the key is missing, so a Bundle without "page" also shows page
            // 0.
            pageIndex=getArguments().getInt("page");
        }
        showCurrentPage();
    }

    private void showCurrentPage(){
        // Only pages 0 to 3 have a case; any other index changes no visibility, and only page 3
        // makes the ok button visible.
        switch (pageIndex){
            case 0:
                firstImg.setVisibility(View.VISIBLE);
                break;
            case 1:
                secondImg.setVisibility(View.VISIBLE);
                break;
            case 2:
                thirdImg.setVisibility(View.VISIBLE);
                break;
            case 3:
                fourthImg.setVisibility(View.VISIBLE);
                ok.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick(R.id.ok)
    public void onViewClicked() {
        if (ClickUtils.isFastClick()) {
            // 不执行
        }else {
            // The completion flag is stored before leaving, then finishing the host activity means
            // back navigation does not return to the guide.
            UserSession.getInstance.setClickExperience(getActivity(),true);
            openActivity(LoginActivity.class);
            hostActivity.finish();
        }
    }
}
