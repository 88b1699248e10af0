package com.tortelix.mechanicalsowner.widget.calandar.custom;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.RouteStatueInfor;
import com.tortelix.mechanicalsowner.widget.calandar.PopCalendar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.CalendarViewDelegate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 自定义月视图
 */
public class CustomMonthView extends MonthView {

    private Paint bigTextPaint = new Paint();
    private Paint accentTextPaint;
    private Paint grayTextPaint;
    private Paint grayFillPaint;
    private Paint whiteTextPaint = new Paint();
    private final Paint bluePaint;
    private final Paint redPaint;
    private static List<RouteStatueInfor.DataBean.DateAndHasErrorListBean> errorDates;
    private final Paint circlePaint;
    private final Paint strokePaint;
    private int dotSpacing;
    private float dotRadius;
    private Canvas canvas;
    private int centerX;
    private float centerY;


    /**
     * 字体大小
     */
    private int textSizePx;

    private int smallSizePx;
    /**
     * 染色
     */
    private int accentColor;
    /**
     * 灰色
     */
    private int grayColor;
    private int whiteColor;
    private int darkColor;
    private int transparentColor;
    private final int blueColor;
    private final int redColor;
    private final int padding;
    /**
     * 选中圆的半径
     */
    private int selectRadius;
    /**
     * 默认选中项
     */
    private int selectedIndex = 0;
    private float textBaseline;
    /**
     * 绘制差距
     */
    private float topOffsetPx;
    private boolean currentHasError = false;

