/*
 * Shows a two-pane category picker filled from fixed in-code lists instead of network data. The
 * left pane lists categories, with the one named by the incoming "rightList" extra moved to the
 * top, and the right pane shows a fixed list of machine names. Clicking a left item highlights it
 * and retitles the screen, while the right list stays the same for every choice.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.adapter.PublicationDetailsChilrenAdapter;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.adapter.PublicationDetailsLeftAdapter;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.lorvinix.base.AbsLifecycleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 发布类型
 */
public class PublicationTypeChilrenActivity extends AbsLifecycleActivity<CommonModel> {


    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    private PublicationDetailsChilrenAdapter childAdapter;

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
        // Read before super.initData and null when the extra is absent; in that case the title is
        // null, no category matches, and the order is unchanged.
        String leftName = getIntent().getStringExtra("rightList");
        super.initData(savedInstanceState);
        initTitleBar();
        setTitleText(leftName);
        List<String> listsTag1 = new ArrayList<>();
        List<String> listsTag2 = new ArrayList<>();
        listsTag1.add("土方机械");
        listsTag1.add("路面机械");
        listsTag1.add("起重机械");
        listsTag1.add("混泥土机械");
        listsTag1.add("矿山机械");
        listsTag1.add("特种设备");
        listsTag1.add("资源出售");
        listsTag1.add("特种设备");
        // the selected category is moved to the top
        for (int i = 0; i < listsTag1.size(); i++) {
            if (listsTag1.get(i).equals(leftName)) {
                listsTag2.add(0, listsTag1.get(i));
            } else {
                listsTag2.add(listsTag1.get(i));
            }
        }
        List<String> listsTag3 = new ArrayList<>();
        listsTag3.add("泥头车");
        listsTag3.add("挖掘机");
        listsTag3.add("打桩机");
        listsTag3.add("泥头车");
        listsTag3.add("挖掘机");
        listsTag3.add("打桩机");
        listsTag3.add("泥头车");
        listsTag3.add("挖掘机");
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(this));
        childAdapter = new PublicationDetailsChilrenAdapter(this, listsTag3);
        recyclerViewRight.setAdapter(childAdapter);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this));
        PublicationDetailsLeftAdapter leftAdapter = new PublicationDetailsLeftAdapter(this, listsTag2);
        recyclerViewLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new PublicationDetailsLeftAdapter.LeftItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String name) {
                leftAdapter.setSelectedPosition(position);
                setTitleText(name);

                // listsTag3 is never changed, so this only redraws the same right-hand items.
                childAdapter.notifyDataSetChanged();

            }
        });

    }
}
