// Stands for the app's server: the envelope its answers share ({errorcode, errormsg, data}; "0000" is success).
package com.gw.BaiGongXun.server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {

    public static final String OK = "0000";
    public static final String FAILED = "0001";

    private Reply() {
    }

    public static Map<String, Object> ok(Object data) {
        return ok(data, "成功");
    }

    public static Map<String, Object> ok(Object data, String message) {
        return envelope(OK, message, data);
    }

    public static Map<String, Object> fail(String message) {
        return fail(FAILED, message);
    }

    public static Map<String, Object> fail(String code, String message) {
        return envelope(code, message, null);
    }

    static Map<String, Object> envelope(String code, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errorcode", code);
        reply.put("errormsg", message);
        reply.put("data", data);
        return reply;
    }
}
