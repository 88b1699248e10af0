// Stand-in for the company's API server: the owner's wallet (balance, pay-out to a bound bank card with the pay
// password, trade records by month), bank cards and child (machine) accounts; plus what only the company's side does,
// which tests call: approving a real-name check, paying an order's earnings into the wallet, a project's order on a machine.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The wallet, bank card and child account paths of OwnerApi; answers null for any other path. */
public final class Wallet {

    /** The fee of one pay-out (the app shows "手续费：2.00元/笔" and offers the balance less it). */
    private static final double FEE = 2;
    /** The answer code of addDriverChild for a phone not registered yet: the app then asks for a password. */
    private static final int NOT_REGISTERED = 3512;
    private static final String[][] BANKS = {{"622202", "中国工商银行"}, {"621700", "中国建设银行"},
        {"622848", "中国农业银行"}, {"621661", "中国银行"}, {"622588", "招商银行"}};

    private Wallet() {
    }

    // ------------------------------------------------------------------ what the company's side does (tests call it)

    /** A project pays an order's earnings into the owner's wallet. */
    public static void payIn(String phone, double amount, String projectName) {
        Map<String, Object> u = user(phone);
        synchronized (u) {
            u.put("balance", balance(u) + amount);
        }
        trade(OwnerServer.current, u, amount, 1, 0, projectName);
    }

