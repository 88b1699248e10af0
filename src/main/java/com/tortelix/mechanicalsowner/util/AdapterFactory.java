/*
 * Builds MultiTypeAdapter instances for the app's list screens from one shared singleton. Each
 * create method makes a fresh MultiTypeAdapter.Builder and binds exactly one bean class to one row
 * holder. That holder is either supplied by the caller or constructed here from the given context.
 * The builder then goes to one of three build helpers, which add header and/or footer bindings and
 * call build(). Every create method except createTempJobAdapter and createPlaceholderAdapter goes
 * through buildAdapterWithoutSpacing, so those adapters carry both HeaderVo and FootVo bindings.
 * The factory keeps no state besides the singleton reference, so its methods may be called in any
 * order and each build call returns a new adapter.
 */
package com.tortelix.mechanicalsowner.util;

import android.app.Activity;
import android.content.Context;
import android.widget.BaseAdapter;

import com.tortelix.mechanicalsowner.core.data.bean.AvailableSubBean;
import com.tortelix.mechanicalsowner.core.data.bean.BankCardListBean;
import com.tortelix.mechanicalsowner.core.data.bean.CountRecordBean;
import com.tortelix.mechanicalsowner.core.data.bean.CreditPointData;
import com.tortelix.mechanicalsowner.core.data.bean.CurrentOrdersBean;
import com.tortelix.mechanicalsowner.core.data.bean.DataShowInfo;
import com.tortelix.mechanicalsowner.core.data.bean.DetailFromMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAccountBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAttendancePayBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverClockPairBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverClockRecord;
import com.tortelix.mechanicalsowner.core.data.bean.DriverManagementDetailBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverResumeList;
import com.tortelix.mechanicalsowner.core.data.bean.ElectronTicket;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.data.bean.FindMsgBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetLongJobListBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetOrderInfor;
import com.tortelix.mechanicalsowner.core.data.bean.GetTakeWorkBean;
import com.tortelix.mechanicalsowner.core.data.bean.HistoryBindCarBean;
import com.tortelix.mechanicalsowner.core.data.bean.HistoryDriverBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeChildBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeWaitTodoItemBean;
import com.tortelix.mechanicalsowner.core.data.bean.IssueExceptionInfor;
import com.tortelix.mechanicalsowner.core.data.bean.MechanListBean;
import com.tortelix.mechanicalsowner.core.data.bean.MechineRoutesInfor;
import com.tortelix.mechanicalsowner.core.data.bean.MessageInfor;
import com.tortelix.mechanicalsowner.core.data.bean.MsgTypeBean;
import com.tortelix.mechanicalsowner.core.data.bean.MyChanffeurListBean;
import com.tortelix.mechanicalsowner.core.data.bean.MyCollectionBean;
import com.tortelix.mechanicalsowner.core.data.bean.MyRecordBean;
import com.tortelix.mechanicalsowner.core.data.bean.NewMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.OrderInfor;
import com.tortelix.mechanicalsowner.core.data.bean.OrderTakingDriverBean;
import com.tortelix.mechanicalsowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.mechanicalsowner.core.data.bean.ResumeInfo;
import com.tortelix.mechanicalsowner.core.data.bean.SearchStoreItemBean;
import com.tortelix.mechanicalsowner.core.data.bean.TempDriverListInfo;
import com.tortelix.mechanicalsowner.core.data.bean.TrainNumItemBean;
import com.tortelix.mechanicalsowner.core.data.bean.VehicleAlertStatusListBean;
import com.tortelix.mechanicalsowner.core.view.fragment.account.holder.BankCardAdapter;
import com.tortelix.mechanicalsowner.core.view.fragment.account.holder.HomeChildAccountItemHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.account.holder.SelectBankCardHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.account.holder.TransactionDetailAdapter;
import com.tortelix.mechanicalsowner.core.view.fragment.data.adapter.DataShowAdapter;
import com.tortelix.mechanicalsowner.core.view.fragment.home.adapter.MyProject1Holder;
import com.tortelix.mechanicalsowner.core.view.fragment.home.holder.HomeWaitTodoHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.home.holder.NewMechanicalHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.home.holder.SetDriverForWorkHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.holder.MarketplaceSellHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.holder.MarketplaceWantedHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.BindCarRecordHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.DriverManagementHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.HistoryDriverListHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.MechanicanManagerHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.MechinicalHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.MyChauffeurHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.ReminderSettingsHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.WorkHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.LongJobHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.ShortJobHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.message.holder.CreditPointsItemHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.message.holder.MessageInfoHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.message.holder.MsgTypeHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.message.holder.OrderMsgHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.order.holder.DetailFromMechanicalHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.order.holder.ElectronicGivenCardHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.order.holder.IssueExceptionHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.order.holder.OrderItemAdapter;
import com.tortelix.mechanicalsowner.core.view.fragment.order.holder.OrderListItemHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.order.holder.PunchCardItemHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.order.holder.TrainNumHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.holder.DriverResumeItemHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.holder.OrderTakingDriverHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.holder.PositionManagerItemHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.holder.TempJobHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.resume.adapter.ResumeAdapter;
import com.tortelix.mechanicalsowner.core.view.fragment.settings.holder.MyCollectHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.settings.holder.SoldOutHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.subaccount.holder.AvailableSubAccountHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.subaccount.holder.CurrentOrdersHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.subaccount.holder.DriverAccountHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.subaccount.holder.SubAccountManagerHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver.holder.ClockedRecordAdapter;
import com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver.holder.TempDriverHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder.AttendanceRecordHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder.AttendanceWageHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder.CountRecordHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder.MyRecordHolder;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder.PunchRecordHolder;
import com.trecyclerview.multitype.MultiTypeAdapter;
import com.trecyclerview.view.HeaderViewHolder;
import com.trecyclerview.view.FootViewHolder;
import com.trecyclerview.pojo.FootVo;
import com.trecyclerview.pojo.HeaderVo;

