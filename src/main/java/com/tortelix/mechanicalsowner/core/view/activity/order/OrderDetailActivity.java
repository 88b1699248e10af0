/*
 * Shows one order's details and lets the user act on it according to the order's status. onResume
 * and the refresh hook ask the view model to load the detail for the intent's orderId. The detail
 * observer stores the status, coordinates and dates in fields, resets the controls in
 * updateViewsByStatus, and then fills the views in bindOrderDetail, which adjusts the same buttons
 * afterwards. Clicks read those stored fields to open the leave, evaluation, punch card, chat,
 * call or map screens, or to submit actions. The view model results for those actions post an
 * EventBus code and close the screen. Incoming events 1035, 1036 and 1037 also close it.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.OrderDetailInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.view.activity.EvaluateScoreActivity;
import com.tortelix.mechanicalsowner.core.view.activity.PunchCardDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.AskForLeaveActivity;
import com.tortelix.mechanicalsowner.core.vm.OrderDetailViewModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.map.MapNavigator;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.util.PermissionUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class OrderDetailActivity extends AbsLifecycleActivity<OrderDetailViewModel> {

    @BindView(R.id.driver_name)
    TextView driverName;
    @BindView(R.id.car_owner)
    TextView carOwner;
    @BindView(R.id.leasee_score)
    TextView leaseeScore;
    @BindView(R.id.msg_img)
    ImageView msgImg;
    @BindView(R.id.point_iv)
    View pointIv;
    @BindView(R.id.phone)
    ImageView phoneImg;
    @BindView(R.id.finish_tv)
    TextView finishTv;
    @BindView(R.id.error_tv)
    TextView errorTv;
    @BindView(R.id.error_tv_hint)
    TextView errorTvHint;
    @BindView(R.id.receivable_amount)
    TextView receivableAmount;
    @BindView(R.id.car_num)
    TextView carNum;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.mechanicals_phone)
    TextView mechanicalsPhone;
    @BindView(R.id.order_statue)
    TextView orderStatue;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;
    @BindView(R.id.need_car)
    TextView needCar;
    @BindView(R.id.pay_way)
    TextView payWay;
    @BindView(R.id.earth_type)
    TextView earthType;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.site_ll)
    LinearLayout siteLl;
    @BindView(R.id.order_navigation)
    TextView orderNavigation;
    @BindView(R.id.ask_for_leave)
    TextView askForLeave;
    @BindView(R.id.view_vharge_rule)
    TextView viewVhargeRule;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.work_count)
    TextView workCount;
    @BindView(R.id.view_detail)
    TextView viewDetail;
    @BindView(R.id.quit)
    TextView quit;
    @BindView(R.id.finish_rl)
    RelativeLayout finishRl;
    @BindView(R.id.other_rl)
    RelativeLayout otherRl;
    @BindView(R.id.price_mode)
    TextView priceMode;

    /**
     * Last status taken from the server detail, 0 until the first load. Both updateViewsByStatus
     * and the click handler branch on it, with cases 1 to 6; any other value leaves every reset
     * control hidden.
     */
    private int orderStatus;
    /**
     * Read once from the "orderId" long extra, 0 if absent. It goes as a long to the view model
     * and to the leave and cancellation screens, but as a string to the evaluation and punch card
     * screens.
     */
    private long orderId;
    /**
     * Project user id copied from the detail and passed as tagId to the evaluation screen.
     */
    private int tagId;
    /**
     * Filled by bindOrderDetail, so both dates are null until the first detail arrives. startDate
     * is sent with the cancel check, and both dates go to the punch card screen.
     */
    private String startDate;
    private String endDate;

    /**
     * Forwarded as childId inside the leave bundle.
     */
    private String childId;
    /**
     * Replaced by the detail's city code and handed to the charge rules page.
     */
    private String cityCode = "";

    CommonHintDialog hintDialog;

    String[] itemTexts = new String[]{"", "", "", "", "",
            "", ""};


    private String address = "";
    /**
     * Number offered by the call dialog when the phone icon is tapped.
     */
    private String projectPhone;

    /**
     * Set only for roles other than 1 and 2 when the status is 2 or 5. The message icon becomes
     * visible only in that same branch, so a chat is opened only after these are set.
     */
    private String chatUserId;
    private String chatUserName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Kept across clicks and passed back into showLocationServiceDialog; both the project address
     * and site address handlers share it.
     */
    CommonHintDialog locationDialog;
    /**
     * Coordinates are kept as strings from the detail and are parsed with Double.parseDouble only
     * when both values of a pair are non-empty.
     */
    private String projectLat;
    private String projectLng;

    private String siteLat;
    private String siteLng;

    /**
     * Shows the success state at once, reads the order id and underlines the charge rule link; the
     * actual loading waits for onResume.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        orderId = getIntent().getLongExtra("orderId", 0);
        // setFlags replaces all paint flags, so anti-aliasing has to be switched on again on the
        // next line.
        viewVhargeRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewVhargeRule.getPaint().setAntiAlias(true);
    }

    /**
     * Reloading here refreshes the status each time the user returns from a screen this one
     * opened, such as evaluation or leave.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadOrderDetail();
    }

    /**
     * Hides the bottom bar, leave, quit, phone, unread dot and message icon first, so a reload
     * never keeps these from an earlier status. Status 1 shows the bottom bar, the cancel button
     * and the phone, and passes false for the punch card row. Status 2 shows the bottom bar with
     * leave, quit and the phone. Status 3 shows cancel. Status 4 shows the charge rule link and
     * passes false for the row. Status 5 only sets the title. Status 6 hides cancel, which
     * bindOrderDetail later shows again. Cancel, the charge rule link and the row alpha are not
     * part of the reset.
     */
    private void updateViewsByStatus() {
        bottomLl.setVisibility(View.GONE);
        askForLeave.setVisibility(View.GONE);
        quit.setVisibility(View.GONE);
        phoneImg.setVisibility(View.GONE);
        pointIv.setVisibility(View.GONE);
        msgImg.setVisibility(View.GONE);
        switch (orderStatus) {
            case 1:
                setTitleText("");
                bottomLl.setVisibility(View.VISIBLE);
                cancelOrder.setText("");
                cancelOrder.setVisibility(View.VISIBLE);
                phoneImg.setVisibility(View.VISIBLE);
                CommonViewUtils.setViewEnabledAlpha(finishRl, false);
                break;
            case 2:
                setTitleText("");
                bottomLl.setVisibility(View.VISIBLE);
                askForLeave.setVisibility(View.VISIBLE);
                quit.setVisibility(View.VISIBLE);
                phoneImg.setVisibility(View.VISIBLE);
                break;
            case 3:
                setTitleText("");
                cancelOrder.setVisibility(View.VISIBLE);
                cancelOrder.setText("");
                break;
            case 4:
                setTitleText("");
                viewVhargeRule.setVisibility(View.VISIBLE);
                CommonViewUtils.setViewEnabledAlpha(finishRl, false);
                break;
            case 5:
                setTitleText("");
                break;
            case 6:
                setTitleText("");
                cancelOrder.setVisibility(View.GONE);
                cancelOrder.setText("");
                break;
        }
    }

    /**
     * Every listed view id routes here. Rapid repeat taps are dropped by ClickUtils.isFastClick
     * before any branch runs.
     */
    @OnClick({R.id.order_navigation, R.id.ask_for_leave, R.id.cancel_order, R.id.finish_rl, R.id.msg_img, R.id.phone, R.id.quit, R.id.view_vharge_rule, R.id.work_address})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            // 请假
            case R.id.ask_for_leave:
                navigateToAskForLeave(true);
                break;
            // One button with three roles chosen by status. For status 1 it asks the view model to
            // check the cancellation with type "2" and the start date; a status result or error
            // 10062 or 10063 then opens the cancellation causes screen. For status 3 it opens
            // evaluation with the id as a string, tagId and type 2. For status 6 it builds a
            // confirm dialog whose confirm sends an alert for this order.
            case R.id.cancel_order:
                if (orderStatus == 1) {
                    dismissLoadingDialog();
                    viewModel.checkCancelOrder(UserSession.getUserId(), "2", startDate);
                }
                else if (orderStatus == 3) {
                    Intent intent = new Intent(context, EvaluateScoreActivity.class);
                    intent.putExtra("orderId", orderId + "");
                    intent.putExtra("tagId", tagId);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
                else if (orderStatus == 6) {
                    CommonHintDialog dialog = new CommonHintDialog(context);
                    dialog.setContent("");
                    dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dismissLoadingDialog();
                            viewModel.sendAlert(UserSession.getUserId(), orderId + "");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                break;
            // Passes the order id as a string, the current status as orderType, and both dates.
            case R.id.finish_rl:
                Intent intent = new Intent(context, PunchCardDetailActivity.class);
                intent.putExtra("orderId", orderId + "");
                intent.putExtra("orderType", orderStatus);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                startActivity(intent);
                break;
            // Hides the unread dot immediately, refreshes RongIM's cached user info for the chat
            // partner and opens a private chat; nothing happens if RongIM returns no instance.
            case R.id.msg_img:
                pointIv.setVisibility(View.INVISIBLE);
                if (RongIM.getInstance() != null) {
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(chatUserId, chatUserName, Uri.parse("")));
                    RongIM.getInstance().startPrivateChat(context, chatUserId, chatUserName);
                }
                break;
            case R.id.phone:
                ActivityNavigator.showCallDialog(context, projectPhone);
                break;
            // The confirm handler submits action 1 for this order. The action result observer then
            // posts event 1072 and finishes.
            case R.id.quit:
                CommonHintDialog dialog = new CommonHintDialog(activity);
                dialog.setContent("");
                dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dismissLoadingDialog();
                        viewModel.submitOrderAction(UserSession.getUserId(), orderId, 1);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            // 查看收费规则
            case R.id.view_vharge_rule:
                ActivityNavigator.openChargeRules(activity, cityCode);
                break;
            // If location services are off, it shows the shared location dialog and stops.
            // Otherwise it opens map navigation to the project, but only when the permission check
            // passes and both project coordinates are non-empty.
            case R.id.work_address:
                if (!PermissionUtil.isLocationEnabled((Context) activity)) {
                    locationDialog = CommonViewUtils.showLocationServiceDialog(activity, locationDialog);
                    return;
                }
                if (PermissionUtil.checkPermissions(activity, new String[]{})) {
                    if (!TextUtils.isEmpty(projectLat) && !TextUtils.isEmpty(projectLng)) {
                        MapNavigator.navigate(activity, Double.parseDouble(projectLat), Double.parseDouble(projectLng));
                    }
                }
                break;
        }
    }

    /**
     * The type extra is 0 for leave and 1 otherwise. The order id, childId and, for leave only,
     * endDate travel in a nested bundle under the "data" extra.
     */
    private void navigateToAskForLeave(boolean isLeave) {
        Intent intent = new Intent(context, AskForLeaveActivity.class);
        intent.putExtra("type", !isLeave ? 1 : 0);
        Bundle bundle = new Bundle();
        bundle.putString("childId", childId);
        bundle.putLong("orderId", orderId);
        if (isLeave) {
            bundle.putString("endDate", endDate);
        }
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    /**
     * 显示提示对话框，type 为 1 时确认后进入取消原因页面
     */
    private void showCancelDialog(int type) {
        hintDialog = new CommonHintDialog(context);
        switch (type) {
            case 1:
                hintDialog.setMessageWithTitle("开工前2小时内取消订单，会扣除您的信用分哦！", "");
                hintDialog.setLeftTextColor(R.color.color_999999);
                break;
            case 2:
                hintDialog.setContent("");
                break;
            case 3:
                hintDialog.setLeftTextColor(R.color.color_999999);
                hintDialog.setContent("");
                break;
        }
        hintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                switch (type) {
                    case 1:
                        Intent intent = new Intent(context, CausesCancellationActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Registers observers on the five view model streams with this activity as lifecycle owner, so
     * callbacks stop once it is destroyed.
     */
    @Override
    protected void dataObserver() {
        ((OrderDetailViewModel) viewModel).getDetailInfor().observe(this, detailInfor -> {
            // A null response or missing data leaves the screen exactly as it was.
            if (detailInfor == null || detailInfor.getData() == null) return;
            orderStatus = detailInfor.getData().getOrderStatus();
            projectLat = detailInfor.getData().getProjectLat();
            projectLng = detailInfor.getData().getProjectLng();

            siteLat = detailInfor.getData().getSiteLat();
            siteLng = detailInfor.getData().getSiteLng();

            // The order matters here. updateViewsByStatus resets the visibilities first, then
            // bindOrderDetail may hide leave or show the cancel and message icons based on the
            // same data.
            updateViewsByStatus();
            bindOrderDetail(detailInfor.getData());

            driverName.setText(detailInfor.getData().getDriverName());
            carOwner.setText(detailInfor.getData().getProjectLeader());
            leaseeScore.setText(detailInfor.getData().getProjectScore() + "");
            // 评价计算的projectUserId
            tagId = detailInfor.getData().getProjectUserId();
            // 完成单数
            finishTv.setText(detailInfor.getData().getCompleteCount() + "");
            // 实收金额
            receivableAmount.setText(detailInfor.getData().getPayAmount() + "");
            // 异常单数
            if (detailInfor.getData().getAbnormalCount() != 0) {
                // Showing the phone here overrides updateViewsByStatus, even for statuses 3 to 6.
                // A zero count hides only the two labels and leaves the phone as it was.
                errorTv.setVisibility(View.VISIBLE);
                errorTvHint.setVisibility(View.VISIBLE);
                errorTv.setText(detailInfor.getData().getAbnormalCount() + "");
                phoneImg.setVisibility(View.VISIBLE);
            } else {
                errorTv.setVisibility(View.GONE);
                errorTvHint.setVisibility(View.GONE);
            }
        });

        ((OrderDetailViewModel) this.viewModel).getRequestResult().observe(this, new Observer<RequestResultBean>() {
            @Override
            public void onChanged(@Nullable RequestResultBean requestResultBean) {
                // Any request result, null included, posts event 1037 and closes the screen.
                EventBus.getDefault().post(new EventMessage(1037));
                finish();
            }
        });

        ((OrderDetailViewModel) this.viewModel).getStatusResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean baseBean) {
                // Opens cancellation causes whatever value the status result carries.
                openCancelCauses();
            }
        });

        ((OrderDetailViewModel) this.viewModel).getActionResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean baseBean) {
                EventBus.getDefault().post(new EventMessage(1072));
                finish();
            }
        });


        ((OrderDetailViewModel) this.viewModel).getPendingRequestResult().observe(this, new Observer<RequestResultBean>() {
            @Override
            public void onChanged(@Nullable RequestResultBean requestResultBean) {
                // When the data equals "-1", a confirm dialog warns that a vehicle is still
                // running a trip and that force-ending may cause an abnormal order. Its confirm
                // submits action 2, and the action result then posts 1072 and closes the screen.
                // Any other data shows a toast, posts 1036 and closes.
                if (TextUtils.equals(requestResultBean.getData(), "-1")) {
                    CommonHintDialog dialog = new CommonHintDialog(activity);
                    dialog.setContent("有车辆正在跑趟中，强制结束 订单容易产生异常");
                    dialog.setConfirmText("");
                    dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dismissLoadingDialog();
                            viewModel.submitOrderAction(UserSession.getUserId(), orderId, 2);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    ToastUtils.show("");
                    EventBus.getDefault().post(new EventMessage(1036));
                    finish();
                }
            }
        });
    }

    /**
     * Sends orderId as a long extra, unlike the string form used for the evaluation and punch card
     * screens.
     */
    private void openCancelCauses() {
        Intent intent = new Intent(context, CausesCancellationActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    // 加载订单详情
    private void loadOrderDetail() {
        ((OrderDetailViewModel) viewModel).loadOrderDetail(UserSession.getUserId(), orderId);
    }

    // 绑定数据
    private void bindOrderDetail(OrderDetailInfor.DataBean dataBean) {
        if (dataBean == null) return;
        // The city code and dates are stored first because the click handlers and the leave check
        // below read them.
        cityCode = dataBean.getCityCode();
        startDate = dataBean.getStartDate();
        endDate = dataBean.getEndDate();
        if (orderStatus == 2) {
            // Plain string equality with DateUtils.getToday, so leave disappears on the end day
            // only when both dates use the same format.
            if (TextUtils.equals(DateUtils.getToday(), endDate)) {
                askForLeave.setVisibility(View.GONE);
            }
        }
        String selectedDate = orderStatus == 2 ? startDate : endDate;
        projectPhone = dataBean.getProjectPhone();
        carNum.setText(dataBean.getMachineCarNo());
        // The work time label shows the order's start date.
        workTime.setText(dataBean.getStartDate());

        address = dataBean.getProjectAddress();
        workAddress.setText(address);

        mechanicalsPhone.setText(dataBean.getDriverPhone());
        projectName.setText(String.format(getString(R.string.project_name), dataBean.getProjectName()));
        workCount.setText(dataBean.getEstimateTransportTimes() + "");
        needCar.setText(dataBean.getEstimateMachineCount() + "");
        payWay.setText("");
        earthType.setText(getEarthTypeName(dataBean.getEarthType()));

        orderNum.setText(dataBean.getOwnerOrderId() + "");

        // A new site row is inflated on every load. removeAllViews below keeps only the latest
        // one, so repeated onResume loads do not stack rows.
        RelativeLayout siteLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.view_given_site_order_detail, null);
        TextView givenSite = siteLayout.findViewById(R.id.given_site);
        TextView distance = siteLayout.findViewById(R.id.distance);
        TextView unitPrice = siteLayout.findViewById(R.id.unit_price);

        TextView distanceHint = siteLayout.findViewById(R.id.distance_hint);
        TextView unitPriceHint = siteLayout.findViewById(R.id.unit_price_hint);
        givenSite.setText(dataBean.getSiteAddress());
        // Applies the same location and permission gating as the project address click, but
        // navigates to the site coordinates.
        givenSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PermissionUtil.isLocationEnabled((Context) activity)) {
                    locationDialog = CommonViewUtils.showLocationServiceDialog(activity, locationDialog);
                    return;
                }
                if (PermissionUtil.checkPermissions(activity, new String[]{})) {
                    if (!TextUtils.isEmpty(siteLat) && !TextUtils.isEmpty(siteLng)) {
                        MapNavigator.navigate(activity, Double.parseDouble(siteLat), Double.parseDouble(siteLng));
                    }
                }

            }
        });
        // Pricing mode 0 labels the price as calculated by actual kilometres. Mode 1 replaces the
        // mode label and both row hints. Any other value keeps the layout's default texts.
        if (dataBean.getPricingMode() == 0) {
            priceMode.setText("按实际公里数计算");
        } else if (dataBean.getPricingMode() == 1) {
            priceMode.setText("");
            distanceHint.setText("");
            unitPriceHint.setText("");
        }

        // Estimated miles and the order price are filled whatever the pricing mode is.
        distance.setText(dataBean.getEstimateMiles() + "");
        unitPrice.setText(dataBean.getOrderPrice() + "");

        siteLl.removeAllViews();
        siteLl.addView(siteLayout);

        // For status 3 the cancel button, which opens evaluation, stays visible only while
        // evaluationStatus is 0.
        if (orderStatus == 3) {
            if (dataBean.getEvaluationStatus() == 0) {
                cancelOrder.setVisibility(View.VISIBLE);
            } else {
                cancelOrder.setVisibility(View.GONE);
            }
        }

        // Shows cancel again after updateViewsByStatus hid it for status 6, so the alert dialog
        // can be reached.
        if (orderStatus == 6) {
            cancelOrder.setVisibility(View.VISIBLE);
        }


        // 角色为 1 或 2 时隐藏请假，其余角色在状态 2、5 时显示聊天入口
        if (UserSession.accountRole != 1 && UserSession.accountRole != 2) {
            if (orderStatus == 2 || orderStatus == 5) {
                // The chat partner is the project user, whose numeric id is turned into the RongIM
                // user id string.
                chatUserId = String.valueOf(dataBean.getProjectUserId());
                chatUserName = dataBean.getProjectUserName();
                // On success the message icon is shown in either case, and the dot only for a
                // non-zero unread count. onError leaves both hidden, as updateViewsByStatus reset
                // them.
                RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, chatUserId, new RongIMClient.ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        int count = (int) o;
                        if (count != 0) {
                            pointIv.setVisibility(View.VISIBLE);
                            msgImg.setVisibility(View.VISIBLE);
                        } else {
                            pointIv.setVisibility(View.INVISIBLE);
                            msgImg.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        } else {
            // Roles 1 and 2 never get leave, even for status 2.
            askForLeave.setVisibility(View.GONE);
        }


    }

    /**
     * Maps earth type 0 and 1 to their own labels and every other value to the fallback label.
     */
    private String getEarthTypeName(int type) {
        if (type == 0) {
            return "";
        } else if (type == 1) {
            return "";
        }
        return "";
    }

    /**
     * Codes 1035, 1036 and 1037 all close the screen; a null event and any other code are ignored.
     */
    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) return;
        switch (event.getCode()) {
            case 1035:
            case 1036:
                finish();
                break;
            case 1037:
                finish();
                break;
        }
    }


    /**
     * The base class refresh hook reloads the same order id.
     */
    @Override
    protected void onRefresh2() {
        super.onRefresh2();
        loadOrderDetail();
    }

    @Override
    protected void onRequestError(String errorStr) {
        // Only error codes 10062 and 10063 are handled here. They open cancellation causes with
        // the server's message as the hint, plus the long order id.
        if (getErrorCode(errorStr) == 10062 || getErrorCode(errorStr) == 10063) {
            Intent intent = new Intent(context, CausesCancellationActivity.class);
            intent.putExtra("hint", getErrorMessage(errorStr));
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }
    }
}
