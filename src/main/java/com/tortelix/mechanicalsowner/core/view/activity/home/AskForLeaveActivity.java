package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.mechanicalsowner.core.vm.ApplyViewModel;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.PickerHelper;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.tortelix.mechanicalsowner.widget.pop.CommonSelectDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请页面（包括请假、退出、申诉和解僱）
 */
public class AskForLeaveActivity extends AbsLifecycleActivity<ApplyViewModel> {
    @BindView(R.id.star_time)
    TextView starTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.time_ll)
    LinearLayout timeLl;
    @BindView(R.id.content_edit)
    EditText contentEdit;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.reason_rl)
    RelativeLayout reason_rl;
    @BindView(R.id.text_length)
    TextView text_length;

    private  String startDateLimit;
    private  String endDateLimit;
    private  String lastPickedTime;

    // 区分请假、申诉和解僱的标志位
    private  int actionType = 0;
    private  int appealType =0;
    private  int fireType = 0;//解雇/拒绝标志位
    public static final int TYPE_LEAVE = 0;
    public static final int TYPE_QUIT = 1;
    public static final int TYPE_FIRE = 2;
    public static final int TYPE_APPEAL = 3;

    public static final int DEFAULT_ROLE_ID=1;
    public static final int DEFAULT_STATUS=1;

    private String clockInId="";
    private String flag=""; //1：解雇       0：拒绝

    private long orderId;
    private String driverId="";
    private String jobId="";
    private String childId="";
    private String reasonText;

    private List<String> itemList;
    private int maxTextLength=500;

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_askforleave;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        if (getIntent()!=null){
            actionType =  getIntent().getIntExtra("type",TYPE_LEAVE);
        }
        if (actionType==TYPE_QUIT){
            applyTitleAndHint(R.string.to_quit,R.string.quit_hint);
            loadQuitData();
        }else if (actionType==TYPE_FIRE){
            applyTitleAndHint(R.string.to_fire,R.string.fire_hint);
            loadFireData();
        }else if (actionType==TYPE_APPEAL){
            applyTitleAndHint(R.string.to_appeal,R.string.appeal_hint);
            loadAppealData();
        }else {
            setTitleText(getResources().getString(R.string.ask_for_leave));
            loadLeaveData();
        }
        //原因
        itemList = new ArrayList<>();
        itemList.add("无司机开车");
        itemList.add("车辆维修");
        itemList.add("车辆维修且无司机开车");
        // 限制输入文字
        TextFieldUtils.bindCounter(contentEdit,text_length,maxTextLength);
    }

    /* 匹配申诉 */
    private void loadAppealData() {
          Bundle bundle = getIntent().getBundleExtra("data");
          appealType = bundle.getInt("type");
          if (appealType==1){
              clockInId = bundle.getString("clockInId");
          }

    }

    /* 退出 */
    private void loadQuitData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        childId = bundle.getString("childId");
        orderId = bundle.getLong("orderId");
    }

    /*  请假*/
    private void loadLeaveData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        childId = bundle.getString("childId");
        orderId = bundle.getLong("orderId");
        endDateLimit = bundle.getString("endDate");
    }

    /* 匹配解僱 */
    private void loadFireData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        fireType = bundle.getInt("type");
        if (fireType==1){
            flag = bundle.getString("flag");
            // 解僱司机Id
            driverId = bundle.getString("driverId");
            // 解僱司机工作id
            jobId = bundle.getString("jobId");

            if (TextUtils.equals("0",flag)){
                setTitleText("拒绝原因");
                contentEdit.setHint("请输入详细的拒绝原因");
            }
        }
    }

   private void applyTitleAndHint(int id, int id2) {
        setTitleText(getString(id));
        timeLl.setVisibility(View.GONE);
        contentEdit.setHint(getString(id2));
        reason_rl.setVisibility(View.GONE);
    }

    @OnClick({R.id.star_time, R.id.end_time,R.id.reason_rl,R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.star_time:
                showDatePicker(R.id.star_time);
                break;
            case R.id.end_time:
                showDatePicker(R.id.end_time);
                break;
            case R.id.reason_rl:
                //选择请假原因
                CommonSelectDialog commonSelectDialog = new CommonSelectDialog(this);
                commonSelectDialog.show();
                commonSelectDialog.setItems(itemList);
                commonSelectDialog.setOnSelectListener(new CommonSelectDialog.OnSelectListener() {
                    @Override
                    public void onSelect(int position) {
                        if (position!=-1){
                            Toast.makeText(AskForLeaveActivity.this, itemList.get(position), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
            case R.id.submit_tv:
                submit();
                break;
        }
    }

    private void submit() {
        switch (actionType){
            case TYPE_FIRE   :
                if(TextUtils.isEmpty(contentEdit.getText().toString().trim())){
                    if (TextUtils.equals("0",flag)){
                        ToastUtils.showToast("请输入拒绝详细原因");
                    }else if (TextUtils.equals("1",flag)){
                        ToastUtils.showToast("请输入解雇详细原因");
                    }
                    return;
                }
                submitDismissal();
                break;
            case TYPE_LEAVE  :
                submitLeave();
                break;
            case TYPE_QUIT   :
                if (TextUtils.isEmpty(contentEdit.getText().toString().trim())){
                    ToastUtils.showToast("请输入退出详细原因");
                    return;
                }
                submitQuit();
                break;
            case TYPE_APPEAL :
                if (TextUtils.isEmpty(contentEdit.getText().toString().trim())){
                    ToastUtils.showToast("请输入申诉详细内容");
                    return;
                }
                submitAppeal();
                break;
        }
    }

    private void submitQuit() {
        if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
            ToastUtils.showToast("请输入退出详细原因");
            return;
        }
        showSubmitConfirm();
    }

    private void submitAppeal() {
        if (TextUtils.isEmpty(TextViewUtils.getText(contentEdit))) {
            ToastUtils.showToast("请输入申诉详细原因");
            return;
        }
        showSubmitConfirm();
    }

    private void submitDismissal() {
        if (TextUtils.isEmpty(contentEdit.getText().toString().trim())){
            ToastUtils.showToast("请输入解雇详细原因");
            return;
        }
        showSubmitConfirm();
    }

    @Override
    protected void dataObserver() {
        viewModel.getResult().observe(this, new Observer<RequestResultBean>() {
            @Override
            public void onChanged(@Nullable RequestResultBean requestResultBean) {
                if (actionType==TYPE_APPEAL){
                   ToastUtils.showToast("申诉成功");
                   EventBus.getDefault().post(new EventMessage(1030));
                }else if (actionType==TYPE_FIRE){
                    if (TextUtils.equals("0",flag)){
                        FeedBackResultActivity.launch(AskForLeaveActivity.this,"拒绝成功");
                        EventBus.getDefault().post(new EventMessage(1038));
                    }else if (TextUtils.equals("1",flag)){
                        FeedBackResultActivity.launch(AskForLeaveActivity.this,"解雇成功");
                        EventBus.getDefault().post(new EventMessage(1034));
                    }
                }else if (actionType==TYPE_LEAVE){
                    FeedBackResultActivity.launch(context,"请假成功");
                    EventBus.getDefault().post(new EventMessage(1035));
                }else if (actionType==TYPE_QUIT){
                    ToastUtils.showToast("退出成功");
                    EventBus.getDefault().post(new EventMessage(1036));
                }
                finish();
            }
        });
    }

    private void submitLeave() {

        if (TextUtils.isEmpty(TextViewUtils.getText(starTime))) {
            ToastUtils.showToast("请输入请假开始时间");
            return;
        }
        if (TextUtils.isEmpty(TextViewUtils.getText(endTime))) {
            ToastUtils.showToast("请输入请假结束时间");
            return;
        }
        String startTime = TextViewUtils.getText(starTime);
        String end = TextViewUtils.getText(endTime);
        if (startTime.compareTo(end) > 0) {
            ToastUtils.showToast("请假结束时间不能大于开始时间");
            return;
        }
        if (TextUtils.isEmpty(TextViewUtils.getText(contentEdit))) {
            ToastUtils.showToast("请输入请假详细原因");
            return;
        }
        showSubmitConfirm();
    }

    @SuppressLint("WrongConstant")
    private void showDatePicker(final int viewId) {

        final Calendar startCalendar = Calendar.getInstance();
        int day=startCalendar.get(Calendar.DAY_OF_MONTH);
        startCalendar.set(startCalendar.get(Calendar.YEAR),startCalendar.get(Calendar.MONTH),day);
        Calendar endCalendar = Calendar.getInstance();

        if (TextUtils.isEmpty(endDateLimit)||endDateLimit.length()<10){//如果无结束时间约束，则可选到30年后
            endCalendar.set(endCalendar.get(Calendar.YEAR) + 30, endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
        }else{
            String today=DateUtils.getToday();
            if (endDateLimit.compareTo(today)>0) {
                endCalendar=DateUtils.toCalendar(endDateLimit);
            }else {
                endCalendar=Calendar.getInstance();
            }
        }

        PickerHelper pickerHelper = new PickerHelper();
        pickerHelper.showDatePicker(this, startCalendar, endCalendar, new PickerHelper.OnDateSelectListener() {
            @Override
            public void onDateSelected(String dateValue, View time) {
                onTimeSelected(viewId,dateValue);
            }
        });
    }

    private void onTimeSelected(int viewId, String dateValue) {
        if (viewId == R.id.end_time) {

            if(startDateLimit!=null&&startDateLimit.compareTo(dateValue)>0){
                ToastUtils.showToast("结束时间不得早于开始时间");
                return;
            }
            lastPickedTime=dateValue;
            endTime.setText(dateValue);
        } else if (viewId == R.id.star_time) {

            if(lastPickedTime!=null&&lastPickedTime.compareTo(dateValue)<0){
                ToastUtils.showToast("开始时间不得晚于竣工时间");
                return;
            }
            startDateLimit=dateValue;
            starTime.setText(dateValue);
        }
    }

    private void showSubmitConfirm() {
        CommonHintDialog commonHintDialog = new CommonHintDialog(context);
        commonHintDialog.setMessage("确认提交");
        commonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                showLoadingDialog();
                if (actionType==TYPE_APPEAL){
                    if (appealType==1){
                        viewModel.submitApply(UserSession.getUserId(),clockInId, TextViewUtils.getText(contentEdit));
                    }
                }else if (actionType==TYPE_FIRE){
                    if (fireType==1){
                        viewModel.submitApplyFull(UserSession.getUserId(),flag,driverId,jobId,
                                TextViewUtils.getText(contentEdit));
                    }
                }else if (actionType==TYPE_LEAVE){
                    HashMap<String,Object> params=new HashMap<>();
                    params.put("id",orderId+"");
                    params.put("leaveReason",TextViewUtils.getText(contentEdit));
                    params.put("leaveStart",TextViewUtils.getText(starTime));
                    params.put("leaveEnd",TextViewUtils.getText(endTime));
                    viewModel.submitApplyWithMap(UserSession.getUserId(),params);
                }  else  if (actionType==TYPE_QUIT){
                    String  text=contentEdit.getText().toString().trim();
                    viewModel.submitApplyAlt(UserSession.getUserId(),orderId+"",text);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
