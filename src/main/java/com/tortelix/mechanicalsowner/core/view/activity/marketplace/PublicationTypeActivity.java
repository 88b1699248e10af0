/*
 * Lets the user pick a machine or resource category before publishing: a left list of parent
 * categories drives a right list, and tapping a right item opens PublishBuyMechanicalActivity. The
 * mapped market type picks one of two flows. Below 4, parent categories load first, and each
 * parent's machines are fetched on demand by pid and cached per position. Otherwise child-type
 * data arrives with each parent's children nested inside it and is shown directly. Network results
 * come back through the view model's LiveData observers registered in dataObserver, which feed
 * showParentTypes and then the right-list builders.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.config.AppConstants;
import com.tortelix.mechanicalsowner.core.data.bean.QueryMachineTypeBean;
import com.tortelix.mechanicalsowner.core.data.bean.QueryParentMachineTypeBean;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.adapter.PublicationDetailsLeftAdapter;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.adapter.PublicationDetailsRightAdapter1;
import com.tortelix.mechanicalsowner.core.vm.MarketViewModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.base.AbsLifecycleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 发布类型
 */
public class PublicationTypeActivity extends AbsLifecycleActivity<MarketViewModel> {


    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    private List<QueryParentMachineTypeBean.DataEntity> parentEntities;
    private QueryParentMachineTypeBean parentBean;
    private PublicationDetailsLeftAdapter leftAdapter;
    private PublicationDetailsRightAdapter1 rightAdapter;
    private PublicationDetailsRightAdapter1 rightChildAdapter;
    private List<QueryParentMachineTypeBean.DataEntity.ChildVoListEntity> rightItems;
    private List<QueryParentMachineTypeBean.DataEntity.ChildVoListEntity> rightChildren;
    /**
     * Holds one cached machine-type response per parent position and is sized to the parent count
     * in showParentTypes; a null slot means that parent's machines have not been fetched yet.
     */
    QueryMachineTypeBean[] machineTypes;
    private ArrayList<String> leftNames;
    /**
     * Position whose machine types are being requested; the machine-type observer writes its
     * response into this slot, so it must be set before loadMachineType is called.
     */
    private int pendingIndex;
    private List<String> tags;
    int marketType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publication_type;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        setTitleText("发布类型");
        marketType = getIntent().getIntExtra("type", 0);
        // The raw intent value is used as an index into AppConstants.TAB_ORDER, so it must lie
        // within that array; the mapped value, not the raw one, decides the flow and is forwarded
        // to the publish screen.
        marketType = AppConstants.TAB_ORDER[marketType];
        leftNames = new ArrayList<>();
        tags = new ArrayList<>();
        parentEntities = new ArrayList<>();
        // 初始化右边的list
        rightItems = new ArrayList<>();
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(context));
        int with = CommonViewUtils.getDimenPixel(context, R.dimen.qb_px_242);
        CommonViewUtils.setViewWidth(recyclerViewLeft, with);
        leftAdapter = new PublicationDetailsLeftAdapter(context, leftNames);
        recyclerViewLeft.setAdapter(leftAdapter);
        // Clicking a parent retitles the screen, highlights it and refills the right list, either
        // from the cache or the network (marketType below 4) or from that parent's nested
        // children.
        leftAdapter.setOnItemClickListener((view, position, name) -> {
            setTitleText(name);
            leftAdapter.setSelectedPosition(position);
            if (marketType < 4) {
                loadMachineTypes(position);
            } else {
                showChildTypes(position);
            }
        });

        recyclerViewRight.setLayoutManager(new LinearLayoutManager(context));
        // Only the adapter for the chosen flow is created, so showMachineTypes may run only with
        // rightAdapter and showChildTypes only with rightChildAdapter.
        if (marketType < 4) {
            rightAdapter = new PublicationDetailsRightAdapter1(context, rightItems);
            recyclerViewRight.setAdapter(rightAdapter);
            rightAdapter.setOnItemClickListener(entity -> {
                Intent intent = new Intent(context, PublishBuyMechanicalActivity.class);
                intent.putExtra("type", marketType);
                intent.putExtra("sourceId", 100);
                intent.putExtra("name", entity.getResourceName());
                startActivity(intent);

            });
            requestParentTypes();
        } else {
            rightChildren = new ArrayList<>();
            rightChildAdapter = new PublicationDetailsRightAdapter1(context, rightChildren);
            recyclerViewRight.setAdapter(rightChildAdapter);
            rightChildAdapter.setOnItemClickListener(entity -> {
                Intent intent = new Intent(context, PublishBuyMechanicalActivity.class);
                intent.putExtra("type", marketType);
                // In this flow the picked child's own id is forwarded as sourceId, unlike the
                // fixed value passed in the other flow.
                intent.putExtra("sourceId", entity.getId());
                intent.putExtra("name", entity.getResourceName());
                startActivity(intent);

            });
            requestChildTypes();
        }


    }

    private void requestParentTypes() {
        viewModel.loadMachineTypeParent(UserSession.getUserId());
    }

    private void requestChildTypes() {
        viewModel.loadMachineTypeChild(UserSession.getUserId());
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((MarketViewModel) viewModel).getMachineTypeParent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object bean) {
                handleParentTypes((QueryParentMachineTypeBean) bean);
            }

            public void handleParentTypes(@Nullable QueryParentMachineTypeBean bean) {
                if (bean == null || bean.getData() == null) {
                    return;
                }
                showParentTypes(bean);
            }
        });
        ((MarketViewModel) viewModel).getMachineTypeChild().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object bean) {
                // Child-type responses have the same bean shape as parent responses, so they go
                // through the same showParentTypes path; their nested child lists are read later
                // by showChildTypes.
                handleParentTypes((QueryParentMachineTypeBean) bean);
            }

            public void handleParentTypes(@Nullable QueryParentMachineTypeBean bean) {
                if (bean == null || bean.getData() == null) {
                    return;
                }
                showParentTypes(bean);
            }
        });

        ((MarketViewModel) viewModel).getMachineType().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object bean) {
                handleMachineTypes((QueryMachineTypeBean) bean);
            }

            public void handleMachineTypes(@Nullable QueryMachineTypeBean bean) {
                if (bean == null || bean.getData() == null) {
                    return;
                }
                // Caches the response at the position requested in loadMachineTypes, so a later
                // click on that parent skips the network.
                machineTypes[pendingIndex] = bean;
                showMachineTypes(pendingIndex);
            }
        });
    }

    /**
     * Fills the left list from the response, titles the screen with the first name and fills the
     * right pane for position 0. machineTypes is sized here before loadMachineTypes(0) runs, and
     * left items only become clickable after this method finishes on the same thread, so a click
     * never indexes an unallocated array.
     */
    private void showParentTypes(QueryParentMachineTypeBean bean) {
        if (bean != null && bean.getData() != null) {
            parentBean = bean;
            parentEntities = bean.getData();
            for (int i = 0; i < parentEntities.size(); i++) {
                String pname = parentEntities.get(i).getPname();
                if (i == 0) {
                    setTitleText(pname);
                }
                leftNames.add(pname);

            }
            leftAdapter.notifyDataSetChanged();
            if (marketType < 4) {
                machineTypes = new QueryMachineTypeBean[parentEntities.size()];
                loadMachineTypes(0);
            } else {
                showChildTypes(0);
            }
        }
    }

    /**
     * Example: with three parents, the first click on position 1 sets pendingIndex to 1 and
     * requests data by parent 1's pid. The observer stores the result in machineTypes[1], and a
     * later click on position 1 finds it and redraws without a request.
     */
    private void loadMachineTypes(int position) {
        QueryMachineTypeBean bean = machineTypes[position];
        if (bean != null) {
            showMachineTypes(position);
        } else {
            pendingIndex = position;
            int pid = ((QueryParentMachineTypeBean.DataEntity) parentBean.getData().get(position)).getPid();
            HashMap<String, Object> map = new HashMap<>();
            map.put("pid", pid);
            ((MarketViewModel) viewModel).loadMachineType(UserSession.getUserId(), map);
        }
    }

    /**
     * Converts each machine entry into a ChildVoListEntity with name, id and image, so the same
     * right adapter class serves both flows. The list is cleared first, so an empty or null
     * response leaves the right pane empty.
     */
    private void showMachineTypes(int position) {
        List<QueryMachineTypeBean.EntityData> data = machineTypes[position].getData();
        rightItems.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                QueryMachineTypeBean.EntityData item = data.get(i);
                QueryParentMachineTypeBean.DataEntity.ChildVoListEntity bean = new QueryParentMachineTypeBean.DataEntity.ChildVoListEntity();
                bean.setResourceName(item.getMachineName());
                bean.setId(item.getId());
                bean.setImgUrl(item.getImgUrl());
                rightItems.add(bean);
            }
        }
        rightAdapter.notifyDataSetChanged();
    }

    private void showChildTypes(int position) {
        // Guards against a call made before the parent data exists; for example, showChildTypes(0)
        // with an empty list returns without touching the right pane.
        if (parentEntities == null || parentEntities.size() <= position) {
            return;
        }
        QueryParentMachineTypeBean.DataEntity entity = parentEntities.get(position);
        // A parent without a child list clears the right pane instead of keeping the previous
        // parent's items.
        rightChildren.clear();
        if (entity.getChildResourceList() != null) {
            rightChildren.addAll(entity.getChildResourceList());
        }
        CommonViewUtils.logMessage("rightBeanList", "" + rightChildren.size());
        rightChildAdapter.refreshList(position);
    }
}
