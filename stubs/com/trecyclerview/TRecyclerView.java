// Stand-in for TRecyclerView (com.trecyclerview, not served): a RecyclerView over a MultiTypeAdapter that asks for the
// next page when scrolled to its end and shows a FootVo row while loading / when there is no more.
package com.trecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.trecyclerview.listener.OnLoadMoreListener;
import com.trecyclerview.multitype.MultiTypeAdapter;
import com.trecyclerview.pojo.FootVo;

import java.util.ArrayList;
import java.util.List;

public class TRecyclerView extends RecyclerView {

    private final List<OnLoadMoreListener> loadMoreListeners = new ArrayList<>();
    private boolean loadingMoreEnabled = true;
    private boolean refreshEnabled = true;
    private boolean loading = false;
    private boolean noMore = false;
    private final FootVo footVo = new FootVo(1);

    public TRecyclerView(Context context) {
        this(context, null);
    }

    public TRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListeners.add(listener);
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    @SuppressWarnings("unchecked")
    private List<Object> adapterItems() {
        Adapter adapter = getAdapter();
        if (adapter instanceof MultiTypeAdapter) {
            return (List<Object>) ((MultiTypeAdapter) adapter).getItems();
        }
        return null;
    }

    /** 刷新完成：显示第一页 */
    public void refreshComplete(List<?> list, boolean noMore) {
        List<Object> items = adapterItems();
        if (items != null && items != list) {
            items.clear();
            items.addAll(list);
        }
        finishLoad(items, noMore);
    }

    /** 加载更多完成：追加一页 */
    public void loadMoreComplete(List<?> list, boolean noMore) {
        List<Object> items = adapterItems();
        if (items != null) {
            items.remove(footVo);
            if (items != list) {
                items.addAll(list);
            }
        }
        finishLoad(items, noMore);
    }

    private void finishLoad(List<Object> items, boolean noMore) {
        this.loading = false;
        this.noMore = noMore;
        if (items != null) {
            items.remove(footVo);
            if (noMore && loadingMoreEnabled && !items.isEmpty() && ((MultiTypeAdapter) getAdapter()).getTypePool().indexOf(FootVo.class) >= 0) {
                footVo.state = 2;
                items.add(footVo);
            }
        }
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loading || noMore || !loadingMoreEnabled || loadMoreListeners.isEmpty()) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager && getAdapter() != null
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1) {
            loading = true;
            for (OnLoadMoreListener l : loadMoreListeners) {
                l.onLoadMore();
            }
        }
    }
}
