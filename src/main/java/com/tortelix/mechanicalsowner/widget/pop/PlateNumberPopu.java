/*
 * Drop-down popup that lists plate numbers in a RecyclerView and reports the tapped one to a
 * listener. The constructor inflates the layout and binds its views with ButterKnife, then
 * configures the window and the adapter. A row tap passes plateNumbers.get(position) to the
 * listener and dismisses the popup. Dismissal releases the view binding once. showAsDropDown
 * places the popup below its anchor; on API 24 it works out the position itself.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.BaseRecyclerAdapter;
import com.tortelix.mechanicalsowner.core.data.bean.CarNumberBean;
import com.tortelix.mechanicalsowner.core.view.activity.order.PlateNumberAdapter;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;

import java.util.List;

public class PlateNumberPopu extends PopupWindow {

    private View contentView;
    private Activity activity;
    PlateNumberAdapter adapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    List<CarNumberBean.DataBean> plateNumbers;
    private PlateNumberListener listener;

    /**
     * Non-null only while the views are bound. It is set to null after unbinding, so the two
     * release paths never unbind twice.
     */
    private Unbinder unbinder;

    public PlateNumberPopu(Activity activity, List<CarNumberBean.DataBean> plateNumbers) {
        this.activity = activity;
        this.plateNumbers = plateNumbers;
        contentView = LayoutInflater.from(activity).inflate(R.layout.popu_plate_number, null);

        // Binding must come before setupView, which uses the recycler field.
        unbinder = ButterKnife.bind(this, contentView);
        setupView();
    }

    private void setupView() {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));

        setFocusable(true);
        adapter = new PlateNumberAdapter(activity, plateNumbers, R.layout.item_plate_number);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    // position is used as an index into plateNumbers, the list passed to the
                    // adapter.
                    listener.onPlateNumberSelected(plateNumbers.get(position));
                }
                dismiss();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (unbinder != null) {
                    unbinder.unbind();
                    unbinder = null;
                }
            }
        });
    }

    public void setListener(PlateNumberListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // Handles both orders. If the dismiss listener has already unbound, unbinder is null and
        // nothing happens here; otherwise the binding is released here.
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // With a null anchor the popup is not shown at all.
        if (anchor != null ) {
            // On API level 24 only, the position is computed by hand. For example, an anchor at
            // screen (40, 300) that is 120 px tall puts the popup's top-left at (40, 300 + 120) =
            // (40, 420).
            if (Build.VERSION.SDK_INT == 24) {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1] + anchor.getHeight();
                showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);

                CommonViewUtils.logMessage("showAsDropDown", "x=" + x + ",  y=" + y);
            } else {
                super.showAsDropDown(anchor);
            }
        }
    }

    public interface PlateNumberListener {
        void onPlateNumberSelected(CarNumberBean.DataBean plateNumber);
    }
}
