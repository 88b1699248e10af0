/*
 * Rating screen that reads jobId, driverId and orderId from the launching intent and pairs three
 * detail rating bars with their description views. When the confirm button is pressed, it submits
 * the overall rating through the view model. A request is built only for account role 2. On
 * success the activity posts an event for the current role, opens the result screen and closes
 * itself.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.AppConstants;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.mechanicalsowner.core.vm.FeedBackViewModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class FeedBackActivity extends AbsLifecycleActivity<FeedBackViewModel> {
    @BindView(R.id.feed_back_title)
    TextView feedBackTitle;
    @BindView(R.id.all_score_rb)
    RatingBar allScoreRb;
    @BindView(R.id.feed_back_real)
    TextView feedBackReal;
    @BindView(R.id.rb1)
    RatingBar rb1;
    @BindView(R.id.feed_back_desc1)
    TextView feedBackDesc1;
    @BindView(R.id.feed_back_place)
    TextView feedBackPlace;
    @BindView(R.id.rb2)
    RatingBar rb2;
    @BindView(R.id.feed_back_desc2)
    TextView feedBackDesc2;
    @BindView(R.id.feed_back_contact)
    TextView feedBackContact;
    @BindView(R.id.rb3)
    RatingBar rb3;
    @BindView(R.id.feed_back_desc3)
    TextView feedBackDesc3;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    private String jobId;
    private String driverId;
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_feed_back_layout;
    }

    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("评价");
        loadIntentExtras();
        // Each detail rating bar is paired with its own description view. Only allScoreRb is read
        // when submitting.
        CommonViewUtils.bindRatingBar(rb1, feedBackDesc1);
        CommonViewUtils.bindRatingBar(rb2, feedBackDesc2);
        CommonViewUtils.bindRatingBar(rb3, feedBackDesc3);
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        // A missing extra becomes null. submitFeedback checks jobId or orderId with
        // TextUtils.isEmpty, so a null value stops the submit just as an empty string would.
        jobId = intent.getStringExtra("jobId");
        driverId = intent.getStringExtra("driverId");
        orderId = intent.getStringExtra("orderId");
    }

    @OnClick(R.id.sure_tv)
    public void onClick(View view) {
        // Ignores taps that ClickUtils reports as coming too quickly after the previous one, which
        // prevents duplicate submissions.
        if (ClickUtils.isFastClick())
            return;
        if (view.getId() == R.id.sure_tv) {
            submitFeedback();
        }
    }

    private void submitFeedback() {
        // The float rating is truncated rather than rounded, so 3.5 stars becomes "3" and 0.5
        // becomes "0".
        String driverStar = "" + (int) allScoreRb.getRating();
        Log.e("test_score", driverStar);
        Observable call = null;
        // The request depends on the logged-in account role. For every role other than 2, call
        // stays null and the method returns before showing the loading indicator.
        switch (UserSession.accountRole) {
            case 2:
                if (TextUtils.isEmpty(jobId)) {
                    return;
                }
                // Sends the user id, the job id and the truncated star value. The two trailing
                // arguments are passed as empty strings.
                call = viewModel.getApiService().submitDriverScore(UserSession.getUserId(), jobId, driverStar,
                        "", "");
                break;
            case 1:
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }
                // no request is built for this role
                break;
            default:
                break;
        }
        if (call == null)
            return;
        showLoading();
        // onFeedbackSubmitted runs from the view model's callback, and the response value is not
        // used.
        viewModel.request(call, infor -> onFeedbackSubmitted());
    }

    public void onFeedbackSubmitted() {
        // accountRole is used directly as an index into NOTIFY_TYPES, so it must lie within that
        // array's bounds.
        EventBus.getDefault().post(new EventMessage(AppConstants.NOTIFY_TYPES[UserSession.accountRole]));
        FeedBackResultActivity.launch(context, "评价成功");
        // Finishing after launching the result screen removes the rating form from the back stack,
        // so it cannot be submitted again.
        finish();
    }
}