    public CustomMonthView(Context context) {
        super(context);
        textSizePx = context.getResources().getDimensionPixelSize(R.dimen.qb_px_35);
        smallSizePx = context.getResources().getDimensionPixelSize(R.dimen.qb_px_11);
        bigTextPaint.setTextSize(dpToPx(context, textSizePx));
        bigTextPaint.setColor(Color.WHITE);
        bigTextPaint.setAntiAlias(true);
        bigTextPaint.setFakeBoldText(true);
        accentColor = getResources().getColor(R.color.color_ff8a44);
        grayColor = getResources().getColor(R.color.text_gray);
        whiteColor = getResources().getColor(R.color.white);
        darkColor = getResources().getColor(R.color.color_111111);
        transparentColor = getResources().getColor(R.color.transparent);
        blueColor = getResources().getColor(R.color.color_0080fc);
        redColor = getResources().getColor(R.color.color_ff3d3d);
        padding = 0;
        selectedIndex = 0;
        bluePaint = new Paint();
        bluePaint.setAntiAlias(true);
        bluePaint.setStyle(Paint.Style.FILL);
        bluePaint.setColor(blueColor);
        redPaint = new Paint();
        redPaint.setAntiAlias(true);
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setColor(redColor);
        accentTextPaint = new Paint();
        accentTextPaint.setColor(accentColor);
        accentTextPaint.setAntiAlias(true);
        accentTextPaint.setTextAlign(Paint.Align.CENTER);
        whiteTextPaint.setAntiAlias(true);
        whiteTextPaint.setStyle(Paint.Style.FILL);
        whiteTextPaint.setTextAlign(Paint.Align.CENTER);
        whiteTextPaint.setFakeBoldText(true);
        whiteTextPaint.setColor(Color.WHITE);
        // 灰色实心
        grayFillPaint = new Paint();
        grayFillPaint.setAntiAlias(true);
        grayFillPaint.setStyle(Paint.Style.FILL);
        grayFillPaint.setColor(grayColor);
        // 灰色字体
        grayTextPaint = new Paint();
        grayTextPaint.setAntiAlias(true);
        grayTextPaint.setStyle(Paint.Style.FILL);
        grayTextPaint.setTextAlign(Paint.Align.CENTER);
        // 圆点画笔和描边画笔
        circlePaint = new Paint();
        strokePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setStrokeWidth(2);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dpToPx(context, 1.2f));
        strokePaint.setColor(Color.WHITE);
        grayTextPaint.setColor(grayColor);
        // 上方差距
        topOffsetPx = dpToPx(context, 7);
        // 圆点间距
        dotSpacing = dpToPx(context, 3);
        // 圆点半径
        dotRadius = smallSizePx;
        Paint.FontMetrics metrics = whiteTextPaint.getFontMetrics();
        textBaseline = topOffsetPx - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(context, 1);
        // 关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(28f, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, whiteTextPaint);
        whiteTextPaint.setMaskFilter(new BlurMaskFilter(28f, BlurMaskFilter.Blur.SOLID));
        // 修改字体大小
        mSelectTextPaint.setTextSize(dpToPx(getContext(), textSizePx));
        mOtherMonthTextPaint.setTextSize(dpToPx(getContext(), textSizePx));
    }

    @Override
    protected void onPreviewHook() {
        accentTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        selectRadius = 56;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 3;
        //给画笔设置颜色
        mSelectedPaint.setColor(grayColor);
        canvas.drawCircle(cx, cy, selectRadius, circlePaint);
        Log.e("selectCalendar", calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        /**
         * x为左边距，y位上边距
         * 圆点的位置坐标
         */
        circlePaint.setColor(grayColor);
        canvas.drawCircle(x + mItemWidth / 2, (y + mItemHeight - dotSpacing * 3) / 4, dotRadius, circlePaint);
        Log.e("x+y", mItemWidth / 2 + "  " + (y + mItemHeight - dotSpacing * 3));
        Log.e("x,y", x + "   " + y);
    }

    /**
     * @param canvas
     * @param calendar
     * @param x        x轴坐标
     * @param y        y轴坐标
     * @param hasScheme
     * @param isSelected
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        this.canvas = canvas;
        centerX=x + mItemWidth / 2;
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        int py = y - mItemHeight / 6;
        //设置文字的颜色
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(accentColor);
            mCurMonthLunarTextPaint.setColor(accentColor);
            mSchemeTextPaint.setColor(accentColor);
            mSchemeLunarTextPaint.setColor(accentColor);
            mOtherMonthLunarTextPaint.setColor(accentColor);
            mOtherMonthTextPaint.setColor(accentColor);
        } else {
            mCurMonthTextPaint.setColor(0xFF333333);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);
            mSchemeTextPaint.setColor(0xFF333333);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);
            mOtherMonthTextPaint.setColor(darkColor);
            mOtherMonthLunarTextPaint.setColor(0xFFE1E1E1);
        }
        // 白色
        mSelectTextPaint.setColor(whiteColor);
        // 获取日期的文本，当月有节气时使用农历
        String text = String.valueOf(calendar.getDay());
        // 文字基线加上偏移
        float textY = this.mTextBaseLine + py;
        if (calendar.isCurrentMonth() && !TextUtils.isEmpty(calendar.getSolarTerm())) {
            text = calendar.getLunar();
        }
        boolean inRange = isInRange(calendar);
        if (isSelected) {
            canvas.drawText(text, cx, textY, mSelectTextPaint);
        } else {
            if (inRange) {
                if (calendar.isWeekend() && calendar.isCurrentMonth()) {
                    mOtherMonthTextPaint.setColor(accentColor);
                } else {
                    mOtherMonthTextPaint.setColor(darkColor);
                }
            } else {
                mOtherMonthTextPaint.setColor(grayColor);
            }
            canvas.drawText(text, cx, textY, mOtherMonthTextPaint);
        }
        //第一个圆
        this.centerY = textY + 63;
        // 判断是否有标记
        boolean marked = isMarkedDate(calendar);
        if (marked) {
            drawMarkIfMatched(calendar);
        }
    }

    /**
     * 是否有标记，并记录该日期是否有错误
     *
     * @param calendar calendar
     */
    private boolean isMarkedDate(Calendar calendar) {
        currentHasError = false;
        String day = getYear() + "-" + toTwoDigitString(calendar.getMonth()) + "-" + toTwoDigitString(calendar.getDay());
        if (errorDates != null && errorDates.size() > 0) {
            for (int i = 0; i < errorDates.size(); i++) {
                RouteStatueInfor.DataBean.DateAndHasErrorListBean date = errorDates.get(i);
                if (date == null || !TextUtils.equals(day, date.getDate())) {
                    continue;
                }
                if (date.getHasError() == 1) {
                    // 红色点
                    currentHasError = true;
                }
                return true;
            }
        } else {
            currentHasError = false;
            return false;
        }
        return false;
    }

    private boolean drawMarkIfMatched(Calendar calendar) {
        boolean found = false;
        for (int i = 0; i < errorDates.size(); i++) {
            RouteStatueInfor.DataBean.DateAndHasErrorListBean date = errorDates.get(i);
            if (date == null) {
                continue;
            }
            String  date_calendar= date.getDate();
            if (TextUtils.isEmpty(date_calendar)) {
                return found;
            }
            String day = formatDate(calendar);
            logDebug("date_calendar", date_calendar+"  , "+day);
            if (TextUtils.equals(date_calendar, day)) {
                // 显示蓝色还是红色点
                drawErrorMark(currentHasError);
                found = true;
            }
        }
        return found;
    }

    /**
     * 获取年份
     *
     * @return
     */
    private String getYear() {
        String year = PopCalendar.getCurrentDateString();
        if (year.length() > 4) {
            year = year.substring(0, 4);
        }
        return year;
    }

    /**
     * 显示2019-01-02
     *
     * @param calendar
     * @return
     */
    private String formatDate(Calendar calendar) {
        return getYear() + "-" + formatNumber(calendar.getMonth()) + "-" + formatNumber(calendar.getDay());
    }

    /**
     * 日期格式处理
     *
     * @param month
     * @return
     */
    private String formatNumber(int month) {
        return PopCalendar.padTwoDigits(month);
    }

    private void drawErrorMark(boolean hasError) {
        logDebug("drawRedOrBlue", "" + getMarkPaint(hasError));
        logDebug("cx+pointY", centerX+" ，"+centerY);
        canvas.drawCircle(centerX, centerY, dotRadius, getMarkPaint(hasError));
    }

    private Paint getMarkPaint(boolean hasError) {
        return hasError ? redPaint : bluePaint;
    }

    public static void setData(List<RouteStatueInfor.DataBean.DateAndHasErrorListBean> dates) {
        CustomMonthView.errorDates = dates;
    }

    public static void clearData() {
        if (errorDates != null) {
            errorDates.clear();
        }
    }

    private static int dpToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    /**
     * 是否在范围内
     *
     * @param calendar
     * @return
     */
    private boolean isInRange(Calendar calendar) {
        CalendarViewDelegate calendarLayout = CalendarView.sDelegate;
        //年月日
        String begin =
                calendarLayout.getMinYear() + "" + "-" +
                        padTwoDigits(calendarLayout.getMinYearMonth()) + "-" +
                        padTwoDigits(calendarLayout.getMinYearDay()) + "";
        String end =
                calendarLayout.getMaxYear() + "" + "-" +
                        padTwoDigits(calendarLayout.getMaxYearMonth()) + "-" +
                        padTwoDigits(calendarLayout.getMaxYearDay()) + "";
        String today =
                calendar.getYear() + "" +
                        "-" + padTwoDigits(calendar.getMonth()) +
                        "-" + padTwoDigits(calendar.getDay());
        Log.e("test_MonthView", today + " , " + begin + " , " + end);
        return isValidDate(today, begin, end);
    }

    private void logDebug(String tag, String location) {
        Log.e("test_" + tag, location);
    }

    /**
     * 数字补齐2位
     *
     * @param number
     * @return
     */
    public static String padTwoDigits(int number) {
        if (number < 10) {
            return "0" + number;
        }
        return number + "";
    }

    /**
     * 数字补齐2位
     *
     * @param number
     * @return
     */
    public String toTwoDigitString(int number) {
        if (number < 10) {
            return "0" + number;
        }
        return number + "";
    }

    /**
     * 判断2个日期前后
     * @param time1 2020-02-04
     * @param time2 2021-02-05
     * @return
     */
    private static   boolean isNotBefore(String time1, String time2) {
        boolean result = false;
        //如果想比较日期则写成"yyyy-MM-dd"就可以了
        //将字符串形式的时间转化为Date类型的时间
        Date a = null;
        Date b = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            a = sdf.parse(time1);
            b = sdf.parse(time2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time1l = a.getTime();
        long time2l = b.getTime();
        if (time1l >= time2l) {
            result = true;

        } else
        if (a.getTime() > b.getTime()) {

        } else if (a.getTime() < b.getTime()) {

        } else if (a.getTime() == b.getTime()) {

        }
        return result;
    }

    /**
     * 是否在两个日期之间
     * @param time1
     * @param time2
     * @param time3
     * @return
     */
    private static boolean isValidDate(String time1, String time2, String time3) {
        boolean result = false;
        boolean b = isNotBefore(time1, time2);
        boolean b1 = isNotBefore(time3,time1);
        if (b && b1) {
            result = true;
        }
        Log.e("test_isValid", "" + result);
        return result;
    }

    /**
     * 打卡日历的颜色是否为红色（异常）：红色返回 1，蓝色返回 0
     */
    public static int isErrorColor(String color) {
        return TextUtils.equals(color, "red") ? 1 : 0;
    }

    public static int toggle(int isCurrent) {
        return isCurrent == 0 ? 1 : 0;
    }

    private boolean isZero(int isCurrent) {
        return isCurrent == 0;
    }


}
