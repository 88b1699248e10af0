/*
 * A bottom-gravity single-choice picker. Callers pass a list or an array of strings, which is
 * shown in a non-cyclic WheelView, and the wheel's selection callback keeps the current index in
 * selectedIndex. Confirm reports that index to the OnSelectListener; cancel reports -1, so a
 * listener can treat -1 as "no choice". The bound view fields are filled by the matching
 * ViewBinding class, so the setters check them for null before use. The constructor shows the
 * dialog itself.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.StringPickerAdapter;
import com.tortelix.mechanicalsowner.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用选择器
 */
public class CommonSelectDialog extends BaseDialog {
    @BindView(R.id.pick_view)
    WheelView pickView;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confir)
    TextView confirm;

    private StringPickerAdapter adapter;
    private ArrayList<String> items;
    /**
     * Changed only by the wheel's selection callback. Until the first callback it keeps its
     * default 0, so confirming at that point reports index 0.
     */
    private int selectedIndex; //记录当前选中项
    private OnSelectListener listener;

    public CommonSelectDialog(@NonNull Context context) {
        super(context);
        // Because show() is called here, constructing the dialog displays it, and any setter
        // called afterwards acts on a dialog that is already showing.
        show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select;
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
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        // Non-cyclic, so the wheel stops at the first and last items instead of wrapping around.
        pickView.setCyclic(false);
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title) && titleTv != null) {
            titleTv.setText(title);
        }
    }

    public void setItems(List<String> items) {
        // A null list is stored but skipped below, leaving the previous adapter on the wheel.
        this.items = (ArrayList<String>) items;
        if (this.items != null) {
            adapter = new StringPickerAdapter(this.items);
            pickView.setAdapter(adapter);
            // The listener is installed again on each call. It only records the index, which
            // refers to the list passed most recently.
            pickView.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    selectedIndex = index;
                }
            });
        }
    }

    /**
     * 设置选项数据
     * @param itemsArray 选项数组
     */
    public void setItemsArray(String[] itemsArray) {
        // A null or empty array changes nothing, unlike setItems(null), which clears the stored
        // list.
        if (itemsArray != null && itemsArray.length > 0) {
            // Copies the array into a new ArrayList, the list type that setItems stores.
            ArrayList<String> items = new ArrayList<>();
            for (int i = 0; i < itemsArray.length; i++) {
                items.add(itemsArray[i]);
            }
            setItems(items);
        }
    }

    /**
     * 选择回调监听
     */
    public interface OnSelectListener {
        void onSelect(int position);
    }

    @OnClick({R.id.cancel, R.id.confir})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:   //取消
                if (listener != null) {
                    // -1 tells the listener the user cancelled. The dialog closes whether or not a
                    // listener is set.
                    listener.onSelect(-1);
                }
                dismiss();
                break;
            case R.id.confir:   //确定
                // On confirm, the dialog notifies and dismisses only when a listener is set; with
                // none, the tap leaves it open.
                if (listener != null) {
                    listener.onSelect(selectedIndex);
                    dismiss();
                }
                break;
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setCancelText(String str) {
        // Null or empty text is ignored, keeping the label the layout already shows.
        if (cancel != null && !TextUtils.isEmpty(str)) {
            cancel.setText(str);
        }
    }

    public void setCancelTextColor(int color) {
        if (cancel != null) {
            cancel.setTextColor(color);
        }
    }

    public void setConfirmTextColor(int color) {
        if (confirm != null) {
            confirm.setTextColor(color);
        }
    }

}
