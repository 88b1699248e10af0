/*
 * Static helpers for screens: they set up and toggle a row of EditText fields, fill
 * identity-verification views, build pick lists from cached tab data and keep a search history in
 * preferences. They also show dropdown popups and format numbers in units of ten thousand. The
 * search-history methods share SEARCH_HISTORY_KEY and SEPARATOR: saveSearchHistory parses the
 * stored text with splitToList, changes the list and writes it back with joinList. Number
 * formatting goes through roundTwoDecimals and then trimTrailingZeros.
 */
package com.tortelix.mechanicalsowner.util.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.core.data.bean.GetIdentificationBean;
import com.tortelix.mechanicalsowner.core.data.bean.ItemTableBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchTabBean;
import com.tortelix.mechanicalsowner.core.data.bean.SelectPriceBean;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.SpUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.SearchFiltrationPop;
import com.tortelix.mechanicalsowner.widget.pop.TradingPullPop;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 视图数据和业务助手类
 */
public class ViewHelper {

    /**
     * Used both to join and to split history text, so a saved entry that itself contains a comma
     * reads back as several entries.
     */
    public static String SEPARATOR = ",";
    public static String SEARCH_HISTORY_KEY = "searchHistory";
    /**
     * saveSearchHistory drops the oldest entry only when the list size equals this value exactly.
     */
    static int MAX_HISTORY_SIZE = 6;
    String hintText = "";
    String valueText = "";
    public
    static String[] placeholders = {
            "", "", "", "",
            "", "", "", "",
            "", "",
    };
    //单位
    public
    static String[] units = {
            "", "", "", "",
            "", "", "", "",
            "", "",
    };

    /**
     * 处理单行模式的editText[输入框在一行]
     */
    public static void setupEditTexts(ArrayList<EditText> sets) {
        // A null or empty list leaves every field untouched.
        if (null == sets || sets.size() <= 0) {
            return;
        }
        EditText et;
        for (int i = 0; i < sets.size(); i++) {
            et = sets.get(i);
            setupEditText(et, i);
        }
    }


    /**
     * 处理单行模式的editText[输入框在一行]
     */
    private static void setupEditText(EditText et, int i) {
        // The index decides the input rules: 0 is name, 1 is ID card, 2 is phone, which is made
        // non-focusable, and 3 is captcha. Fields after index 3 get only the shared styling below.
        switch (i) {
            case 0:
                //姓名..
                TextFieldUtils.setNameInput(et);
                break;
            case 1:
                //身份证...
                TextFieldUtils.setIdCardInput(et);
                et.setFocusable(true);
                break;
            case 2:
                //手机号码
                TextFieldUtils.setPhoneInput(et);
                et.setFocusable(false);
                break;
            case 3:
                //验证码..
                TextFieldUtils.setCaptchaInput(et);
                break;
        }
        TextFieldUtils.setSingleLineEllipsis(et);
        TextFieldUtils.setHintGray(et);
        // Focus is cleared so that no field starts out focused after setup.
        et.clearFocus();
    }


    /**
     * 是否可编辑状态
     */
    public static void setEditable(ArrayList<EditText> sets, View[] fields, RelativeLayout saveRl, TextView hintTv, boolean val) {
        // Toggles focus on all text fields together. Extra views switch between visible and
        // invisible, so they keep their layout space, while hintTv switches between visible and
        // gone. fields must not be null; saveRl may be null.
        if (val) {
            //依各个获取焦点
            TextFieldUtils.enableFocusAll(sets);
        } else {
            TextFieldUtils.disableFocusAll(sets);
        }
        for (int i = 0; i < fields.length; i++) {
            CommonViewUtils.setVisibleOrInvisible(fields[i], val);
        }
        if (null != saveRl) {
            saveRl.setClickable(val);
        }
        CommonViewUtils.setVisibleOrGone(hintTv, val);
    }