/**
 * 适配器工厂类，用于统一管理和创建各种 RecyclerView 适配器
 * 采用单例模式，确保全局唯一实例
 */
public class AdapterFactory {

    /**
     * Holds the lazily created singleton. Double-checked locking relies on volatile, which makes
     * other threads see this reference only after the constructor has finished.
     */
    private static volatile AdapterFactory instance;

    /**
     * 获取单例实例（双重检查锁定）
     */
    public static AdapterFactory getInstance() {
        // This first check takes no lock, so every call after initialization returns at once.
        if (instance == null) {
            // Locks on the class object so only one thread at a time can reach the creation step.
            synchronized (AdapterFactory.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and taking the lock; without it two instances
                // could be built.
                if (instance == null) {
                    // Runs at most once; the volatile write publishes the fully constructed
                    // object.
                    instance = new AdapterFactory();
                }
            }
        }
        // Returns the same instance on every call once it exists.
        return instance;
    }
    
    // ==================== 基础构建方法 ====================
    
    /**
     * 注册 FootVo 类型（参数 25）并构建适配器
     * @param builder MultiTypeAdapter 构建器
     * @param context 上下文
     * @return MultiTypeAdapter 实例
     */
    public MultiTypeAdapter buildAdapterWithSpacing(MultiTypeAdapter.Builder builder, Context context) {
        // Adds only a FootVo binding, so lists built here get a footer row type but no header row
        // type. The builder must already hold the item binding because build() follows at once.
        // Example: createTempJobAdapter passes a builder with
        // OwnerShortJobListBean.DataBean.QueryResult bound, this adds FootVo, and the built
        // adapter knows exactly those two classes.
        return builder
                .bind(FootVo.class, new FootViewHolder(context, 25))
                .build();
    }
    
    /**
     * 注册 HeaderVo 类型（参数 25）并构建适配器
     * @param builder MultiTypeAdapter 构建器
     * @param context 上下文
     * @return MultiTypeAdapter 实例
     */
    public MultiTypeAdapter buildAdapterWithGrid(MultiTypeAdapter.Builder builder, Context context) {
        // Adds only a HeaderVo binding before building, the mirror of buildAdapterWithSpacing; no
        // FootVo binding is registered, so the adapter has no footer row type.
        return builder
                .bind(HeaderVo.class, new HeaderViewHolder(context, 25))
                .build();
    }
    
