package com.tortelix.mechanicalsowner.api;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import com.tortelix.mechanicalsowner.core.data.bean.AddShopInfoBean;
import com.tortelix.mechanicalsowner.core.data.bean.AddSubAccountBean;
import com.tortelix.mechanicalsowner.core.data.bean.AddSubNewAccountBean;
import com.tortelix.mechanicalsowner.core.data.bean.AlipayBean;
import com.tortelix.mechanicalsowner.core.data.bean.AllMsgInfor;
import com.tortelix.mechanicalsowner.core.data.bean.AppUpdateInfor;
import com.tortelix.mechanicalsowner.core.data.bean.AvailableSubBean;
import com.tortelix.mechanicalsowner.core.data.bean.BankCardListBean;
import com.tortelix.mechanicalsowner.core.data.bean.BannerData;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBeanDataString;
import com.tortelix.mechanicalsowner.core.data.bean.BrandTypeBean;
import com.tortelix.mechanicalsowner.core.data.bean.CancelReasonListBean;
import com.tortelix.mechanicalsowner.core.data.bean.CapacityBean;
import com.tortelix.mechanicalsowner.core.data.bean.CarLocationBean;
import com.tortelix.mechanicalsowner.core.data.bean.CarNumberBean;
import com.tortelix.mechanicalsowner.core.data.bean.CheckDriverResumeStatue;
import com.tortelix.mechanicalsowner.core.data.bean.CheckDriverWorkStatusBean;
import com.tortelix.mechanicalsowner.core.data.bean.CheckHasPayPswBean;
import com.tortelix.mechanicalsowner.core.data.bean.ChildBindCarInfor;
import com.tortelix.mechanicalsowner.core.data.bean.ChildGetNowModeBean;
import com.tortelix.mechanicalsowner.core.data.bean.ClockIn;
import com.tortelix.mechanicalsowner.core.data.bean.ClockInBean;
import com.tortelix.mechanicalsowner.core.data.bean.ClockListBean;
import com.tortelix.mechanicalsowner.core.data.bean.CreditPointData;
import com.tortelix.mechanicalsowner.core.data.bean.CurrentOrdersBean;
import com.tortelix.mechanicalsowner.core.data.bean.DataShowInfo;
import com.tortelix.mechanicalsowner.core.data.bean.DddDriverBean;
import com.tortelix.mechanicalsowner.core.data.bean.DeleteDriverBean;
import com.tortelix.mechanicalsowner.core.data.bean.DeleteMachineBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAccountBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAttendancePayBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAttendancePayDetailBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverClockPairBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverClockRecordInfor;
import com.tortelix.mechanicalsowner.core.data.bean.DriverDetailBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverRecordBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverResumeInfo;
import com.tortelix.mechanicalsowner.core.data.bean.DriverResumeList;
import com.tortelix.mechanicalsowner.core.data.bean.ElectronTicket;
import com.tortelix.mechanicalsowner.core.data.bean.ExceptionProgressInfor;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.data.bean.ExistRemindStatusListBean;
import com.tortelix.mechanicalsowner.core.data.bean.FileResponseBean;
import com.tortelix.mechanicalsowner.core.data.bean.FindMsgBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetIdentificationBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetLongJobListBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetOrderDetail;
import com.tortelix.mechanicalsowner.core.data.bean.GetOrderInfor;
import com.tortelix.mechanicalsowner.core.data.bean.GetTakeWorkBean;
import com.tortelix.mechanicalsowner.core.data.bean.HistoryBindCarBean;
import com.tortelix.mechanicalsowner.core.data.bean.HistoryDriverBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeCarBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeCarMapListBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeChildBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeHotInformationBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeOwnerBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeWaitTodoBean;
import com.tortelix.mechanicalsowner.core.data.bean.IdentifyBean;
import com.tortelix.mechanicalsowner.core.data.bean.InformationInfoBean;
import com.tortelix.mechanicalsowner.core.data.bean.InformationInfoResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.IssueExceptionInfor;
import com.tortelix.mechanicalsowner.core.data.bean.LongJobInfoBean;
import com.tortelix.mechanicalsowner.core.data.bean.MachineRouteBean;
import com.tortelix.mechanicalsowner.core.data.bean.MarketMechanicalsDetail;
import com.tortelix.mechanicalsowner.core.data.bean.MechanDoneList;
import com.tortelix.mechanicalsowner.core.data.bean.MechanListBean;
import com.tortelix.mechanicalsowner.core.data.bean.MechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.MechanicalStatusBean;
import com.tortelix.mechanicalsowner.core.data.bean.MechanicalTradingDetailBean;
import com.tortelix.mechanicalsowner.core.data.bean.MechineRoutesInfor;
import com.tortelix.mechanicalsowner.core.data.bean.MessageInfor;
import com.tortelix.mechanicalsowner.core.data.bean.MyChanffeurListBean;
import com.tortelix.mechanicalsowner.core.data.bean.MyCollectionBean;
import com.tortelix.mechanicalsowner.core.data.bean.MyStoreBean;
import com.tortelix.mechanicalsowner.core.data.bean.MyWalletBean;
import com.tortelix.mechanicalsowner.core.data.bean.NotExistRemindListBean;
import com.tortelix.mechanicalsowner.core.data.bean.OrderDetailInfor;
import com.tortelix.mechanicalsowner.core.data.bean.OrderInfor;
import com.tortelix.mechanicalsowner.core.data.bean.OrderTakingDriverBean;
import com.tortelix.mechanicalsowner.core.data.bean.OwnerPayDriverInfor;
import com.tortelix.mechanicalsowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.mechanicalsowner.core.data.bean.OwnerStatisticsBean;
import com.tortelix.mechanicalsowner.core.data.bean.PayWayInfor;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.core.data.bean.PositionInfor;
import com.tortelix.mechanicalsowner.core.data.bean.ProjectType;
import com.tortelix.mechanicalsowner.core.data.bean.PublishMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.QueryMachineTypeBean;
import com.tortelix.mechanicalsowner.core.data.bean.QueryParentMachineTypeBean;
import com.tortelix.mechanicalsowner.core.data.bean.QueryScoreFireWordBean;
import com.tortelix.mechanicalsowner.core.data.bean.QueryTypeMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.QueryTypeSourceBean;
import com.tortelix.mechanicalsowner.core.data.bean.RefuseRuleInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.ResumeInfo;
import com.tortelix.mechanicalsowner.core.data.bean.RouteInfo;
import com.tortelix.mechanicalsowner.core.data.bean.RouteStatueInfor;
import com.tortelix.mechanicalsowner.core.data.bean.ScanSiteAdminBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchShopsListBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchSourceBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchTabBean;
import com.tortelix.mechanicalsowner.core.data.bean.SelectMachineListBean;
import com.tortelix.mechanicalsowner.core.data.bean.SetDriverForWorkBean;
import com.tortelix.mechanicalsowner.core.data.bean.ShopInfoDetailBean;
import com.tortelix.mechanicalsowner.core.data.bean.ShortDriverOrderDetail;
import com.tortelix.mechanicalsowner.core.data.bean.ShortJobFee;
import com.tortelix.mechanicalsowner.core.data.bean.ShortJobInfor;
import com.tortelix.mechanicalsowner.core.data.bean.SignCalendarInfor;
import com.tortelix.mechanicalsowner.core.data.bean.SubAccountInfo;
import com.tortelix.mechanicalsowner.core.data.bean.TempDriverListInfo;
import com.tortelix.mechanicalsowner.core.data.bean.TempDriverOrderDetail;
import com.tortelix.mechanicalsowner.core.data.bean.TotalCreditPoint;
import com.tortelix.mechanicalsowner.core.data.bean.TrainNumItemBean;
import com.tortelix.mechanicalsowner.core.data.bean.UnionPayBean;
import com.tortelix.mechanicalsowner.core.data.bean.UpdateShopeInfoBean;
import com.tortelix.mechanicalsowner.core.data.bean.UploadHeadImgBean;
import com.tortelix.mechanicalsowner.core.data.bean.UploadPicListBean;
import com.tortelix.mechanicalsowner.core.data.bean.VehicleAlertStatusBean;
import com.tortelix.mechanicalsowner.core.data.bean.VehicleAlertStatusListBean;
import com.tortelix.mechanicalsowner.core.data.bean.WalletInfor;
import com.tortelix.mechanicalsowner.core.data.bean.WholeCityBean;
import com.tortelix.mechanicalsowner.core.data.bean.WorkDetailBean;
import com.tortelix.mechanicalsowner.push.jpush.bean.JpushMsgResult;

