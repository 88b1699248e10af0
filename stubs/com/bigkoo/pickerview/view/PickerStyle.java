// Stand-in for com.contrarywind:Android-PickerView (configure.PickerOptions): the settings the builders collect.
package com.bigkoo.pickerview.view;

import android.graphics.Color;

import java.util.Calendar;

public class PickerStyle {
    public String cancelText = "取消";
    public String submitText = "确定";
    public String titleText = "";
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public int titleColor = Color.BLACK;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = Color.WHITE;
    public int titleSize = 18;
    public int contentTextSize = 18;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public float lineSpacingMultiplier = 1.6f;
    public boolean outSideCancelable = true;
    public boolean cyclic;
    public boolean isDialog;
    public boolean isCenterLabel = true;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public int[] textXOffset = new int[6];
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
