// Stand-in for the company's API server: accounts (register, log in by password or SMS code, reset/set password,
// choose role, log out, order-listening mode) and the SMS codes it issues.
package backend;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** The account paths of OwnerApi; answers null for any other path. */
final class Accounts {

    private static final String[] PASSWORD = {"password", "psw", "pwd", "passWord", "newPassword", "newPassWord"};
    private static final String[] CODE = {"verifyCode", "code", "smsCode", "checkCode", "validCode", "validateCode"};

    private Accounts() {
    }

    static OwnerServer.Answer answer(OwnerServer s, OwnerServer.Req req, Map<String, Object> user, String action) {
        String a = action.toLowerCase(Locale.ROOT);
        String path = req.path;
        if (isSendCode(a)) {
            if (req.str(CODE) != null) {
                // validate_code with the code typed in: checks it (the next call uses it again)
                String phone = phoneOf(req, user);
                return s.checkCode(phone, req.str(CODE)) ? s.ok(req, "") : OwnerServer.fail("验证码错误");
            }
            return sendCode(s, req, user);
        }
        if (a.equals("register") || a.equals("doregister") || a.equals("managerregister")) {
            return register(s, req, user);
        }
        if (a.equals("login") || a.startsWith("dologin") || a.equals("loginbycode") || a.equals("codelogin")) {
            return login(s, req);
        }
        if (a.equals("resetpwd") || a.startsWith("forgetresetpassword")) {
            return reset(s, req);
        }
        if (user == null) {
            return null;
        }
        String code = req.str(CODE);
        if (code != null && !s.useCode(phoneOf(req, user), code)) {
            // a call confirmed by SMS code (bank card, pay password, child account...)
            return OwnerServer.fail("验证码错误");
        }
        if (path.equals("/user/jxcUser/setPwd")) {
            String pwd = req.str(PASSWORD);
            if (pwd == null) {
                return OwnerServer.fail("请设置登录密码");
            }
            user.put("password", pwd);
            user.put("isEmptyPwd", "1");
            return s.ok(req, OwnerServer.account(user, req.token, "设置密码成功"));
        }
        if (path.equals("/user/login/restPwd")) {
            String old = req.str("oldPassWord", "oldPassword", "oldPwd");
            String neu = req.str("newPassWord", "newPassword", "newPwd");
            if (old == null || !old.equals(user.get("password"))) {
                return OwnerServer.fail("原密码错误");
            }
            if (neu == null) {
                return OwnerServer.fail("请输入新密码");
            }
            user.put("password", neu);
            user.put("isEmptyPwd", "1");
            return s.ok(req, "");
        }
        if (a.equals("usersetpaypwd") || a.equals("usersetpaypwdverify")) {
            String pay = req.str("payPassword", "payPwd");
            if (pay == null) {
                return OwnerServer.fail("请输入支付密码");
            }
            if (a.equals("usersetpaypwdverify")) {
                String old = req.str("oldPayPassword", "oldPayPwd");
                if (old == null || !old.equals(user.get("payPassword"))) {
                    return OwnerServer.fail("原支付密码错误");
                }
            }
            user.put("payPassword", pay);
            return s.ok(req, "");
        }
        if (a.equals("paypwdexist")) {
            // 1: a pay password is set, 0: none
            return s.ok(req, user.get("payPassword") == null ? 0 : 1);
        }
        if (path.equals("/machine/changeMode")) {
            // the account's order-listening mode: 1 on, 0 off
            String mode = req.str("mode");
            if (mode == null) {
                return OwnerServer.fail("请选择模式");
            }
            user.put("mode", Integer.parseInt(mode));
            return s.ok(req, "");
        }
        if (path.equals("/machine/getNowMode")) {
            return s.ok(req, user.get("mode") == null ? 0 : user.get("mode"));
        }
        if (a.equals("chooserolebyuserid")) {
            String role = req.str("roleId");
            if (role == null) {
                return OwnerServer.fail("请选择角色");
            }
            user.put("roleId", Integer.parseInt(role));
            return s.ok(req, OwnerServer.account(user, req.token, "选择成功"));
        }
        if (a.equals("driverapplyowner")) {
            user.put("roleId", 2);
            return s.ok(req, OwnerServer.account(user, req.token, "申请成功"));
        }
        if (a.equals("switchrole")) {
            // 2 机主 <-> 4 司机
            Object r = user.get("roleId");
            int role = r instanceof Number ? ((Number) r).intValue() : 0;
            user.put("roleId", role == 2 ? 4 : 2);
            return s.ok(req, OwnerServer.account(user, req.token, "切换成功"));
        }
        if (a.equals("logout") || a.equals("logoutowner")) {
            s.dropToken(req.token);
            return s.ok(req, "");
        }
        return null;
    }