import rx.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 业主的所有接口
 */

public interface OwnerApi {
    //注册
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/register")
    Observable<RegisterBean> registerUser(@Body HashMap<String, Object> map);

    //修改用户
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/edit")
    Observable<UploadHeadImgBean> editUser(@Header("token") String token, @Body HashMap<String, Object> map);

    //登录
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/login")
    Observable<RegisterBean> loginUser(@Body HashMap<String, Object> map);

    //业主登录
    @Headers("Content-Type: application/json")
    @POST("/register_center/login/doLoginForOwner")
    Observable<RegisterBean> loginOwner(@Body HashMap<String, Object> map);

    //登出
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/logout")
    Observable<RequestResultBean> logout(@Header("token") String token, @Body HashMap<String, Object> map);

    //业主登出
    @FormUrlEncoded
    @POST("/register_center/login/logoutOwner")
    Observable<RequestResultBean> logoutOwner(@Header("token") String token, @Field("phone") String phone);

    //根据机械id获取司机列表
    @FormUrlEncoded
    @POST("/order/jxcMachineRefDriver/getDriverListByMachineId")
    Observable<MyChanffeurListBean> getDriverListByMachineId(@Header("token") String token, @Field("machineId") int machineId);

    //修改重置密码
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/resetPwd")
    Observable<RegisterBean> resetPassword(@Body HashMap<String, Object> map);

    //忘记密码重置
    @FormUrlEncoded
    @POST("/register_center/login/forgetResetPasswordForOwner")
    Observable<RegisterBean> forgetResetPassword(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);


    //文件上传
    @Multipart
    @POST("/common/oss/upload")
    Observable<FileResponseBean> uploadFile(@Header("token") String token, @Part List<MultipartBody.Part> file);

    //发送短信验证码
    @Headers("Content-Type: application/json")
    @POST("/common/jxcShortMsgTemplate/aliSendShortMsg")
    Observable<GetCheckCodeBean> sendShortMsg(@Body HashMap<String, Object> map);

    //获取业主首页信息
    @POST("/user_center/owner/indexShow")
    Observable<HomeOwnerBean> getOwnerHomeData(@Header("token") String token);

    //获取子账号首页信息
    @POST("/user_center/owner/childIndexShow")
    Observable<HomeChildBean> getChildIndex(@Header("token") String token);

    //获取业主首页信息
    @POST("/order/ownerIndex/index")
    Observable<HomeCarBean> getOwnerIndex(@Header("token") String token);

    //获取业主子账号 首页信息
    @FormUrlEncoded
    @POST("/user_center/owner/ownerNewIndex")
    Observable<HomeCarMapListBean> getOwnerIndexByChild(@Header("token") String token, @Field("childId") long childId);


    //根据机械id查询基本信息
    @FormUrlEncoded
    @POST("/order/jxcMachine/queryById")
    Observable<MechanicalBean> queryMachineById(@Header("token") String token, @Field("id") int id);

    //根据id删除
    @FormUrlEncoded
    @POST("/order/jxcMachine/deleteById")
    Observable<DeleteMachineBean> deleteMachineById(@Header("token") String token, @Field("typeId") int typeId, @Field("id") int id);


    //发布机械
    @Headers("Content-Type: application/json")
    @POST("/order/jxcMachine/insert")
    Observable<MechanDoneList> insertMachine(@Header("token") String token, @Body Map<String, Object> map);

    //修改机械
    @Headers("Content-Type: application/json")
    @POST("/order/jxcMachine/edit")
    Observable<BaseBean> editMachine(@Header("token") String token, @Body HashMap<String, Object> map);

    //编辑机械
    @Headers("Content-Type: application/json")
    @POST("/machine/updateMachine")
    Observable<BaseBean> updateMachine(@Header("token") String token, @Body Map<String, String> map);

    //列表查询机械 分页
    @FormUrlEncoded
    @POST("/order/jxcMachine/getMachineList")
    Observable<MechanListBean> getMachineList(@Header("token") String token, @Field("lastPageLastId") int lastPageLastId, @Field("pageSize") int pageSize);

    //列表查询机械
    @POST("/order/jxcMachine/getMachineSelectByUserId")
    Observable<SelectMachineListBean> getMachineSelectList(@Header("token") String token);

    //列表查询机械
    @POST("/order/jxcMachine/getMachineSelectByUserId")
    Observable<CarNumberBean> getMachineSelectListByUser(@Header("token") String token);

    //列表查询机械
    @POST("/order/jxcMachine/selectMachineList")
    Observable<CarNumberBean> selectMachineList(@Header("token") String token);


    //修改司机信息
    @Headers("Content-Type: application/json")
    @POST("/user_center/driver/uploadInfo")
    Observable<RequestResultBean> uploadDriverInfo(@Header("token") String token, @Body HashMap<String, Object> map);

    //提交评分
    @Headers("Content-Type: application/json")
    @POST("/order/jxcScore/insert")
    Observable<ExchangeDetailInfor> insertScore(@Header("token") String token, @Body HashMap<String, Object> map);

    //获取绑定车辆信息
    @POST("/order/jxcMachineRefDriver/getMachineRefDriverById")
    Observable<ChildBindCarInfor> getMachineRefDriverById(@Header("token") String token);

    //提交认证信息
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUserConfirm/insert")
    Observable<BaseBean> insertUserConfirm(@Header("token") String token, @Body HashMap<String, Object> map);

    //获取市场搜索标签
    @POST("/market/jxcMarketRelease/queryMarketSearchTab")
    Observable<SearchTabBean> queryMarketSearchTab();

    //查询业主信息
    @POST("/user/jxcUser/queryOwnerInfo")
    Observable<PersonInfor> queryOwnerInfo(@Header("token") String token);

    //查询业主信息
    @POST("/user/jxcUser/queryOwnerInfo")
    Observable<PersonInfor> queryOwnerInfo2(@Header("token") String token);

    //查询业主信息
    @FormUrlEncoded
    @POST("/user/jxcUser/queryOwnerInfo")
    Observable<DriverResumeInfo> queryOwnerResumeInfo(@Field("token") String token);

    //查询业主信息
    @FormUrlEncoded
    @POST("/user/jxcUser/queryOwnerInfo")
    Observable<PositionInfor> queryOwnerPositionInfo(@Field("token") String token);

    //查询司机信息
    @POST("/user/jxcUser/queryDriverInfo")
    Observable<PersonInfor> queryDriverInfo(@Header("token") String token);

    //编辑
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketRelease/edit")
    Observable<BaseBean> editMarketRelease(@Header("token") String token, @Body HashMap<String, Object> map);

    //修改认证信息
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUserConfirm/edit")
    Observable<BaseBean> editUserConfirm(@Header("token") String token, @Body HashMap<String, Object> map);

    //查找市场下所有的二手机械
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketRelease/queryMarketTrade")
    Observable<SearchSourceBean> queryMarketTrade(@Header("token") String token, @Body HashMap<String, Object> map);

