/*
 * Runs a search screen that embeds a SearchSourceListFragment in market_fragment_layout, seeded
 * with the activity's search text, above a row of four filter tabs. Tapping a tab asks the hosting
 * SearchMechanicalActivity to show a picker, and the chosen option's name becomes that tab's text.
 * The texts of all four tabs are then turned into numeric filter values and passed to the list
 * fragment's setFilter. That step needs the cached "search_tab_list" entry; without it, an event
 * is posted and a toast is shown instead. Bus event 1085 reloads the embedded list.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.SearchTabBean;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.SearchMechanicalActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.lorvinix.user.EventMessage;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Must be hosted by a SearchMechanicalActivity, because getMechanicalActivity casts getActivity()
 * without a check, and both the picker and the search text come from that activity.
 */
public class SearchMechanicalFragment extends AbsLifecycleFragment<CommonModel> {

    @BindView(R.id.item_type_ll)
    LinearLayout itemTypeLl;
    @BindView(R.id.item_type_tv1)
    TextView itemTypeTv1;
    @BindView(R.id.item_type_tv2)
    TextView itemTypeTv2;
    @BindView(R.id.item_type_tv3)
    TextView itemTypeTv3;
    @BindView(R.id.item_type_tv4)
    TextView itemTypeTv4;
    @BindView(R.id.market_fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.item_type_rl3)
    RelativeLayout itemTypeRl3;


    /**
     * Starting captions for the four tabs, in tab order. The picker callback compares the tab
     * texts against fixed strings, so tab 0 starts as "求购", which already decodes to
     * buyBussinessType 1.
     */
    String[] itemTypeTitles = new String[]{"求购", "机型", "新机", "价格"};
    private TextView[] itemTypeTvs;

    /**
     * Holds, per tab, the position of the last picked option. It is sized to 4 in initViews and
     * passed to the picker so the picker reopens on the previous choice; every entry starts at 0.
     */
    int[] selectedIndexes;

