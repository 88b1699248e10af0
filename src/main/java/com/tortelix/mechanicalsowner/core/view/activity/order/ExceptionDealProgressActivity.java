/*
 * Shows how a route's exception is being handled. routeId and state come from the intent,
 * OrderViewModel is asked to load progress for the current user and route, and the screen is drawn
 * when the observed result arrives. Up to four progress steps fill fixed rows, and the list size
 * decides which rows and connector lines are hidden. Route details then set the check-in times,
 * addresses, exception tag and negotiated price. The underlined track link reads progressData,
 * which the observer saves, and opens TravelingTrackActivity only when both check-in times exist.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ExceptionProgressInfor;
import com.tortelix.mechanicalsowner.core.vm.OrderViewModel;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.util.List;

public class ExceptionDealProgressActivity extends AbsLifecycleActivity<OrderViewModel> {
    /**
     * Four fixed step rows, each with an icon, a message and a time; rows one to three also have a
     * connector line below them, and the fourth row has none.
     */
    @BindView(R.id.first_lod)
    ImageView firstLod;
    @BindView(R.id.first_msg)
    TextView firstMsg;
    @BindView(R.id.first_time)
    TextView firstTime;
    @BindView(R.id.first_line)
    TextView firstLine;
    @BindView(R.id.second_lod)
    ImageView secondLod;
    @BindView(R.id.second_msg)
    TextView secondMsg;
    @BindView(R.id.second_time)
    TextView secondTime;
    @BindView(R.id.second_line)
    TextView secondLine;
    @BindView(R.id.third_lod)
    ImageView thirdLod;
    @BindView(R.id.third_msg)
    TextView thirdMsg;
    @BindView(R.id.third_time)
    TextView thirdTime;
    @BindView(R.id.third_line)
    TextView thirdLine;
    @BindView(R.id.fourth_lod)
    ImageView fourthLod;
    @BindView(R.id.fourth_msg)
    TextView fourthMsg;
    @BindView(R.id.fourth_time)
    TextView fourthTime;
    @BindView(R.id.current_progress)
    TextView currentProgress;
    @BindView(R.id.exception_tag)
    TextView exceptionTag;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.start_rl)
    RelativeLayout startRl;
    @BindView(R.id.end_rl)
    RelativeLayout endRl;
    @BindView(R.id.car_number)
    TextView carNumber;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.project_address)
    TextView projectAddress;
    @BindView(R.id.site_address)
    TextView siteAddress;
    @BindView(R.id.tag_ll)
    LinearLayout tagLl;
    @BindView(R.id.start_address_hint)
    TextView startAddressHint;
    @BindView(R.id.end_address_hint)
    TextView endAddressHint;
    @BindView(R.id.track_tv)
    TextView trackTv;
    @BindView(R.id.consult_price)
    TextView consultPrice;
    /**
     * Defaults to -1 when the intent has no routeId, and is sent to the load call as it is.
     */
    private long routeId;
    /**
     * Values 0 to 3 pick the progress label, and 2 and 3 also show the price. The -1 default
     * matches no case.
     */
    private int state;
    /**
     * Last data the observer stored; it stays null until a response carries data, and the track
     * click checks it.
     */
    ExceptionProgressInfor.DataBean progressData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exception_deal_progress;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        routeId = getIntent().getLongExtra("routeId", -1);
        state = getIntent().getIntExtra("state", -1);
        setTitleText(getString(R.string.exception_deal_progress));
        // setFlags replaces every paint flag with underline alone, which clears anti-aliasing; the
        // next line turns it back on.
        trackTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        trackTv.getPaint().setAntiAlias(true);
        // Runs after routeId is read, because the request uses it.
        loadProgress();
    }

    private void loadProgress() {
        // The result comes back asynchronously through getExceptionProgress, which dataObserver
        // watches.
        viewModel.loadExceptionProgress(UserSession.getUserId(), routeId);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((OrderViewModel) viewModel).getExceptionProgress().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onProgressLoaded((ExceptionProgressInfor) o);
            }

            // A response without data returns early, leaving both progressData and the rows on
            // screen as they were.
            public void onProgressLoaded(@Nullable final ExceptionProgressInfor exceptionProgressInfor) {
                if (exceptionProgressInfor.getData() == null) {
                    return;
                }
                // Stored before rendering so the track click sees the same data that is shown.
                progressData = exceptionProgressInfor.getData();
                showProgress(exceptionProgressInfor.getData());
            }
        });
    }

    private void showProgress(ExceptionProgressInfor.DataBean data) {
        List<ExceptionProgressInfor.DataBean.ProgressListBean> progressList = data.getProgressList();
        // A null step list stops everything, including the route details further down.
        if (progressList == null) {
            return;
        }
        // A state outside 0 to 3 leaves currentProgress with its layout text.
        switch (state) {
            case 0: //待处理
                currentProgress.setText("当前进度：待处理");
                break;
            case 1: //待核实
                currentProgress.setText("当前进度：待核实");
                break;
            case 2: //已处理
                currentProgress.setText("当前进度：已处理");
                break;
            case 3: //已支付
                currentProgress.setText("当前进度：已支付");
                break;

        }
        // The size picks how many rows are filled. For 2, rows one and two get text, the second
        // and third lines and rows three and four are hidden, and the first line stays to join row
        // one to row two. A size of 0 or above 4 matches no branch, so every row keeps its layout
        // content.
        int progressListSize = progressList.size();
        if (progressListSize == 1) {
            firstLine.setVisibility(View.GONE);
            secondLine.setVisibility(View.GONE);
            secondLod.setVisibility(View.GONE);
            secondMsg.setVisibility(View.GONE);
            secondTime.setVisibility(View.GONE);
            thirdLine.setVisibility(View.GONE);
            thirdLod.setVisibility(View.GONE);
            thirdMsg.setVisibility(View.GONE);
            thirdTime.setVisibility(View.GONE);
            fourthLod.setVisibility(View.GONE);
            fourthMsg.setVisibility(View.GONE);
            fourthTime.setVisibility(View.GONE);
            firstTime.setText(progressList.get(0).getTime());
            firstMsg.setText(progressList.get(0).getContent());
        } else if (progressListSize == 2) {
            secondLine.setVisibility(View.GONE);
            thirdLine.setVisibility(View.GONE);
            thirdLod.setVisibility(View.GONE);
            thirdMsg.setVisibility(View.GONE);
            thirdTime.setVisibility(View.GONE);
            fourthLod.setVisibility(View.GONE);
            fourthMsg.setVisibility(View.GONE);
            fourthTime.setVisibility(View.GONE);
            firstTime.setText(progressList.get(0).getTime());
            firstMsg.setText(progressList.get(0).getContent());
            secondTime.setText(progressList.get(1).getTime());
            secondMsg.setText(progressList.get(1).getContent());
        } else if (progressListSize == 3) {
            firstTime.setText(progressList.get(0).getTime());
            firstMsg.setText(progressList.get(0).getContent());
            secondTime.setText(progressList.get(1).getTime());
            secondMsg.setText(progressList.get(1).getContent());
            thirdTime.setText(progressList.get(2).getTime());
            thirdMsg.setText(progressList.get(2).getContent());
            thirdLine.setVisibility(View.GONE);
            fourthLod.setVisibility(View.GONE);
            fourthMsg.setVisibility(View.GONE);
            fourthTime.setVisibility(View.GONE);
        } else if (progressListSize == 4) {
            firstTime.setText(progressList.get(0).getTime());
            firstMsg.setText(progressList.get(0).getContent());
            secondTime.setText(progressList.get(1).getTime());
            secondMsg.setText(progressList.get(1).getContent());
            thirdTime.setText(progressList.get(2).getTime());
            thirdMsg.setText(progressList.get(2).getContent());
            fourthTime.setText(progressList.get(3).getTime());
            fourthMsg.setText(progressList.get(3).getContent());
        }

        // Without this object only the step rows are filled, and tag, times, addresses and price
        // keep their layout content.
        ExceptionProgressInfor.DataBean.JxcOwnerAbnormalVoBean progressVo = data.getJxcOwnerAbnormalVo();
        if (progressVo == null) {
            return;
        }
        // An empty start time means no check-in at the construction site: the tag says so, and the
        // start block and the track link are hidden.
        if (!TextUtils.isEmpty(progressVo.getStartTime())) {
            startTime.setText(progressVo.getStartTime());
            projectAddress.setText(progressVo.getProjectAddress());
        } else {
            exceptionTag.setText("施工场地未打卡");
            startRl.setVisibility(View.GONE);
            trackTv.setVisibility(View.GONE);
        }
        // If both times are empty, this message replaces the start one because it is set later,
        // and the track link is hidden either way.
        if (!TextUtils.isEmpty(progressVo.getEndTime())) {
            endTime.setText(progressVo.getEndTime());
            siteAddress.setText(progressVo.getSiteAddress());
        } else {
            exceptionTag.setText("消纳场地未打卡");
            endRl.setVisibility(View.GONE);
            trackTv.setVisibility(View.GONE);
        }
        // Checked last, so abnormalType 3 replaces either check-in tag.
        if (progressVo.getAbnormalType() == 3) {
            exceptionTag.setText("公里数异常");
        }
        // The negotiated price appears only for states 2 and 3; other states hide it, even if the
        // layout shows it.
        if (state == 2 || state == 3) {
            consultPrice.setVisibility(View.VISIBLE);
            consultPrice.setText("协商价：" + progressVo.getConsultPrice() + "元");
        } else {
            consultPrice.setVisibility(View.GONE);
        }
        carNumber.setText(progressVo.getMachineCardNo());
        accountTv.setText(progressVo.getDriverPhone());
        // The concatenation makes a String, so the order id reaches setText as text.
        orderNumber.setText(progressVo.getOwnerOrderId() + "");
        projectName.setText(progressVo.getProjectName());
    }

    @OnClick(R.id.track_tv)
    public void onViewClicked() {
        // Taps that come too quickly after the previous one are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Progress not loaded yet
        if (progressData == null || progressData.getJxcOwnerAbnormalVo() == null) {
            return;
        }
        // Both check-in times must be present, matching the cases where the link stays visible.
        // The extra named state carries abnormalType, not this activity's state.
        if (!TextUtils.isEmpty(progressData.getJxcOwnerAbnormalVo().getStartTime())
                && !TextUtils.isEmpty(progressData.getJxcOwnerAbnormalVo().getEndTime())) {
            Intent intent = new Intent(ExceptionDealProgressActivity.this, TravelingTrackActivity.class);
            intent.putExtra("routeId", routeId);
            intent.putExtra("start_address", progressData.getJxcOwnerAbnormalVo().getProjectAddress());
            intent.putExtra("end_address", progressData.getJxcOwnerAbnormalVo().getSiteAddress());
            intent.putExtra("state", progressData.getJxcOwnerAbnormalVo().getAbnormalType());
            startActivity(intent);
        }
    }
}