    //分页查询市场发布信息
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketRelease/front/findByPage")
    Observable<SearchSourceBean> findMarketSourcePage(@Header("token") String token, @Body HashMap<String, Object> map);

    //分页查询市场机械
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketRelease/front/findByPage")
    Observable<SearchMechanicalBean> findMarketMechanicalPage(@Header("token") String token, @Body HashMap<String, Object> map);

    //查询机械类型
    @POST("/market/jxcMarketMachineType/query")
    Observable<QueryTypeMechanicalBean> queryMarketMachineType(@Header("token") String token);

    //查询品牌
    @POST("/market/jxcMarketBrand/query")
    Observable<BrandTypeBean> queryMarketBrand(@Header("token") String token);

    //角色选择
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/chooseRoleByUserId")
    Observable<RegisterBean> chooseUserRole(@Header("token") String token, @Body HashMap<String, Object> map);

    //查询机械类型
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketMachineType/queryMachineType")
    Observable<QueryMachineTypeBean> queryMachineType(@Header("token") String token, @Body HashMap<String, Object> map);

    //查询机械和市场机械根据机械id
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketRelease/queryById")
    Observable<MarketMechanicalsDetail> queryMarketReleaseById(@Header("token") String token, @Body HashMap<String, Object> map);

    //工地管理员扫码
    @Headers("Content-Type: application/json")
    @POST("/order/jxcProjectUser/siteAdminScan")
    Observable<ScanSiteAdminBean> scanSiteAdmin(@Header("token") String token, @Body HashMap<String, Object> map);

    //设置司机上工
    @Headers("Content-Type: application/json")
    @POST("/order/jxcClockInOutRecord/setUpDriverWorkIn")
    Observable<SetDriverForWorkBean> setUpDriverWorkIn(@Header("token") String token, @Body HashMap<String, Object> map);

    //我的收藏
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketCollectionRecord/queryCollectionInfo")
    Observable<MyCollectionBean> queryCollectionInfo(@Header("token") String token, @Body HashMap<String, Object> map);

    //编辑用户收藏记录
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketCollectionRecord/editUserCollectionRecord")
    Observable<BaseBean> editUserCollectionRecord(@Header("token") String token, @Body HashMap<String, Object> map);

    //我的商店
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketShops/queryOwnShopsInfo")
    Observable<MyStoreBean> queryOwnShopsInfo(@Header("token") String token, @Body HashMap<String, Object> map);

    //根据id查询
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketShops/queryById")
    Observable<ShopInfoDetailBean> queryShopById(@Header("token") String token, @Body HashMap<String, Object> map);

    //提交商店信息
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketShops/insert")
    Observable<AddShopInfoBean> insertShop(@Header("token") String token, @Body HashMap<String, Object> map);

    //编辑商店信息
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketShops/edit")
    Observable<UpdateShopeInfoBean> editShop(@Header("token") String token, @Body HashMap<String, Object> map);


    //查找商店列表
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketShops/searchShopsList")
    Observable<SearchShopsListBean> searchShopsList(@Header("token") String token, @Body HashMap<String, Object> map);


    //获取可绑定的子账号列表
    @POST("/machine/ownerGetChildAccountListForBind")
    Observable<AvailableSubBean> getAvailableChildAccounts(@Header("token") String token);

    //绑定时获取可用的子账号列表
    @FormUrlEncoded
    @POST("/machine/ownerGetChildAccountListForBind")
    Observable<AvailableSubBean> getAvailableChildAccountsByMachine(@Header("token") String token, @Field("machineId") String machineId);

    //获取短信验证码
    @GET("user/login/getsms")
    Observable<GetCheckCodeBean> getSmsCode(@Query("phone") String phone,@Query("clientType")int clientType);

    //获取登录验证码
    @GET("user/login/getCode")
    Observable<GetCheckCodeBean> getLoginCode(@Query("phone") String phone);

    //获取机械路线列表
    @Headers("Content-Type: application/json")
    @POST("/order/driver/getMachineRouteList")
    Observable<MechineRoutesInfor> getMachineRoutes(@Header("token") String token, @Body HashMap<String, Object> map);

    //开城的城市
    @GET("/common/jxcArea/getOpenedCityList")
    Observable<GetOpenedCityListBean> getOpenedCityList(@Header("token") String token);

    //发布二手机械
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketRelease/insert")
    Observable<PublishMechanicalBean> insertMarketRelease(@Header("token") String token, @Body HashMap<String, Object> map);


    //实时位置
    @Headers("Content-Type: application/json")
    @POST("/common/realTimeLocation/addLongitudeAndLatitude")
    Observable<BaseBean> addLocation(@Header("token") String token, @Body HashMap<String, Object> map);

    //获取微信支付
    @Headers("Content-Type: application/json")
    @POST("/finance/wxPay/pay")
    Observable<AlipayBean> payByWechat(@Header("token") String token, @Body HashMap<String, Object> map);

    //获取银联支付
    @Headers("Content-Type: application/json")
    @POST("/finance/unionPay/pay")
    Observable<UnionPayBean> payByUnionPay(@Header("token") String token, @Body HashMap<String, Object> map);

    //银联提现
    @Headers("Content-Type: application/json")
    @POST("finance/unionPay/cashApply")
    Observable<BaseBean> applyUnionPayCash(@Header("token") String token, @Body HashMap<String, Object> map);

    //获取支付宝支付
    @Headers("Content-Type: application/json")
    @POST("/finance/aliPay/pay")
    Observable<AlipayBean> payByAlipay(@Header("token") String token, @Body HashMap<String, Object> map);

    //钱包支付
    @Headers("Content-Type: application/json")
    @POST("/finance/balance/pay")
    Observable<RequestResultBean> payByBalance(@Header("token") String token, @Body HashMap<String, Object> map);

    //获取支付方式
    @FormUrlEncoded
    @POST("/system_service/selectPayWay/payWay")
    Observable<PayWayInfor> getPayWay(@Header("token") String token,@Field("client")int client);

    //闪工发单
    @Headers("Content-Type: application/json")
    @POST("/order/jxcOwnerOrder/insert")
    Observable<GetOrderInfor> insertOwnerOrder(@Header("token") String token, @Body HashMap<String, Object> map);

    //编辑闪工发单
    @Headers("Content-Type: application/json")
    @POST("/order/jxcOwnerOrder/edit")
    Observable<RequestResultBean> editOwnerOrder(@Header("token") String token, @Body HashMap<String, Object> map);

    //取消订单
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/cancelOrder")
    Observable<RequestResultBean> cancelOwnerOrder(@Header("token") String token, @Field("ownerOrderId") long ownerOrderId, @Field("cancelId") int cancelId);

    //业主订单统计
    @Headers("Content-Type: application/json")
    @POST("/order/jxcOwnerOrder/ownerStatistics")
    Observable<OwnerStatisticsBean> queryOwnerOrderStatistics(@Header("token") String token, @Body HashMap<String, Object> map);

    //项目订单列表
    @Headers("Content-Type: application/json")
    @POST("/order/jxcOwnerOrder/getProjectOrderList")
    Observable<GetOrderInfor> getProjectOrderList(@Header("token") String token, @Body HashMap<String, Object> map);

    //子帐号查询闪工列表
    @Headers("Content-Type: application/json")
    @POST("/order_center/child/availableOrderList")
    Observable<GetOrderInfor> getAvailableOrderList(@Header("token") String token, @Body HashMap<String, Object> map);

    //查看当前订单
    @FormUrlEncoded
    @POST("order_center/child/viewReceivedOrderList")
    Observable<OrderInfor> viewReceivedOrderList(@Header("token") String token,@Field("orderType")int orderType,@Field("lastPageLastId")String lastPageLastId);

    //查看闪工可用订单详情child
    @FormUrlEncoded
    @POST("/order_center/child/viewAvailableOrderDetail")
    Observable<GetOrderDetail> getAvailableOrderDetail(@Header("token") String token, @Field("orderId") String orderId);

