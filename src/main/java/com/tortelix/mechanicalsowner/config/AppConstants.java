package com.tortelix.mechanicalsowner.config;

import com.tortelix.mechanicalsowner.R;
import com.lorvinix.user.EventMessage;

/**
 * 应用常量：首页底部导航、发布类型顺序、评价后的通知事件、OCR 密钥、客服电话、提示语
 */
public class AppConstants {

    /** 首页底部导航文字（车主） */
    public static final String[] ALT_TAB_NAMES = {"首页", "市场", "资讯", "我的"};

    /** 首页底部导航文字（司机） */
    public static final String[] ALT_TAB_TITLES = {"首页", "市场", "资讯", "我的"};

    /** 首页底部导航图标，与 ALT_TAB_NAMES 一一对应 */
    public static final int[] ALT_TAB_ICONS = {R.mipmap.icon_tab_home, R.mipmap.icon_tab_market,
            R.mipmap.icon_tab_info, R.mipmap.icon_tab_mine};

    /** 发布类型选择页的位置 -> 发布类型（0 求购 1 出售 2 求租 3 出租 4 买配件 5 卖配件） */
    public static final int[] TAB_ORDER = {0, 1, 2, 3, 4, 5};

    /** 评价成功后按账号角色（0 车主 1 子账号 2 司机）发送的事件代码：刷新已完结订单列表 */
    public static final int[] NOTIFY_TYPES = {EventMessage.CODE_1071, EventMessage.CODE_1071, EventMessage.CODE_1071};

    /** 百度 OCR 的 API Key / Secret Key */
    public static final String APP_KEY = "mechanicalsowner_ocr_ak";
    public static final String APP_SECRET = "mechanicalsowner_ocr_sk";

    /** 客服电话 */
    public static final String servicePhone = "800-555-0100";

    public static final String AUTH_PENDING_MSG = "认证审核中，请耐心等待";

    public static final String DATA_ERROR_MSG = "数据异常";
}
