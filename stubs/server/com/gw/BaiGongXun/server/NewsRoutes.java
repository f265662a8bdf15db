// Stands for the app's server: news classes, lists and articles, collecting news, and the member's messages.
package com.gw.BaiGongXun.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NewsRoutes {

    private NewsRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("info/getInfoClassListMap.do", request -> {
            List<JsonObject> classes = data.table("newsClasses");
            Map<String, Object> reply = Reply.ok(classes.isEmpty() ? null : classes);
            if (classes.isEmpty()) {
                reply.put("errormsg", "暂无资讯分类");
            }
            return reply;
        });
        server.route("info/getInformationListMap.do", request -> newsList(data, request));
        server.route("info/getInformation.do", request -> article(data, request));
        server.route("info/collectInformation.do", request -> collect(data, request));
        server.route("info/cancelCollectInformation.do", request -> cancelCollect(data, request));
        server.route("info/getPushInfoClass.do", request -> systemClasses(data));
        server.route("info/getPushInfoListMap.do", request -> pushInfos(data, request));
        server.route("message/getSupplierMessageListMap.do", request -> supplierMessages(data, request));
        server.route("material/getPushRecord.do", request -> pushRecords(data, request));
    }

    /** News of a class (or all), searched by title and text, hot only on request, by views or newest first, paged. */
    private static Object newsList(Data data, Request request) {
        String classId = request.param("classId");
        String title = request.param("infoTitle");
        String remark = request.param("infoRemark");
        boolean hotOnly = "1".equals(request.param("isHot"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject news : data.table("news")) {
            if ((classId == null || classId.equals(Data.text(news, "classId")))
                    && (title == null || Data.text(news, "title").contains(title))
                    && (remark == null || Data.text(news, "content").contains(remark))
                    && (!hotOnly || "1".equals(Data.text(news, "isHot")))) {
                rows.add(news);
            }
        }
        if ("1".equals(request.param("viewsOrder"))) {
            rows.sort(Comparator.comparingInt((JsonObject news) -> news.get("views").getAsInt()).reversed());
        } else {
            rows.sort(Comparator.comparing((JsonObject news) -> Data.text(news, "date")).reversed());
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject news : request.page(rows, 10)) {
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("id", Data.text(news, "id"));
            view.put("information_title", Data.text(news, "title"));
            view.put("image", news.get("image"));
            view.put("update_date", Data.text(news, "date"));
            list.add(view);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("count", rows.size());
        result.put("informationList", list);
        return Reply.ok(result);
    }

    private static Object article(Data data, Request request) {
        JsonObject news = data.find("news", "id", request.param("informationId"));
        if (news == null) {
            return Reply.fail("资讯不存在");
        }
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", Data.text(news, "id"));
        view.put("information_title", Data.text(news, "title"));
        view.put("content", Data.text(news, "content"));
        view.put("create_name", Data.text(news, "source"));
        view.put("create_date", Data.text(news, "date"));
        view.put("image", news.get("image"));
        view.put("collectStatus", collection(data, request.param("memberId"), Data.text(news, "id")) == null ? "0" : "1");
        return Reply.ok(view);
    }

    private static Object collect(Data data, Request request) {
        String memberId = request.param("memberId");
        String informationId = request.param("informationId");
        if (data.find("members", "id", memberId) == null) {
            return Reply.fail("请先登录");
        }
        if (data.find("news", "id", informationId) == null) {
            return Reply.fail("资讯不存在");
        }
        if (collection(data, memberId, informationId) != null) {
            return Reply.fail("已收藏");
        }
        JsonObject row = new JsonObject();
        row.addProperty("memberId", memberId);
        row.addProperty("informationId", informationId);
        row.addProperty("date", java.time.LocalDate.now().toString());
        data.insert("newsCollects", row);
        return Reply.ok(null, "收藏成功");
    }

    private static Object cancelCollect(Data data, Request request) {
        JsonObject row = collection(data, request.param("memberId"), request.param("informationId"));
        if (row == null) {
            return Reply.fail("未收藏");
        }
        data.delete("newsCollects", row);
        return Reply.ok(null, "取消收藏");
    }

    private static JsonObject collection(Data data, String memberId, String informationId) {
        return data.find("newsCollects", "memberId", memberId, "informationId", informationId);
    }

    /** The system message classes, each dated by its newest message; none gives no data. */
    private static Object systemClasses(Data data) {
        List<Map<String, Object>> classes = new ArrayList<>();
        for (JsonObject pushClass : data.table("pushInfoClasses")) {
            JsonObject newest = newestInfo(data, Data.text(pushClass, "id"));
            if ("system".equals(Data.text(pushClass, "kind")) && newest != null) {
                Map<String, Object> view = new LinkedHashMap<>();
                view.put("id", Data.text(pushClass, "id"));
                view.put("name", Data.text(pushClass, "name"));
                view.put("update_date", Data.text(newest, "date"));
                view.put("image", pushClass.get("image"));
                classes.add(view);
            }
        }
        return Reply.ok(classes.isEmpty() ? null : classes);
    }

    /** The messages of one class, newest first, paged. */
    private static Object pushInfos(Data data, Request request) {
        List<JsonObject> rows = infosOf(data, request.param("classId"));
        if (rows.isEmpty()) {
            return Reply.fail("暂无消息");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject info : request.page(rows, 10)) {
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("id", Data.text(info, "id"));
            view.put("info_name", Data.text(info, "title"));
            view.put("update_date", Data.text(info, "date"));
            view.put("content", Data.text(info, "content"));
            view.put("image", info.get("image"));
            list.add(view);
        }
        return Reply.ok(list);
    }

    /** For a member: each supplier that sent messages, with its newest one; no data without a member. */
    private static Object supplierMessages(Data data, Request request) {
        if (data.find("members", "id", request.param("memberId")) == null) {
            return Reply.fail("请先登录");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject pushClass : data.table("pushInfoClasses")) {
            JsonObject newest = newestInfo(data, Data.text(pushClass, "id"));
            JsonObject supplier = data.find("suppliers", "id", Data.text(pushClass, "supplierId"));
            if ("supplier".equals(Data.text(pushClass, "kind")) && newest != null && supplier != null) {
                Map<String, Object> view = new LinkedHashMap<>();
                view.put("id", Data.text(pushClass, "id"));
                view.put("supplier_name", Data.text(supplier, "name"));
                view.put("update_time", Data.text(newest, "date"));
                view.put("content", Data.text(newest, "content"));
                JsonArray images = pushClass.getAsJsonArray("image");
                view.put("image", images.size() == 0 ? null : images.get(0).getAsString());
                list.add(view);
            }
        }
        list.sort(Comparator.comparing((Map<String, Object> view) -> (String) view.get("update_time")).reversed());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("supplierList", list);
        return Reply.ok(result);
    }

    /** The quotes on the member's inquiries (push type 3 and the quote's type), newest first; no list when none. */
    private static Object pushRecords(Data data, Request request) {
        String memberId = request.param("memberId");
        List<Map<String, Object>> records = new ArrayList<>();
        for (JsonObject quote : data.table("quotes")) {
            JsonObject inquiry = data.find("inquiries", "id", Data.text(quote, "inquiry_id"));
            if (memberId == null || inquiry == null || !memberId.equals(Data.text(inquiry, "member_id"))
                    || "1".equals(Data.text(inquiry, "del_flag"))) {
                continue;
            }
            boolean purchase = "purchase".equals(Data.text(inquiry, "type"));
            String name = Data.text(inquiry, purchase ? "purchase_name" : "material_name");
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("push_type", "3" + Data.text(quote, "quote_type"));
            record.put("push_title", (purchase ? "采购询价" : "询材价") + "有新报价：" + name);
            record.put("push_content", Data.text(quote, "supplier_name") + " 报价 " + Data.text(quote, "quote_price") + " 元");
            record.put("member_id", memberId);
            record.put("quto_id", Data.text(inquiry, "id"));
            record.put("create_date", Data.text(quote, "quote_time"));
            record.put("update_date", Data.text(quote, "quote_time"));
            records.add(record);
        }
        records.sort(Comparator.comparing((Map<String, Object> record) -> (String) record.get("update_date")).reversed());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("recordList", records.isEmpty() ? null : records);
        return Reply.ok(result);
    }

    private static List<JsonObject> infosOf(Data data, String classId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject info : data.table("pushInfos")) {
            if (Data.text(info, "classId").equals(classId)) {
                rows.add(info);
            }
        }
        rows.sort(Comparator.comparing((JsonObject info) -> Data.text(info, "date")).reversed());
        return rows;
    }

    private static JsonObject newestInfo(Data data, String classId) {
        List<JsonObject> rows = infosOf(data, classId);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