    /**
     * 注册 HeaderVo 与 FootVo 类型（参数 -1）并构建适配器
     * @param builder MultiTypeAdapter 构建器
     * @param context 上下文
     * @return MultiTypeAdapter 实例
     */
    public MultiTypeAdapter buildAdapterWithoutSpacing(MultiTypeAdapter.Builder builder, Context context) {
        // Registers both HeaderVo and FootVo with -1 as the holders' second argument instead of
        // the 25 used by the other two helpers, then builds. Every create method but two takes
        // this path, so changing it alters the header and footer of those lists.
        return builder
                .bind(HeaderVo.class, new HeaderViewHolder(context, -1))
                .bind(FootVo.class, new FootViewHolder(context, -1))
                .build();
    }
    
    // ==================== 适配器创建方法 ====================
    
    /**
     * 订单列表项适配器
     */
    public MultiTypeAdapter createOrderItemAdapter(Context context, OrderItemAdapter holder) {
        // The caller-built OrderItemAdapter is bound directly, so the caller keeps its own
        // reference to the row holder. OrderInfor.DataBean.ListBean rows are also bound by
        // createProjectAdapter, which draws them with MyProject1Holder instead.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(OrderInfor.DataBean.ListBean.class, holder), context);
    }
    
    /**
     * 项目列表适配器
     */
    public MultiTypeAdapter createProjectAdapter(Context context) {
        // Constructs a new MyProject1Holder per call, so two adapters from this method never share
        // a row holder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(OrderInfor.DataBean.ListBean.class, new MyProject1Holder(context)), context);
    }
    
    /**
     * 打卡列表项适配器
     */
    public MultiTypeAdapter createPunchCardAdapter(Context context) {
        // Rows are MechineRoutesInfor.DataBean.ListBean items; the holder is created here from the
        // same context that the header and footer get.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(MechineRoutesInfor.DataBean.ListBean.class, new PunchCardItemHolder(context)), context);
    }
    
    /**
     * 消息列表适配器
     */
    public MultiTypeAdapter createMessageAdapter(Context context) {
        // MessageInfor is bound as a top-level class, not a nested DataBean class, so the list
        // must be filled with MessageInfor objects themselves.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(MessageInfor.class, new MessageInfoHolder(context)), context);
    }
    
    /**
     * 订单消息适配器
     */
    public MultiTypeAdapter createOrderMsgAdapter(Context context) {
        // Binds the nested FindMsgBean.DataBean.QueryResultBean, so callers add the query result
        // entries to the list, not the FindMsgBean wrapper.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(FindMsgBean.DataBean.QueryResultBean.class, new OrderMsgHolder(context)), context);
    }
    
    /**
     * 订单列表适配器
     */
    public MultiTypeAdapter createOrderListAdapter(Context context, OrderListItemHolder holder) {
        // The OrderListItemHolder comes from the caller, so any listener or state it carries is
        // set up before this call.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(GetOrderInfor.DataBean.QueryResultBean.class, holder), context);
    }
    
    /**
     * 司机简历列表适配器
     */
    public MultiTypeAdapter createDriverResumeAdapter(Activity activity) {
        // Takes an Activity, which is a Context, and passes it both to DriverResumeItemHolder and
        // to the header and footer holders.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(DriverResumeList.DataBean.QueryResultBean.class, new DriverResumeItemHolder(activity)), activity);
    }
    
    /**
     * 职位管理列表适配器
     */
    public MultiTypeAdapter createPositionManagerAdapter(Context context, PositionManagerItemHolder holder) {
        // GetLongJobListBean.DataBean.QueryResult is also bound by createLongJobAdapter. This
        // variant uses the caller's PositionManagerItemHolder, so the same bean is drawn
        // differently depending on which method a screen calls.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(GetLongJobListBean.DataBean.QueryResult.class, holder), context);
    }
    
