package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseDialog;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonSelectDialog;

/*
 * 设置出租价格的
 */
public class SetRentPriceDialog extends BaseDialog {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confir)
    TextView confir;

    @BindView(R.id.enter_img)
    ImageView enterImg;
    @BindView(R.id.delete_img)
    ImageView deleteImg;
    @BindView(R.id.add_price)
    TextView addPrice;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.rent_price_edit)
    EditText rentPriceEdit;
    @BindView(R.id.rent_price_ll)
    LinearLayout rentPriceLl;
    @BindView(R.id.type_rl1)
    RelativeLayout typeRl1;
    @BindView(R.id.type_rl2)
    RelativeLayout typeRl2;
    @BindView(R.id.type_rl3)
    RelativeLayout typeRl3;

    private TextView[] unitViews = new TextView[3];
    private ImageView[] deleteImgs = new ImageView[3];
    private EditText[] priceEdits;
    private RelativeLayout[] typeLayouts;


    String[] hints = {"请选择出租价格", "请选择出租价格", "请选择出租价格"};
    String defaultUnit = "元/月";
    String secondUnit = "";
    String thirdUnit = "";
    String[] selectedUnits = new String[]{defaultUnit, secondUnit, thirdUnit};

    int[] prices = new int[3];     //类型价格码

    int itemCount = 1;
    int lastDeletedIndex = -1;       //最后被删除的item的index

    boolean hasPrice = false;   //确保至少有一个有价格

    RentPriceListener listener;
    public static String[] rentUnits = {"元/月", "元/台班", "元/小时"};

    public SetRentPriceDialog(@NonNull Context context, RentPriceListener listener) {
        super(context);
        this.listener = listener;
        show();
    }

    @Override
    protected void initView() {
        priceEdits = new EditText[3];
        typeLayouts = new RelativeLayout[]{typeRl1, typeRl2, typeRl3};
        for (int i = 0; i < typeLayouts.length; i++) {
            bindItem(typeLayouts[i], i);
        }

        CommonViewUtils.setVisibleOrGone(typeRl2, false);
        CommonViewUtils.setVisibleOrGone(typeRl3, false);

    }

    private void bindItem(RelativeLayout layout, int i) {
        deleteImgs[i] = layout.findViewById(R.id.delete_img);
        unitViews[i] = layout.findViewById(R.id.unit);
        unitViews[i].setText(rentUnits[i]);
        priceEdits[i] = layout.findViewById(R.id.rent_price_edit);
        bindUnitClick(layout, i);
        bindDeleteClick(deleteImgs[i], i);
    }

    private void bindUnitClick(View layout, int index) {
        CommonViewUtils.setClickListenerFiltered(layout, view -> showUnitDialog(index));
    }

    private void bindDeleteClick(View deleteImgs, int index) {
        CommonViewUtils.setClickListenerFiltered(deleteImgs, view -> addOrRemoveItem(false, index));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_set_rent_price;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    @OnClick({R.id.cancel, R.id.confir, R.id.add_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confir:
                submit();
                break;
            case R.id.add_price:
                addOrRemoveItem(true, 0);
                break;
        }
    }

    private void addOrRemoveItem(boolean add, int index) {
        if (add) {
            if (index == 3) {
                CommonViewUtils.showToast("已显示所有添加的类型");
                return;
            }
            if (lastDeletedIndex == -1) {
                setVisible(typeLayouts[itemCount - 1], true);
            } else {
                setVisible(typeLayouts[lastDeletedIndex], true);
            }
            itemCount++;
        } else {
            if (itemCount == 1) {
                CommonViewUtils.showToast("必须保留至少一种类型");
                return;
            }
            priceEdits[index].setText("");
            selectedUnits[index] = "";
            setVisible(typeLayouts[index], false);
            lastDeletedIndex = index;
            itemCount--;

        }
        if (itemCount == 0) {
            itemCount = 1;
        }
        if (itemCount == 4) {
            itemCount = 3;
        }
        CommonViewUtils.logMessage("addOrDeleteItem", add + " , " + itemCount);
    }

    private void showUnitDialog(int i) {
        CommonSelectDialog ritentDialog = new CommonSelectDialog(getContext());
        ritentDialog.setItemsArray(rentUnits);
        ritentDialog.setOnSelectListener(selection -> {
            if (selection != -1) {
                selectedUnits[i] = rentUnits[selection];
                unitViews[i].setText(selectedUnits[i]);
                priceEdits[i].setText("");
            }

        });
    }

    public void submit() {

        if (!TextUtils.isEmpty(selectedUnits[0]) || !TextUtils.isEmpty(selectedUnits[1]) || !TextUtils.isEmpty(selectedUnits[2])) {
            if (!checkNotDuplicate(selectedUnits[0], selectedUnits[1])) {
                return;
            }

            if (!checkNotDuplicate(selectedUnits[0], selectedUnits[2])) {
                return;
            }

            if (!checkNotDuplicate(selectedUnits[1], selectedUnits[2])) {
                return;
            }
        }

        hasPrice = false;
        for (int i = 0; i < 3; i++) {
            readPrice(i);
        }

        if (!hasPrice) {
            CommonViewUtils.showToast("请至少输入一种价格");
            return;
        }

        listener.onPriceSelected(prices, selectedUnits);
        dismiss();
    }

    /*
     * 检查不相同
     */
    private boolean checkNotDuplicate(String first, String second) {
        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
            if (TextUtils.equals(first, second)) {
                CommonViewUtils.showToast("租赁类型不能重复，请调整后再提交");
                return false;
            }
        }
        return true;
    }

    private void readPrice(int i) {
        String unit = selectedUnits[i];
        String priceStr = TextFieldUtils.getTrimmedText(priceEdits[i]);
        int priceInt = 0;
        try {
            if (!TextUtils.isEmpty(priceStr)) {
                priceInt = Integer.valueOf(priceStr);
            }
            if (priceInt > 0) {
                hasPrice = true;
            }
        } catch (Exception e) {
            CommonViewUtils.logMessage("setPriceData", priceStr + " ," + e.toString());
        }
        for (int j = 0; j < rentUnits.length; j++) {
            if (TextUtils.equals(unit, rentUnits[j])) {
                prices[i] = priceInt;
            }
        }
    }

    public interface RentPriceListener {

        void onPriceSelected(int[] priceInts, String[] units);
    }

    private void setVisible(View view, boolean visible) {
        CommonViewUtils.setVisibleOrGone(view, visible);
    }
}
