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
    }

    private static Object login(Data data, Request request) {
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

    private static Object registerMember(Data data, Request request) {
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

    /** A code must have been issued; when the request sends one too, it must be that code. */
    private static boolean codeMatches(JsonObject code, Request request) {
        String sent = request.param("code");
        return code != null && (sent == null || sent.equals(Data.text(code, "code")));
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
                "caseCount"}) {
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