    /**
     * 接活作业列表适配器
     */
    public MultiTypeAdapter createWorkAdapter(Context context, WorkHolder holder) {
        // Binds GetTakeWorkBean.DataEntity.DriverJobListEntity to a caller-supplied WorkHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(GetTakeWorkBean.DataEntity.DriverJobListEntity.class, holder), context);
    }
    
    /**
     * 路线列表适配器
     */
    public MultiTypeAdapter createRouteAdapter(Context context) {
        // DataShowAdapter is used here as the row holder for DataShowInfo.DataBean.RouteListBean
        // items and is bound like every other holder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(DataShowInfo.DataBean.RouteListBean.class, new DataShowAdapter(context)), context);
    }
    
    /**
     * 可用子账号适配器
     */
    public MultiTypeAdapter createChildAccountAdapter(Context context) {
        // Binds the nested class AvailableSubBean.Data.childAccountListForBind, so list items must
        // be instances of that class.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(AvailableSubBean.Data.childAccountListForBind.class, new AvailableSubAccountHolder(context)), context);
    }
    
    /**
     * 司机账户管理适配器（子账号管理）
     */
    public MultiTypeAdapter createSubAccountManagerAdapter(Context context, SubAccountManagerHolder.AccountActionListener listener) {
        // The listener is handed to a new SubAccountManagerHolder. DriverAccountBean.DataBean is
        // also bound by createDriverAccountAdapter with DriverAccountHolder, so the two screens
        // show the same bean through different holders.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(DriverAccountBean.DataBean.class, new SubAccountManagerHolder(context, listener)), context);
    }
    
    /**
     * 临时司机列表适配器
     */
    public MultiTypeAdapter createTempDriverAdapter(Context context, int type) {
        // The type argument is passed unchanged to TempDriverHolder; this factory does not read
        // it.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(TempDriverListInfo.DataBean.DriverListBean.class, new TempDriverHolder(context, type)), context);
    }
    
    /**
     * 银行卡列表适配器
     */
    public MultiTypeAdapter createBankCardAdapter(Context context, BankCardAdapter holder) {
        // Shares its bean class with createSelectBankCardAdapter. Here the caller supplies the
        // BankCardAdapter holder, while that method builds its holder around a listener.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(BankCardListBean.DataBean.QueryResultBean.class, holder), context);
    }
    
    /**
     * 交易明细适配器
     */
    public MultiTypeAdapter createTradeRecordAdapter(Context context) {
        // TransactionDetailAdapter is constructed here and bound for
        // ExchangeDetailInfor.DataBean.TradeRecordListBean rows.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(ExchangeDetailInfor.DataBean.TradeRecordListBean.class, new TransactionDetailAdapter(context)), context);
    }
    
    /**
     * 首页子账户适配器
     */
    public MultiTypeAdapter createHomeChildAdapter(Context context) {
        // Binds HomeChildBean.DataEntity.OrderListEntity rows to a new HomeChildAccountItemHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(HomeChildBean.DataEntity.OrderListEntity.class, new HomeChildAccountItemHolder(context)), context);
    }
    
    /**
     * 打卡记录适配器
     */
    public MultiTypeAdapter createClockRecordAdapter(Context context, int type) {
        // As in createTempDriverAdapter, type goes straight to the ClockedRecordAdapter
        // constructor and is not checked here.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(DriverClockRecord.class, new ClockedRecordAdapter(context, type)), context);
    }
    
    /**
     * 长期工适配器
     */
    public MultiTypeAdapter createLongJobAdapter(Context context) {
        // Builds its own LongJobHolder, unlike createPositionManagerAdapter, which takes one from
        // the caller for the same bean class.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(GetLongJobListBean.DataBean.QueryResult.class, new LongJobHolder(context)), context);
    }
    
    /**
     * 临时工适配器
     */
    public MultiTypeAdapter createShortJobAdapter(Context context) {
        // OwnerShortJobListBean.DataBean.QueryResult is also bound by createTempJobAdapter. This
        // method uses the header-and-footer helper with -1, while that one adds only a footer with
        // 25.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(OwnerShortJobListBean.DataBean.QueryResult.class, new ShortJobHolder(context)), context);
    }
    
