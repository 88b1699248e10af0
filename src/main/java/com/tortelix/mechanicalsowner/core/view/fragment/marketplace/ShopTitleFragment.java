/*
 * Shows one shop-in-shop tab as a pair of left and right buttons above a ShopListFragment child.
 * The tab index in "title_type" decides the button labels and the release type the list starts
 * with. Tapping a button restyles both buttons and sends the matching release type to the child
 * list, which reloads from page 1.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.lorvinix.base.AbsLifecycleFragment;

/**
 * 店中店tab页，带左右切换标题的Fragment
 */
public class ShopTitleFragment extends AbsLifecycleFragment<CommonModel> {

    /**
     * 标题类型，对应店中店的tab下标
     */
    private int titleType = 0;
    /**
     * 发布类型，传给列表作为realeseType
     */
    private int type = 1;
    /**
     * These views are filled by ButterKnife binding and are used only after super.initData.
     */
    @BindView(R.id.shop_title_left_tv)
    TextView shopTitleLeftTv;
    @BindView(R.id.shop_title_right_tv)
    TextView shopTitleRightTv;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    Unbinder unbinder;

    private ShopListFragment listFragment;
    /**
     * 店铺id
     */
    private int shopId = 0;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_title;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Arguments are read before super.initData, and the bound text views are changed only
            // after it.
            titleType = getArguments().getInt("title_type",0);
            shopId = getArguments().getInt("id",0);
        }
        super.initData(savedInstanceState);
        showSuccess();

        // The tab index picks the labels and the starting release type. 0 gives "出租"/"求租" with
        // type 4, 1 and 2 give "出售"/"求购" with type 2, and 3 gives "出售"/"求购" with type 6. Any other
        // index keeps the layout labels and type 1.
        if (titleType == 0) {//默认选中左边
            shopTitleLeftTv.setText("出租");
            shopTitleRightTv.setText("求租");
            type = 4;
        } else if (titleType == 1){
            shopTitleLeftTv.setText("出售");
            shopTitleRightTv.setText("求购");
            type = 2;
        }else if (titleType == 2){
            shopTitleLeftTv.setText("出售");
            shopTitleRightTv.setText("求购");
            type = 2;
        }else if (titleType == 3){
            shopTitleLeftTv.setText("出售");
            shopTitleRightTv.setText("求购");
            type = 6;
        }

        // The child list gets the release type, tab index and shop id as arguments and is placed
        // in fragment_layout. onViewClicked later uses this reference.
        listFragment = new ShopListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("title_type",titleType);
        bundle.putInt("id",shopId);
        listFragment.setArguments(bundle);
        replaceChildFragment(listFragment, R.id.fragment_layout);
    }

    @OnClick({R.id.shop_title_left_tv, R.id.shop_title_right_tv})
    public void onViewClicked(View view) {
        // The tapped button gets the white-on-orange style and the other gets the grey outline
        // style.
        switch (view.getId()) {
            case R.id.shop_title_left_tv://左边
                shopTitleLeftTv.setTextColor(activity.getResources().getColor(R.color.white));
                shopTitleLeftTv.setBackgroundResource(R.drawable.shape_orange_40);

                shopTitleRightTv.setTextColor(activity.getResources().getColor(R.color.color_666f83));
                shopTitleRightTv.setBackgroundResource(R.drawable.shape_white_35_line_2_c9c9c9);

                // The left button repeats the starting types: 4, 2, 2 or 6 for tab index 0 to 3.
                if (titleType == 0) {
                    type = 4;
                } else if (titleType == 1) {
                    type = 2;
                }else if (titleType == 2){
                    type = 2;
                }else if (titleType == 3){
                    type = 6;
                }

                listFragment.setReleaseType(type);
                break;
            case R.id.shop_title_right_tv://右边
                shopTitleLeftTv.setTextColor(activity.getResources().getColor(R.color.color_666f83));
                shopTitleLeftTv.setBackgroundResource(R.drawable.shape_white_35_line_2_c9c9c9);

                shopTitleRightTv.setTextColor(activity.getResources().getColor(R.color.white));
                shopTitleRightTv.setBackgroundResource(R.drawable.shape_orange_40);
                // The right button uses the second type of each pair: 3, 1, 1 or 5 for tab index 0
                // to 3. Example: on tab 3, tapping right sends type 5.
                if (titleType == 0) {
                    type = 3;
                } else if (titleType == 1) {
                    type = 1;
                }else if (titleType == 2){
                    type = 1;
                }else if (titleType == 3){
                    type = 5;
                }

                listFragment.setReleaseType(type);
                break;
        }
    }
}