    //接收闪工订单
    @FormUrlEncoded
    @POST("/order_center/child/receiveOrder")
    Observable<GetOrderInfor> receiveOrder(@Header("token") String token, @Field("orderId") String orderId);

    //子帐号查看项目订单列表
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/getOwnerOrderList")
    Observable<OrderInfor> getOwnerOrderList(@Header("token") String token,@Field("orderType")int orderType,@Field("lastPageLastId")String lastPageLastId,@Field("machineId")int machineId);

    //子帐号查看项目订单详情
    @FormUrlEncoded
    @POST("/order_center/child/viewReceivedOrderDetail")
    Observable<OrderDetailInfor> getReceivedOrderDetail(@Header("token") String token, @Field("orderId") String orderId);

    //为司机评分
    @FormUrlEncoded
    @POST("/order_center/owner/forDriverScore")
    Observable<ExchangeDetailInfor> submitDriverScoreOrder(@Header("token") String token, @Field("driverId") String driverId, @Field("newScore") String newScore, @Field("jobId") String jobId, @Field("fireWords") String fireWords);

    //关闭短期工
    @FormUrlEncoded
    @POST("/order/jxcShortJob/closeShortJob")
    Observable<RequestResultBean> closeShortJob(@Header("token") String token, @Field("shortJobId") int shortJobId);

    //发布短期工
    @Headers("Content-Type: application/json")
    @POST("/order/jxcShortJob/insert")
    Observable<RequestResultBean> insertShortJob(@Header("token") String token, @Body Map<String, Object> map);

    //短期工列表
    @Headers("Content-Type: application/json")
    @POST("/order/jxcShortJob/getShortJobList")
    Observable<OwnerShortJobListBean> getShortJobList(@Header("token") String token, @Body Map<String, Object> map);

    //业主删除短期工
    @Headers("Content-Type: application/json")
    @POST("/employment_center/jxcShortJob/updateOwnerDeleted")
    Observable<RequestResultBean> updateShortJobOwnerDeleted(@Header("token") String token, @Body HashMap<String, Object> map);

    //为业主评分
    @FormUrlEncoded
    @POST("/employment_center/driver/forOwnerScore")
    Observable<ExchangeDetailInfor> submitDriverScore(@Header("token") String token, @Field("jobId") String jobId, @Field("newScore") String newScore, @Field("content") String content, @Field("fireWords") String fireWords);

    //批量添加提醒记录
    @Headers("Content-Type: application/json")
    @POST("/system/jxcMachineRemindRecord/insertBatch")
    Observable<BaseBean> insertRemindRecordBatch(@Header("token") String token, @Body HashMap<String, Object> map);

    //查询未设置的提醒列表
    @Headers("Content-Type: application/json")
    @POST("/system/jxcMachineRemindRecord/findNotExistRemindList")
    Observable<NotExistRemindListBean> findNotExistRemindList(@Header("token") String token, @Body HashMap<String, Object> map);


    //批量删除提醒记录
    @Headers("Content-Type: application/json")
    @POST("/system/jxcMachineRemindRecord/deleteBatch")
    Observable<BaseBean> deleteRemindRecordBatch(@Header("token") String token, @Body HashMap<String, Object> map);

    //编辑提醒记录
    @Headers("Content-Type: application/json")
    @POST("/system/jxcMachineRemindRecord/editRecord")
    Observable<BaseBean> editRemindRecord(@Header("token") String token, @Body HashMap<String, Object> map);

    //更换车辆
    @Headers("Content-Type: application/json")
    @POST("/order/jxcMachineRefDriver/changeMachine")
    Observable<BaseBean> changeMachine(@Header("token") String token, @Body HashMap<String, Object> map);

    //绑定司机
    @Headers("Content-Type: application/json")
    @POST("/order/jxcMachineRefDriver/insert")
    Observable<BaseBean> insertMachineRefDriver(@Header("token") String token, @Body HashMap<String, Object> map);

    //编辑司机绑定
    @Headers("Content-Type: application/json")
    @POST("/order/jxcMachineRefDriver/edit")
    Observable<DeleteDriverBean> editMachineRefDriver(@Header("token") String token, @Body HashMap<String, Object> map);

    //获取可接单司机列表
    @Headers("Content-Type: application/json")
    @POST("/order/jxcShortJob/getShortDriverList")
    Observable<OrderTakingDriverBean> getShortDriverList(@Header("token") String token, @Body HashMap<String, Object> map);

    //获取最近打卡列表
    @FormUrlEncoded
    @POST("/clock_center/latestClockList")
    Observable<ClockListBean> getLatestClockList(@Header("token") String token, @Field("driverThirdId") String driverThirdId);

    //分页查询推送记录
    @Headers("Content-Type: application/json")
    @POST("/common/jxcPushRecord/front/findByPage")
    Observable<FindMsgBean> findPushRecordPage(@Header("token") String token, @Body Map<String, Object> map);

    //批量修改推送记录状态
    @Headers("Content-Type: application/json")
    @POST("/common/jxcPushRecord/updateBatchPushRecordStatus")
    Observable<AllMsgInfor> updatePushRecordStatusByMap(@Header("token") String token, @Body Map<String, Object> map);

    //获取未读消息汇总
    @Headers("Content-Type: application/json")
    @POST("/common/jxcPushRecord/queryUnReadPushRecordType")
    Observable<AllMsgInfor> queryUnReadPushRecordType(@Header("token") String token, @Body Map<String, Object> map);

    //获取消息记录列表
    @Headers("Content-Type: application/json")
    @POST("/jxcMsg/queryMsgListByUserId")
    Observable<JpushMsgResult> queryMsgListByUserId(@Header("token") String token, @Body HashMap<String, Object> map);

    //修改消息记录
    @FormUrlEncoded
    @POST("/jxcMsg/edit")
    Observable<RequestResultBean> editMsg(@Header("token") String token, @Field("deleted") Integer deleted, @Field("msgId") Long msgId);

    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketPointRecord/insert")
    Observable<BaseBean> insertPointRecord(@Header("token") String token, @Body HashMap<String, Object> map);

    //批量修改推送记录状态
    @Headers("Content-Type: application/json")
    @POST("/common/jxcPushRecord/updateBatchPushRecordStatus")
    Observable<RequestResultBean> updateBatchPushRecordStatus(@Header("token") String token, @Body HashMap<String, Object> map);

    //驾驶员取消订单
    @Headers("Content-Type: application/json")
    @POST("/order/jxcShortJobRefDriver/driverCancelOrder")
    Observable<RequestResultBean> driverCancelOrder(@Header("token") String token, @Body HashMap<String, Object> map);

    //查询机械父类型
    @POST("/market/jxcMarketMachineType/queryParentMachineType")
    Observable<QueryParentMachineTypeBean> queryParentMachineType(@Header("token") String token);

    //闪电发单列表
    @Headers(value = "Content-Type: application/json")
    @POST("/order/jxcShortJob/getShortJobList")
    Observable<OwnerShortJobListBean> getOwnerShortJobList(@Header("token") String token, @Body HashMap<String, Object> map);


    //获取短期工管理列表
    @Headers(value = "Content-Type: application/json")
    @POST("/order/jxcShortJobRefDriver/getShortJobManager")
    Observable<GetTakeWorkBean> getShortJobManager(@Header("token") String token, @Body HashMap<String, Object> map);

    //查询资源类型列表
    @POST("/market/jxcMarketResourceType/queryMarketResourceTypeList")
    Observable<QueryParentMachineTypeBean> queryMarketResourceTypeList(@Header("token") String token);

    //查询资源类型
    @POST("/market/jxcMarketResourceType/query")
    Observable<QueryTypeSourceBean> queryMarketResourceType(@Header("token") String token);

