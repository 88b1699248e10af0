/*
 * List fragment that shows DetailFromMechanicalBean rows supplied by a caller through showList, in
 * one vertical column with the home adapter from AdapterFactory; it starts no request of its own.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.core.data.bean.DetailFromMechanicalBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

/***
 * 首页-待办事项
 **/

public class HomeListFragment extends BaseListFragment<CommonModel> {

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createHomeAdapter(hostActivity);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(hostActivity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Switches to the content state straight away, since nothing is being loaded here.
        showContent();
    }

    public void showList(List<DetailFromMechanicalBean> list) {
        // A null or empty list is ignored: onDataLoaded is not called, so the rows already shown
        // stay and no empty state appears.
        if (list == null || list.size() == 0) return;
        onDataLoaded(list);
        showContent();
    }
}
