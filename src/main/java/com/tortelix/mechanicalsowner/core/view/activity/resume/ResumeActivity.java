/*
 * Shows the resume screen and chooses which fragment fills R.id.resume_layout, based on account
 * role and on the view model's reply. For accountRole 2 it asks ResumeViewModel for the current
 * user's resume, and the observer set in dataObserver picks the fragment. Any other role goes
 * straight to an argument-less ResumeListFragment with the light title bar. A loaded resume is
 * handed to ResumeListFragment in its arguments. A null payload or error code 1003 shows
 * NoResumeFragment with the dark title bar. Event code 107 and onRefresh2 both rerun the same
 * load.
 */
package com.tortelix.mechanicalsowner.core.view.activity.resume;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.fragment.resume.NoResumeFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.resume.ResumeListFragment;
import com.tortelix.mechanicalsowner.core.vm.ResumeViewModel;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.base.BaseFragment;
import com.lorvinix.user.EventMessage;

public class ResumeActivity extends AbsLifecycleActivity<ResumeViewModel> {


    @Override
    protected boolean isFullScreen() {return true;}

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initView();
        loadResume();
    }

    /**
     * Nothing is cached: each call either issues a new request or replaces the fragment again.
     * Each repeated trigger therefore repeats the network or fragment work.
     */
    private void loadResume() {
        if (UserSession.accountRole == 2) {
            viewModel.loadResume(UserSession.getUserId());
        }else {
            setLightTitleBar();
            replaceFragment(ResumeListFragment.newInstance());
        }
    }


    @Override
    public void handleEvent(EventMessage message) {
        super.handleEvent(message);
        if(message.getCode() == 107){
            loadResume();
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // The observer is bound to this activity's lifecycle, so LiveData delivers results only
        // while the activity is at least started. The observer is registered in dataObserver, not
        // in loadResume, so repeated loads do not add observers.
        viewModel.getResumeInfo().observe(this, resumeInfoBaseNetData -> {
                // A reply without data is treated as "no resume": the server message is shown and
                // the empty-state fragment replaces the current one.
                if (resumeInfoBaseNetData.getData() == null) {
                    ToastUtils.showMessage(resumeInfoBaseNetData.message);
                    setDarkTitleBar();
                    replaceFragment(NoResumeFragment.newInstance());
                } else {
                    setLightTitleBar();
                    ResumeListFragment resumeListFragment = ResumeListFragment.newInstance();
                    Bundle bundle = new Bundle();
                    // The whole response wrapper is stored under "resume", not just getData().
                    // ResumeListFragment must therefore unwrap it, and the wrapper must be
                    // Serializable for putSerializable.
                    bundle.putSerializable("resume", resumeInfoBaseNetData);
                    resumeListFragment.setArguments(bundle);
                    replaceFragment(resumeListFragment);
                }
        });
    }


    /**
     * The light and dark variants differ only in back icon, text colour and background. The title
     * text is the same in both.
     */
    private void setLightTitleBar() {
        setTitleText("简历");
        setTitleLeftIcon(R.mipmap.back_white);
        setTitleTextColor(getResources().getColor(R.color.white));
        setTitleBackgroundColor(R.color.color_3c4161);
    }

    private void setDarkTitleBar() {
        setTitleText("简历");
        setTitleLeftIcon(R.mipmap.back);
        setTitleTextColor(getResources().getColor(R.color.color_333333));
        setTitleBackgroundColor(R.color.white);
    }

    private void replaceFragment(BaseFragment baseFragment) {
        FragmentTransaction supportFragmentTransaction = getSupportFragmentManager().beginTransaction();
        supportFragmentTransaction.replace(R.id.resume_layout, baseFragment);
        // commit() is asynchronous and does not allow state loss. Calling replaceFragment after
        // the activity has saved its state throws instead of silently dropping the change.
        supportFragmentTransaction.commit();
    }


    @Override
    protected void onRefresh2() {
        super.onRefresh2();
        loadResume();
    }

    @Override
    protected void onRequestError(String msg) {
        // Only code 1003 is handled here; any other error code leaves the current fragment and
        // title bar as they are.
        int code = getErrorCode(msg);
        // 1003: the user has no resume yet
        if (code == 1003) {
            setDarkTitleBar();
            replaceFragment(NoResumeFragment.newInstance());
        }
    }
}