    // 添加银行卡
    @Headers("Content-Type: application/json")
    @POST("/user/jxcBankCard/insert")
    Observable<RequestResultBean> insertBankCard(@Header("token") String token, @Body HashMap<String, Object> map);

    //发送验证码
    @FormUrlEncoded
    @POST("/user_center/bankCard/validate_code")
    Observable<GetCheckCodeBean> sendBankCardCode(@Header("token") String token, @Field("phone") String phone);

    // 获取银行卡列表
    @Headers("Content-Type: application/json")
    @POST("/user/jxcBankCard/queryBankCardList")
    Observable<BankCardListBean> queryBankCardList(@Header("token") String token, @Body HashMap<String, Object> map);

    //编辑银行卡
    @Headers("Content-Type: application/json")
    @POST("/user/jxcBankCard/edit")
    Observable<RequestResultBean> editBankCard(@Header("token") String token, @Body HashMap<String, Object> map);

    @GET("/order/jxcScore/queryScoreFireWord")
    Observable<QueryScoreFireWordBean> queryScoreFireWord(@Header("token") String token);

    //线上租赁的详情
    @GET("/market/jxcMarketRelease/queryById")
    Observable<MechanicalTradingDetailBean> getMarketTradingDetailById(@Header("token") String token, @Query("id") int id);

    //发布的长期工详情
    @GET("/order/jxcLongJob/queryById")
    Observable<LongJobInfoBean> getLongJobDetail(@Header("token") String token);

    //请求验证码
    @Headers("Content-Type: application/json")
    @POST("/user_center/wallet/pwd/validate_code")
    Observable<GetCheckCodeBean> sendWalletPwdValidateCode(@Header("token") String token, @Body HashMap<String, Object> map);

    //设置钱包支付密码
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/userSetPayPwd")
    Observable<BaseBean> setPayPwd(@Header("token") String token, @Body HashMap<String, Object> map);

    //修改钱包支付密码
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/userSetPayPwdVerify")
    Observable<BaseBean> verifyPayPwd(@Header("token") String token, @Body HashMap<String, Object> map);

    //检测是否有支付密码
    @POST("/user/jxcUser/payPwdExist")
    Observable<CheckHasPayPswBean> checkPayPwdExist(@Header("token") String token);

    //修改重置密码
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/setPwd")
    Observable<RegisterBean> setPassword(@Header("token") String token, @Body HashMap<String, Object> map);


    //发送添加子账号短信
    @FormUrlEncoded
    @POST("/user_center/owner/sendMsgForOwnerAddChildAccount")
    Observable<GetCheckCodeBean> sendAddChildCode(@Header("token") String token, @Field("phone") String phone);


    //确认打卡
    @FormUrlEncoded
    @POST("/clock_center/machine_route/confirmClock")
    Observable<RequestResultBean> confirmClock(@Header("token") String token, @Field("projectId") String projectId);

    //添加子账号
    @FormUrlEncoded
    @POST("/user_center/owner/addChild")
    Observable<AddSubAccountBean> addChildAccount(@Header("token") String token, @Field("phone") String phone);

    //删除子账号
    @FormUrlEncoded
    @POST("/user_center/owner/deleteChild")
    Observable<BaseBean> deleteChild(@Header("token") String token, @Field("childId") String childId);

    //修改子账号密码
    @FormUrlEncoded
    @POST("/user_center/owner/updatePassword")
    Observable<BaseBean> updateChildPassword(@Header("token") String token, @Field("childId") String childId, @Field("newPassword") String newPassword);

    //业主认证
    @Headers("Content-Type: application/json")
    @POST("/user_center/owner/ownerConfirm")
    Observable<RequestResultBean> confirmOwner(@Header("token") String token, @Body HashMap<String, Object> map);

    //新建子账号
    @FormUrlEncoded
    @POST("/user_center/owner/addNewChild")
    Observable<AddSubNewAccountBean> addNewChild(@Header("token") String token, @Field("phone") String phone, @Field("code") String code, @Field("password") String password);


    //获取子账号列表
    @POST("/user_center/owner/getChildList")
    Observable<SubAccountInfo> getChildList(@Header("token") String token);

    //是否绑定机械
    @POST("/user/owner/isBindMechan")
    Observable<BaseBean> isBindMechanical(@Header("token") String token);

    //获取出勤记录
    @FormUrlEncoded
    @POST("/user_center/owner/getClockRecordList")
    Observable<DriverClockRecordInfor> getClockRecordList(@Header("token") String token, @Field("driverId") String driverId, @Field("childId") String childId, @Field("date") String date, @Field("jobId") String jobId);

    @FormUrlEncoded
    @POST("/employment_center/driver/getClockRecord")
    Observable<DriverClockRecordInfor> getClockRecord(@Header("token") String token, @Field("shortJobId") String shortJobId, @Field("dateStr") String dateStr, @Field("areaId") int areaId);

    //更新打卡申请状态
    @FormUrlEncoded
    @POST("/order/jxcClockPair/updateClockApplyStateById")
    Observable<RequestResultBean> updateClockApplyState(@Header("token") String token, @Field("clockId") String clockId, @Field("description") String description);

    //司机详情
    @FormUrlEncoded
    @POST("/user_center/owner/getDriverInfo")
    Observable<TempDriverOrderDetail> getOwnerDriverInfo(@Header("token") String token, @Field("driverId") String driverId, @Field("jobId") String jobId, @Field("flag") String flag);

    //司机列表
    @FormUrlEncoded
    @POST("/user_center/owner/getDriverList")
    Observable<TempDriverListInfo> getOwnerDriverList(@Header("token") String token, @Field("page") int page, @Field("pageSize") int pageSize, @Field("flag") String flag);

    //司机签到日历
    @FormUrlEncoded
    @POST("/user_center/owner/signCalendar")
    Observable<SignCalendarInfor> getSignCalendar(@Header("token") String token, @Field("driverId") String driverId, @Field("childId") String childId, @Field("yearMonth") String yearMonth, @Field("jobId") String jobId);

    //子账号查看数据统计
    @FormUrlEncoded
    @POST("/user_center/owner/ownerStatistics")
    Observable<DataShowInfo> getOwnerStatisticsByDate(@Header("token") String token, @Field("dateType") int dateType, @Field("dateTime") String dateTime,@Field("monthTime") String monthTime, @Field("dayStartTime") String dayStartTime, @Field("dayEndTime") String dayEndTime);

    //查看数据统计
    @FormUrlEncoded
    @POST("/user_center/owner/ownerStatistics")
    Observable<DataShowInfo> getOwnerStatistics(@Header("token") String token, @Field("dateType") int dateType, @Field("dateTime") String dateTime);

    //工作码考勤打款
    @FormUrlEncoded
    @POST("/order/driver/driverAttendancePay")
    Observable<DriverAttendancePayBean> getDriverAttendancePay(@Header("token") String token, @Field("driverId") int driverId,  @Field("shortJobId") int shortJobId, @Field("lastPageLastId") String lastPageLastId);


    //确认取消订单
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/cancelConfirm")
    Observable<BaseBean> confirmOrderCancel(@Header("token") String token, @Field("cancelType") String cancelType, @Field("startDate") String startDate);


    //确认解除绑定
    @FormUrlEncoded
    @POST("/user_center/owner/unbindDriverChild")
    Observable<BaseBean> unbindDriverChild(@Header("token") String token, @Field("childId") long childId);


    //解雇司机
    @FormUrlEncoded
    @POST("/user_center/owner/fireDriver")
    Observable<RequestResultBean> fireDriver(@Header("token") String token, @Field("flag") String flag, @Field("driverId") String driverId, @Field("jobId") String jobId, @Field("reason") String reason);

