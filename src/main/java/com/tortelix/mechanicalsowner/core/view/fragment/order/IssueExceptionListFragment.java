/*
 * Shows exception reports of one kind, picked by the type argument, in a paged linear list.
 * loadData calls OrderViewModel.reportException with the session user id, the paging key searchKey
 * and the kind. The answer arrives through the getIssueException LiveData that dataObserver
 * watches. Each answer sets the paging flag, moves searchKey to the last row's route id and feeds
 * the rows to onDataLoaded, or else shows a kind-specific empty message. For kind 0 each answer
 * also posts an EventMessage with code 1047 holding the total count on the default EventBus, and
 * it posts 0 when the data or list is missing.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.IssueExceptionInfor;
import com.tortelix.mechanicalsowner.core.vm.OrderViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class IssueExceptionListFragment extends BaseListFragment<OrderViewModel> {


    private int exceptionType = 0;


    @Override
    protected MultiTypeAdapter createAdapter() {
        // Uses exceptionType as it stands at this call; initData stores it from the arguments
        // before it calls super.initData.
        return AdapterFactory.getInstance().createIssueExceptionAdapter(activity, exceptionType);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            exceptionType = getArguments().getInt("type");
        }
        super.initData(savedInstanceState);
        stateView.showSuccess();

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        loadData();
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The last argument is true only for a first load, when neither loading more nor
        // refreshing.
        viewModel.reportException(UserSession.getUserId(),searchKey,exceptionType,!isLoadingMore && !isRefreshing);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getIssueException().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onIssueExceptionResult((IssueExceptionInfor) o);
            }

            public void onIssueExceptionResult(@Nullable IssueExceptionInfor result) {
                // Missing data still posts a count, so the announced count drops to zero.
                if (result.getData()==null){
                    postExceptionCount(0);
                    return;
                }
                if (result.getData().getAbnormalList()==null){
                    postExceptionCount(0);
                    return;
                }
                List<IssueExceptionInfor.DataBean.AbnormalListBean> data = result.getData().getAbnormalList();
                hasMoreFlag = result.getData().getHasNextPage();
                // The posted count is the server's total, not the size of this page.
                postExceptionCount(result.getData().getTotalCount());
                if (!result.getData().getAbnormalList().isEmpty()) {
                    // Cursor paging on route id: a page ending with route id 57 makes the next
                    // request send "57".
                    searchKey = data.get(data.size() - 1).getRouteId()+"";
                    showContent();
                    onDataLoaded(result.getData().getAbnormalList());
                } else {
                    // Only kinds 0 and 1 have an empty message; for other kinds no empty-state
                    // method is called.
                    if (exceptionType == 0){
                        showEmptyMessage("暂无待解决异常");
                    }else if (exceptionType ==1){
                        showEmptyMessage("暂无已解决异常");
                    }
                }
            }
        });
    }

    /**
     * Posts only for kind 0; the count goes into the message map under the key count as an
     * Integer.
     */
    private void postExceptionCount(int count){
        if (exceptionType==0){
            EventMessage message = new EventMessage(1047);
            HashMap<String,Object> map = new HashMap<>();
            map.put("count",count);
            message.setMap(map);
            EventBus.getDefault().post(message);
        }
    }
}