    /** The send-code calls: sendShortMsg, getsms, getCode, sendForgetMessage, sendMsgFor..., validate_code. */
    static boolean isSendCode(String a) {
        boolean verb = a.startsWith("send") || a.startsWith("get") || a.startsWith("ali") || a.startsWith("validate");
        boolean what = a.contains("sms") || a.contains("msg") || a.contains("code") || a.contains("message");
        return verb && what && !a.contains("list") && !a.contains("byid");
    }

    private static String phoneOf(OwnerServer.Req req, Map<String, Object> user) {
        String phone = req.str("phone", "mobile", "phoneNumber");
        if (phone == null && user != null) {
            phone = (String) user.get("phone");
        }
        return phone;
    }

    private static OwnerServer.Answer sendCode(OwnerServer s, OwnerServer.Req req, Map<String, Object> user) {
        String phone = req.str("phone", "mobile", "phoneNumber");
        if (phone == null && user != null) {
            phone = (String) user.get("phone");
        }
        if (phone == null) {
            return OwnerServer.fail("请输入手机号");
        }
        s.issueCode(phone);
        return s.ok(req, "");
    }

    private static OwnerServer.Answer register(OwnerServer s, OwnerServer.Req req, Map<String, Object> caller) {
        String phone = req.str("phone", "mobile");
        if (phone == null) {
            return OwnerServer.fail("请输入手机号");
        }
        if (s.userByPhone(phone) != null) {
            return OwnerServer.fail("该手机号已注册");
        }
        String code = req.str(CODE);
        if (code != null && !s.useCode(phone, code)) {
            return OwnerServer.fail("验证码错误");
        }
        String pwd = req.str(PASSWORD);
        Map<String, Object> extra = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : req.params.entrySet()) {
            String k = e.getKey();
            if (!k.equals("phone") && !contains(PASSWORD, k) && !contains(CODE, k)) {
                extra.put(k, e.getValue());
            }
        }
        Map<String, Object> user = s.newUser(phone, pwd, extra);
        if (caller != null) {
            // 管理员注册: made by a logged-in user, who stays logged in
            user.put("ownerUserId", caller.get("userId"));
            return s.ok(req, OwnerServer.account(user, null, "注册成功"));
        }
        return s.ok(req, OwnerServer.account(user, s.issueToken(user), "注册成功"));
    }

    private static OwnerServer.Answer login(OwnerServer s, OwnerServer.Req req) {
        String phone = req.str("phone", "mobile", "userName", "username", "account");
        if (phone == null) {
            return OwnerServer.fail("请输入手机号");
        }
        Map<String, Object> user = s.userByPhone(phone);
        if (user == null) {
            return OwnerServer.fail("该手机号未注册");
        }
        String pwd = req.str(PASSWORD);
        String code = req.str(CODE);
        if (pwd != null) {
            if (!pwd.equals(user.get("password"))) {
                return OwnerServer.fail("密码错误");
            }
        } else if (code != null) {
            if (!s.useCode(phone, code)) {
                return OwnerServer.fail("验证码错误");
            }
        } else {
            return OwnerServer.fail("请输入密码");
        }
        return s.ok(req, OwnerServer.account(user, s.issueToken(user), "登录成功"));
    }

    private static OwnerServer.Answer reset(OwnerServer s, OwnerServer.Req req) {
        String phone = req.str("phone", "mobile");
        Map<String, Object> user = s.userByPhone(phone);
        if (user == null) {
            return OwnerServer.fail("该手机号未注册");
        }
        if (!s.useCode(phone, req.str(CODE))) {
            return OwnerServer.fail("验证码错误");
        }
        String pwd = req.str(PASSWORD);
        if (pwd == null) {
            return OwnerServer.fail("请输入新密码");
        }
        user.put("password", pwd);
        user.put("isEmptyPwd", "1");
        // the old logins end with the old password
        s.dropTokensOf(user);
        return s.ok(req, OwnerServer.account(user, null, "修改密码成功"));
    }

    private static boolean contains(String[] a, String k) {
        for (String x : a) {
            if (x.equals(k)) {
                return true;
            }
        }
        return false;
    }
}