    /**
     * 简历适配器
     */
    public MultiTypeAdapter createResumeAdapter(Context context, ResumeAdapter.OnResumeClickListener listener) {
        // The click listener is passed to the new ResumeAdapter row holder and is not kept by the
        // factory.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(ResumeInfo.DataBean.class, new ResumeAdapter(context, listener)), context);
    }
    
    /**
     * 信用积分适配器
     */
    public MultiTypeAdapter createCreditPointsAdapter(Context context) {
        // Binds CreditPointData.DataBean.QueryResultBean to a fresh CreditPointsItemHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(CreditPointData.DataBean.QueryResultBean.class, new CreditPointsItemHolder(context)), context);
    }
    
    /**
     * 临时工管理适配器
     */
    public MultiTypeAdapter createTempJobAdapter(Context context, TempJobHolder holder) {
        // The only create method that uses buildAdapterWithSpacing, so the adapter gets a FootVo
        // binding but no HeaderVo binding. Callers should not put HeaderVo items in its list,
        // since no holder is bound for them.
        return buildAdapterWithSpacing(new MultiTypeAdapter.Builder()
                .bind(OwnerShortJobListBean.DataBean.QueryResult.class, holder), context);
    }
    
    /**
     * 机械管理适配器
     */
    public MultiTypeAdapter createMechanicalAdapter(Context context, MechinicalHolder holder) {
        // MechanListBean.DataBean.MachineListBean is also bound by createMechanicanAdapter; here
        // the row holder is the caller's MechinicalHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(MechanListBean.DataBean.MachineListBean.class, holder), context);
    }
    
    /**
     * 消息类型适配器
     */
    public MultiTypeAdapter createMsgTypeAdapter(Context context, MsgTypeHolder holder) {
        // MsgTypeBean is bound as a top-level class to the caller's MsgTypeHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(MsgTypeBean.class, holder), context);
    }
    
    /**
     * 选择银行卡适配器
     */
    public MultiTypeAdapter createSelectBankCardAdapter(Context context, com.tortelix.mechanicalsowner.a.ValueCallback<Integer> listener) {
        // Passes the Integer callback to a new SelectBankCardHolder; the factory keeps no
        // reference to it.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(BankCardListBean.DataBean.QueryResultBean.class, new SelectBankCardHolder(context, listener)), context);
    }
    
    /**
     * 异常上报适配器
     */
    public MultiTypeAdapter createIssueExceptionAdapter(Context context, int type) {
        // The type argument is forwarded unchanged to IssueExceptionHolder along with the context.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(IssueExceptionInfor.DataBean.AbnormalListBean.class, new IssueExceptionHolder(context, type)), context);
    }
    
    /**
     * 提醒设置适配器
     */
    public MultiTypeAdapter createReminderAdapter(Context context) {
        // Binds VehicleAlertStatusListBean.DataBean.QueryResultBean to a new
        // ReminderSettingsHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(VehicleAlertStatusListBean.DataBean.QueryResultBean.class, new ReminderSettingsHolder(context)), context);
    }
    
    /**
     * 详情-机械适配器
     */
    public MultiTypeAdapter createDetailFromMechanicalAdapter(Context context, DetailFromMechanicalHolder holder) {
        // Takes a ready DetailFromMechanicalHolder from the caller. createHomeAdapter and
        // createHomeDetailAdapter bind the same bean to a holder they build themselves.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(DetailFromMechanicalBean.class, holder), context);
    }
    
    /**
     * 车次列表适配器
     */
    public MultiTypeAdapter createTrainNumAdapter(Context context) {
        // Binds TrainNumItemBean.DataBean.RouteListBean rows to a new TrainNumHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(TrainNumItemBean.DataBean.RouteListBean.class, new TrainNumHolder(context)), context);
    }
    
    /**
     * 首页机械详情适配器
     */
    public MultiTypeAdapter createHomeAdapter(Context context) {
        // Produces the same bindings as createHomeDetailAdapter: DetailFromMechanicalBean to a new
        // DetailFromMechanicalHolder, plus header and footer with -1.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(DetailFromMechanicalBean.class, new DetailFromMechanicalHolder(context)), context);
    }
    
