// Stand-in for me.yokeyword:indexablerecyclerview (IndexableLayout): a RecyclerView that lists the header groups,
// then the adapter's items sorted and grouped by the first letter (pinyin for Chinese, by TinyPinyin as the
// library does, so the dictionaries given to Pinyin.init apply) of their index text,
// each group under an index-title row.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class IndexableLayout extends FrameLayout {

    public static final int MODE_FAST = 0;
    public static final int MODE_ALL_LETTERS = 1;

    private static final int TYPE_TITLE = Integer.MAX_VALUE - 1;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 2;

    private final RecyclerView recyclerView;
    private IndexableAdapter adapter;
    private final List<IndexableHeaderAdapter> headerAdapters = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private int compareMode = MODE_FAST;
    private boolean overlayCenter;

    /** 一行：标题、头部条目或内容条目。 */
    private static class Row {
        int type;
        String title;
        Object entity;
        IndexableHeaderAdapter header;
        int originalPosition;
    }

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.setAdapter(new RowAdapter());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** 索引提示显示在中间。 */
    public void setOverlayStyle_Center() {
        // Only sets a flag that nothing reads: this layout draws no side index bar and no letter
        // overlay, both of which the library shows, and a header adapter's index is likewise never
        // shown.
        overlayCenter = true;
    }

    public void setCompareMode(int mode) {
        this.compareMode = mode;
        refresh();
    }

    public <T> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        refresh();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headerAdapters.add(headerAdapter);
        refresh();
    }

    private static String indexText(Object entity) {
        return entity instanceof IndexableEntity ? ((IndexableEntity) entity).getFieldIndexBy() : String.valueOf(entity);
    }

    /** 取首字母（中文取拼音首字母），非字母归入 "#"。 */
    static String letterOf(String text) {
        String letter = pinyinOf(text).toUpperCase(Locale.ROOT);
        return !letter.isEmpty() && letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z' ? letter.substring(0, 1) : "#";
    }

    /** 拼音（小写，无声调），经 TinyPinyin（含其初始化的多音字词典）。 */
    static String pinyinOf(String text) {
        return text == null ? "" : Pinyin.toPinyin(text, "").toLowerCase(Locale.ROOT);
    }

    /**
     * Rebuilds every row at once on the calling thread, and no index-title row stays pinned at the
     * top while scrolling, unlike the library's sticky titles.
     */
    void refresh() {
        rows.clear();
        for (IndexableHeaderAdapter header : headerAdapters) {
            Row title = new Row();
            title.type = TYPE_TITLE;
            title.title = header.indexTitle;
            rows.add(title);
            for (Object entity : header.datas) {
                Row row = new Row();
                row.type = header.getItemViewType();
                row.header = header;
                row.entity = entity;
                rows.add(row);
            }
        }
        if (adapter != null) {
            List<Row> content = new ArrayList<>();
            List items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                Object entity = items.get(i);
                String text = indexText(entity);
                if (entity instanceof IndexableEntity) {
                    ((IndexableEntity) entity).setFieldPinyinIndexBy(pinyinOf(text));
                }
                Row row = new Row();
                row.type = TYPE_CONTENT;
                row.entity = entity;
                row.title = letterOf(text);
                row.originalPosition = i;
                content.add(row);
            }
            Collections.sort(content, new Comparator<Row>() {
                @Override
                public int compare(Row a, Row b) {
                    if (!a.title.equals(b.title)) {
                        if (a.title.equals("#")) return 1;
                        if (b.title.equals("#")) return -1;
                        return a.title.compareTo(b.title);
                    }
                    if (compareMode == MODE_FAST) {
                        return 0;
                    }
                    return pinyinOf(indexText(a.entity)).compareTo(pinyinOf(indexText(b.entity)));
                }
            });
            String lastLetter = null;
            for (Row row : content) {
                if (!row.title.equals(lastLetter)) {
                    Row title = new Row();
                    title.type = TYPE_TITLE;
                    title.title = row.title;
                    rows.add(title);
                    lastLetter = row.title;
                }
                rows.add(row);
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter header : headerAdapters) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("unknown view type " + viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.type == TYPE_CONTENT) {
                adapter.onBindContentViewHolder(holder, row.entity);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                        if (listener != null) {
                            listener.onItemClick(v, row.originalPosition, holder.getAdapterPosition(), row.entity);
                        }
                    }
                });
            } else {
                row.header.onBindContentViewHolder(holder, row.entity);
            }
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : rows.size();
        }
    }
}
