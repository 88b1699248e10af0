/*
 * A full-width popup showing a shop's address, hours, services, products, contact name and phone,
 * plus a horizontal list of images from a comma-separated string. The constructor inflates the
 * layout and binds the views with ButterKnife, then configures the window and fills the views.
 * Because bindDetail writes into the bound views, binding must come first. On API level 24
 * showAsDropDown places the popup below the anchor itself. The delete row dismisses the popup.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.ShopInfoDetailBean;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.adapter.ShopImageAdapter;
import com.tortelix.mechanicalsowner.widget.HorizontalListView;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailPop extends PopupWindow {

    @BindView(R.id.pop_shop_detail_address)
    TextView popShopDetailAddress;
    @BindView(R.id.pop_shop_detail_time)
    TextView popShopDetailTime;
    @BindView(R.id.pop_shop_detail_services)
    TextView popShopDetailServices;
    @BindView(R.id.pop_shop_detail_synopsis_tv)
    TextView popShopDetailSynopsisTv;
    @BindView(R.id.pop_shop_detail_name_tv)
    TextView popShopDetailNameTv;
    @BindView(R.id.pop_shop_detail_phone_tv)
    TextView popShopDetailPhoneTv;
    @BindView(R.id.pop_shop_delete_rl)
    RelativeLayout popShopDeleteRl;
    @BindView(R.id.vsl)
    NestedScrollView vsl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.horizon_listview)
    HorizontalListView horizonListview;

    /**
     * Used for inflation, for the image adapter, and for the display height on API level 24.
     */
    private Activity activity;
    private View contentView;
    /**
     * Read once in bindDetail. Later changes to this entity are not shown.
     */
    private ShopInfoDetailBean.DataEntity detail = null;

    public ShopDetailPop(Activity context, ShopInfoDetailBean.DataEntity data) {
        activity = context;
        this.detail = data;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_shop_detail, null);
        // Binding must come before initPopup, because bindDetail reads the bound views.
        ButterKnife.bind(this, contentView);
        initPopup();
    }

    private void initPopup() {
        setContentView(contentView);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // As a focusable popup it receives key events such as back.
        setFocusable(true);
        bindDetail();
    }

    private void bindDetail() {
        // Each text view gets exactly one getter of the detail entity.
        ClickUtils.setText(popShopDetailAddress, detail.getShopAddress());
        ClickUtils.setText(popShopDetailTime, detail.getShopOpenTime());
        ClickUtils.setText(popShopDetailServices, detail.getShopService());
        ClickUtils.setText(popShopDetailSynopsisTv, detail.getShopProduct());
        ClickUtils.setText(popShopDetailNameTv, detail.getPersonName());
        ClickUtils.setText(popShopDetailPhoneTv, detail.getShopPhone());
        List<String> urlList = new ArrayList<>();
        // Images load only when the string is non-empty. An empty string leaves the list without
        // an adapter.
        if (!TextUtils.isEmpty(detail.getShopSmallImgs())) {
            if (detail.getShopSmallImgs() != null) {
                // String.split keeps inner empty pieces and drops trailing ones: "a.jpg,,b.jpg,"
                // gives ["a.jpg", "", "b.jpg"].
                String[] chars = detail.getShopSmallImgs().split(",");
                if (urlList.size() > 0)
                    urlList.clear();
                // Pieces are added in their original order, so the adapter shows images in the
                // order they appear in the string.
                for (int i = 0; i < chars.length; i++)
                    urlList.add(chars[i]);
                ShopImageAdapter adapter = new ShopImageAdapter(activity, urlList);
                horizonListview.setAdapter(adapter);
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (anchor == null) {
            return;
        }
        // On API level 24 the position is computed by hand. Example: an anchor at screen y 200
        // with height 100 gives offsetY 300, and on a 1920 px display the popup height is 1620,
        // shown at (anchor x, 300). Other levels use PopupWindow's own drop-down.
        if (Build.VERSION.SDK_INT == 24) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // 7.0手机需要适配
            int offsetY = location[1] + anchor.getHeight();
            setHeight(activity.getWindowManager().getDefaultDisplay().getHeight() - offsetY);
            showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], offsetY);
        } else {
            super.showAsDropDown(anchor);
        }
    }

    @OnClick(R.id.pop_shop_delete_rl)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.pop_shop_delete_rl:
                dismiss();
                break;
        }

    }
}
