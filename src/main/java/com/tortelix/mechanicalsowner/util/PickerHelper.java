package com.tortelix.mechanicalsowner.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.WholeCityBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 选择器帮助类
 */

public class PickerHelper {

    /**
     * 单例
     */
    private volatile static PickerHelper instance;
    public static List<List<List<Integer>>> cityIds = new ArrayList<>();

    public static PickerHelper getInstance() {
        if (instance == null) {
            synchronized (PickerHelper.class) {
                if (instance == null) {
                    instance = new PickerHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 显示日期选择器
     *
     * @param context 上下文
     */
    public void showDatePicker(Activity context, Calendar startDate, Calendar endDate, final OnDateSelectListener listener) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        //加载时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (listener != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    listener.onDateSelected(sdf.format(date), v);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒 是否显示年月日时分秒
                .setCancelText("取消")//取消文字
                .setSubmitText("确定")//确认文字
                .setContentTextSize(20)
                .setTitleSize(20)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLineSpacingMultiplier(1.5F)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(context.getResources().getColor(R.color.color_3c4161))
                .setCancelColor(context.getResources().getColor(R.color.color_999999))
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setDate(selectedDate)//设置选中项的时间
                .setRangDate(startDate, endDate)//设置可选范围的起止时间
                .setTextXOffset(-80, 0, 80, 0, 0, 0)
                .setLabel("年", "月", "日", "时", "分", "秒")//自定义标签
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        pvTime.show();
        addTopBarDivider(context, pvTime);
    }

    /**
     * 显示日期选择器，year、month
     *
     * @param context 上下文
     */
    public void showMonthPicker(Activity context, Calendar startDate, Calendar endDate, String title, final OnDateSelectListener listener) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        //加载时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (listener != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                    listener.onDateSelected(sdf.format(date), v);
                }
            }
        }).setType(new boolean[]{true, true, false, false, false, false})//分别对应年月日时分秒 是否显示年月日时分秒
                .setCancelText("取消")//取消文字
                .setSubmitText("确定")//确认文字
                .setContentTextSize(20)
                .setTitleSize(20)
                .setTitleText(title)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setLineSpacingMultiplier(1.5F)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(context.getResources().getColor(R.color.color_3c4161))
                .setCancelColor(context.getResources().getColor(R.color.color_999999))
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setDate(selectedDate)//设置选中项的时间
                .setRangDate(startDate, endDate)//设置可选范围的起止时间
                .setTextXOffset(-80, 0, 80, 0, 0, 0)
                .setLabel("年", "月", "日", "时", "分", "秒")//自定义标签
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        pvTime.show();
        addTopBarDivider(context, pvTime);
    }

    /**
     * 显示三级联动选择器
     *
     * @param context  上下文
     * @param options1 选项1
     * @param options2 选项2
     * @param options3 选项3
     * @param listener 选择监听
     */
    public void showThreeLevelPicker(Context context,
                                     final List<String> options1,
                                     final List<List<String>> options2,
                                     final List<List<List<String>>> options3,
                                     final OnThreeLevelSelectListener listener) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1Index, int options2Index, int options3Index, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1.get(options1Index) + options2.get(options1Index).get(options2Index) +
                        options3.get(options1Index).get(options2Index).get(options3Index);
                if (listener != null) {
                    listener.onSelected(tx, options1Index, options2Index, options3Index);
                }
            }
        })
                .setSubmitColor(context.getResources().getColor(R.color.color_3c4161))
                .setCancelColor(context.getResources().getColor(R.color.color_999999))
                .setDividerColor(context.getResources().getColor(R.color.color_eeeeee))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(options1, options2, options3);
        pvOptions.show();
    }

    public void showTwoLevelPicker(Context context,
                                   final List<String> options1,
                                   final List<List<String>> options2,
                                   final OnTwoLevelSelectListener listener) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1Index, int options2Index, int options3Index, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1.get(options1Index) + options2.get(options1Index).get(options2Index);
                if (listener != null) {
                    listener.onSelected(tx, options1Index, options2Index);
                }
            }
        })
                .setSubmitColor(context.getResources().getColor(R.color.color_3c4161))
                .setCancelColor(context.getResources().getColor(R.color.color_999999))
                .setDividerColor(context.getResources().getColor(R.color.color_eeeeee))
                .setTextColorCenter(Color.BLACK)
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(options1, options2);
        pvOptions.show();
        addTopBarDivider(context, pvOptions);
    }

    /**
     * 给弹框的顶部栏底部添加一条分割线
     *
     * @param context        上下文对象
     * @param mPopupMenuView 选择器弹框对象
     */
    private void addTopBarDivider(Context context, BasePickerView mPopupMenuView) {
        if (context == null) return;
        if (mPopupMenuView == null) return;
        try {
            RelativeLayout rv_topBar = (RelativeLayout) mPopupMenuView.findViewById(R.id.rv_topbar);
            View dividerView = new View(context);
            rv_topBar.addView(dividerView);
            dividerView.setBackgroundResource(R.color.color_eeeeee);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.width = ScreenUtils.getScreenWidth(context);
            lp.height = 3;
            dividerView.setLayoutParams(lp);
        } catch (Exception e) {
            CommonViewUtils.logMessage("picker", e.toString());
        }
    }

    /**
     * 显示城市选择器
     *
     * @param context  上下文
     * @param cityBean 城市参数bean
     * @param listener 选择监听
     */
    public void showCityPicker(Context context, WholeCityBean cityBean, final OnThreeLevelSelectListener listener) {
        if (context == null) return;
        if (cityBean == null) return;
        if (listener == null) return;
        final List<String> options1 = new ArrayList<>();
        final List<List<String>> options2 = new ArrayList<>();
        final List<List<List<String>>> options3 = new ArrayList<>();
        WholeCityBean.DataBean data = cityBean.getData();
        if (data == null) return;
        if (cityIds == null) {
            cityIds = new ArrayList<>();
        }
        List<WholeCityBean.DataBean.ChildrenBeanXX> beans1 = data.getChildren();
        if (beans1 != null && beans1.size() > 0) {
            for (int i = 0; i < beans1.size(); i++) {
                WholeCityBean.DataBean.ChildrenBeanXX bean1 = beans1.get(i);
                List<WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX> beans2 = bean1.getChildren();
                if (beans2 == null || beans2.size() <= 0) continue;
                List<String> company2 = new ArrayList<>();
                List<List<String>> company3 = new ArrayList<>();
                List<List<Integer>> list_id = new ArrayList<>();
                for (int j = 0; j < beans2.size(); j++) {
                    WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX bean2 = beans2.get(j);
                    List<WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> beans3 = bean2.getChildren();
                    List<String> company4 = new ArrayList<>();
                    List<Integer> list_id_child = new ArrayList<>();
                    if (beans3 != null && beans3.size() > 0) {
                        for (int k = 0; k < beans3.size(); k++) {
                            WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean bean3 = beans3.get(k);
                            company4.add(bean3.getName());
                            list_id_child.add(Integer.valueOf(bean3.getId()));
                        }
                    }
                    company2.add(bean2.getName());
                    company3.add(company4);
                    list_id.add(list_id_child);
                }
                options1.add(bean1.getName());
                options2.add(company2);
                options3.add(company3);
                cityIds.add(list_id);
            }
        }
        showThreeLevelPicker(context, options1, options2, options3, listener);
    }

    /**
     * 日期选择监听
     */
    public interface OnDateSelectListener {
        void onDateSelected(String date, View view);
    }

    /**
     * 二级联动选择监听
     */
    public interface OnTwoLevelSelectListener {
        void onSelected(String result, int index1, int index2);
    }

    /**
     * 三级联动选择监听
     */
    public interface OnThreeLevelSelectListener {
        void onSelected(String result, int index1, int index2, int index3);
    }
}
