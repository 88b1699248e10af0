/*
 * A bottom-gravity dialog for choosing a date range with year, month and day wheels. Two tappable
 * rows, start and end, decide which side the wheels write to. selectingStart holds the active
 * side, and each date the WheelDatePicker reports goes into the start or end text view
 * accordingly. Tapping a row flips selectingStart and moves the background highlight, the
 * indicator view and the hint colours to that row. Confirm checks that both dates are filled and
 * that the start does not sort after the end, then passes them to the OnDateRangeSelectListener
 * and closes.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseDialog;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.WheelDatePicker;

/**
 * 选择日期-年月日-滚轮
 */
public class DateChooseDialog extends BaseDialog {
    /**
     * Receives both dates exactly as the start and end text views show them.
     */
    public interface OnDateRangeSelectListener {
        void onDateRangeSelected(String startDate, String endDate);
    }

    @BindView(R.id.start_date)
    TextView start_date;
    @BindView(R.id.end_date)
    TextView end_date;
    @BindView(R.id.year_wheelview)
    WheelView yearWheelview;
    @BindView(R.id.month_wheelview)
    WheelView monthWheelview;
    @BindView(R.id.day_wheelview)
    WheelView dayWheelview;
    @BindView(R.id.start_view)
    View startView;
    @BindView(R.id.start_ll)
    LinearLayout startLl;
    @BindView(R.id.end_ll)
    LinearLayout endLl;
    @BindView(R.id.end_view)
    View endView;
    @BindView(R.id.select_hint)
    TextView selectHint;

    /**
     * True while the start row is active. initView styles the start row to match this initial
     * value.
     */
    boolean selectingStart = true;
    private OnDateRangeSelectListener listener;
    private String startDefault;//开始时间
    private String endDefault;//结束时间

    public DateChooseDialog(@NonNull Context context, String startDefault, String endDefault) {
        super(context);
        // context is stored because initView and onClick resolve every colour through it.
        this.context = context;
        this.startDefault = startDefault;
        this.endDefault = endDefault;

        // The defaults are stored before show() so they are in place when initView hands them to
        // the picker.
        show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_date_choose;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    @Override
    protected void initView() {
        // Starts with the start row marked active, matching the initial true of selectingStart.
        startView.setVisibility(View.VISIBLE);
        startLl.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3c4161_10));
        start_date.setHintTextColor(ContextCompat.getColor(context, R.color.color_3c4161));
        WheelDatePicker wheelDatePicker = new WheelDatePicker();
        // Both defaults are handed to WheelDatePicker together with the three wheels, which it
        // drives from then on.
        wheelDatePicker.setupDatePicker(startDefault, endDefault, yearWheelview, monthWheelview, dayWheelview);
        wheelDatePicker.setOnDateSelectedListener(new WheelDatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String date) {
                // The text views are null once the bindings are cleared, so a callback that
                // arrives after that is ignored.
                if (start_date == null || end_date == null) return;
                // Only the active side is overwritten. For example, after the end row is tapped,
                // every wheel change replaces the end date while the start date stays as it was.
                if (selectingStart) {
                    start_date.setText(date);
                } else {
                    end_date.setText(date);
                }
            }
        });
    }

    @OnClick({R.id.end_ll, R.id.start_ll, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.end_ll:
                selectHint.setText("请选择结束日期");
                selectingStart = false;
                endView.setVisibility(View.VISIBLE);
                startView.setVisibility(View.GONE);
                endLl.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3c4161_10));
                startLl.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                // The dark hint colour is applied to the end row only while it has no text, but
                // the start row's hint is greyed in every case.
                if (TextUtils.isEmpty(TextViewUtils.getText(end_date))) {
                    end_date.setHintTextColor(ContextCompat.getColor(context, R.color.color_3c4161));

                }
                start_date.setHintTextColor(ContextCompat.getColor(context, R.color.color_bbbbbb));
                break;
            case R.id.start_ll:
                selectHint.setText("请选择开始日期");
                selectingStart = true;
                startView.setVisibility(View.VISIBLE);
                endView.setVisibility(View.GONE);
                startLl.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3c4161_10));
                endLl.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                if (TextUtils.isEmpty(TextViewUtils.getText(start_date))) {
                    start_date.setHintTextColor(ContextCompat.getColor(context, R.color.color_3c4161));
                }
                end_date.setHintTextColor(ContextCompat.getColor(context, R.color.color_bbbbbb));
                break;
            case R.id.sure_tv:
                // With no listener set, confirm does nothing: no checks, no toast and no dismiss.
                if (listener != null) {
                    String startDate = start_date.getText().toString();
                    String endDate = end_date.getText().toString();

                    if (TextUtils.isEmpty(startDate)) {
                        ToastUtils.show("请选择开始时间");
                    } else if (TextUtils.isEmpty(endDate)) {
                        ToastUtils.show("请选择结束时间");
                    } else if (startDate.compareTo(endDate) > 0) {
                        CommonViewUtils.showToast("结束时间不得小于开始时间");
                    } else {
                        // Reached only with two non-empty dates in order. This is the only path
                        // that closes the dialog.
                        listener.onDateRangeSelected(startDate, endDate);
                        dismiss();
                    }
                }
                break;
        }
    }

    public void setOnDateRangeSelectListener(OnDateRangeSelectListener listener) {
        this.listener = listener;
    }
}
