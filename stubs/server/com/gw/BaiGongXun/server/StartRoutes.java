// Stands for the app's server: the home page's advertisements, the app's version answer and its installation packages.
package com.gw.BaiGongXun.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("message/getOpeAdAdvertisementMap.do", request -> {
            List<JsonObject> ads = data.table("ads");
            ads.sort(Comparator.comparingInt(ad -> ad.get("sort").getAsInt()));
            return Reply.ok(ads);
        });
        server.route("message/getSysVersionControllor.do", request -> {
            JsonObject latest = latest(data, request.param("type", "1"));
            return latest == null ? Reply.fail("暂无版本信息") : Reply.ok(latest);
        });
        server.route("download.do", request -> {
            JsonObject version = data.find("versions", "version_num", request.param("version"));
            // The body sent is only a short text naming the version, not an installation file as
            // the app's server sends; an unknown version gives a failure envelope instead.
            return version == null ? Reply.fail("安装包不存在")
                    : ("BaiGongXun " + Data.text(version, "version_num")).getBytes(StandardCharsets.UTF_8);
        });
    }

    /** The version of the type with the highest number (numbers compared part by part). */
    private static JsonObject latest(Data data, String type) {
        List<JsonObject> versions = new ArrayList<>();
        for (JsonObject version : data.table("versions")) {
            if (type.equals(Data.text(version, "type"))) {
                versions.add(version);
            }
        }
        versions.sort(Comparator.comparing(version -> Data.text(version, "version_num"), StartRoutes::compare));
        return versions.isEmpty() ? null : versions.get(versions.size() - 1);
    }

    private static int compare(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? Integer.parseInt(left[i]) : 0;
            int r = i < right.length ? Integer.parseInt(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }
}
