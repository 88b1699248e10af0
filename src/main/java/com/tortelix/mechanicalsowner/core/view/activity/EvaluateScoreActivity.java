/*
 * Lets the user rate something with stars, pick tag words and write a comment, then sends the
 * rating to the server. On start it reads the type and ids from the Intent, wires the tag views
 * and star bar, and asks the server for the tag words, which fill up to five tag views. Each tag
 * click flips that tag's entry in selectedItems and rebuilds fireWords from the selected words.
 * submitEvaluation sends score, content, fireWords and the ids through CommonModel, then on
 * success posts an event and closes the screen.
 */
package com.tortelix.mechanicalsowner.core.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.data.bean.QueryScoreFireWordBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.widget.RatingBarView;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;

import rx.Observable;

import java.util.HashMap;
import java.util.List;

public class EvaluateScoreActivity extends AbsLifecycleActivity<CommonModel> {

    /**
     * Values of the type extra. They pick which id goes into the orderId parameter on submit.
     */
    public static final int TYPE_ORDER = 2;
    public static final int TYPE_JOB = 3;
    public static final int TYPE_SHORT_JOB = 4;
    @BindView(R.id.desc_list_ll1)
    LinearLayout descListLl1;
    @BindView(R.id.desc_list_ll2)
    LinearLayout descListLl2;
    @BindView(R.id.rating_bar)
    RatingBarView ratingBar;
    @BindView(R.id.score_desc_tv1)
    TextView scoreDescTv1;
    @BindView(R.id.score_desc_tv2)
    TextView scoreDescTv2;
    @BindView(R.id.score_desc_tv3)
    TextView scoreDescTv3;
    @BindView(R.id.score_desc_tv4)
    TextView scoreDescTv4;
    @BindView(R.id.score_desc_tv5)
    TextView scoreDescTv5;
    TextView[] scoreDescViews;
    @BindView(R.id.content_edit)
    EditText contentEdit;
    @BindView(R.id.content_length)
    TextView contentLength;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    /**
     * Only seed values: they are copied into selectedItems when the screen starts. Later toggles
     * change the array, not these fields.
     */
    boolean item1Selected;
    boolean item2Selected = true;
    boolean item3Selected;
    boolean item4Selected;
    boolean item5Selected;
    boolean[] selectedItems;
    /**
     * Mirrors the rating bar, which starts at 5 and updates this on every change.
     */
    int score = 5;
    int index = 0;
    private String orderId;
    private String driverId;
    private String jobId;
    private int tagId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_score;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        CommonViewUtils.setupTitleBar(this, titleView, "评价", true);
        initData();
    }

    /**
     * 评价的类型
     */
    private int scoreType;

    private void initData() {
        // An absent type extra gives 0, which matches none of the TYPE constants, so submit then
        // sends no orderId.
        scoreType = getIntent().getIntExtra("type", 0);
        driverId = getIntent().getStringExtra("driverId");
        orderId = getIntent().getStringExtra("orderId");
        jobId = getIntent().getStringExtra("jobId");
        tagId = getIntent().getIntExtra("tagId", 0);
        //初始化各个选项状态
        selectedItems = new boolean[]{item1Selected, item2Selected, item3Selected,
                item4Selected, item5Selected};

        // Index i in scoreDescViews, selectedItems and fireWordList refers to the same tag, so all
        // three must stay in this order.
        scoreDescViews = new TextView[]{scoreDescTv1, scoreDescTv2, scoreDescTv3, scoreDescTv4, scoreDescTv5};

        for (int i = 0; i < scoreDescViews.length; i++) {
            final int position = i;

            bindScoreItem(position);

        }
        //默认所有列表都不显示
        setVisible(descListLl1, false);
        setVisible(descListLl2, false);
        //初始化星级
        ratingBar.setRating(5, false);
        //输入指定输入长度
        TextFieldUtils.bindCounter(contentEdit, contentLength, 500);
        // selectedItems starts as false, true, false, false, false. Flipping index 1 here turns it
        // false and applies the unselected style, so all five tags begin unselected.
        toggleScoreItem(1);
        ratingBar.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(RatingBarView view, int rating) {

                score = rating;

            }
        });
        // Until this reply fills fireWordList, tag clicks still toggle styles but leave fireWords
        // as it was, initially empty.
        loadFireWords();
    }

    private void bindScoreItem(final int position) {

        scoreDescViews[position].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换状态
                toggleScoreItem(position);
                // Rebuilds fireWords from scratch on every click, joining the words at selected
                // indices in index order. Example: words a, b, c with selection true, false, true
                // give "a,c". The loop stops at the shorter of the word list and the five flags,
                // so words past the fifth are never sent.
                if (fireWordList != null && fireWordList.size() > 0) {
                    fireWords = "";
                    for (int i = 0; i < fireWordList.size() && i < selectedItems.length; i++) {
                        if (selectedItems[i]) {
                            if (TextUtils.isEmpty(fireWords)) {
                                fireWords = fireWordList.get(i);
                            } else {
                                fireWords += "," + fireWordList.get(i);
                            }
                        }
                    }

                }
                CommonViewUtils.logMessage("fireWords", fireWords);
            }
        });

    }

    @OnClick({R.id.submit_tv})
    public void onClick(View view) {
        // Drops a click that ClickUtils treats as too soon after the previous one, so a rapid
        // double tap does not submit twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.submit_tv:
                submitEvaluation();
                break;
            default:
                break;
        }
    }

    /**
     * 切换选项选中状态
     *
     * @param position
     */
    private void toggleScoreItem(int position) {

        selectedItems[position] = !selectedItems[position];

        styleScoreItem(scoreDescViews[position], selectedItems[position]);
    }

    //控制条目的背景颜色及文字变色
    private void styleScoreItem(TextView tv, boolean selected) {

        int resId = selected ? R.drawable.shape_brown_14_line_orange_2 : R.drawable.shape_white_14_line_gray_2;
        int textColor = selected ? R.color.color_f96a0e : R.color.text_gray;
        tv.setTextColor(getColorRes(textColor));
        tv.setBackgroundResource(resId);


    }

    private String fireWords = "";//本条评价选中的标签，以逗号分隔

    /**
     * 提交评价
     */
    private void submitEvaluation() {
        String content = TextFieldUtils.getTrimmedText(contentEdit);
        // Score goes to the server as a string, for example 4 stars become "4", while scoreType
        // and targetId go as ints.
        String scoreString = "" + score;
        CommonViewUtils.logMessage("fireWords", fireWords);
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("score", scoreString);
        params.put("scoreType", scoreType);
        params.put("fireWords", fireWords);
        // targetId comes from the tagId extra and is 0 when that extra is missing.
        params.put("targetId", tagId);
        if (scoreType == TYPE_ORDER) {
            params.put("orderId", orderId);
        } else if (scoreType == TYPE_JOB || scoreType == TYPE_SHORT_JOB) {
            // Job ratings reuse the orderId key but carry jobId.
            params.put("orderId", jobId);
        }

        Observable call = viewModel.getApiService().insertScore(UserSession.getUserId(), params);
        showLoadingDialog();
        ((CommonModel) viewModel).requestWithCallback(call, new ValueCallback<ExchangeDetailInfor>() {
            @Override
            public void onResult(ExchangeDetailInfor infor) {
                ToastUtils.showMessage("评价成功！");
                // The event goes out on the default EventBus before finish() closes the screen.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(1071));
                finish();
            }
        });


    }

    //请求热词列表
    private List<String> fireWordList;

    private void loadFireWords() {
        showLoadingDialog();
        Observable call = viewModel.getApiService().queryScoreFireWord(UserSession.getUserId());
        ((CommonModel) viewModel).requestWithCallback(call, new ValueCallback<QueryScoreFireWordBean>() {
            @Override
            public void onResult(QueryScoreFireWordBean bean) {
                // If the reply or its list is null or empty, both tag rows stay hidden as set in
                // initData.
                if (bean != null) {
                    fireWordList = bean.getData();
                    if (fireWordList != null && fireWordList.size() > 0) {
                        //列表显示
                        int count = fireWordList.size();
                        setVisible(descListLl1, true);
                        // The second row appears only for more than three words. For example, 4
                        // words show both rows, while 3 show only the first.
                        setVisible(descListLl2, count > 3);
                        // Walks all five views: the first count get a word and are shown, and the
                        // rest are hidden. Words beyond the fifth are not displayed.
                        for (int i = 0; i < 5; i++) {
                            boolean visible = i < count;
                            if (visible) {
                                TextViewUtils.setText(scoreDescViews[i], fireWordList.get(i));
                            }
                            setVisible(scoreDescViews[i], visible);
                        }
                    }

                }

            }
        });

    }
}
