/*
 * Renders one home-screen to-do card from a HomeWaitTodoItemBean. onBindViewHolder casts its
 * arguments for bindItem, which resets the title and payment line and then branches on getType: 0
 * is a part-time driver wage payment, and 1 goes to bindTypeItem, which branches again on
 * getItemType. Each branch picks one of two settings buttons through toggleSettings and gives it a
 * navigation click through setEnterClick, whose int code selects the target screen.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.HomeWaitTodoItemBean;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.SetDriverForWorkActivity;
import com.tortelix.mechanicalsowner.core.view.activity.work.AttendanceWageActivity;
import com.tortelix.mechanicalsowner.util.TimeFormatUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;

/**
 * 首页代办项
 */
public class HomeWaitTodoHolder extends com.trecyclerview.holder.AbsItemHolder {

    /**
     * Section titles chosen by the branches below: index 0 for itemType "11" (on-duty driver
     * setting), 1 for "12" (no driver added), and 2 for type 0 (part-time driver wage payment).
     */
    String[] titles = new String[]{"上班司机设置", "未添加司机", "兼职司机工资支付"};
    HomeWaitTodoItemBean item;

    public HomeWaitTodoHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object o) {
        bindItem((ViewHolder) holder, (HomeWaitTodoItemBean) o);
    }

    public BaseHolder b(View view) {
        return createViewHolder(view);
    }

    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull HomeWaitTodoItemBean b) {

        // Guards against a null item despite the annotation. The row then keeps the texts and
        // listeners left over from its previous binding.
        if (b == null) {
            return;
        }

        this.item = b;
        // 设置标题
        setViewVisible(holder.titleTv,b.isTypeFirst());
        // 设置需支付
        setViewVisible(holder.needPayTv,false);

        // Type 0 keeps the button returned here. Type 1 switches to settingsTv2 inside
        // bindTypeItem, so this value is only used by case 0.
        TextView settingsTv = toggleSettings(holder,true);
        // 0.司机相关待办 1.泥头车相关待办
        switch (b.getType()) {
            case 0:
                setTextIfNotEmpty(holder.titleTv,titles[2]);
                // The two-space separator makes the joined text non-empty, so setTextIfNotEmpty
                // always writes it, even when name and phone are both empty.
                setTextIfNotEmpty(holder.itemTitleTv, ClickUtils.nullToEmpty(b.getDriverName()) + "  " + ClickUtils.nullToEmpty(b.getDriverPhone()));
                setTextIfNotEmpty(holder.descTv, "工资支付");
                // Only this branch turns the payment line back on after the reset above, so a
                // recycled type-1 card never shows a previous amount.
                setTextIfNotEmpty(holder.needPayTv, "应付工资：" + ClickUtils.nullToEmpty(b.getPayMoney()));
                setViewVisible(holder.needPayTv,true);

                holder.needPayTv.setVisibility(View.VISIBLE);
                setTextIfNotEmpty(settingsTv,"去支付");
                setEnterClick(settingsTv,0,b);
                setNoOpClick(holder.enterIv,0);
                break;
            case 1:
                setTextIfNotEmpty(holder.itemTitleTv, b.getMachineCarNo());
                bindTypeItem(holder,b);
                break;
        }
        // Runs after either branch. A type other than 0 or 1 gets only the resets above and this
        // time line.
        setTextIfNotEmpty(holder.fromNowTimeTv,TimeFormatUtils.formatFromNow(b.getCreateTime()));
    }

    /**
     * Passes isSettings to setVisibleOrGone for settingsTv and its negation for settingsTv2, then
     * returns the button that got true. Callers therefore write text and clicks only to that
     * button.
     */
    private TextView toggleSettings(ViewHolder holder, boolean isSettings){
        TextView tv = isSettings ? holder.settingsTv:holder.settingsTv2;
        CommonViewUtils.setVisibleOrGone(holder.settingsTv,isSettings);
        CommonViewUtils.setVisibleOrGone(holder.settingsTv2,!isSettings);
        return tv;
    }

    private void bindTypeItem(ViewHolder holder,HomeWaitTodoItemBean b) {
        TextView settingsTv =  toggleSettings(holder,false);
        // A string switch throws NullPointerException on a null itemType. Any other unmatched
        // value leaves the title and settingsTv2's previous text and listener unchanged.
        switch (b.getItemType()) {
            case "11":
                setTextIfNotEmpty(holder.titleTv,titles[0]);
                setTextIfNotEmpty(holder.descTv, "该泥头车正在跑单中未设置上班司机，无法记录轨迹。");
                setTextIfNotEmpty(settingsTv,"去设置");
                setEnterClick(settingsTv,1,b);
                setNoOpClick(holder.enterIv,1);
                break;
            case "12":
                setTextIfNotEmpty(holder.titleTv,titles[1]);
                setTextIfNotEmpty(holder.descTv, "该泥头车有订单正在进行中请尽快添加司机");
                setTextIfNotEmpty(settingsTv,"去绑定");
                setEnterClick(settingsTv,2,b);
                setNoOpClick(holder.enterIv,2);
                break;
        }
    }

    /**
     * Registers a handler through CommonViewUtils.setClickListenerFiltered that builds an Intent
     * from the captured item on click. Code 0 opens AttendanceWageActivity with driverId, 1 opens
     * SetDriverForWorkActivity with driverId and machineId, and 2 opens MechanDetailActivity with
     * machineId under the key mechanicalId. Since the listener is replaced on every bind, it
     * always uses the item bound most recently to this row.
     */
    private void setEnterClick(View v,int type,HomeWaitTodoItemBean item){
        CommonViewUtils.setClickListenerFiltered(v, s -> {
            switch (type){
                // 支付
                case 0:
                    Intent intent = new Intent(mContext, AttendanceWageActivity.class);
                    intent.putExtra("driverId", item.getDriverId());
                    mContext.startActivity(intent);
                    break;
                // 上班司机设置
                case 1:
                    intent = new Intent(mContext, SetDriverForWorkActivity.class);
                    intent.putExtra("driverId", item.getDriverId());
                    intent.putExtra("machineId",item.getMachineId());
                    mContext.startActivity(intent);
                    break;
                // 未添加司机
                case 2:
                    intent = new Intent(mContext, MechanDetailActivity.class);
                    intent.putExtra("mechanicalId",item.getMachineId());
                    mContext.startActivity(intent);
                    break;
            }
        });
    }

    private void setNoOpClick(View v,int type){
        CommonViewUtils.setClickListenerFiltered(v, s -> {
            switch (type){
                default:
                    break;
            }
        });
    }

    private void setViewVisible(View v,boolean isVisible){
        CommonViewUtils.setVisibleOrGone(v,isVisible);
    }

    /**
     * Null or empty text leaves the view's current text untouched rather than clearing it. Because
     * rows are recycled, that text may belong to an earlier item.
     */
    private void setTextIfNotEmpty(TextView tv, String text){
        if (!TextUtils.isEmpty(text)) CommonViewUtils.setTextSafely(tv,text);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_wait_todo;
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.enter_iv)
        ImageView enterIv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.need_pay_tv)
        TextView needPayTv;
        @BindView(R.id.from_now_time_tv)
        TextView fromNowTimeTv;
        @BindView(R.id.settings_tv)
        TextView settingsTv;
        @BindView(R.id.settings_tv2)
        TextView settingsTv2;
        @BindView(R.id.card_view)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