    /**
     * 当前订单适配器
     */
    public MultiTypeAdapter createCurrentOrdersAdapter(Context context) {
        // Binds CurrentOrdersBean.DataBean.OrderListBean rows to a new CurrentOrdersHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(CurrentOrdersBean.DataBean.OrderListBean.class, new CurrentOrdersHolder(context)), context);
    }
    
    /**
     * 接单司机适配器
     */
    public MultiTypeAdapter createOrderTakingAdapter(Context context, OrderTakingDriverHolder holder) {
        // The caller-built OrderTakingDriverHolder is bound for
        // OrderTakingDriverBean.DataBean.QueryResultBean rows.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(OrderTakingDriverBean.DataBean.QueryResultBean.class, holder), context);
    }
    
    /**
     * 司机账户适配器
     */
    public MultiTypeAdapter createDriverAccountAdapter(Context context, DriverAccountHolder.UnbindListener unbindListener) {
        // The unbind listener is given to a new DriverAccountHolder;
        // createSubAccountManagerAdapter binds the same DriverAccountBean.DataBean to another
        // holder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(DriverAccountBean.DataBean.class, new DriverAccountHolder(context, unbindListener)), context);
    }
    
    /**
     * 待办事项适配器
     */
    public MultiTypeAdapter createWaitTodoAdapter(Context context) {
        // HomeWaitTodoItemBean is bound as a top-level class to a new HomeWaitTodoHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(HomeWaitTodoItemBean.class, new HomeWaitTodoHolder(context)), context);
    }
    
    /**
     * 新机械适配器
     */
    public MultiTypeAdapter createNewMechanicalAdapter(Activity activity) {
        // NewMechanicalBean is the row class for three methods. This one builds
        // NewMechanicalHolder from the Activity, while createMarketplaceSellAdapter and
        // createSoldOutAdapter take their holders from the caller.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(NewMechanicalBean.class, new NewMechanicalHolder(activity)), activity);
    }
    
    /**
     * 设置司机适配器
     */
    public MultiTypeAdapter createSetDriverAdapter(Context context, SetDriverForWorkHolder holder) {
        // MyChanffeurListBean.DataBean rows use the caller's SetDriverForWorkHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(MyChanffeurListBean.DataBean.class, holder), context);
    }
    
    /**
     * 首页详情适配器
     */
    public MultiTypeAdapter createHomeDetailAdapter(Context context) {
        // Same registration as createHomeAdapter; each call still builds its own holder, so the
        // two adapters share no holder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(DetailFromMechanicalBean.class, new DetailFromMechanicalHolder(context)), context);
    }
    
    /**
     * 电子票适配器
     */
    public MultiTypeAdapter createElectronicTicketAdapter(Context context) {
        // ElectronTicket.DataBean rows are shown by a new ElectronicGivenCardHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(ElectronTicket.DataBean.class, new ElectronicGivenCardHolder(context)), context);
    }
    
    /**
     * 考勤记录适配器
     */
    public MultiTypeAdapter createAttendanceRecordAdapter(Context context) {
        // Binds the deeply nested DriverClockPairBean.DataEntity.ListEntity.QueryResultEntity, so
        // callers must unwrap the response down to that level before filling the list.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(DriverClockPairBean.DataEntity.ListEntity.QueryResultEntity.class, new AttendanceRecordHolder(context)), context);
    }
    
    /**
     * 考勤工资适配器
     */
    public MultiTypeAdapter createAttendanceWageAdapter(Context context, AttendanceWageHolder holder) {
        // DriverAttendancePayBean.DataEntity.ListEntity rows are bound to the caller's
        // AttendanceWageHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(DriverAttendancePayBean.DataEntity.ListEntity.class, holder), context);
    }
    
    /**
     * 机械管理适配器
     */
    public MultiTypeAdapter createMechanicanAdapter(Context context) {
        // Same bean as createMechanicalAdapter, but with a MechanicanManagerHolder built here from
        // the context.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(MechanListBean.DataBean.MachineListBean.class, new MechanicanManagerHolder(context)), context);
    }
    