    /**
     * 填充实名认证数据 与界面元素
     */
    public static String fillIdentification(GetIdentificationBean.DataEntity data, ArrayList<EditText> sets, ImageView[] imgs) {
        // Returns the face image text, or "" when data is null. imgs needs at least two entries,
        // and six when the confirm type is not 3.
        EditText et;
        String faceImg = "";
        if (null != data) {
            //编辑框...
            for (int i = 0; i < sets.size(); i++) {
                et = sets.get(i);
                switch (i) {
                    case 0:
                        //姓名..
                        et.setHint(TextFieldUtils.ellipsizeText(et, data.getRealName(), true));
                        // The name is set as a hint, not as text, so this logs the field's current
                        // text rather than the name.
                        CommonViewUtils.logMessage("realName", et.getText().toString());
                        break;
                    case 1:
                        //身份证
                        CommonViewUtils.setTextSafely(et, data.getCardCode());
                        break;
                    case 2:
                        //手机号码
                        CommonViewUtils.setTextSafely(et, data.getPhone());
                        break;
                }
            }
            //人脸
            faceImg = ClickUtils.toSafeString(data.getFaceImg());
            //卡照片
            CommonViewUtils.loadImageUrl(imgs[0], data.getCardImgFront());
            CommonViewUtils.loadImageUrl(imgs[1], data.getCardImgback());
            //认证类型为3时不显示其它图片
            if (data.getConfirmType() != 3) {
                //驾驶证正
                CommonViewUtils.loadImageUrl(imgs[2], data.getDriveLicenseFront());
                //驾驶证反
                CommonViewUtils.loadImageUrl(imgs[3], data.getDriveLicenseBack());
                //证件正
                CommonViewUtils.loadImageUrl(imgs[4], data.getCertificationImgFront());
                //证件反
                CommonViewUtils.loadImageUrl(imgs[5], data.getCertificationImgBack());
            }
            //已上传认证的不可点击
            for (int k = 0; k < imgs.length; k++) {
                // Every non-null image is made unclickable after loading, including the driving
                // licence slots that stay unloaded for confirm type 3.
                if (null != imgs[k]) {
                    imgs[k].setClickable(false);
                }
            }
        }
        return faceImg;
    }

    /**
     * 设置文本的值,同时检查
     */
    public static void setTextOrDefault(TextView tv, String str) {
        // A null view is ignored; an empty or null string shows a fixed "unknown, contact staff"
        // message instead.
        if (null == tv) {
            return;
        }
        str = ClickUtils.toSafeString(str);
        tv.setText(TextUtils.isEmpty(str) ? "未知，请联系工作人员" : str);
    }

    /**
     * An enabled image gets a half-transparent background (alpha 128) and a disabled one a fully
     * opaque background (255). The view must have a background drawable.
     */
    public static void setImageEnabled(ImageView img, boolean val) {
        CommonViewUtils.logMessage("hasDate", "" + val);
        //如果可用
        if (val) {
            img.getBackground().setAlpha(128);
        } else {
            img.getBackground().setAlpha(255);
        }
        img.setEnabled(val);
        img.setClickable(val);
    }


    /**
     * 字符串列表拼接为以分隔符连接的字符串
     */
    public static String joinList(List<String> list) {
        // Empty entries are skipped except the last one, which is always appended, and no
        // separator trails the result. For example, ["a","","b"] gives "a,b".
        String text = "";
        if (null != list && list.size() > 0) {
            String str;
            int lens = list.size() - 1;
            for (int i = 0; i < lens; i++) {
                str = list.get(i);
                if (!TextUtils.isEmpty(str)) {
                    text += str + SEPARATOR;
                }
            }
            text += list.get(lens);
        }
        CommonViewUtils.logMessage("getStrFromList", text);
        return text;
    }


