/*
 * Builds the message-category screen, a fixed set of category rows whose unread badge and time
 * come from the latest summary fetched by MessageViewModel. Clicking a row opens
 * OrderMessageListActivity for that category. Each load clears msgPullList and rebuilds the rows
 * at once, so the rows show no badges until the observer replaces msgPullList with the server data
 * and rebuilds them. Which rows appear depends on UserSession.accountRole. Because onResume calls
 * onRefresh, the summary is fetched again every time the screen comes back to the foreground.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.message;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.AllMsgInfor;
import com.tortelix.mechanicalsowner.core.data.bean.MsgTypeBean;
import com.tortelix.mechanicalsowner.core.view.activity.message.OrderMessageListActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.message.holder.MsgTypeHolder;
import com.tortelix.mechanicalsowner.core.vm.MessageViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsgTypeFragment extends BaseListFragment<MessageViewModel> {

    /**
     * Row data passed to the adapter; it is cleared and refilled on every rebuild.
     */
    private ArrayList<MsgTypeBean> typeList;
    /**
     * Latest per-category summary from the server; the observer replaces it rather than merging
     * into it.
     */
    private List<AllMsgInfor.MsgPullResultListBean> msgPullList = new ArrayList<>();
    private long lastUpdateTime;

    @Override
    protected MultiTypeAdapter createAdapter() {
        MsgTypeHolder holder = new MsgTypeHolder(activity);
        holder.setListener(new MsgTypeHolder.OnTypeClickListener() {
            @Override
            public void onTypeClick(int type) {
                Intent intent = new Intent(activity, OrderMessageListActivity.class);
                if (type == 1){
                    intent.putExtra("msgType",1);
                }
                else if (type == 4){
                    intent.putExtra("msgType",4);
                }
                else if (type == 5){
                    intent.putExtra("msgType",5);
                }
                else if (type == 6){
                    intent.putExtra("msgType",6);
                }

                startActivity(intent);
            }
        });
        MultiTypeAdapter adapter = AdapterFactory.getInstance().createMsgTypeAdapter(activity,holder);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        typeList = new ArrayList<>();
        // The category list is one short page, so load-more is turned off.
        recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();
        loadMessages(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadMessages(true);
        // The refresh spinner is stopped right away instead of waiting for the reply.
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
    }

    private void buildTypeList(){
        if (typeList.size() > 0)
            typeList.clear();
        MsgTypeBean bean = new MsgTypeBean();
        bean.setType(1);
        applyUnreadState(msgPullList,bean,1);
        bean.setTitle("系统消息");
        typeList.add(bean);
        MsgTypeBean bean2 = new MsgTypeBean();
        bean2.setType(4);
        applyUnreadState(msgPullList,bean2,4);
        bean2.setTitle("订单消息");
        typeList.add(bean2);
        MsgTypeBean bean3 = new MsgTypeBean();
        bean3.setType(5);
        applyUnreadState(msgPullList,bean3,5);
        bean3.setTitle("账户消息");
        // Category 5 is hidden for role 1, and category 6 is shown only for role 0. Role 0 gets
        // four rows, role 1 gets two (types 1 and 4), and any other role gets three (types 1, 4
        // and 5).
        if (UserSession.accountRole != 1)
            typeList.add(bean3);

        MsgTypeBean bean4 = new MsgTypeBean();
        bean4.setType(6);
        applyUnreadState(msgPullList,bean4,6);
        bean4.setTitle("异常消息");
        if (UserSession.accountRole == 0)
            typeList.add(bean4);
        onDataLoaded(typeList);
    }

    /**
     * Sets the badge and time on bean from the entries in msgPullList whose typeId equals msgType;
     * an empty list leaves the bean at its defaults.
     */
    private void applyUnreadState(List<AllMsgInfor.MsgPullResultListBean> msgPullList, MsgTypeBean bean, int msgType) {
        if (msgPullList.isEmpty() || msgPullList == null){
            return;
        }
        // Each matching entry overwrites the previous result, so the last match wins. For example,
        // a type 4 entry with isRead 0 followed by one with isRead 1 ends with no badge and the
        // second entry's time.
        for (int i = 0;i < msgPullList.size();i++){
            if (msgPullList.get(i).getTypeId() == msgType){
                if (msgPullList.get(i).getIsRead() == 0){
                    bean.setHasNewMsg(true);
                }
                else{
                    bean.setHasNewMsg(false);
                }
                bean.setTime(msgPullList.get(i).getCreateTime());
            }
            else if (msgPullList.get(i).getTypeId() == msgType){
                if (msgPullList.get(i).getIsRead() == 0){
                    bean.setHasNewMsg(true);
                }
                else{
                    bean.setHasNewMsg(false);
                }
                bean.setTime(msgPullList.get(i).getCreateTime());
            }
            else if (msgPullList.get(i).getTypeId() == msgType){
                if (msgPullList.get(i).getIsRead() == 0){
                    bean.setHasNewMsg(true);
                }
                else {
                    bean.setHasNewMsg(false);
                }
                bean.setTime(msgPullList.get(i).getCreateTime());
            }
            else if (msgPullList.get(i).getTypeId() == msgType){
                if (msgPullList.get(i).getIsRead() == 0){
                    bean.setHasNewMsg(true);
                }
                else {
                    bean.setHasNewMsg(false);
                }
                bean.setTime(msgPullList.get(i).getCreateTime());
            }
        }

    }

    private void loadMessages(boolean showLoading){
        long userId = com.lorvinix.user.UserSession.getInstance.getUserId(activity);
        HashMap<String,Object> map = new HashMap<>();
        map.put("userId",userId);
        // Because the list is cleared here, the rows built below show no unread state until the
        // fetched summary arrives.
        if (msgPullList.size() > 0){
            msgPullList.clear();
        }
        viewModel.loadAllMessages(com.tortelix.mechanicalsowner.config.UserSession.getUserId(),map,showLoading);
        buildTypeList();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getAllMsgInfor().observe(this, new Observer<AllMsgInfor>() {
            @Override
            public void onChanged(@Nullable AllMsgInfor allMsgInfor) {
                // A null reply or null data leaves msgPullList empty and keeps the rows from the
                // last build.
                if (msgPullList.size() > 0){
                    msgPullList.clear();
                }
                if (allMsgInfor == null || allMsgInfor.getData() == null){

                    return;
                }
                msgPullList = allMsgInfor.getData();
                buildTypeList();

            }
        });
    }

    @Override
    public void handleEvent(EventMessage message) {
        if (message == null)
            return;
        message.getCode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the badges current after the user returns from a
        // category's message list.
        onRefresh();
    }
}