    /**
     * 我的司机适配器
     */
    public MultiTypeAdapter createMyChauffeurAdapter(Context context, MyChauffeurHolder holder) {
        // DriverManagementDetailBean is also bound by createDriverManagementAdapter; the two
        // differ only in the holder class the caller passes.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(DriverManagementDetailBean.class, holder), context);
    }
    
    /**
     * 绑定车辆记录适配器
     */
    public MultiTypeAdapter createBindCarRecordAdapter(Context context) {
        // Binds HistoryBindCarBean.DataEntity.QueryResultEntity to a new BindCarRecordHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(HistoryBindCarBean.DataEntity.QueryResultEntity.class, new BindCarRecordHolder(context)), context);
    }
    
    /**
     * 司机管理适配器
     */
    public MultiTypeAdapter createDriverManagementAdapter(Context context, DriverManagementHolder holder) {
        // Same bean and helper as createMyChauffeurAdapter, with a DriverManagementHolder supplied
        // by the caller.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(DriverManagementDetailBean.class, holder), context);
    }
    
    /**
     * 历史司机列表适配器
     */
    public MultiTypeAdapter createHistoryDriverAdapter(Context context, HistoryDriverListHolder holder) {
        // HistoryDriverBean.DataEntity.QueryResultEntity rows go to the caller's
        // HistoryDriverListHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(HistoryDriverBean.DataEntity.QueryResultEntity.class, holder), context);
    }
    
    /**
     * 计数记录适配器
     */
    public MultiTypeAdapter createCountRecordAdapter(Context context) {
        // CountRecordBean is also the row class of createPunchRecordAdapter; here
        // CountRecordHolder draws it.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(CountRecordBean.class, new CountRecordHolder(context)), context);
    }
    
    /**
     * 我的记录适配器
     */
    public MultiTypeAdapter createMyRecordAdapter(Context context) {
        // MyRecordBean is bound as a top-level class to a new MyRecordHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(MyRecordBean.class, new MyRecordHolder(context)), context);
    }
    
    /**
     * 市场销售适配器
     */
    public MultiTypeAdapter createMarketplaceSellAdapter(Context context, MarketplaceSellHolder holder) {
        // Uses the caller's MarketplaceSellHolder for NewMechanicalBean rows; see
        // createNewMechanicalAdapter for the other holders of that bean.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(NewMechanicalBean.class, holder), context);
    }
    
    /**
     * 市场求购适配器
     */
    public MultiTypeAdapter createMarketplaceWantedAdapter(Context context) {
        // SearchStoreItemBean rows are drawn by a new MarketplaceWantedHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(SearchStoreItemBean.class, new MarketplaceWantedHolder(context)), context);
    }
    
    /**
     * 打卡记录适配器
     */
    public MultiTypeAdapter createPunchRecordAdapter(Context context) {
        // Same CountRecordBean row class as createCountRecordAdapter, drawn here by
        // PunchRecordHolder.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(CountRecordBean.class, new PunchRecordHolder(context)), context);
    }
    
    /**
     * 已下架适配器
     */
    public MultiTypeAdapter createSoldOutAdapter(Context context, SoldOutHolder holder) {
        // A caller-supplied SoldOutHolder draws NewMechanicalBean rows, built the same way as
        // createMarketplaceSellAdapter.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(NewMechanicalBean.class, holder), context);
    }
    
    /**
     * 我的收藏适配器
     */
    public MultiTypeAdapter createMyCollectAdapter(MyCollectHolder holder, Context context) {
        // Takes the holder before the context, the reverse of the other methods with both
        // parameters, so argument order matters when calling it.
        return buildAdapterWithoutSpacing(new MultiTypeAdapter.Builder()
                .bind(MyCollectionBean.DataBean.QueryResultBean.class, holder), context);
    }
    
    /**
     * 占位适配器（返回 null）
     */
    public BaseAdapter createPlaceholderAdapter(Context context) {
        // Returns null for every context and does not read its argument, so callers must check the
        // result for null before using it.
        return null;
    }
}