    //发送业主认证验证码
    @FormUrlEncoded
    @POST("/user_center/owner/sendMsgForOwnerConfirm")
    Observable<GetCheckCodeBean> sendOwnerConfirmCode(@Header("token") String token, @Field("phone") String phone);


    //确认子账号接口
    @Headers("Content-Type: application/json")
    @POST("/user_center/owner/updateConfirmInfo")
    Observable<RequestResultBean> updateOwnerConfirmInfo(@Header("token") String token, @Body HashMap<String, Object> map);

    //查询认证信息
    @GET("/user/jxcUserConfirm/queryById")
    Observable<GetIdentificationBean> getUserConfirmById(@Header("token") String token, @Query("id") int id);

    @Headers("Content-Type: application/json")
    @POST("/user_center/driver/updateConfirmInfo")
    Observable<RequestResultBean> updateDriverConfirmInfo(@Header("token") String token, @Body HashMap<String, Object> map);

    //查看异常处理进度
    @GET("/order/jxcOwnerOrder/ownerViewAbnormalProgress")
    Observable<ExceptionProgressInfor> getAbnormalProgress(@Header("token") String token, @Query("routeId") long routeId);

    //根据id获取消息推送
    @FormUrlEncoded
    @POST("/common/jxcPushRecord/queryById")
    Observable<MessageInfor> getMessageById(@Field("id") String id);


    //取消订单
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/cancelApplyOrder")
    Observable<BaseBean> cancelApplyOrder(@Header("token") String token, @Field("ownerOrderId") String ownerOrderId);

    //删除机械
    @FormUrlEncoded
    @POST("/machine/deleteMachine")
    Observable<BaseBean> deleteMachine(@Header("token") String token, @Field("machineId") String machineId);

    //申请退出订单
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/applyOutOrder")
    Observable<RequestResultBean> applyOutOrder(@Header("token") String token, @Field("ownerOrderId") String ownerOrderId, @Field("leaveReason") String leaveReason);

    //订单详情
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/getOwnerOrderDetail")
    Observable<OrderDetailInfor> getOwnerOrderDetail(@Header("token") String token, @Field("ownerOrderId") long orderId);

    //获取异常路线详情
    @FormUrlEncoded
    @POST("/order/jxcProjectOrder/getAbnormalRouteDetail")
    Observable<RouteInfo> getAbnormalRouteDetail(@Header("token") String token, @Field("routeId") long routeId);

    //支付司机费用
    @FormUrlEncoded
    @POST("/user_center/owner/toPay")
    Observable<OwnerPayDriverInfor> payDriverTeam(@Header("token") String token, @Field("clockInId") String clockInId, @Field("driverTeamPrice") String driverTeamPrice, @Field("driverOutPrice") String driverOutPrice, @Field("overtimeRoute") String overtimeRoute);

    //根据出勤id查询签到详情
    @FormUrlEncoded
    @POST("/order/driver/driverAttendancePayDetail")
    Observable<DriverAttendancePayDetailBean> getDriverAttendancePayDetail(@Header("token") String token, @Field("driverId") int driverId, @Field("clockId") String clockId, @Field("lastPageLastId") String lastPageLastId);

    //查询所有司机信息及状态
    @FormUrlEncoded
    @POST("/order/driver/getAllDriverList")
    Observable<VehicleAlertStatusBean> getAllDriverList(@Header("token") String token, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("flag") int flag);

    //查询业主交易记录
    @Headers("Content-Type: application/json")
    @POST("/finance/jxcTradeOwner/queryOwnerTradeRecord")
    Observable<ExchangeDetailInfor> queryOwnerTradeRecord(@Header("token") String token, @Body HashMap<String, Object> map);

    //发布长期工
    @Headers("Content-Type: application/json")
    @POST("/order/jxcLongJob/insert")
    Observable<PositionInfor> insertLongJob(@Header("token") String token, @Body Map<String, Object> map);


    //编辑长期工
    @Headers("Content-Type: application/json")
    @POST("/order/jxcLongJob/edit")
    Observable<PositionInfor> editLongJob(@Header("token") String token, @Body HashMap<String, Object> map);

    //查询司机交易记录
    @Headers("Content-Type: application/json")
    @POST("/finance/jxcTradeOwner/queryDriverTradeRecord")
    Observable<ExchangeDetailInfor> queryDriverTradeRecord(@Header("token") String token, @Body HashMap<String, Object> map);

    //获取项目列表
    @POST("/order/jxcLongJob/getProjectTypeList")
    Observable<ProjectType> getProjectTypeList(@Header("token") String token);

    //根据id查询项目订单详情
    @GET("/order/jxcProjectOrder/queryById")
    Observable<GetOrderDetail> getProjectOrderById(@Header("token") String token, @Query("id") long id);

    //查询短期工司机详情
    @FormUrlEncoded
    @POST("/order/jxcShortJob/getShortDriverDetail")
    Observable<ShortDriverOrderDetail> getShortDriverDetail(@Header("token") String token, @Field("driverId") int driverId, @Field("shortJobId") int shortJobId);

    //查询业主钱包
    @Headers("Content-Type: application/json")
    @POST("/finance/jxcTradeOwner/queryOwnerWallet")
    Observable<MyWalletBean> queryOwnerWallet(@Header("token") String token, @Body HashMap<String, Object> map);

    //修改登录密码
    @FormUrlEncoded
    @POST("/user/login/restPwd")
    Observable<RequestResultBean> changeLoginPassword(@Header("token") String token, @Field("oldPassWord") String oldPassWord, @Field("newPassWord") String newPassWord);

    //修改登录密码
    @FormUrlEncoded
    @POST("/user/login/restPwd")
    Observable<RequestResultBean> changeLoginPasswordByUser(@Header("token") String token, @Field("oldPassWord") String oldPassWord, @Field("newPassWord") String newPassWord);

    //查看路线签到
    @FormUrlEncoded
    @POST("/order/jxcMachineRoute/viewRouteSign")
    Observable<RouteStatueInfor> viewRouteSign(@Header("token") String token, @Field("ownerOrderId") long ownerOrderId, @Field("yearMonth") String yearMonth);

    //查看司机路线记录
    @FormUrlEncoded
    @POST("/user_center/owner/ownerViewDriverRouteRecordList")
    Observable<TrainNumItemBean> viewDriverRouteRecordList(@Header("token") String token, @Field("driverId") long driverId, @Field("jobId") String jobId, @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("lastPageLastId") String lastPageLastId);

    //获取机械路线列表
    @Headers("Content-Type: application/json")
    @POST("/order/driver/getMachineRouteList")
    Observable<MachineRouteBean> getDriverMachineRoutes(@Header("token") String token, @Body HashMap<String, Object> map);

