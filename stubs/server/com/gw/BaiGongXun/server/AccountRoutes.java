// Stands for the app's server: sign-in, member info, SMS codes, registration and password reset.
package com.gw.BaiGongXun.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class AccountRoutes {

    /** sendMobileCode's type for registration; other types (2 password reset, 5 identity check) need a member. */
    static final String REGISTER = "1";
    static final String RETRIEVE = "2";
    static final String IDENTITY = "5";
    /** errorcode of a third-party sign-in whose account no member has yet. */
    static final String NOT_BOUND = "0002";

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("login/getLoginMap.do", request -> login(data, request));
        server.route("login/getMemberMap.do", request -> {
            JsonObject member = data.find("members", "id", request.param("memberId"));
            return member == null ? Reply.fail("用户不存在") : Reply.ok(memberView(member));
        });
        server.route("register/sendMobileCode.do", request -> sendCode(data, request));
        server.route("register/registerMember.do", request -> registerMember(data, request));
        server.route("register/retrievePassword.do", request -> retrievePassword(data, request));
        server.route("login/thirdPartyLogin.do", request -> thirdPartyLogin(data, request));
        server.route("register/thirdPartyRegister.do", request -> thirdPartyRegister(data, request));
        server.route("login/removeTheBinding.do", request -> removeTheBinding(data, request));
        server.route("login/getAuthCode4LoginQuickly", request -> sendCode(data, request));
        server.route("login/getLoginMapQuickly", request -> quickLogin(data, request));
        server.route("set/updatePassword.do", request -> updatePassword(data, request));
    }

    private static Object login(Data data, Request request) {
        if (request.param("openId") != null) {
            return thirdPartyLogin(data, request);
        }
        if (request.param("password") == null && request.param("code") != null) {
            return codeLogin(data, request);
        }
        String account = request.param("mobile", request.param("userName"));
        JsonObject member = data.find("members", "mobile", account);
        if (member == null) {
            return Reply.fail("用户不存在");
        }
        String password = request.param("password");
        if (password == null || !password.equalsIgnoreCase(Data.text(member, "password"))) {
            return Reply.fail("密码错误");
        }
        member.addProperty("token", UUID.randomUUID().toString());
        return Reply.ok(accountView(member), "登录成功");
    }

    private static Object sendCode(Data data, Request request) {
        String mobile = request.param("mobile");
        String type = request.param("type", REGISTER);
        if (mobile == null) {
            return Reply.fail("请输入手机号");
        }
        boolean registered = data.find("members", "mobile", mobile) != null;
        if (REGISTER.equals(type) && registered) {
            return Reply.fail("该手机号已注册");
        }
        if (!REGISTER.equals(type) && !registered) {
            return Reply.fail("该手机号未注册");
        }
        JsonObject owner = data.find("members", "id", request.param("memberId"));
        if (owner != null && !mobile.equals(Data.text(owner, "mobile"))) {
            return Reply.fail("手机号与当前账号不符");
        }
        JsonObject code = pendingCode(data, mobile, type);
        if (code == null) {
            code = new JsonObject();
            code.addProperty("mobile", mobile);
            code.addProperty("type", type);
            data.insert("codes", code);
        }
        code.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("mobile", mobile);
        view.put("code", Data.text(code, "code"));
        view.put("type", type);
        return Reply.ok(view, "验证码已发送");
    }

    private static Map<String, Object> registerMember(Data data, Request request) {
        String mobile = request.param("mobile");
        String password = request.param("password");
        if (mobile == null || password == null) {
            return Reply.fail("请输入手机号和密码");
        }
        if (data.find("members", "mobile", mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        JsonObject code = pendingCode(data, mobile, REGISTER);
        if (!codeMatches(code, request)) {
            return Reply.fail("验证码有误");
        }
        data.delete("codes", code);
        JsonObject member = new JsonObject();
        member.addProperty("mobile", mobile);
        member.addProperty("password", password);
        member.addProperty("userName", mobile);
        member.addProperty("level", "LV1");
        member.addProperty("integralTotal", 0);
        member.addProperty("pointsTotal", 0);
        member.addProperty("inquiryTotal", 3);
        member.addProperty("inquiryUsed", 0);
        member.addProperty("caseCount", 0);
        member.add("image", new JsonArray());
        data.insert("members", member);
        return Reply.ok(accountView(member), "注册成功");
    }

    private static Object retrievePassword(Data data, Request request) {
        String mobile = request.param("mobile");
        JsonObject member = data.find("members", "mobile", mobile);
        if (member == null) {
            return Reply.fail("该手机号未注册");
        }
        JsonObject code = pendingCode(data, mobile, RETRIEVE);
        if (!codeMatches(code, request)) {
            return Reply.fail("验证码有误");
        }
        String password = request.param("newPassword");
        if (password == null) {
            return Reply.fail("请输入新密码");
        }
        data.delete("codes", code);
        member.addProperty("password", password);
        return Reply.ok(null, "密码修改成功");
    }

    /** loginType of the third-party sign-ins (1 WeChat, 2 QQ, 3 Weibo) and the member field that shows each binding. */
    private static final String[] BINDINGS = {null, "weixin", "qq", "weibo"};

    private static String binding(String loginType) {
        int type;
        try {
            type = Integer.parseInt(loginType);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
        return type > 0 && type < BINDINGS.length ? BINDINGS[type] : null;
    }

    /** The member bound to the third-party account, or null. */
    private static JsonObject boundMember(Data data, String field, String openId) {
        return data.find("members", field + "OpenId", openId);
    }

    private static void bind(JsonObject member, String field, String openId, String nickName) {
        member.addProperty(field + "OpenId", openId);
        member.addProperty(field, nickName == null ? openId : nickName);
    }

    /** Sign-in with a third-party account: the member bound to it; with a memberId, binds the account to that member. */
    private static Object thirdPartyLogin(Data data, Request request) {
        String field = binding(request.param("loginType"));
        String openId = request.param("openId");
        if (field == null || openId == null) {
            return Reply.fail("第三方登录信息有误");
        }
        JsonObject bound = boundMember(data, field, openId);
        String memberId = request.param("memberId");
        if (memberId == null) {
            if (bound == null) {
                return Reply.fail(NOT_BOUND, "该账号未绑定手机号");
            }
            bound.addProperty("token", UUID.randomUUID().toString());
            return Reply.ok(accountView(bound), "登录成功");
        }
        JsonObject member = data.find("members", "id", memberId);
        if (member == null) {
            return Reply.fail("用户不存在");
        }
        if (bound != null && bound != member) {
            return Reply.fail("该账号已绑定其他用户");
        }
        bind(member, field, openId, request.param("nickName"));
        return Reply.ok(null, "绑定成功");
    }

    /** A new member for a third-party account that no member has: mobile (with its issued code) and password. */
    private static Object thirdPartyRegister(Data data, Request request) {
        String field = binding(request.param("loginType"));
        String openId = request.param("openId");
        String mobile = request.param("mobile");
        if (field == null || openId == null) {
            return Reply.fail("第三方登录信息有误");
        }
        if (boundMember(data, field, openId) != null) {
            return Reply.fail("该账号已绑定其他用户");
        }
        Map<String, Object> registered = registerMember(data, request);
        if (!Reply.OK.equals(registered.get("errorcode"))) {
            return registered;
        }
        JsonObject member = data.find("members", "mobile", mobile);
        bind(member, field, openId, request.param("nickName"));
        member.addProperty("token", UUID.randomUUID().toString());
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("userIdwo", Data.text(member, "id"));
        view.put("mobile", mobile);
        view.put("token", Data.text(member, "token"));
        return Reply.ok(view, "绑定成功");
    }

    /** Unbinds a third-party account from the member, who proves it with the identity code and the password. */
    private static Object removeTheBinding(Data data, Request request) {
        JsonObject member = data.find("members", "id", request.param("memberId"));
        String field = binding(request.param("type"));
        if (member == null || field == null) {
            return Reply.fail("用户不存在");
        }
        String password = request.param("password");
        if (password == null || !password.equalsIgnoreCase(Data.text(member, "password"))) {
            return Reply.fail("密码错误");
        }
        JsonObject code = pendingCode(data, Data.text(member, "mobile"), IDENTITY);
        if (code == null) {
            return Reply.fail("请先获取验证码");
        }
        if (!codeMatches(code, request)) {
            return Reply.fail("验证码有误");
        }
        data.delete("codes", code);
        member.remove(field + "OpenId");
        member.addProperty(field, "");
        return Reply.ok(null, "解除绑定成功");
    }

    /** Sign-in with the SMS code sent by getAuthCode4LoginQuickly (QuickloginBean: image as a one-item list). */
    private static Object quickLogin(Data data, Request request) {
        Map<String, Object> reply = codeLogin(data, request);
        @SuppressWarnings("unchecked")
        Map<String, Object> view = (Map<String, Object>) reply.get("data");
        if (view != null) {
            JsonArray images = data.find("members", "id", (String) view.get("id")).getAsJsonArray("image");
            java.util.List<String> first = new java.util.ArrayList<>();
            first.add(images == null || images.size() == 0 ? null : images.get(0).getAsString());
            view.put("image", first);
        }
        return reply;
    }

    /** Sign-in with the mobile and its issued identity code (type 5). */
    private static Map<String, Object> codeLogin(Data data, Request request) {
        String mobile = request.param("mobile");
        JsonObject member = data.find("members", "mobile", mobile);
        if (member == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject code = pendingCode(data, mobile, IDENTITY);
        if (!codeMatches(code, request)) {
            return Reply.fail("验证码有误");
        }
        data.delete("codes", code);
        member.addProperty("token", UUID.randomUUID().toString());
        return Reply.ok(accountView(member), "登录成功");
    }

    /** The signed-in member's new password, given the old one. */
    private static Object updatePassword(Data data, Request request) {
        JsonObject member = data.find("members", "id", request.param("memberId"));
        if (member == null) {
            return Reply.fail("用户不存在");
        }
        String old = request.param("oldPassword");
        if (old == null || !old.equalsIgnoreCase(Data.text(member, "password"))) {
            return Reply.fail("原密码错误");
        }
        String password = request.param("newPassword");
        if (password == null) {
            return Reply.fail("请输入新密码");
        }
        member.addProperty("password", password);
        return Reply.ok(null, "密码修改成功");
    }

    /** The request sends the code that was issued. */
    private static boolean codeMatches(JsonObject code, Request request) {
        String sent = request.param("code");
        return code != null && sent != null && sent.equals(Data.text(code, "code"));
    }

    private static JsonObject pendingCode(Data data, String mobile, String type) {
        for (JsonObject code : data.table("codes")) {
            if (mobile.equals(Data.text(code, "mobile")) && type.equals(Data.text(code, "type"))) {
                return code;
            }
        }
        return null;
    }

    /** The member as getMemberMap.do gives it (PersonInfoBean): its first image only. */
    static Map<String, Object> memberView(JsonObject member) {
        Map<String, Object> view = new LinkedHashMap<>();
        for (String field : new String[]{"id", "mobile", "userName", "trueName", "gender", "birthday", "email", "qq",
                "weixin", "weibo", "address", "job", "cityId", "level", "integralTotal", "inquiryTotal", "inquiryUsed",
                "caseCount", "companyName", "companyNature", "linkmanName", "linkmanMobile"}) {
            view.put(field, Data.text(member, field));
        }
        JsonArray images = member.getAsJsonArray("image");
        view.put("image", images == null || images.size() == 0 ? null : images.get(0).getAsString());
        return view;
    }

    /** The member as sign-in and registration give it: its id, token and the totals by their snake_case names. */
    static Map<String, Object> accountView(JsonObject member) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", Data.text(member, "id"));
        view.put("userId", Data.text(member, "id"));
        view.put("token", Data.text(member, "token"));
        for (String field : new String[]{"mobile", "userName", "trueName", "gender", "birthday", "email", "qq",
                "address", "job", "cityId", "level"}) {
            view.put(field, Data.text(member, field));
        }
        view.put("image", member.get("image"));
        view.put("integral_total", Data.text(member, "integralTotal"));
        view.put("points_total", Data.text(member, "pointsTotal"));
        view.put("inquiry_total", Data.text(member, "inquiryTotal"));
        view.put("inquiry_used", Data.text(member, "inquiryUsed"));
        view.put("point_types", Data.text(member, "pointTypes"));
        view.put("is_downloadCase", Data.text(member, "isDownloadCase"));
        view.put("is_viewCase", Data.text(member, "isViewCase"));
        view.put("subMaterialPurchase_total", Data.text(member, "subMaterialPurchaseTotal"));
        view.put("downloadInfo_total", Data.text(member, "downloadInfoTotal"));
        return view;
    }
}
