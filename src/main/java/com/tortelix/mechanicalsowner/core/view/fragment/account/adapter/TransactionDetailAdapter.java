/*
 * Feeds a RecyclerView with a list of trade records followed by one load-more footer row.
 * onCreateViewHolder picks a layout and holder from the view type, onBindViewHolder sends each
 * holder either to bindRecord or to the footer switch, and bindRecord fills the row's texts,
 * amount color and tap-through to TransactionDetailsActivity. The record list is shared with
 * whoever passed it in and is changed in place by prependRecords and appendRecords, while
 * loadState drives only the footer. Callers change the data first and then trigger a refresh, for
 * example through setLoadState, which redraws every row.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.view.activity.account.TransactionDetailsActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.account.holder.DateHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.account.holder.FooterViewHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.account.holder.TransactionDetailHolder;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.multitype.TypePool;

import java.util.List;

//交易明细数据适配器
public class TransactionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list held by reference; getItemCount reads its size, so it must not be null, and
     * prependRecords and appendRecords need it to be mutable.
     */
    private List<ExchangeDetailInfor.DataBean.TradeRecordListBean> records;
    /**
     * Used for string and color lookups, handed to the row holders, and used to start the details
     * screen.
     */
    private Context context;
    /**
     * View type ids compared in onCreateViewHolder; getItemViewType yields DETAIL for record rows
     * and FOOTER for the last row.
     */
    public static final int VIEW_TYPE_DETAIL = 0;
    public static final int VIEW_TYPE_DATE = 1;
    public static final int VIEW_TYPE_FOOTER = 2;
    private static final int VIEW_TYPE_DETAIL_LOCAL = 0;
    private static final int VIEW_TYPE_DATE_LOCAL = 1;
    private static final int VIEW_TYPE_FOOTER_LOCAL = 2;
    private LayoutInflater layoutInflater;
    private int loadState = 0;// 0，隐藏加载布局 1，正在加载，显示加载布局 2，全部加载完成，显示提示
    @NonNull
    private TypePool typePool;

    /**
     * Keeps the caller's list itself, so changes the caller later makes to it appear after the
     * next notify.
     */
    public TransactionDetailAdapter(Context context, List<ExchangeDetailInfor.DataBean.TradeRecordListBean> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * Swaps the backing list without notifying; call setLoadState or another notify afterwards so
     * the view shows the new list.
     */
    public void setRecords(List<ExchangeDetailInfor.DataBean.TradeRecordListBean> records) {
        this.records = records;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewpage_holder02) {
        if (viewpage_holder02 == VIEW_TYPE_DETAIL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_detail, parent, false);
            return new TransactionDetailHolder(context, view);
        } else if (viewpage_holder02 == VIEW_TYPE_DATE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_date, parent, false);
            return new DateHolder(context, view);
        } else if (viewpage_holder02 == VIEW_TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_footview_layout, parent, false);
            return new FooterViewHolder(view);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // DateHolder is tested before the final else because it extends TransactionDetailHolder;
        // with the order reversed, date rows would be bound without their date text.
        if (holder instanceof DateHolder) {
            ExchangeDetailInfor.DataBean.TradeRecordListBean tradeRecordListBean = records.get(position);
            bindDateRecord(tradeRecordListBean, (DateHolder) holder);
        } else if (holder instanceof FooterViewHolder) {
            // The footer sits at index records.size(), so this branch never reads records; only
            // loadState decides what it shows.
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // A loadState outside 0 to 2 matches no case and leaves the footer as it was last
            // bound.
            switch (loadState) {
                case 0://隐藏加载布局
                    footerViewHolder.loadLayout.setVisibility(View.GONE);
                    break;
                case 1://显示布局加载
                    footerViewHolder.loadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.loadTextView.setText("\u6b63\u52a0\u8f7d\u66f4\u591a...");
                    footerViewHolder.loadProgress.setVisibility(View.VISIBLE);
                    break;
                case 2://全部加载完成
                    footerViewHolder.loadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.loadProgress.setVisibility(View.GONE);
                    footerViewHolder.loadTextView.setText("\u5168\u90e8\u52a0\u8f7d\u5b8c");
                    break;
            }
        } else {
            // Any other holder is treated as a plain detail row; the cast relies on
            // onCreateViewHolder having built a TransactionDetailHolder.
            final ExchangeDetailInfor.DataBean.TradeRecordListBean tradeRecordListBean = records.get(position);
            TransactionDetailHolder transactionDetailHolder = (TransactionDetailHolder) holder;
            bindRecord(tradeRecordListBean, transactionDetailHolder.projectNameTv, transactionDetailHolder.moneyTv, transactionDetailHolder.sourceTv, transactionDetailHolder.dataTv,
                    transactionDetailHolder.refundsAvailableTv, transactionDetailHolder.rootLayout
            );
        }
    }


    /**
     * Fills one row from a record: the payment source label, the title and failure badge chosen by
     * trade type, the formatted amount and time, and a tap that opens the record's details. Detail
     * and date rows both go through it, so the two stay identical.
     */
    private void bindRecord(final ExchangeDetailInfor.DataBean.TradeRecordListBean tradeRecordListBean,
                            TextView projectNameTv, TextView moneyTv, TextView sourceTv, TextView dataTv
            , TextView refundsAvailableTv, RelativeLayout rootLayout) {

        // Payment methods 0 to 3 map to string resources; any other value leaves whatever text the
        // recycled view already had.
        if (tradeRecordListBean.getPaymentMethod() == 0) {
            sourceTv.setText(context.getResources().getString(R.string.pay_zhye));
        } else if (tradeRecordListBean.getPaymentMethod() == 1) {
            sourceTv.setText(context.getResources().getString(R.string.pay_yhk));
        } else if (tradeRecordListBean.getPaymentMethod() == 2) {
            sourceTv.setText(context.getResources().getString(R.string.pay_wei));
        } else if (tradeRecordListBean.getPaymentMethod() == 3) {
            sourceTv.setText(context.getResources().getString(R.string.pay_zhi));
        }

        // Types 2 and 4 share a fixed title, and status 0 shows the badge while keeping its
        // current text, whereas types 1, 3 and 5 set the badge text explicitly.
        if (tradeRecordListBean.getTradeType() == 2 || tradeRecordListBean.getTradeType() == 4) {
            if (tradeRecordListBean.getTradeStatus() == 0) {
                refundsAvailableTv.setVisibility(View.VISIBLE);
            } else if (tradeRecordListBean.getTradeStatus() == 1) {
                refundsAvailableTv.setVisibility(View.GONE);
            }
            projectNameTv.setText("\u63d0\u73b0");
        } else if (tradeRecordListBean.getTradeType() == 3) {
            if (tradeRecordListBean.getTradeStatus() == 0) {
                refundsAvailableTv.setVisibility(View.VISIBLE);
                refundsAvailableTv.setText("\u4ea4\u6613\u5931\u8d25");
            } else if (tradeRecordListBean.getTradeStatus() == 1) {
                refundsAvailableTv.setVisibility(View.GONE);
            }
            // The title depends on the logged-in role: role 0 shows the payee name and role 2 the
            // payer name; any other role leaves the title unchanged.
            if (UserSession.accountRole == 0) {
                projectNameTv.setText(tradeRecordListBean.getPayeeUserName());
            } else if (UserSession.accountRole == 2) {
                projectNameTv.setText(tradeRecordListBean.getPayerUserName());
            }
        } else if (tradeRecordListBean.getTradeType() == 1) {
            if (tradeRecordListBean.getTradeStatus() == 0) {
                refundsAvailableTv.setVisibility(View.VISIBLE);
                refundsAvailableTv.setText("\u4ea4\u6613\u5931\u8d25");
            } else if (tradeRecordListBean.getTradeStatus() == 1) {
                refundsAvailableTv.setVisibility(View.GONE);
            }
            projectNameTv.setText(tradeRecordListBean.getProjectName());
        } else if (tradeRecordListBean.getTradeType() == 5) {
            if (tradeRecordListBean.getTradeStatus() == 0) {
                refundsAvailableTv.setVisibility(View.VISIBLE);
                refundsAvailableTv.setText("\u4ea4\u6613\u5931\u8d25");
            } else if (tradeRecordListBean.getTradeStatus() == 1) {
                refundsAvailableTv.setVisibility(View.GONE);
            }
            // Type 5 appends a fixed suffix to the project name.
            projectNameTv.setText(tradeRecordListBean.getProjectName() + "\u9644\u52a0\u8d39");
        }
        setAmountText(moneyTv, tradeRecordListBean.getTradeAmount());
        // formatTime expects the date and the time separated by one space.
        dataTv.setText(formatTime(tradeRecordListBean.getCreateTime()));

        // The listener captures this record, so a recycled view gets a new one on every bind; taps
        // repeated too quickly are dropped by ClickUtils.isFastClick.
        rootLayout.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                // 点击过快,请减慢点击速度
                return;
            }
            Intent intent = new Intent(context, TransactionDetailsActivity.class);
            // putExtra accepts the bean only as Serializable or Parcelable, so its class must stay
            // one of those.
            intent.putExtra("entity", tradeRecordListBean);
            context.startActivity(intent);
        });
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" text into "MM-dd HH:mm". For example, a date part a-b-c with a
     * time h:m:s yields "b-c h:m", or a fixed today prefix plus "h:m" when a-b-c equals
     * DateUtils.getToday(). Input lacking the space, both dashes or a colon throws
     * ArrayIndexOutOfBoundsException.
     */
    private String formatTime(String time) {
        String[] times = time.split(" ");
        String s = times[0].split("-")[1] + "-" + times[0].split("-")[2];
        String[] times2 = times[1].split("\\:");
        String s1 = times2[0] + ":" + times2[1];
        // Today is detected only if DateUtils.getToday returns the date in the same form as the
        // record's date part.
        if (times[0].equals(DateUtils.getToday())) {
            return "\u4eca\u5929 " + s1;
        }
        return s + " " + s1;
    }

    /**
     * 设置订单金额及颜色
     */
    private void setAmountText(TextView orderAmountTv, String orderAmount) {
        // The sign of the formatted text picks the color: a leading "+" uses color_f96a0e and
        // anything else color_333333. Any exception, such as one from formatting a bad amount, is
        // only logged, leaving the view's previous text and color.
        try {
            String amountText = ClickUtils.formatAmount(orderAmount);
            orderAmountTv.setText(amountText);
            boolean amount = amountText.startsWith("+");
            orderAmountTv.setTextColor(CommonViewUtils.getCompatColorValue(context,
                    amount ? R.color.color_f96a0e : R.color.color_333333));
        } catch (Exception e) {
            CommonViewUtils.logMessage("setColor", "\u4ea4\u6613\u660e\u7ec6:" + e.toString());
        }
    }

    /**
     * Binds the record like a detail row, then writes the raw, unformatted createTime into the
     * date header.
     */
    private void bindDateRecord(ExchangeDetailInfor.DataBean.TradeRecordListBean tradeRecordListBean, DateHolder dateHolder) {
        bindRecord(tradeRecordListBean, dateHolder.projectNameTv, dateHolder.moneyTv, dateHolder.sourceTv, dateHolder.dataTv,
                dateHolder.refundsAvailableTv, dateHolder.rootLayout
        );
        dateHolder.dateTv.setText(tradeRecordListBean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: 3 records give 4 items, where positions 0 to 2 are
        // records and 3 is the footer. An empty list still shows the footer.
        return records.size() + 1;
    }

    /**
     * Returns the live backing list rather than a copy.
     */
    public List<?> getRecords() {
        return records;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so a record's id changes when records are prepended.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer; every record position maps to the detail type.
        if (position + 1 == getItemCount()) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_DETAIL;
    }

    /**
     * notifyDataSetChanged redraws the whole list and not just the footer, so it also publishes
     * any record changes made before this call.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();

    }

    /**
     * Inserts at the front of the shared list without notifying; the caller must refresh
     * afterwards.
     */
    public void prependRecords(List<ExchangeDetailInfor.DataBean.TradeRecordListBean> tradeRecordList) {
        records.addAll(0, tradeRecordList);
    }

    /**
     * Adds at the end of the shared list without notifying; the caller must refresh afterwards.
     */
    public void appendRecords(List<ExchangeDetailInfor.DataBean.TradeRecordListBean> tradeRecordList) {
        records.addAll(tradeRecordList);
    }
}