    //获取历史司机列表
    @FormUrlEncoded
    @POST("/order/driver/getHistoryDriverList")
    Observable<HistoryDriverBean> getHistoryDriverList(@Header("token") String token, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //添加司机
    @Headers("Content-Type: application/json")
    @POST("/order/driver/addDriver")
    Observable<DddDriverBean> addDriver(@Header("token") String token, @Body HashMap<String, Object> map);

    //删除司机
    @FormUrlEncoded
    @POST("/order/driver/delDriver")
    Observable<DeleteDriverBean> deleteDriver(@Header("token") String token, @Field("driverId") String driverId, @Field("typeId") int typeId, @Field("shortJobId") String shortJobId);

    //更新司机与业主关系
    @FormUrlEncoded
    @POST("/order/jxcMachineRefDriver/updateDriverAndOwner")
    Observable<DeleteDriverBean> updateDriverAndOwner(@Header("token") String token, @Field("ownerUserId") int ownerUserId);

    //机械模式切换
    @Headers("Content-Type: application/json")
    @POST("/order/jxcMachine/machineModeSwitching")
    Observable<BaseBean> machineModeSwitching(@Header("token") String token, @Body HashMap<String, Object> map);

    //切换模式
    @FormUrlEncoded
    @POST("/machine/changeMode")
    Observable<RequestResultBean> changeMode(@Header("token") String token, @Field("mode") int mode);

    //获取当前模式
    @POST("/machine/getNowMode")
    Observable<ChildGetNowModeBean> getNowMode(@Header("token") String token);

    //绑定车辆记录
    @Headers("Content-Type: application/json")
    @POST("/order/jxcMachineRefDriver/getMachineRefDriverList")
    Observable<HistoryBindCarBean> getMachineRefDriverList(@Header("token") String token, @Body HashMap<String, Object> map);

    //检查能否发单
    @POST("/order/jxcOwnerOrder/checkOwnerOrderByDriverId")
    Observable<BaseBean> checkOwnerOrderByDriver(@Header("token") String token);

    //获取工地电子券
    @FormUrlEncoded
    @POST("/order/ownerIndex/getSiteCouponByMachineId")
    Observable<ElectronTicket> getSiteCoupon(@Header("token") String token, @Field("machineId") int machineId);

    //获取实时位置
    @GET("/common/realTimeLocation/getLongitudeAndLatitude")
    Observable<CarLocationBean> getLongitudeAndLatitude(@Header("token") String token, @Query("orderId") long orderId, @Query("orderIdType") int orderIdType);

    //根据机械id查询业主订单
    @GET("/order_center/owner/getOwnerOrderByMachineId")
    Observable<CurrentOrdersBean> getOwnerOrderByMachineId(@Header("token") String token, @Query("machineId") long machineId, @Query("lastPageLastId") long lastPageLastId, @Query("pageSize") int pageSize);

    //查询长期工详情
    @GET("/order/jxcLongJob/queryById")
    Observable<LongJobInfoBean> getLongJobById(@Header("token") String token, @Query("id") int id);

    //进场
    @Headers("Content-Type: application/json")
    @POST("/clock_center/machine_route/plantIn")
    Observable<RequestResultBean> plantIn(@Header("token") String token, @Body HashMap<String, Object> map);

    //出场
    @Headers("Content-Type: application/json")
    @POST("/clock_center/machine_route/siteOut")
    Observable<RequestResultBean> siteOut(@Header("token") String token, @Body HashMap<String, Object> map);

    //删除长期工
    @FormUrlEncoded
    @POST("/order/jxcLongJob/deleteById")
    Observable<RequestResultBean> deleteLongJobById(@Header("token") String token, @Field("id") long id);

    //结束订单
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/endOwnerOrderById")
    Observable<RequestResultBean> endOwnerOrder(@Header("token") String token, @Field("ownerOrderId") long ownerOrderId, @Field("flag") int flag);

    //获取司机详情
    @FormUrlEncoded
    @POST("/order/driver/getDriverById")
    Observable<DriverDetailBean> getDriverById(@Header("token") String token, @Field("id") int id);

    //获取长期工列表
    @Headers("Content-Type: application/json")
    @POST("/order/jxcLongJob/getLongJobList")
    Observable<GetLongJobListBean> getLongJobsPage(@Header("token") String token, @Body HashMap<String, Object> map);

    //检查司机简历状态
    @POST("/employment_center/jxcDriverResume/checkDriverResumeByDriverId")
    Observable<CheckDriverResumeStatue> checkDriverResume(@Header("token") String token);

    //检查业主认证
    @POST("/order/ownerIndex/checkOwnerCertification")
    Observable<IdentifyBean> checkOwnerCertification(@Header("token") String token);

    //获取司机简历
    @POST("/order/jxcDriverResume/getDriverResumeById")
    Observable<ResumeInfo> getDriverResumeInfo(@Header("token") String token);

    //获取规则
    @POST("/user_center/owner/getRule")
    Observable<RefuseRuleInfor> getRefuseRuleList(@Header("token") String token);

    //获取规则
    @POST("/user_center/owner/getRule")
    Observable<RefuseRuleInfor> getRule(@Header("token") String token);

    //获取取消原因
    @POST("/order/jxcOwnerOrder/getCancelReason")
    Observable<CancelReasonListBean> getCancelReason(@Header("token") String token);

    //刷新司机简历
    @FormUrlEncoded
    @POST("/order/jxcDriverResume/refreshDriverResume")
    Observable<RequestResultBean> getRefreshDriverResume(@Header("token") String token, @Field("resumeId") long resumeId);

    //根据id查询简历
    @FormUrlEncoded
    @POST("/order/jxcDriverResume/queryById")
    Observable<ResumeInfo> getDriverResumeInfoById(@Header("token") String token, @Field("id") long id);

    //添加司机简历
    @Headers("Content-Type: application/json")
    @POST("/order/jxcDriverResume/insert")
    Observable<RequestResultBean> insertDriverResume(@Header("token") String token, @Body HashMap<String, Object> map);

    @Headers("Content-Type: application/json")
    @POST("/order/jxcShortJobRefDriver/insert")
    Observable<RequestResultBean> insertShortJobRefDriver(@Header("token") String token, @Body HashMap<String, Object> map);

    //获取简历列表
    @Headers("Content-Type: application/json")
    @POST("/order/jxcDriverResume/getDriverResumeList")
    Observable<DriverResumeList> getDriverResumeList(@Header("token") String token, @Body HashMap<String, Object> map);

    //编辑司机简历
    @Headers("Content-Type: application/json")
    @POST("/order/jxcDriverResume/edit")
    Observable<RequestResultBean> editDriverResume(@Header("token") String token, @Body HashMap<String, Object> map);

    //查看短期工详情
    @FormUrlEncoded
    @POST("/order/jxcShortJobRefDriver/getShortJobDetail")
    Observable<WorkDetailBean> getShortJobDetail(@Header("token") String token, @Field("shortJobId") String shortJobId);

    //检查司机是否在工作中
    @FormUrlEncoded
    @POST("/order/driver/checkDriverRunOrWorkIn")
    Observable<BaseBeanDataString> checkDriverRunOrWorkIn(@Header("token") String token, @Field("driverId") int driverId);

    //获取地区树
    @GET("/common/jxcArea/getAreaTreeByRootId")
    Observable<WholeCityBean> getAreaTree(@Query("id") String id);

    @FormUrlEncoded
    @POST("/order/ownerIndex/checkMachineWorkIn")
    Observable<CheckDriverWorkStatusBean> checkMachineWorkIn(@Header("token") String token, @Field("machineId") int machineId);

    @FormUrlEncoded
    @POST("/order/jxcShortJob/getById")
    Observable<ShortJobInfor> getShortJobById(@Header("token") String token, @Field("id") int id);

    //查询司机队费用
    @GET("/order/jxcShortJob/queryDriverTeamCost")
    Observable<ShortJobFee> queryDriverTeamCost(@Header("token") String token, @Query("cityId") String cityId);


    @Headers("Content-Type: application/json")
    @POST("/clock_center/clockIn")
    Observable<ClockInBean> clockInCenter(@Header("token") String token, @Body HashMap<String, Object> map);


    @Headers("Content-Type: application/json")
    @POST("/clock_center/clockOut")
    Observable<ClockInBean> clockOutCenter(@Header("token") String token, @Body HashMap<String, Object> map);

    //获取司机打卡配对
    @Headers("Content-Type: application/json")
    @POST("/order/driver/getDriverClockPair")
    Observable<DriverClockPairBean> getDriverClockPair(@Header("token") String token, @Body HashMap<String, Object> map);

    //上班打卡
    @Headers("Content-Type: application/json")
    @POST("/order/jxcClockInOutRecord/clockIn")
    Observable<ClockIn> clockIn(@Header("token") String token, @Body HashMap<String, Object> map);

    //下班打卡
    @Headers("Content-Type: application/json")
    @POST("/order/jxcClockInOutRecord/clockOut")
    Observable<BaseBean> clockOut(@Header("token") String token, @Body HashMap<String, Object> map);

    //获取司机打卡列表
    @Headers("Content-Type: application/json")
    @POST("/order/jxcClockInOutRecord/getClockListByDriver")
    Observable<DriverRecordBean> getClockListByDriver(@Header("token") String token, @Body HashMap<String, Object> map);

    //司机换班
    @Headers("Content-Type: application/json")
    @POST("/order/jxcClockInOutRecord/driverChangeWork")
    Observable<BaseBean> driverChangeWork(@Header("token") String token, @Body HashMap<String, Object> map);

    //查看待办事项列表
    @FormUrlEncoded
    @POST("/order/jxcWaitHandleItems/getOwnerHandelItemsList")
    Observable<HomeWaitTodoBean> getOwnerHandleItems(@Header("token") String token, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //司机申请成为业主
    @POST("/user/jxcUser/driverApplyOwner")
    Observable<RegisterBean> applyDriverToOwner(@Header("token") String token);

    //管理员注册
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/managerRegister")
    Observable<BaseBean> managerRegister(@Header("token") String token, @Body HashMap<String, Object> map);

    //切换角色
    @POST("/user/login/switchRole")
    Observable<RegisterBean> switchRole(@Header("token") String token);

    //查询业主钱包信息
    @POST("/finance/jxcTradeOwner/queryOwnerWallet")
    Observable<WalletInfor> queryOwnerWalletInfo(@Header("token") String token, @Body HashMap<String, Object> map);

    //查询信用总分
    @GET("/user/jxcCreditScoreScored/queryTotalScoreByUserId")
    Observable<TotalCreditPoint> getTotalCreditScore(@Header("token") String token, @Query("userId") int userId);

    //发送忘记密码验证码
    @FormUrlEncoded
    @POST("/user/register/sendForgetMessage")
    Observable<GetCheckCodeBean> sendForgetPasswordCode(@Field("phone") String phone,@Field("clientType")int clientType);

    //编辑收藏记录
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketCollectionRecord/edit")
    Observable<BaseBean> editCollectionRecord(@Header("token") String token, @Body HashMap<String, Object> map);

    //批量上传图片
    @Multipart
    @POST("oss/uploadBatch")
    Observable<UploadPicListBean> uploadFileBatchByMapBody(@Header("token") String token, @Part List<MultipartBody.Part> file);

    //获取异常订单列表
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/ownerAbnormalList")
    Observable<IssueExceptionInfor> getAbnormalOrderList(@Header("token") String token, @Field("lastPageLastId") String lastPageLastId, @Field("flag") int flag);

    //获取签到日历
    @FormUrlEncoded
    @POST("/order/jxcShortJobRefDriver/singCalendar")
    Observable<SignCalendarInfor> getJobSignCalendar(@Header("token") String token, @Field("jobId") String jobId, @Field("yearMonth") String yearMonth);

    //获取子账号列表
    @FormUrlEncoded
    @POST("/user_center/owner/getChildListByDriverOrPhone")
    Observable<DriverAccountBean> getChildListByDriverOrPhone(@Header("token") String token, @Field("flag") int flag);

    //添加司机子账号
    @FormUrlEncoded
    @POST("/user_center/owner/addDriverChild")
    Observable<BaseBean> addDriverChild(@Header("token") String token, @Field("phone") String phone, @Field("code") String code);

    @Headers("Content-Type: application/json")
    @POST("/infor/jxcInforInformation/queryById")
    Observable<InformationInfoResultBean> queryInformationById(@Header("token") String token, @Body HashMap<String, Object> map);

    //查询机械提醒状态列表
    @Headers("Content-Type: application/json")
    @POST("/system/jxcMachineRemindRecord/findMachineRemindStatusList")
    Observable<VehicleAlertStatusListBean> findMachineRemindStatusList(@Header("token") String token, @Body HashMap<String, Object> map);

    //查询已存在的提醒状态列表
    @Headers("Content-Type: application/json")
    @POST("/system/jxcMachineRemindRecord/findExistRemindStatusList")
    Observable<ExistRemindStatusListBean> findExistRemindStatusList(@Header("token") String token, @Body HashMap<String, Object> map);

    //检查更新
    @Headers("Content-Type: application/json")
    @POST("/system_service/appVersion/checkAndroidNeedUpdate")
    Observable<AppUpdateInfor> checkAppUpdate(@Header("token") String token, @Body HashMap<String, Object> map);

    //切换机械状态
    @FormUrlEncoded
    @POST("/machine/toggleStatus")
    Observable<MechanicalStatusBean> toggleMachineStatus(@Header("token") String token, @Field("machineId") String machineId, @Field("status") String status);
    //业主认证
    @Headers("Content-Type: application/json")
    @POST("/user_center/owner/ownerConfirm")
    Observable<GetCheckCodeBean> confirmChildOwner(@Header("token") String token, @Body HashMap<String, Object> map);
    //司机认证
    @Headers("Content-Type: application/json")
    @POST("/user_center/driver/driverConfirm")
    Observable<RequestResultBean> confirmDriver(@Header("token") String token, @Body HashMap<String, Object> map);

    //更新司机证件
    @Headers("Content-Type: application/json")
    @POST("/user_center/driver/updateCertificate")
    Observable<RequestResultBean> updateDriverCertificate(@Header("token") String token, @Body Map<String, Object> map);

    @FormUrlEncoded
    @POST("/user_center/driver/sendMsgForDriverConfirm")
    Observable<GetCheckCodeBean> sendDriverConfirmCode(@Header("token") String token, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("/register_center/login/sendMsgForOwnerForget")
    Observable<GetCheckCodeBean> sendForgetCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("/register_center/login/sendMsgForOwnerRegister")
    Observable<GetCheckCodeBean> sendRegisterCode(@Field("phone") String phone);

    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketBanner/front/findByPage")
    Observable<BannerData> findBannerPage(@Body HashMap<String, Object> map);

    @Headers("Content-Type: application/json")
    @POST("/infor/jxcInforInformation/front/findByPage")
    Observable<InformationInfoBean> findInformationPage(@Body HashMap<String, Object> map);


    @POST("/infor/jxcInforInformation/queryInforFireList")
    Observable<HomeHotInformationBean> queryInforFireList();

    @Headers("Content-Type: application/json")
    @POST("/system/jxcCapacity/front/findByPage")
    Observable<CapacityBean> findCapacityPage(@Header("token") String token, @Body Map<String, Object> map);

    @Headers("Content-Type: application/json")
    @POST("/infor/jxcInforInformation/operation")
    Observable<BaseBean> operateInformation(@Body HashMap<String, Object> map);

    @Headers("Content-Type: application/json")
    @POST("/user/jxcCreditScoreScored/front/findByPage")
    Observable<CreditPointData> findCreditScorePage(@Header("token") String token, @Body Map<String, Object> map);


    @Headers("Content-Type: application/json")
    @POST("/order/jxcLongJob/getLongJobList")
    Observable<GetLongJobListBean> getLongJobList(@Header("token") String token, @Body HashMap<String, Object> map);

    //平台意见反馈
    @Headers("Content-Type: application/json")
    @POST("/system/jxcPlatformFeedback/insert")
    Observable<RequestResultBean> insertPlatformFeedback(@Header("token") String token, @Body HashMap<String, Object> map);

    //请假申请
    @Headers("Content-Type: application/json")
    @POST("/order/jxcOwnerOrder/applyLeave")
    Observable<RequestResultBean> applyLeave(@Header("token") String token, @Body HashMap<String, Object> map);

    //提现
    @Headers("Content-Type: application/json")
    @POST("/finance/jxcTradeOwner/withdraw")
    Observable<RequestResultBean> withdraw(@Header("token") String token, @Body HashMap<String, Object> map);
}
