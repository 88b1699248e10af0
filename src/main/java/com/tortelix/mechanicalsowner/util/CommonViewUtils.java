package com.tortelix.mechanicalsowner.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.AppConstants;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.mechanicalsowner.core.data.bean.IdentifyBean;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.resume.ResumeActivity;
import com.tortelix.mechanicalsowner.core.view.activity.scan.MyQRCodeActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.greendao.UserInfoDbBeanDao;
import com.tortelix.mechanicalsowner.greendao.dao.UserInfoManager;
import com.tortelix.mechanicalsowner.greendao.entity.PushMessage;
import com.tortelix.mechanicalsowner.a.LinkSpan;
import com.tortelix.mechanicalsowner.a.StatusCallback;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.tortelix.mechanicalsowner.widget.pop.SelectPopWindow;
import com.tortelix.mechanicalsowner.widget.pop.phone.PhoneHistoryPopup;
import com.lorvinix.base.BaseActivity;
import rx.Observable;
import com.lorvinix.util.ActivityStackManager;
import com.lorvinix.util.CameraUtils;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.util.PermissionUtil;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonViewUtils {

    // 最大字段长度
    public static int maxNameLength = 16;

    private static boolean skipNextTextChange;
    private static UserInfoManager daoSession;
    private static UserInfoDbBeanDao userInfoDao;
    private static String[] ratingLabels = {"极差", "极差", "较差", "一般", "不错", "很棒"};
    private static boolean popupEnabled = true;
    private static PhoneHistoryPopup phoneHistoryPopup;

    static void hidePhonePopup() {
        if (isPopupShowing()) dismissPopup();
    }

    public static void logException(Exception e) {
        Log.e("test_commonViewUtils", e.toString());
    }

    public static void logMessage(String key, String value) {
        ClickUtils.log(key, value + "  ……");
    }

    public static void logListSize(String tag, List list) {
        ClickUtils.log(tag, list == null ? "null" : "" + list.size());
    }

    public static void setVisibleOrInvisible(View view, boolean show) {
        if (view == null) return;
        if (show) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void setVisibleOrGone(View view, boolean show) {
        if (view == null) return;
        if (show) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void loadImage(final ImageView imageView, Object resId) {
        if (isViewNull(imageView)) return;
        try {
            com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(resId)
                    .placeholder(R.color.color_f8f8f8)
                    .dontAnimate()
                    .into(imageView);
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void setImageFromPath(final ImageView imageView, String filePath) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(filePath)) return;
        Bitmap bitmap = decodeBitmapFromPath(filePath);
        if (bitmap == null) return;
        imageView.setImageBitmap(bitmap);
        Log.e("path_head_img", "" + filePath);
    }

    public static Bitmap decodeBitmapFromPath(String filePath) {
        Bitmap bitmap = null;
        try {
            FileInputStream fis = new FileInputStream(filePath);
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static void loadLogo(ImageView imageView) {
        loadImageRes(imageView, R.mipmap.icon_logo_app);
    }

    public static void loadImageRes(final ImageView imageView, int resId) {
        if (isViewNull(imageView)) return;
        try {
            com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(resId)
                    .placeholder(R.color.color_f8f8f8)
                    .dontAnimate()
                    .into(imageView);
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void setDrawableRes(final ImageView imageView, int resId) {
        if (isViewNull(imageView)) return;
        try {
            imageView.setImageDrawable(getCompatDrawable(imageView.getContext(), resId));
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void loadImageFile(final ImageView imageView, File file) {
        if (isViewNull(imageView)) return;
        try {
            com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(file)
                    .placeholder(R.color.color_f8f8f8)
                    .into(imageView);
        } catch (Exception e) {
            logException(e);
        }
    }

    private static boolean isViewNull(ImageView imageView) {
        return imageView == null;
    }

    public static void loadImageUrl(final ImageView imageView, String url) {
        String trimUrl = ClickUtils.trimToEmpty(url);
        try {
            com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(trimUrl)
                    .placeholder(R.color.color_f8f8f8)
                    .dontAnimate()
                    .into(imageView);
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void loadImageUrlOrCircle(final ImageView imageView, String url
            , boolean circle) {
        if (circle) {
            loadCircleImage(imageView, url);
        } else {
            loadImageUrl(imageView, url);
        }
    }

    public static void loadBitmap(final ImageView imageView, Bitmap url) {
        if (isViewNull(imageView)) return;
        try {
            com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(R.color.color_f8f8f8)
                    .into(imageView);
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void loadCircleImage(final ImageView imageView, String url) {
        if (isViewNull(imageView)) return;
        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(url)
                .centerCrop()
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .placeholder(R.mipmap.icon_sliding_head)
                .into(imageView);
    }

    public static void loadHeadImage(final ImageView imageView, String url) {
        String trimUrl = ClickUtils.trimToEmpty(url);
        try {
            com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(trimUrl)
                    .placeholder(R.mipmap.icon_default_head)
                    .dontAnimate()
                    .into(imageView);
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void setGroupClickEnabled(ExpandableListView expandableListView, boolean enabled) {
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return enabled;
            }
        });
    }

    public static void setExpandableListVisible(ExpandableListView expandableListView, boolean enabled) {
        int expandHeight = measureExpandableListHeight(expandableListView);
        setViewHeight(expandableListView, expandHeight);
        setGroupClickEnabled(expandableListView, enabled);
    }

    public static int measureExpandableListHeight(ExpandableListView expandableListView) {
        if (expandableListView == null) {
            return 0;
        }
        //expand all
        Context context = expandableListView.getContext();
        int groupCount = expandableListView.getCount();
        for (int i = 0; i < groupCount; i++) {
            expandableListView.expandGroup(i);
        }

        int totalHeight = 0;
        ListAdapter listAdapter = expandableListView.getAdapter();
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, expandableListView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        totalHeight += expandableListView.getDividerHeight() * (listAdapter.getCount() - 1)
                + expandableListView.getPaddingTop() + expandableListView.getPaddingBottom()
        + ClickUtils.dpToPx(context, 40);
        return totalHeight;
    }

    public static ArrayList bindItemViews(LinearLayout linearLayout, int[] layoutIds,
                                          String[] names, String[] items) {
        ArrayList<TextView> views = new ArrayList<>();
        View view;
        if (linearLayout != null) {
            for (int i = 0; i < layoutIds.length; i++) {
                view = linearLayout.findViewById(layoutIds[i]);
                if (names.length > i) {
                    TextView nameTextView = view.findViewById(R.id.com_tv);
                    TextView textView = view.findViewById(R.id.desc_tv);
                    nameTextView.setText(names[i]);
                    if (names.length == (i + 1)) {
                        highlightBracketText(textView, items[i]);
                    } else {
                        textView.setText(items[i]);
                    }
                    views.add(textView);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
        return views;
    }

    public static int measureListViewHeight(ListView listView) {
        if (listView == null) {
            return 0;
        }
        Adapter listAdapter = listView.getAdapter();
        if (null == listAdapter) {
            return 0;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams lp = listView.getLayoutParams();
        lp.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1)
                + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(lp);

        Log.e("test_height", "" + lp.height);
        return lp.height;
    }

    public static int measureGridViewHeight(GridView gridView, BaseAdapter adapter, int itemCount) {
        if (null == adapter) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i += itemCount) {
            View listItem = adapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight() + gridView.getPaddingTop()
                    + gridView.getPaddingBottom() + gridView.getListPaddingTop()
                    + gridView.getListPaddingBottom();
        }

        totalHeight += getDimenPixel(gridView.getContext(), R.dimen.qb_px_30);

        ViewGroup.LayoutParams lp = gridView.getLayoutParams();
        lp.height = totalHeight;
        gridView.setLayoutParams(lp);
        return totalHeight;
    }


    public static int measureRecyclerViewHeight(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return 0;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (null == adapter) {
            return 0;
        }

        int totalHeight = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child != null) {
                child.measure(0, 0);
                totalHeight += child.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
        lp.height = totalHeight + recyclerView.getPaddingTop() + recyclerView.getPaddingBottom();
        recyclerView.setLayoutParams(lp);
        Log.e("test_height", "" + lp.height);
        return lp.height;
    }

    public static void setPasswordVisible(EditText editText, boolean isPasswordVisible) {
        if (isPasswordVisible) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public static int getCompatColor(Context context, int idRes) {
        return ContextCompat.getColor(context, idRes);
    }

    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void setViewWidth(View view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
    }

    public static ArrayList<EditText> bindFormRows(RelativeLayout[] rowIds, String[] itemNames,
                                                   String[] editTextHint) {
        ArrayList<EditText> arrayList = new ArrayList<>();
        if (rowIds == null) {
            return null;
        }
        for (int i = 0; i < rowIds.length; i++) {
            RelativeLayout rowId = rowIds[i];
            TextView itemName = rowId.findViewById(R.id.desc_tv);
            EditText itemValue = rowId.findViewById(R.id.center_et);
            itemName.setText(itemNames[i]);
            itemValue.setHint(editTextHint[i]);
            arrayList.add(itemValue);
        }
        return arrayList;
    }


    public static void setupDrawerToolbar(Activity context, Toolbar toolbar,
                                          DrawerLayout drawerLayout) {
        if (context == null) {
            return;
        }
        ((AppCompatActivity) context).setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                context, drawerLayout, toolbar, 0
                , 0);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    public static void highlightBracketText(TextView textView, String texts) {
        //highlight text
        final CharSequence sequence = texts;
        SpannableString spannableString = new SpannableString(sequence);
        if (texts.contains("/")) {
            int startIndex = texts.indexOf("(");
            int endIndex = texts.indexOf("/");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFE74F18"));
            spannableString.setSpan(colorSpan, startIndex + 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    public static void highlightText(TextView textView, String content, String text, int colorId) {
        final CharSequence sequence = content;
        SpannableString spannableString = new SpannableString(sequence);
        if (content.contains(text)) {
            int index = content.indexOf(text);
            int length = text.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getCompatColorValue(textView.getContext(), colorId));
            spannableString.setSpan(colorSpan, index, index + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    public static void highlightSubstring(TextView textView, String substring) {
        String content = textView.getText().toString();
        Context context = textView.getContext();
        int start = content.indexOf(substring);
        if (start < 0) return;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        ForegroundColorSpan highlightColor =
                new ForegroundColorSpan(context.getResources().getColor(R.color.color_067aff));
        spannableStringBuilder.setSpan(
                highlightColor, start, start + substring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
    }


    public static void setTwoLinkSpans(TextView tv, String content, String star, String end,
                                       LinkSpan spanClick01, LinkSpan spanClick02) {
        try {
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(spanClick01,
                    content.indexOf(star), content.indexOf(star) + star.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(spanClick02,
                    content.indexOf(end), content.indexOf(end) + end.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLinkSpan(TextView tv, String content, String star, LinkSpan span) {
        try {
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(span,
                    content.indexOf(star), content.indexOf(star) + star.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void switchTabStyle(boolean executeState, TextView onTextView, TextView otherTextView) {
        if (onTextView == null) {
            return;
        }
        View view = onTextView;
        Resources resources = view.getContext().getResources();
        if (!executeState) {
            onTextView.setTextColor(resources.getColor(R.color.white));
            otherTextView.setTextColor(resources.getColor(R.color.color_3b4161));
            onTextView.setBackground(resources.getDrawable(R.drawable.shape_default_blue_43));
            otherTextView.setBackground(resources.getDrawable(R.drawable.shape_white_42));
        } else {
            onTextView.setTextColor(resources.getColor(R.color.color_3b4161));
            otherTextView.setTextColor(resources.getColor(R.color.white));
            onTextView.setBackground(resources.getDrawable(R.drawable.shape_white_42));
            otherTextView.setBackground(resources.getDrawable(R.drawable.shape_default_blue_43));
        }
    }


    public static void setDiscountText(TextView textView, int countAll, int useCount) {
        if (textView == null) return;
        if (useCount < 0) useCount = 0;
        String text = "";
        boolean isPure = false;
        if (countAll <= 0) {
            isPure = true;
            text = "已招满";
        } else if (countAll == useCount) {
            isPure = true;
            text = "已招满";
        } else if (countAll > useCount) {
            text = "已招(" + useCount + "/" + countAll + ")";
        } else {
            isPure = true;
            text = "已招满";
        }
        if (isPure) {
            textView.setText(text);
            textView.setTextColor(getCompatColorValue(textView.getContext()
                    , R.color.color_ffb44e));
        } else {
            highlightBracketText(textView, text);
        }
    }

    public static void setDisabledStyle(TextView textView) {
        if (textView == null) return;
        textView.setTextColor(getCompatColorValue(textView.getContext()
                , R.color.white_50));
        textView.setBackgroundResource(R.drawable.shape_gray_text_7);
        textView.getBackground().setAlpha(50);
    }

    public static void setTextSafely(TextView textView, String text) {
        ClickUtils.setText(textView, text);
    }

    public static void setTextConcat(TextView textView, String s, String s1) {
        ClickUtils.setText(textView, ClickUtils.trimToEmpty(s) + ClickUtils.trimToEmpty(s1));
    }

    public static int getCompatColorValue(Context context, int idRes) {
        return ContextCompat.getColor(context, idRes);
    }

    public static Drawable getCompatDrawable(Context context, int idRes) {
        return ContextCompat.getDrawable(context, idRes);
    }

    public static int getDimenPixel(Context context, int idRes) {
        return context.getResources().getDimensionPixelOffset(idRes);
    }

    public static void setLeftDrawable(TextView textView, int idRes) {
        Drawable drawable = getCompatDrawable(textView.getContext(), idRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static boolean isViewTopVisible(View view) {
        Rect localVisibleRect = new Rect();
        view.getLocalVisibleRect(localVisibleRect);
        if (localVisibleRect.top == 0) {
            return true;
        }
        return false;
    }

    /**
     * 发送验证码
     */
    public static <T> void sendVerifyCode(Observable<T> requestCall, CommonModel model
            , ValueCallback<T> callback) {
        long startTime = System.currentTimeMillis();
        if (model == null) return;
        if (requestCall == null) return;
        if (callback == null) return;
        model.requestWithCodeCallback(requestCall, new StatusCallback<T>() {
            @Override
            public void onSuccess(T bean) {
                callback.onResult(bean);
                showToast("验证码已发送");
            }

            @Override
            public void onError(String erroMessage) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime < 60000) {
                    // 停止倒计时
                    PhoneCaller.cancelCountdown();
                }
            }
        });
    }

    public static void requestCheckCode(CommonModel commonModel, String phone, int type
            , ValueCallback<GetCheckCodeBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientType", 1);
        params.put("codeType", type);
        params.put("phone", phone);
        long startTime = System.currentTimeMillis();
        if (commonModel == null) {
            return;
        }
        if (callback == null) {
            return;
        }
        commonModel.requestWithCodeCallback(commonModel.getApiService().sendShortMsg(params)
                , new StatusCallback<GetCheckCodeBean>() {
            @Override
            public void onSuccess(GetCheckCodeBean bean) {
                callback.onResult(bean);
                showToast("验证码已发送");
            }

            @Override
            public void onError(String erroMessage) {
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) < 60000) {
                    // 停止倒计时
                    PhoneCaller.cancelCountdown();
                }
            }
        });
    }


    public static void sendCodeWithCountdown(Activity activity,
                                             CommonModel model,
                                             Observable<GetCheckCodeBean> requestCall,
                                             EditText inputView,
                                             TextView sendBtn) {
        if (activity == null) {
            return;
        }
        if (model == null) return;
        if (requestCall == null) return;
        if (inputView == null) return;
        if (sendBtn == null) return;
        PhoneCaller.startCountdown(sendBtn);
        sendVerifyCode(requestCall, model, new ValueCallback<GetCheckCodeBean>() {
            @Override
            public void onResult(GetCheckCodeBean bean) {
                if (bean != null)
                    bean.getData();
            }
        });
    }

    public static void requestWithDelay(CommonModel model, EditText editText) {
        final String phone = TextFieldUtils.getValidPhone(editText);
        Observable<GetCheckCodeBean> requestCall = model.getApiService().getLoginCode(phone);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                model.requestWithCallback(requestCall, new ValueCallback<GetCheckCodeBean>() {
                    @Override
                    public void onResult(GetCheckCodeBean data) {

                    }
                });
            }
        };
        editText.postDelayed(runnable, 500);
    }

    private static void initDao() {
        daoSession = UserInfoManager.buildPendingQuery();
        userInfoDao = daoSession.getUserInfoDao();
    }

    public static void showToast(String text) {
        ClickUtils.toast(App.getInstance().getContext(), text);
    }

    public static void showMessage(Context context, String text) {
        ClickUtils.toast(context, text);
    }

    /**
     * set status bar height and title bar style
     */
    public static void setupTitleBar(BaseActivity activity, View topView, String title,
                                     boolean bright) {
        if (activity == null) {
            return;
        }
        if (topView != null) {
            activity.setStatusHeight(topView);
        }
        activity.setTitleText(title);
        int themeColor = activity.getColorRes(bright ? R.color.black : R.color.white);
        activity.setTitleTextColor(themeColor);
        activity.setTitleRightTextColor(themeColor);
        activity.setTitleLeftIcon(bright ? R.mipmap.back : R.mipmap.back_white);
        activity.setTitleBackgroundColor(bright ? R.color.white : R.color.color_3c4161);
    }


    public static void setupPhoneInputWatcher(Activity context, EditText editText
            , PhoneHistoryPopup.OnPhoneSelectListener selectListener) {
        initDao();
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) return;
                if (ClickUtils.isFastClick()) return;
                if (!editText.hasFocus()) {
                    return;
                }
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                List<PushMessage> historyList = filterPhoneHistory(s.toString());
                if (historyList != null && historyList.size() > 0) {
                    if (skipNextTextChange) {
                        skipNextTextChange = false;
                        editText.setSelection(s.length());
                    } else {
                        showPhoneHistoryPopup(context, editText, s.toString(), historyList, selectListener);
                    }
                } else {
                    hidePhonePopup();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private static void showPhoneHistoryPopup(Activity context, EditText editText, String phone
            , List<PushMessage> historyList, PhoneHistoryPopup.OnPhoneSelectListener selectListener) {
        if (!isPopupShowing()) {
            phoneHistoryPopup = new PhoneHistoryPopup(context, phone, selectListener1 -> {
                if (selectListener1 != null) {
                    // 标记跳过下次文本变化的弹窗逻辑
                    skipNextTextChange = true;
                    selectListener.onSelect(selectListener1);
                }
            });
            phoneHistoryPopup.attachTo(editText);
        }
        phoneHistoryPopup.updateData(phone, historyList);
        SoftInputHelper.observeKeyboard(context, visible -> {
            if (!visible) dismissPopup();
        });
    }


    private static boolean isPopupShowing() {
        if (phoneHistoryPopup != null && phoneHistoryPopup.isShowing()) {
            return true;
        }
        return false;
    }

    private static void dismissPopup() {
        if (isPopupShowing()) {
            phoneHistoryPopup.dismiss();
            phoneHistoryPopup = null;
        }
    }

    private static List<PushMessage> filterPhoneHistory(String phone) {
        List<PushMessage> resultList = new ArrayList<>();
        final List<PushMessage> userInfoDbBeans = daoSession.loadAll(userInfoDao);
        // 如果输入框为空，返回所有保存的历史记录
        if (TextUtils.isEmpty(phone)) {
            if (userInfoDbBeans != null && userInfoDbBeans.size() > 0) {
                resultList.addAll(userInfoDbBeans);
            }
            return resultList;
        }
        if (userInfoDbBeans == null || userInfoDbBeans.size() <= 0) {
            return resultList;
        }
        for (int i = 0; i < userInfoDbBeans.size(); i++) {
            final PushMessage userInfoDbBean = userInfoDbBeans.get(i);
            Log.e("dao_search_phone", userInfoDbBean.getReceiver());
            if (userInfoDbBean == null) continue;
            final String userPhone = ClickUtils.trimToEmpty(userInfoDbBean.getReceiver());
            if (userPhone.length() >= phone.length()) {
                final String keepPhones = userPhone.substring(0, phone.length());
                if (TextUtils.equals(keepPhones, phone)) {
                    resultList.add(userInfoDbBean);
                }
            }
        }
        return resultList;
    }

    public static void openPageByCode(Context context, String extraType, int extraContent) {
        if (context == null) return;
        if (TextUtils.equals(extraType, "1")) {
            openActivityByType(context, extraContent);
        } else {
            jumpToActivityByMode(context, null);
        }
    }

    /**
     * 根据所处角色的认证状态跳转到指定页面
     */
    public static void jumpToActivityByMode(Context context, Class<?> clazz) {
        if (context == null) return;
        String authPendingMsg = AppConstants.AUTH_PENDING_MSG;
        String dataErrorMsg = AppConstants.DATA_ERROR_MSG;
        int lastIndex = UserSession.lastIndex;
        switch (lastIndex) {
            case 0:
                showRealNameDialog(context, lastIndex);
                break;
            case 1:
                ActivityNavigator.startActivity(context,clazz);
                break;
            case 2:
            case 3:
                ClickUtils.toast(context, authPendingMsg);
                break;
            default:
                ClickUtils.toast(context, dataErrorMsg);
                break;
        }
    }

    /**
     * 用户是否已经实名认证
     */
    public static boolean isUserIdentified(Context context) {
        if (com.lorvinix.user.UserSession.getInstance.getUserIdentifyStatue(context) == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 缓存的认证状态为 0、2、3，或机械、司机状态为 0 时返回 true
     */
    public static boolean isIdentifyPassed(Context context) {
        final IdentifyBean.DataBean identyStatus =
                (IdentifyBean.DataBean) DataCache.getInstance(context).read("identy_statue");
        if (identyStatus.getConfirmStatus() == 0
                || identyStatus.getConfirmStatus() == 2
                || identyStatus.getConfirmStatus() == 3) {
            return true;
        } else {
            if (identyStatus.getMachineStatus() == 0) {
                return true;
            } else if (identyStatus.getDriverStatus() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开相对应的页面
     */
    private static void openActivityByType(Context context, int contentType) {
        switch (contentType) {
            case 1:
                Intent intent = new Intent(context, MyQRCodeActivity.class);
                intent.putExtra("type", 2);
                context.startActivity(intent);
                break;
            case 2:
                // 我的简历
                ActivityNavigator.startActivity(context, ResumeActivity.class);
                break;
        }
    }


    /**
     * 校验认证状态
     */
    public static boolean checkCertificationStatus(Context context) {
        if (UserSession.accountRole == 0) {
            if (UserSession.getPersonInfo().getOwnerConfirmStatus() == 0
                    || UserSession.getPersonInfo().getOwnerConfirmStatus() == 2) {
                //未认证 跳转认证
                showRealNameDialog(context, UserSession.getPersonInfo().getOwnerConfirmStatus());
                return false;
            } else if (UserSession.getPersonInfo().getOwnerConfirmStatus() == 3) {
                //提示认证待审核
                ToastUtils.show(AppConstants.AUTH_PENDING_MSG);
                return false;
            }
        } else if (UserSession.accountRole == 2) {
            if (UserSession.getPersonInfo().getDriverConfirmStatus() == 0
                    || UserSession.getPersonInfo().getDriverConfirmStatus() == 2) {
                //未认证 跳转认证
                showRealNameDialog(context, UserSession.getPersonInfo().getDriverConfirmStatus());
                return false;
            } else if (UserSession.getPersonInfo().getDriverConfirmStatus() == 3) {
                //提示认证待审核
                ToastUtils.show(AppConstants.AUTH_PENDING_MSG);
                return false;
            }
        }
        return true;

    }

    /**
     * check user login or not and do something
     * @param activity Context
     * @param redirectToLogin jump to login activity
     */
    public static void checkLoginThen(Activity activity, boolean redirectToLogin,
                                      ValueCallback<String> callBack) {
        if (activity == null) return;
        if (callBack == null) return;
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            if (redirectToLogin) {
                ActivityNavigator
                        .startActivity(activity, LoginActivity.class);
                activity.finish();
            }
        } else {
            callBack.onResult("");
        }
    }

    /**
     * show confirm dialog
     */
    public static void showRealNameDialog(Context context, int useIdentity) {
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setContent("您的账号还未进行实名认证");
        dialog.setLeftText("跳过");
        dialog.setRightText("去认证");
        dialog.setIdentification(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                logMessage("dismiss_realName", "" + useIdentity);
            }

            @Override
            public void onConfirm() {
                // 去实名认证
                ActivityNavigator.openIdentityAuth(context, useIdentity);
            }
        });
    }

    /**
     * show select photo window
     */
    public static void showPhotoPicker(Activity activity) {

        new SelectPopWindow(activity, 1,
                new SelectPopWindow.SelectListener() {
                    @Override
                    public void onSelect(int index) {
                        if (index == 0) {
                            // open camera
                            CameraUtils.openCamera(activity, 10001);
                        } else if (index == 1) {
                            // open photo library
                            CameraUtils.openGallery(activity, 10002);
                        }
                    }
                });
    }

    public static void showSelectPopWindow(Activity activity,
                                           SelectPopWindow.SelectListener selectListener) {
        new SelectPopWindow(activity, 2,
                selectListener);
    }

    public static CommonHintDialog showLocationServiceDialog(Context context,
                                                             CommonHintDialog mAlertDialog) {
        if (!PermissionUtil.isLocationEnabled(context)) {
            if (mAlertDialog == null || !mAlertDialog.isShowing()) {
                mAlertDialog = new CommonHintDialog(context);
                mAlertDialog.setContent("您尚未开启位置服务，定位功能暂时无法使用，确认开启位置服务吗？");
                mAlertDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ActivityNavigator.openLocationSettings(context);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        }
        return mAlertDialog;
    }

    public static void setScrollEnabled(NestedScrollView scrollView, boolean visible) {
        ClickUtils.setVisible(scrollView, visible);
    }

    public static void bindRatingBar(RatingBar ratingBar, TextView ratingText) {

        if (ratingBar == null) {
            return;
        }
        if (ratingText == null) {
            return;
        }
        setTextSafely(ratingText, ratingLabels[(int) ratingBar.getRating()]);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                final int rating = (int) v;
                logMessage("rating_num", rating + " " + v);
                if (rating > 0 && rating < 6) {
                    setTextSafely(ratingText, ratingLabels[rating]);
                }
            }
        });
    }

    public static void showHintDialog(Context context, String content, int isEnd) {
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setCenterText("我知道了");
        dialog.setContent(ClickUtils.trimToEmpty(content));
        dialog.setOnClickCenter(() -> {
                switch (isEnd) {
                    case 0:
                        ActivityNavigator.startActivity(context, HomePageActivity.class);
                        break;
                    case 1:
                        PhoneCaller.clearAccount(context);
                        ActivityStackManager.getInstance().finishAll();
                        ActivityNavigator.startActivity(context, LoginActivity.class);
                        break;
                }
            }
        );
    }

    /**
     * toggle button color && enabled
     */
    public static void setViewEnabledAlpha(View view, boolean enabled) {
        if (view == null) return;
        logMessage("clickAble", "" + enabled);
        view.setEnabled(enabled);
        view.setClickable(enabled);
        view.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public static File compressImage(Context context, File imgFile) {
        if (!FileUtils.isFileReadable(imgFile)) return null;
        Bitmap img = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
        File newImgFile;
        Bitmap resultBitmap;
        resultBitmap = ClickUtils.compressBitmap(img);
        newImgFile = ClickUtils.saveBitmap(context, resultBitmap, false);
        return newImgFile;
    }

    public static String formatStringRes(Context context, int idRes, String formatParam) {
        return PlateNumberValidator.format(context, idRes, ClickUtils.trimToEmpty(formatParam));
    }

    public static String formatStringResWithArgs(Context context, int idRes, String formatParam, String writeText) {
        return PlateNumberValidator.format(context, idRes, ClickUtils.trimToEmpty(formatParam), ClickUtils.trimToEmpty(writeText));
    }

    public static void setVisibleIfZero(View view, int size) {
        final boolean hidden = size == 0;
        setVisibleOrInvisible(view, hidden);
    }

    public static String formatMoney(Context context, double money) {
        DecimalFormat format = new DecimalFormat("0.00");
        return String.format(context.getString(R.string.pay_money), format.format(money));
    }

    public static String formatMoneyOrZero(Context context, double money) {
        if (money == 0) {
            return "0";
        }
        return formatMoney(context, money);
    }

    public static String formatMoneyOneDecimal(Context context, double money) {
        DecimalFormat format = new DecimalFormat("0.0");
        return String.format(context.getString(R.string.pay_money), format.format(money));
    }

    public static String formatMoneyString(Context context, String money) {
        DecimalFormat format = new DecimalFormat("0.00");
        double value = 0.0;
        try {
            value = Double.valueOf(TextFieldUtils.removeSpaces(money));
        } catch (Exception e) {
            logMessage("changeStrDouble", e.toString());
        } catch (Throwable t) {
            // 其他错误按 0 处理
        }
        return String.format(context.getString(R.string.pay_money), format.format(value));
    }

    public static String truncateTo10Chars(String text) {
        String name = ClickUtils.trimToEmpty(text);
        if (name.length() > 10) {
            name = name.substring(0, 10);
        }
        return name;
    }

    public static String formatDownloadProgress(String downloadSize, String totalSize) {
        double downloadNum = parseLeadingDouble(downloadSize);
        double totalNum = parseLeadingDouble(totalSize);
        downloadNum = downloadNum > totalNum ? totalNum : downloadNum;
        return downloadNum + "M/" + totalNum + "M";
    }

    public static String joinLines(List<String> dataList) {
        String result = "";
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                String dot = (i == dataList.size() - 1) ? "" : "\n";
                String text = ClickUtils.trimToEmpty(dataList.get(i)) + dot;
                result += text;
            }
        }
        return result;
    }

    public static double parseLeadingDouble(String text) {
        double value;
        try {
            if (TextUtils.isEmpty(text) || !text.contains(".")) {
                value = 0.0d;
            } else {
                text = text.substring(0, text.indexOf(".") + 1);
                value = Double.valueOf(text);
            }
        } catch (Exception e) {
            value = 0.0d;
            logMessage("subDownloadInt", e.toString());
        }
        return value;
    }

    public static void underlineText(TextView mPrivacyTv) {
        final String text = mPrivacyTv.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(
                new UnderlineSpan()
                , 0, text.length(), 0);
        mPrivacyTv.setText(spannableString);
    }

    public static void setButtonStyle(TextView view, boolean clickable) {
        if (view == null) return;
        int backId = clickable ? R.drawable.shape_default_blue_6
                : R.drawable.shape_gray_dark_6;
        Drawable drawable = getCompatDrawable(view.getContext(), backId);
        int textColorId = clickable ? R.color.white : R.color.white_50;
        view.setTextColor(getCompatColorValue(view.getContext(), textColorId));
        view.setBackground(drawable);
        view.setClickable(clickable);
    }

    public static void watchTwoInputs(EditText editText1, EditText editText2, ValueCallback<Boolean> callBack) {
        watchThreeInputs(editText1, editText2, editText2, callBack);
    }

    public static void watchThreeInputs(EditText editText1, EditText editText2, EditText editText3, ValueCallback<Boolean> callBack) {
        boolean[] btnEnable = {false};
        TextFieldUtils.observeValidity(editText1, editText2, editText3, result -> {
            if (btnEnable[0] != result) {
                btnEnable[0] = result;
                callBack.onResult(result);
            }
        });
    }

    public static boolean isPackageInstalled(Context context, String pkgName) {
        PackageManager pkgManager = context.getPackageManager();
        List<PackageInfo> packageInfos = pkgManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (PackageInfo packageInfo : packageInfos) {
                if (packageInfo.packageName.equals(pkgName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setClickListenerFiltered(View view, View.OnClickListener callback) {
        if (view == null) return;
        view.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                callback.onClick(v);
            }
        });
    }

    public static void setTextSizePx(TextView tx, int sizePx) {
        if (tx == null || sizePx < 0) return;
        tx.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public static String truncateToMaxLength(String text) {
        String name = ClickUtils.trimToEmpty(text);
        if (name.length() > maxNameLength) {
            name = name.substring(0, maxNameLength);
        }
        return name;
    }

    public static String truncateTo10CharsAlt(String text) {
        String name = ClickUtils.trimToEmpty(text);
        if (name.length() > 10) {
            name = name.substring(0, 10);
        }
        return name;
    }

    public static String truncateTo7Chars(String text) {
        String name = ClickUtils.trimToEmpty(text);
        if (name.length() > 7) {
            name = name.substring(0, 7);
        }
        return name;
    }

    public static String extractMonthDay(String date) {
        String month = date;
        if (!TextUtils.isEmpty(date) && date.length() >= 10) {
            month = month.substring(5, 10);
            if (month.startsWith("0")) {
                month = month.substring(1,5);
            }
        }
        logMessage("getMonthDay", month);
        return month;
    }

    /**
     * 填入文本并把光标移到末尾
     */
    public static void setTextWithFocus(EditText editText, String text) {
        if (editText == null) return;
        String value = ClickUtils.nullToEmpty(text);
        editText.setText(value);
        editText.setSelection(value.length());
    }

    /**
     * 服务端文本中转义的换行（\\n）换成真正的换行
     */
    public static String formatText(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return text.replace("\\n", "\n");
    }

    /**
     * 按审核状态提示：0 未认证、2 未通过 弹出去认证对话框，3 提示待审核
     */
    public static void showConfirmStatus(Context context, String confirmStatus, int useIdentity) {
        if (context == null) return;
        if (TextUtils.equals(confirmStatus, "0") || TextUtils.equals(confirmStatus, "2")) {
            showRealNameDialog(context, useIdentity);
        } else if (TextUtils.equals(confirmStatus, "3")) {
            ClickUtils.toast(context, AppConstants.AUTH_PENDING_MSG);
        }
    }
}