    /** A project's order taken by the machine (state 3: 已接单); answers the order's id. */
    public static long placeOrder(long machineId, String projectName) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("machineId", machineId);
        o.put("projectName", projectName);
        o.put("orderState", 3);
        o.put("projectStartTime", today());
        o.put("projectEndTime", today());
        o.put("projectPhone", "13800000000");
        for (Map<String, Object> m : OwnerServer.current.records("machine")) {
            if (OwnerServer.sameValue(m.get("id"), String.valueOf(machineId))) {
                o.put("cardNo", m.get("machineCardNo"));
            }
        }
        return ((Number) OwnerServer.current.newRecord("ownerOrder", o, null).get("id")).longValue();
    }

    private static Map<String, Object> user(String phone) {
        Map<String, Object> u = OwnerServer.current.userByPhone(phone);
        if (u == null) {
            throw new IllegalArgumentException("no user " + phone);
        }
        return u;
    }

    // ------------------------------------------------------------------ the app's calls

    static OwnerServer.Answer answer(OwnerServer s, OwnerServer.Req req, Map<String, Object> user, String action) {
        if (user == null) {
            return null;
        }
        switch (req.path) {
            case "/finance/jxcTradeOwner/queryOwnerWallet":
                return s.ok(req, wallet(user));
            case "/finance/unionPay/cashApply":
                return cash(s, req, user);
            case "/finance/jxcTradeOwner/queryOwnerTradeRecord":
            case "/finance/jxcTradeOwner/queryDriverTradeRecord":
                return s.ok(req, trades(s, req, user));
            case "/user/jxcBankCard/insert":
                return addCard(s, req, user);
            case "/user/jxcBankCard/queryBankCardList":
                return s.ok(req, one("queryResult", mine(s, "bankCard", user, true)));
            case "/user_center/wallet/pwd/validate_code":
                return identity(s, req, user);
            case "/user_center/owner/addDriverChild":
            case "/user_center/owner/addNewChild":
                return addChild(s, req, user, action.equals("addNewChild"));
            case "/user_center/owner/getChildList":
                return s.ok(req, one("childList", children(s, user, null)));
            case "/user_center/owner/getChildListByDriverOrPhone":
                return s.ok(req, children(s, user, null));
            case "/machine/ownerGetChildAccountListForBind":
                return s.ok(req, one("childAccountListForBind", children(s, user, req.str("machineId"))));
            case "/user_center/owner/deleteChild":
                return deleteChild(s, req, user);
            case "/order_center/owner/getOwnerOrderByMachineId":
                return s.ok(req, one("orderList", orders(s, req)));
            default:
                return null;
        }
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static double balance(Map<String, Object> u) {
        Object b = u.get("balance");
        return b instanceof Number ? ((Number) b).doubleValue() : 0;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    private static Map<String, Object> wallet(Map<String, Object> u) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("totalAmount", money(balance(u)));
        w.put("lockAmount", money(0));
        w.put("unLockAmount", money(balance(u)));
        return w;
    }

    private static void trade(OwnerServer s, Map<String, Object> u, double amount, int type, int method, String name) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("userId", u.get("userId"));
        t.put("tradeAmount", money(amount));
        t.put("tradeType", type);
        t.put("tradeStatus", 1);
        t.put("paymentMethod", method);
        t.put("projectName", name);
        s.newRecord("tradeRecord", t, null);
    }

    /** The caller's records of the entity (bank cards: the bound ones). */
    private static List<Map<String, Object>> mine(OwnerServer s, String entity, Map<String, Object> user, boolean bound) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> recs = s.records(entity);
        synchronized (recs) {
            for (Map<String, Object> r : recs) {
                if (OwnerServer.sameValue(r.get("userId"), String.valueOf(user.get("userId")))
                        && (!bound || OwnerServer.sameValue(r.get("status"), "1"))) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /** Pay-out to a bound card: the pay password, the card, the balance (amount and fee) are checked. */
    private static OwnerServer.Answer cash(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        if (user.get("payPassword") == null) {
            return OwnerServer.fail("请先设置支付密码");
        }
        if (!String.valueOf(user.get("payPassword")).equals(req.str("payPassword"))) {
            return OwnerServer.fail("支付密码错误");
        }
        Map<String, Object> card = null;
        for (Map<String, Object> c : mine(s, "bankCard", user, true)) {
            if (OwnerServer.sameValue(c.get("id"), req.str("cardId"))) {
                card = c;
            }
        }
        if (card == null) {
            return OwnerServer.fail("请选择银行卡");
        }
        double amount;
        try {
            amount = Double.parseDouble(req.str("amount"));
        } catch (RuntimeException e) {
            return OwnerServer.fail("请输入提现金额");
        }
        synchronized (user) {
            if (amount <= 0 || amount + FEE > balance(user) + 1e-9) {
                return OwnerServer.fail("余额不足");
            }
            user.put("balance", balance(user) - amount - FEE);
        }
        trade(s, user, amount, 2, 1, "提现");
        return s.ok(req, "");
    }

    /** The month's trade records (dateTime "yyyy-MM"), newest first, a page of them with the month's sums. */
    private static Map<String, Object> trades(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        String month = req.str("dateTime");
        List<Map<String, Object>> all = new ArrayList<>();
        double pay = 0;
        double income = 0;
        for (Map<String, Object> t : mine(s, "tradeRecord", user, false)) {
            if (month != null && !String.valueOf(t.get("createTime")).startsWith(month)) {
                continue;
            }
            all.add(0, t);
            double v = Double.parseDouble(String.valueOf(t.get("tradeAmount")));
            int type = ((Number) t.get("tradeType")).intValue();
            if (type == 2 || type == 4) {
                pay += v;
            } else {
                income += v;
            }
        }
        int size = Math.max(1, number(req.str("pageSize"), 20));
        int pageNo = Math.max(1, number(req.str("pageNo"), 1));
        int from = Math.min(all.size(), (pageNo - 1) * size);
        Map<String, Object> d = one("tradeRecordList", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        d.put("pageCount", (all.size() + size - 1) / size);
        d.put("payAmount", money(pay));
        d.put("incomeAmount", money(income));
        return d;
    }

    private static int number(String s, int dflt) {
        try {
            return s == null ? dflt : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** Binds a card to the caller, confirmed by the SMS code sent to the phone; the bank is told by the card's BIN. */
    private static OwnerServer.Answer addCard(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        String number = req.str("cardNumber");
        if (number == null) {
            return OwnerServer.fail("请输入银行卡号");
        }
        if (!s.useCode(req.str("phone"), req.str("code"))) {
            return OwnerServer.fail("验证码错误");
        }
        for (Map<String, Object> c : mine(s, "bankCard", user, true)) {
            if (number.equals(c.get("cardNumber"))) {
                return OwnerServer.fail("该银行卡已绑定");
            }
        }
        Map<String, Object> card = new LinkedHashMap<>(req.params);
        card.remove("code");
        card.put("userId", user.get("userId"));
        card.put("status", 1);
        card.put("bankName", "银行卡");
        for (String[] b : BANKS) {
            if (number.startsWith(b[0])) {
                card.put("bankName", b[1]);
            }
        }
        return s.ok(req, s.newRecord("bankCard", card, user));
    }

    /** The identity check before the pay password is set: the SMS code, and name and ID card as certified. */
    private static OwnerServer.Answer identity(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        if (!s.checkCode(req.str("phone"), req.str("code"))) {
            return OwnerServer.fail("验证码错误");
        }
        if (!String.valueOf(user.get("realName")).equals(req.str("realName"))
                || !String.valueOf(user.get("cardCode")).equalsIgnoreCase(req.str("cardCode"))) {
            return OwnerServer.fail("身份信息与实名认证不符");
        }
        return s.ok(req, "");
    }

    /**
     * A child account for the phone, confirmed by the SMS code sent to it: a registered phone is added at once, an
     * unregistered one answers 3512 (the code stays good) and is then made with the password the owner sets.
     */
    private static OwnerServer.Answer addChild(OwnerServer s, OwnerServer.Req req, Map<String, Object> owner,
                                               boolean newAccount) {
        String phone = req.str("phone");
        if (!s.checkCode(phone, req.str("code"))) {
            return OwnerServer.fail("验证码错误");
        }
        Map<String, Object> child = s.userByPhone(phone);
        if (newAccount && child != null) {
            return OwnerServer.fail("该手机号已注册");
        }
        if (!newAccount && child == null) {
            return new OwnerServer.Answer(NOT_REGISTERED, "该手机号未注册，请设置密码", null);
        }
        for (Map<String, Object> c : children(s, owner, null)) {
            if (phone.equals(c.get("phone"))) {
                return OwnerServer.fail("该手机号已是机械账号");
            }
        }
        s.useCode(phone, req.str("code"));
        if (newAccount) {
            Map<String, Object> role = new LinkedHashMap<>();
            role.put("roleId", 3); // 机械账号: accountRole 1 (roleId 2 owner, 3 child, 4 driver)
            child = s.newUser(phone, req.str("password"), role);
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("ownerId", owner.get("userId"));
        c.put("childId", child.get("userId"));
        c.put("phone", phone);
        c.put("childImg", "");
        c.put("status", 1);
        c.put("workState", 0);
        s.newRecord("childAccount", c, null);
        return s.ok(req, "");
    }

    /**
     * The owner's child accounts, each with the machine bound to it (a machine record naming the child) and whether
     * that machine has current orders; with forMachine, the ones free to bind to that machine.
     */
    private static List<Map<String, Object>> children(OwnerServer s, Map<String, Object> owner, String forMachine) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> recs = s.records("childAccount");
        synchronized (recs) {
            for (Map<String, Object> c : recs) {
                if (OwnerServer.sameValue(c.get("ownerId"), String.valueOf(owner.get("userId")))) {
                    out.add(c);
                }
            }
        }
        List<Map<String, Object>> machines = s.records("machine");
        synchronized (machines) {
            for (Map<String, Object> c : out) {
                c.remove("machineId");
                c.remove("machineCardNo");
                c.put("orderFlag", 0);
                for (Map<String, Object> m : machines) {
                    if (OwnerServer.sameValue(m.get("childId"), String.valueOf(c.get("childId")))) {
                        c.put("machineId", m.get("id"));
                        c.put("machineCardNo", m.get("machineCardNo"));
                    }
                }
            }
        }
        for (Map<String, Object> c : out) {
            if (c.get("machineId") != null) {
                OwnerServer.Req q = new OwnerServer.Req();
                q.params.put("machineId", c.get("machineId"));
                c.put("orderFlag", orders(s, q).isEmpty() ? 0 : 1);
            }
        }
        if (forMachine != null) {
            out.removeIf(c -> c.get("machineId") != null && !OwnerServer.sameValue(c.get("machineId"), forMachine));
        }
        return out;
    }

    /** Removes the child account; the machine bound to it is free again. */
    private static OwnerServer.Answer deleteChild(OwnerServer s, OwnerServer.Req req, Map<String, Object> owner) {
        String childId = req.str("childId");
        Map<String, Object> hit = null;
        for (Map<String, Object> c : children(s, owner, null)) {
            if (OwnerServer.sameValue(c.get("childId"), childId)) {
                hit = c;
            }
        }
        if (hit == null) {
            return OwnerServer.fail("机械账号不存在");
        }
        s.records("childAccount").remove(hit);
        List<Map<String, Object>> machines = s.records("machine");
        synchronized (machines) {
            for (Map<String, Object> m : machines) {
                if (OwnerServer.sameValue(m.get("childId"), childId)) {
                    m.remove("childId");
                }
            }
        }
        return s.ok(req, "");
    }

    /** The machine's current orders (已接单 3, 进行中 4), a page after lastPageLastId. */
    private static List<Map<String, Object>> orders(OwnerServer s, OwnerServer.Req req) {
        String machine = req.str("machineId");
        long after = number(req.str("lastPageLastId"), 0);
        int size = number(req.str("pageSize"), Integer.MAX_VALUE);
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> recs = s.records("ownerOrder");
        synchronized (recs) {
            for (Map<String, Object> o : recs) {
                int state = o.get("orderState") instanceof Number ? ((Number) o.get("orderState")).intValue() : 0;
                long id = ((Number) o.get("id")).longValue();
                if (OwnerServer.sameValue(o.get("machineId"), machine) && (state == 3 || state == 4) && id > after
                        && out.size() < size) {
                    out.add(o);
                }
            }
        }
        return out;
    }
}