    private SearchSourceListFragment sourceListFragment;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Shows the success state straight away, because the content is the embedded list
        // fragment.
        stateView.showSuccess();
        initViews();
    }

    private void initViews() {
        selectedIndexes = new int[4];
        sourceListFragment = new SearchSourceListFragment();
        // The keyword is set before the fragment is added, so its first load already uses the
        // activity's current search text.
        sourceListFragment.keyword = getMechanicalActivity().getSearchText();
        Bundle bundle=new Bundle();
        // These argument values are passed to the list fragment unchanged.
        bundle.putInt("isShowImg", 1);
        bundle.putInt("type", 2);
        bundle.putInt("getType", 1);
        sourceListFragment.setArguments(bundle);
        addFragment(sourceListFragment, R.id.market_fragment_layout);

        // itemTypeRl3 starts hidden; the picker callback shows it only when tab 0 reads "出售".
        setViewVisible(itemTypeRl3,false);

        // The array order fixes the index i used in itemTypeTitles, selectedIndexes, toSearchType
        // and the decoding below.
        itemTypeTvs = new TextView[]{itemTypeTv1, itemTypeTv2, itemTypeTv3,itemTypeTv4};
        for (int i = 0; i < itemTypeTvs.length; i++) {
            bindItemType(itemTypeTvs[i], i);
        }
    }

    public void setViewVisible(View view, boolean visible) {
        ViewUtils.setVisible(view, visible);
    }
    private void bindItemType(TextView typeTv, int i) {
        TextViewUtils.setText(typeTv, itemTypeTitles[i]);
        // The lambda captures i, so each tab opens its own option list and writes back into its
        // own slot.
        CommonViewUtils.setClickListenerFiltered(typeTv, view -> {
            showItemTypePicker(i);
        });
    }

    public SearchMechanicalActivity getMechanicalActivity() {
        return (SearchMechanicalActivity) getActivity();
    }

    private void showItemTypePicker(int i) {
        ArrayList<String> itemOptions = getItemOptions(i);
        getMechanicalActivity()
                .showPicker(itemTypeLl,
                        itemOptions,
                        selectedIndexes[i], searchTabBean -> {
                    // The choice is stored and the tab text updated first, because the filter
                    // below is rebuilt from all four tab texts, not only from the option just
                    // picked.
                    selectedIndexes[i] = searchTabBean.getCurrentPosition();
                    TextViewUtils.setText(itemTypeTvs[i], searchTabBean.getName());
                    // The cached tab data supplies the machine-type names and ids. Without it, no
                    // filter is sent.
                    SearchTabBean tabBean = (SearchTabBean) DataCache.getInstance(activity).get("search_tab_list");
                    if (tabBean != null && tabBean.getData() != null) {
                        SearchTabBean.DataEntity data = tabBean.getData();
                        int type = 0;
                        int buyBussinessType = 0;
                        // Example: tab 0 "出售" with tab 2 "二手机" gives buyBussinessType 2 and type
                        // 2. With tab 0 "求购", type stays 0 whatever tab 2 says, and any other text
                        // in tab 0 leaves both values at 0.
                        String string1 = itemTypeTvs[0].getText().toString().trim();
                        if (!TextUtils.isEmpty(string1)) {
                            if (string1.equals("求购")) {
                                buyBussinessType = 1;
                                type = 0;
                            } else if (string1.equals("出售")) {
                                buyBussinessType = 2;

                                String string3 = itemTypeTvs[2].getText().toString().trim();
                                if (!TextUtils.isEmpty(string3)) {
                                    if (string3.equals("新机")) {
                                        type = 1;
                                    } else if (string3.equals("二手机")) {
                                        type = 2;
                                    }

                                }
                            }
                            // This line runs only when tab 0 has text, so an empty tab 0 leaves
                            // itemTypeRl3 as it was.
                            setViewVisible(itemTypeRl3,buyBussinessType==2);
                        }

                        int machineTypeId = 0;
                        String string2 = itemTypeTvs[1].getText().toString().trim();
                        if (!TextUtils.isEmpty(string2)) {
                            // The first cached machine type whose name equals tab 1's text
                            // supplies the id. With no match, for example the starting caption
                            // "机型" when no entry has that name, machineTypeId stays 0.
                            for (int j = 0; j < data.getMachineType().size(); j++) {
                                if (string2.equals(data.getMachineType().get(j).getName())) {
                                    machineTypeId = data.getMachineType().get(j).getId();
                                    break;
                                }
                            }
                        }
                        // "由低到高" maps to 1 and "由高到低" maps to 2. The starting caption "价格", or any
                        // other text, gives 0.
                        int priceSort = 0;
                        String string4 = itemTypeTvs[3].getText().toString().trim();
                        if (!TextUtils.isEmpty(string4)) {
                            if (string4.equals("由低到高")) {
                                priceSort = 1;
                            } else if (string4.equals("由高到低")) {
                                priceSort = 2;
                            }
                        }

                        // Passes the literal 2, then the four decoded values, the index of the tab
                        // just changed, its picked position, and the activity's search text as
                        // read again at this moment.
                        sourceListFragment.setFilter(2,buyBussinessType,machineTypeId,type,priceSort,i, searchTabBean.getCurrentPosition(), getMechanicalActivity().getSearchText());

                    } else {
                        // Posts event 1093 and shows a toast. The pick stays in the tab, but no
                        // filter is sent until a later pick finds the cache filled.
                        ToastUtils.show("正在拉取数据");
                        EventBus.getDefault().post(new EventMessage(1093));
                    }

                });
    }
    /**
     * The tab index goes through toSearchType before ViewHelper is asked for the option strings.
     */
    private ArrayList<String> getItemOptions(int i) {
        return ViewHelper.getSearchTabItems(activity,toSearchType(i));
    }

    @Override
    public void handleEvent(EventMessage message) {
        super.handleEvent(message);
        if (message == null)
            return;
        int eventCode = message.getCode();
        // Only event 1085 is handled here; every other code is left to the superclass.
        if (eventCode == 1085) {
            //刷新机械设备数据源
            sourceListFragment.onRefresh();
        }
    }
    /**
     * Maps the tab index to the code ViewHelper expects: 0→5, 1→7, 2→2, 3→8. Any other index
     * passes through unchanged.
     */
    private int toSearchType(int i) {
        switch (i) {
            case 0: return  5;
            case 1: return 7;
            case 2: return  2;
            case 3: return  8;
            default: return  i;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_marketplace;
    }
}