    /**
     * 分割字符串为列表
     */
    public static List<String> splitToList(String text) {
        // Returns a new, modifiable ArrayList, which saveSearchHistory depends on when it removes
        // and adds entries. String.split drops trailing empty pieces, so "a," gives ["a"].
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            if (text.contains(SEPARATOR)) {
                String[] sets = text.split(SEPARATOR);
                list = new ArrayList<>(Arrays.asList(sets));
            } else {
                list.add(text);
            }
        }
        return list;
    }


    /**
     * 获取tab数据
     */
    public static ArrayList<String> getSearchTabItems(Activity activity, int type) {
        // If nothing is cached yet, this shows a toast, posts an event on the EventBus and returns
        // null. Callers must therefore tell null ("not loaded") apart from an empty list.
        SearchTabBean searchTabData = (SearchTabBean) DataCache.get(activity).getAsObject("search_tab_list");
        if (null == searchTabData) {
            ToastUtils.show("正在拉取数据");
            EventBus.getDefault().post(new EventMessage(1093));
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        if (searchTabData == null || searchTabData.getData() == null) {
            return list;
        }
        SearchTabBean.DataEntity tabData = searchTabData.getData();
        // Types 0 to 7 read a tab list from the cached data. Type 8 gives two fixed sort-order
        // labels, and types 9 to 11 give two entries each. Any other type returns an empty list.
        switch (type) {
            case 0:
                //交易方式
                if (null != tabData.getSourceTradeType()) {
                    list = extractNames(tabData.getSourceTradeType());
                }
                break;
            case 1:
                //来源类型
                if (null != tabData.getSourceType()) {
                    list = extractNames(tabData.getSourceType());
                }
                break;
            case 2:
                //新旧
                if (null != tabData.getMachineNewOld()) {
                    list = extractNames(tabData.getMachineNewOld());
                }
                break;
            case 3:
                //租赁类型
                if (null != tabData.getRentLeaseType()) {
                    list = extractNames(tabData.getRentLeaseType());
                }
                break;
            case 4:
                //交易方式（出租）
                if (null != tabData.getRentTradeType()) {
                    list = extractNames(tabData.getRentTradeType());
                }
                break;
            case 5:
                //交易方式（出售）
                if (null != tabData.getMachineTradeType()) {
                    list = extractNames(tabData.getMachineTradeType());
                }
                break;
            case 6:
                //品牌
                if (null != tabData.getBrand()) {
                    list = extractNames(tabData.getBrand());
                }
                break;
            case 7:
                //机型
                if (null != tabData.getMachineType()) {
                    list = extractNames(tabData.getMachineType());
                }
                break;
            case 8:
                list.add("由低到高");
                list.add("由高到低");
                break;
            case 9:
                list.add("");
                list.add("");
                break;
            case 10:
                list.add("");
                list.add("");
                break;
            case 11:
                list.add("");
                list.add("");
                break;
        }

        return list;
    }


    /**
     * 取剥离名字
     */
    public static ArrayList<String> extractNames(List<ItemTableBean> tabList) {
        // Blank names are skipped, so positions in the result need not match positions in tabList.
        ArrayList<String> list = new ArrayList<>();
        if (null != tabList && tabList.size() > 0) {
            String name;
            for (int i = 0, lens = tabList.size(); i < lens; i++) {
                name = tabList.get(i).getName();
                if (!TextUtils.isEmpty(name)) {
                    list.add(name);
                }
            }
        }
        return list;
    }


    /**
     * 保存搜索数据
     */
    public static List<String> saveSearchHistory(Context context, String searchKey) {
        // The stored text is split, the oldest entry is dropped when the list is exactly full, and
        // the new key is appended. Repeated keys are kept. For example, "a,b,c,d,e,f" plus "g"
        // becomes "b,c,d,e,f,g". The list is always written back, even when the key is empty.
        searchKey = ClickUtils.toSafeString(searchKey);
        List<String> list = new ArrayList<>();
        String history = SpUtils.getString(context, SEARCH_HISTORY_KEY);
        if (!TextUtils.isEmpty(history)) {
            list = splitToList(history);
        }
        if (!TextUtils.isEmpty(searchKey)) {
            if (MAX_HISTORY_SIZE == list.size()) {
                list.remove(0);
            }
            list.add(searchKey);
        }
        SpUtils.putString(context, SEARCH_HISTORY_KEY, joinList(list));
        return list;
    }


    /**
     * 获取搜索数据
     */
    public static List<String> getSearchHistory(Context context) {
        // Parses the stored text the same way as saveSearchHistory, without changing it; the
        // result is oldest first.
        List<String> list = new ArrayList<>();
        String history = SpUtils.getString(context, SEARCH_HISTORY_KEY);
        if (!TextUtils.isEmpty(history)) {
            list = splitToList(history);
        }
        return list;
    }


    public static void clearSearchHistory(Context context) {
        // An empty string reads back through getSearchHistory as an empty list.
        SpUtils.putString(context, SEARCH_HISTORY_KEY, "");
    }

    /**
     * 下拉
     */
    public static void showTradingPullPop(Activity activity, View v, ArrayList<String> list, int type, ValueCallback<ItemTableBean> callback, DismissCallback dismisscallback) {
        // Nothing is shown for a null or empty list. Null selections never reach callback, and the
        // dismiss callback is optional.
        if (null == list || list.size() == 0) {
            return;
        }
        TradingPullPop pop = new TradingPullPop(activity, type);
        pop.showAsDropDown(v);
        pop.setData(list, new ValueCallback<ItemTableBean>() {
            @Override
            public void onResult(ItemTableBean data) {
                if (null != data) {
                    callback.onResult(data);
                }
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != dismisscallback) {
                    dismisscallback.onDismissed();
                }
            }
        });
    }

    /**
     * 交易状态筛选展示pop
     */
    public static void showSearchFiltrationPop(final Activity activity, View v, String firstTab, final List<String> firstList, String secTab, final List<String> secList, List<String> dateList, ValueCallback<SelectPriceBean> callback, DismissCallback dismisscallback) {
        // Returns without showing anything when the activity, anchor view or callback is null; the
        // callback becomes the popup's selection listener directly.
        if (activity == null) return;
        if (v == null) return;
        if (callback == null) return;
        //展示交易状态筛选框
        SearchFiltrationPop pop = new SearchFiltrationPop(activity);
        pop.showAsDropDown(v);
        pop.setOnSelectListener(callback);
        pop.setFilterData(firstTab, firstList, secTab, secList, dateList);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != dismisscallback) {
                    dismisscallback.onDismissed();
                }
            }
        });
    }


    /**
     * 取单位数据
     */
    public static String getUnitByIndex(int type, int index) {
        // Type 1 always gives units[0]. Any other type uses index, where the bounds 0..9 match the
        // ten entries of units; an index out of range gives "".
        String text = "";
        if (type == 1) {
            text = units[0];
        } else {
            if (index >= 0 && index <= 9) {
                text = units[index];
            }
        }
        return text;
    }


    /**
     * 两位小数
     */
    public static double roundTwoDecimals(double dbData) {
        // new BigDecimal(double) keeps the double's exact binary value before rounding half-up to
        // two places. NaN or infinity throws NumberFormatException, which toWanUnitText catches.
        return new BigDecimal(dbData).setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }


    /**
     * 千以上的万单位转换
     */
    public static String toWanUnitText(String str) {
        // Values of 1000 or more are divided by ten thousand and rounded; smaller ones are only
        // rounded. No unit text is added. For example, "12345" gives 1.2345, then 1.23, so "1.23",
        // and "500" gives "500.0", so "500". Empty input returns "0", and so does input that fails
        // to parse or round, through the catch blocks.
        try {
            double dbData;
            if (!TextUtils.isEmpty(str)) {
                dbData = Double.valueOf(str);
                if (dbData >= 1000) {
                    dbData = roundTwoDecimals(dbData * 0.0001);
                    str = trimTrailingZeros("" + dbData) + "";
                } else {
                    dbData = roundTwoDecimals(dbData);
                    str = trimTrailingZeros("" + dbData) + "";
                }
            } else {
                str = "0";
            }
        } catch (Exception e) {
            CommonViewUtils.logMessage("changeStrToWanUnit", e.toString());
            return "0";
        } catch (Throwable e) {
            return "0";
        }
        return str;
    }

    /**
     * 以万为单位显示区间
     */
    public static void setWanRangeText(TextView v, double num1, double num2) {
        // Unlike toWanUnitText, both ends are divided by ten thousand whatever their size, so 5000
        // gives 0.5. The two results are joined with no text between them.
        num1 = roundTwoDecimals(num1 * 0.0001);
        num2 = roundTwoDecimals(num2 * 0.0001);
        v.setText(trimTrailingZeros("" + num1) + "" + trimTrailingZeros("" + num2) + "");
    }

    public static void showCountByType(TextView tv1, TextView tv2, TextView tv3, int pos, int c1, int c2, int c3) {
        // All three views are hidden first, so only the one matching pos 1, 2 or 3 is shown; any
        // other pos leaves all hidden.
        CommonViewUtils.setVisibleOrGone(tv1, false);
        CommonViewUtils.setVisibleOrGone(tv2, false);
        CommonViewUtils.setVisibleOrGone(tv3, false);
        switch (pos) {
            case 1:
                tv1.setText(c1 + "");
                CommonViewUtils.setVisibleOrGone(tv1, true);
                break;
            case 2:
                tv2.setText(c2 + "");
                CommonViewUtils.setVisibleOrGone(tv2, true);
                break;
            case 3:
                tv3.setText(c3 + "");
                CommonViewUtils.setVisibleOrGone(tv3, true);
                break;
        }
    }

    /**
     * 显示第一个大于0的数量
     */
    public static void setFirstPositiveCount(TextView tv, int c1, int c2, int c3) {
        // The first positive count in the order c1, c2, c3 wins; for example, (0, 5, 2) shows "5",
        // and if none is positive the text is cleared.
        if (c1 > 0) {
            tv.setText(c1 + "");
        } else if (c2 > 0) {
            tv.setText(c2 + "");
        } else if (c3 > 0) {
            tv.setText(c3 + "");
        } else {
            tv.setText("");
        }
    }


    /**
     * 设置三个数量，大于0时显示
     */
    public static void setThreeCounts(TextView tv1, TextView tv2, TextView tv3, int c1, int c2, int c3) {
        // Each view is visible only when its count is positive, but its text is set either way.
        CommonViewUtils.setVisibleOrGone(tv1, (c1 > 0));
        CommonViewUtils.setVisibleOrGone(tv2, (c2 > 0));
        CommonViewUtils.setVisibleOrGone(tv3, (c3 > 0));

        tv1.setText(c1 + "");
        tv2.setText(c2 + "");
        tv3.setText(c3 + "");
    }

    /**
     * 以万单位设置文本
     */
    public static void setWanText(TextView v, double data) {

        // The double goes through its string form, so 25000.0 shows "2.5" and 300.0 shows "300".
        v.setText(toWanUnitText("" + data));
    }

    /**
     * 以万单位设置文本，type为1时不显示数值
     */
    public static void setWanTextUnlessType(TextView v, int type, double data) {
        String text = toWanUnitText("" + data);
        // The value is formatted first, then replaced by "" for type 1, so the view is always
        // given new text.
        if (type == 1) {
            text = "";
        }
        v.setText(text);
    }


    /**
     * 去掉末尾的0和小数点
     */
    public static String trimTrailingZeros(String source) {
        // Strips trailing zeros one at a time and then a trailing dot, and stops there so digits
        // before the dot are kept. For example, "100.000" goes to "100." and then to "100", while
        // "0.0" goes to "0.". If the result is empty it becomes "0".
        source = ClickUtils.toSafeString(source);
        int strlens;
        for (int i = 0; i < source.length(); i++) {
            boolean hasZero = source.endsWith("0");
            boolean hasDot = source.endsWith(".");
            strlens = source.length();
            if (hasZero) {
                source = source.substring(0, strlens - 1);
            } else if (hasDot) {
                source = source.substring(0, strlens - 1);
                break;
            }
        }
        if (TextUtils.isEmpty(source)) {
            source = "0";
        }
        return source;
    }

    /**
     * Called from the popups' dismiss listeners, only when a non-null callback was passed.
     */
    public interface DismissCallback {
        void onDismissed();
    }
}
