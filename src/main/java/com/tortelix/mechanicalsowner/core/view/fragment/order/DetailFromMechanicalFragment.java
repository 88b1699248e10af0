/*
 * Shows a list of DetailFromMechanicalBean rows in a linear RecyclerView, built through
 * AdapterFactory with a DetailFromMechanicalHolder. A boolean argument read in initData sets the
 * mode. When it is true, touch listeners on the refresh layout and the list consume every touch
 * and the holder is made visible. When it is false, touches pass through and touch interception is
 * turned on. Rows are handed in from outside through showDetailList, which passes them to the base
 * class with onDataLoaded and switches between the content and empty states.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.core.data.bean.DetailFromMechanicalBean;
import com.tortelix.mechanicalsowner.core.view.fragment.order.holder.DetailFromMechanicalHolder;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;

public class DetailFromMechanicalFragment extends BaseListFragment<CommonModel> {

    private ArrayList<DetailFromMechanicalBean> dataList;
    private boolean typeFrom = true;
    private DetailFromMechanicalHolder detailHolder;

    @Override
    protected MultiTypeAdapter createAdapter() {
        // Kept in a field so initData can later call setVisible on it; it is null until
        // createAdapter has run.
        detailHolder = new DetailFromMechanicalHolder(hostActivity);
        return AdapterFactory.getInstance().createDetailFromMechanicalAdapter(hostActivity,detailHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(hostActivity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        if(getArguments()!=null){
            // Defaults to true when the key is absent, and typeFrom also keeps its initial true
            // when there are no arguments at all.
            typeFrom = getArguments().getBoolean("type_from",true);
        }

        // swallow touches on the list while showing the "type_from" summary
        View.OnTouchListener otl = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true marks the touch as consumed, so in the true mode the refresh
                // layout and list ignore drags and taps; the field is read on every touch, so a
                // later change to typeFrom takes effect without registering the listener again.
                return typeFrom;
            }
        };

        refreshLayout.setOnTouchListener(otl);
        recyclerView.setOnTouchListener(otl);

        // Interception is the inverse of the mode: it is on only when typeFrom is false.
        setInterceptTouch(!typeFrom);

        dataList = new ArrayList<>();

        detailHolder.setVisible(typeFrom);

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        reload();
    }

    private void reload(){
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The refresh indicator is stopped at once instead of waiting for data to arrive.
        refreshLayout.setRefreshing(false);
        reload();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        reload();
    }

    /**
     * Empties the old list, then holds the caller's list instead, logs its size and passes it to
     * onDataLoaded; an empty list shows the empty message rather than content, and the argument
     * must not be null since size() is called on it.
     */
    public void showDetailList(ArrayList<DetailFromMechanicalBean> dataList){
        this.dataList.clear();
        this.dataList = dataList;
        CommonViewUtils.logMessage("detail_from_list_size",this.dataList.size()+"");
        onDataLoaded(this.dataList);
        if(this.dataList.size()==0) {
            showEmptyMessage("没有数据");
        }else{
            showContent();
        }
    }

    private void loadTestData(){
        dataList.clear();
        // Three fixed rows in the true mode; otherwise ClickUtils.randomInt(10) plus one, e.g. a
        // draw of 4 gives five rows whose descriptions end in 0 through 4.
        int addCount = typeFrom?3:ClickUtils.randomInt(10)+1;
        if(typeFrom){
            DetailFromMechanicalBean b1 = new DetailFromMechanicalBean();
            b1.setDesc("完结趟数");
            DetailFromMechanicalBean b2 = new DetailFromMechanicalBean();
            b2.setDesc("总金额");
            DetailFromMechanicalBean b3 = new DetailFromMechanicalBean();
            b3.setDesc("异常趟数");
            dataList.add(b1);
            dataList.add(b2);
            dataList.add(b3);
        }else{
            for (int i = 0; i < addCount; i++) {
                DetailFromMechanicalBean bean = new DetailFromMechanicalBean();
                bean.setDesc("新A121" + i);
                dataList.add(bean);
            }
        }
        onDataLoaded(dataList);
    }

}
