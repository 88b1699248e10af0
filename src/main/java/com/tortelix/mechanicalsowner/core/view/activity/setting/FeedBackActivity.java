/*
 * Collects user feedback: a text field with a live length counter and an optional phone number,
 * sent to the platform feedback endpoint. A tap on the next view, unless flagged as a fast click,
 * runs submitFeedback, which checks the text, builds the request map and hands the call to the
 * view model. On success it opens FeedBackResultActivity with a success message and finishes, so
 * the form does not stay on the back stack.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.AppConfig;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.UserSession;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;

public class FeedBackActivity extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.feedback_hint_tv)
    TextView feedbackHintTv;
    @BindView(R.id.feedback_edit)
    EditText feedbackEdit;
    @BindView(R.id.content_length)
    TextView contentLength;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.next_tv)
    TextView nextTv;
    /**
     * Passed to TextFieldUtils.bindCounter as the limit shown by the counter view.
     */
    private int maxContentLength = 500;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        setTitleText(getResources().getString(R.string.feedback));
        setTitleLeftIcon(R.mipmap.back_white);
        setTitleTextColor(getResources().getColor(R.color.white));
        TextFieldUtils.bindCounter(feedbackEdit, contentLength, maxContentLength);
    }

    @Override
    protected int getTitleBackgroundColor() {
        return getResources().getColor(R.color.color_3c4161);
    }

    @OnClick(R.id.next_tv)
    public void onViewClicked() {
        if (ClickUtils.isFastClick()) return;
        submitFeedback();
    }

    private void submitFeedback() {
        String content = TextFieldUtils.getContent(feedbackEdit);
        // Empty content stops the submit with a toast before the loading indicator appears or any
        // request is made.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("反馈内容不可为空");
            return;
        }
        String phone = TextFieldUtils.getOptionalPhone(phoneEdit);
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("feedbackContent", content);
        map.put("usrId", UserSession.getInstance.getUserId(context));
        // The phone key is added only when a phone was given, so the map carries two or three
        // entries.
        if (!TextUtils.isEmpty(phone)) {
            map.put("userPhone", phone);
        }
        // Only the success path is handled here; the returned bean is not read.
        viewModel.requestWithCallback(viewModel.getApiService().insertPlatformFeedback(com.tortelix.mechanicalsowner.config.UserSession.getToken(), map)
                , (ValueCallback<RequestResultBean>) bean -> {
                    FeedBackResultActivity.launch(FeedBackActivity.this, getResources().getString(R.string.feedback_success));
                    finish();
                }
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

        protected boolean useButterKnife() {
        return true;
    }
}
