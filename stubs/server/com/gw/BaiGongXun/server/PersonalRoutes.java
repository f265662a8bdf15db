// Stands for the app's server: the personal centre (profile, sign-in days, feedback, log out, collections, my inquiries, manual inquiries, my suppliers).
package com.gw.BaiGongXun.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PersonalRoutes {

    /** Member fields that set/updateMember.do may change. */
    private static final List<String> EDITABLE = Arrays.asList("userName", "trueName", "gender", "qq", "weixin",
            "weibo", "address", "job", "companyName", "companyNature", "linkmanName", "linkmanMobile", "image");

    /** 百工豆 a sign-in earns: one per consecutive day, at most five. */
    private static final int MAX_SIGN_IN_BEANS = 5;

    /** Value-added tax in percent that the prices include. */
    private static final int TAX = 13;

    /** The app's materialPriceType numbers for the price kinds. */
    private static final Map<String, String> PRICE_TYPES = new LinkedHashMap<>();

    static {
        PRICE_TYPES.put("1", "market");
        PRICE_TYPES.put("2", "reference");
        PRICE_TYPES.put("3", "info");
    }

    private PersonalRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("set/updateMember.do", request -> updateMember(data, request));
        server.route("set/getSignInMap.do", request -> signInMap(data, request));
        server.route("set/signIn.do", request -> signIn(data, request));
        server.route("set/feedBack.do", request -> feedBack(data, request));
        server.route("login/logout.do", request -> logout(data, request));
        server.route("myCollection/getMyCollectionListMap.do", request -> newsCollections(data, request));
        server.route("myCollection/getMyCollectionMarketListMap.do",
                request -> priceCollections(data, request, "1", "myCollectionMarketList"));
        server.route("myCollection/getMyCollectionReferenceListMap.do",
                request -> priceCollections(data, request, "2", "myCollectionReferenceList"));
        server.route("myCollection/getMyCollectionInfoPriceListMap.do",
                request -> priceCollections(data, request, "3", "myCollectionInfoPriceList"));
        server.route("myCollection/deleteAllcollectionPrice.do", request -> deleteAllPrices(data, request));
        server.route("myCollection/deleteAllcollectionInformation.do", request -> deleteAllNews(data, request));
        server.route("myInquiry/getMyReleaseListMap.do", request -> myInquiries(data, request, false));
        server.route("myInquiry/getMyAnswerListMap.do", request -> myInquiries(data, request, true));
        server.route("mySupplier/getMySupplierListMap.do", request -> mySuppliers(data, request));
        server.route("material/getInquiryMarketListCount.do", request -> manualCount(data, request));
        server.route("material/getInquiryMarketListMap.do", request -> manualInquiries(data, request));
    }

    private static JsonObject member(Data data, Request request) {
        return data.find("members", "id", request.param("memberId"));
    }

    /** The changed fields are stored; the answer carries its message at the top, as the app reads it. */
    private static Object updateMember(Data data, Request request) {
        Map<String, Object> answer = new LinkedHashMap<>();
        JsonObject member = member(data, request);
        int changed = 0;
        if (member != null) {
            for (String field : EDITABLE) {
                if (request.params.containsKey(field)) {
                    if ("image".equals(field)) { // the avatar: the member's images become this one
                        JsonArray image = new JsonArray();
                        image.add(request.params.get(field));
                        member.add(field, image);
                    } else {
                        member.addProperty(field, request.params.get(field));
                    }
                    changed++;
                }
            }
        }
        boolean ok = member != null && changed > 0;
        answer.put("errorcode", ok ? Reply.OK : Reply.FAILED);
        answer.put("msg", member == null ? "请先登录" : ok ? "修改成功" : "没有要修改的内容");
        return answer;
    }

    private static Set<LocalDate> signInDays(Data data, String memberId) {
        Set<LocalDate> days = new HashSet<>();
        for (JsonObject row : data.table("signIns")) {
            if (memberId.equals(Data.text(row, "memberId"))) {
                days.add(LocalDate.parse(Data.text(row, "date")));
            }
        }
        return days;
    }

    /** Consecutive days signed up to today (or up to yesterday while today is not signed yet). */
    private static int consecutive(Set<LocalDate> days) {
        LocalDate day = LocalDate.now();
        if (!days.contains(day)) {
            day = day.minusDays(1);
        }
        int count = 0;
        while (days.contains(day)) {
            count++;
            day = day.minusDays(1);
        }
        return count;
    }

    private static Object signInMap(Data data, Request request) {
        JsonObject member = member(data, request);
        if (member == null) {
            return Reply.fail("请先登录");
        }
        Set<LocalDate> days = signInDays(data, Data.text(member, "id"));
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("total", String.valueOf(days.size()));
        view.put("times", String.valueOf(consecutive(days)));
        view.put("hadSigned", days.contains(LocalDate.now()) ? "1" : "0");
        view.put("integralTotal", Data.text(member, "integralTotal"));
        return Reply.ok(view);
    }

    /** Once a day; the day's 百工豆 (the run of consecutive days, at most five) go to the member's balance. */
    private static Object signIn(Data data, Request request) {
        JsonObject member = member(data, request);
        if (member == null) {
            return Reply.fail("请先登录");
        }
        String memberId = Data.text(member, "id");
        Set<LocalDate> days = signInDays(data, memberId);
        if (days.contains(LocalDate.now())) {
            return Reply.fail("今天已经签到过了");
        }
        JsonObject row = new JsonObject();
        row.addProperty("memberId", memberId);
        row.addProperty("date", LocalDate.now().toString());
        data.insert("signIns", row);
        days.add(LocalDate.now());
        int beans = Math.min(consecutive(days), MAX_SIGN_IN_BEANS);
        member.addProperty("integralTotal", member.get("integralTotal").getAsInt() + beans);
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("message", "签到成功，获得" + beans + "百工豆");
        view.put("integralCount", beans);
        return Reply.ok(view);
    }

    private static Object feedBack(Data data, Request request) {
        JsonObject member = member(data, request);
        if (member == null) {
            return Reply.fail("请先登录");
        }
        String content = request.param("content");
        if (content == null) {
            return Reply.fail("请输入反馈内容");
        }
        JsonObject row = new JsonObject();
        row.addProperty("memberId", Data.text(member, "id"));
        row.addProperty("content", content);
        row.addProperty("contact", request.param("contact", ""));
        row.addProperty("date", LocalDate.now().toString());
        data.insert("feedbacks", row);
        Map<String, Object> view = AccountRoutes.accountView(member);
        view.put("feedBackId", Data.text(row, "id"));
        view.put("success", "1");
        view.put("message", "感谢您的反馈");
        return Reply.ok(view);
    }

    private static Object logout(Data data, Request request) {
        JsonObject member = member(data, request);
        if (member == null || !String.valueOf(request.param("token")).equals(Data.text(member, "token"))) {
            return Reply.fail("未登录");
        }
        member.remove("token");
        return Reply.ok(null, "已退出");
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    /** A date as the app cuts it (its first eleven characters): with a time. */
    private static String dateTime(String date) {
        return date == null ? "" : date.length() == 10 ? date + " 00:00:00" : date;
    }

    private static boolean owns(JsonObject row, String memberId) {
        return memberId != null && memberId.equals(Data.text(row, "memberId"));
    }

    private static Object newsCollections(Data data, Request request) {
        String memberId = request.param("memberId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject row : data.table("newsCollects")) {
            JsonObject news = data.find("news", "id", Data.text(row, "informationId"));
            if (!owns(row, memberId) || news == null) {
                continue;
            }
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("id", Data.text(news, "id"));
            view.put("information_title", Data.text(news, "title"));
            view.put("update_date", Data.text(news, "date"));
            JsonElement images = news.get("image");
            view.put("image", images == null ? new JsonArray() : images);
            list.add(0, view);
        }
        return Reply.ok(one("myCollectionInformationList", list));
    }

    private static String categoryCode(Data data, JsonObject price) {
        JsonObject category = data.find("materialCategories", "id", Data.text(price, "categoryId"));
        return category == null ? "" : Data.text(category, "code");
    }

    /** The member's collected prices of one kind, newest collection first. */
    private static Object priceCollections(Data data, Request request, String type, String key) {
        String memberId = request.param("memberId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject row : data.table("priceCollects")) {
            JsonObject price = data.find("prices", "id", Data.text(row, "materialPriceId"));
            if (!owns(row, memberId) || price == null || !PRICE_TYPES.get(type).equals(Data.text(price, "type"))) {
                continue;
            }
            double amount = price.get("price").getAsDouble();
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("id", Data.text(price, "id"));
            view.put("material_name", Data.text(price, "name"));
            view.put("material_model", Data.text(price, "model"));
            view.put("material_unit", Data.text(price, "unit"));
            view.put("tax_price", String.valueOf(Math.round(amount)));
            view.put("notax_price", String.valueOf(Math.round(amount * 100 / (100 + TAX))));
            view.put("create_date", dateTime(Data.text(row, "date")));
            String code = Data.text(price, "materialCode");
            if ("1".equals(type)) {
                view.put("material_market_price_code", code);
                view.put("material_category_code", categoryCode(data, price));
                view.put("tax", String.valueOf(TAX));
            } else if ("2".equals(type)) {
                view.put("material_consult_price_code", code);
                view.put("material_category_code", categoryCode(data, price));
                view.put("tax", String.valueOf(TAX));
            } else {
                view.put("material_info_price_code", code);
                view.put("material_category_id", Data.text(price, "categoryId"));
            }
            list.add(0, view);
        }
        return Reply.ok(one(key, list));
    }

    private static Object deleteAllPrices(Data data, Request request) {
        String memberId = request.param("memberId");
        String kind = PRICE_TYPES.get(request.param("materialPriceType", ""));
        if (member(data, request) == null || kind == null) {
            return Reply.fail("参数有误");
        }
        for (JsonObject row : data.table("priceCollects")) {
            JsonObject price = data.find("prices", "id", Data.text(row, "materialPriceId"));
            if (owns(row, memberId) && price != null && kind.equals(Data.text(price, "type"))) {
                data.delete("priceCollects", row);
            }
        }
        return Reply.ok(one("message", "已清空"));
    }

    private static Object deleteAllNews(Data data, Request request) {
        String memberId = request.param("memberId");
        if (member(data, request) == null) {
            return Reply.fail("请先登录");
        }
        for (JsonObject row : data.table("newsCollects")) {
            if (owns(row, memberId)) {
                data.delete("newsCollects", row);
            }
        }
        return Reply.ok(one("message", "已清空"));
    }

    /** The member's published inquiries, or those the member quoted on; dateOrder 1 puts the newest first. */
    private static Object myInquiries(Data data, Request request, boolean answered) {
        String memberId = request.param("memberId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject inquiry : data.table("inquiries")) {
            if (answered ? quotedBy(data, inquiry, memberId) : memberId != null
                    && memberId.equals(Data.text(inquiry, "member_id"))) {
                rows.add(inquiry);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(row -> String.valueOf(Data.text(row, "create_date")));
        rows.sort("1".equals(request.param("dateOrder")) ? byDate.reversed() : byDate);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject inquiry : rows) {
            boolean purchase = "purchase".equals(Data.text(inquiry, "type"));
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("id", Data.text(inquiry, "id"));
            view.put("type", purchase ? "1" : "2");
            view.put("title", Data.text(inquiry, purchase ? "purchase_name" : "material_name"));
            view.put("info", Data.text(inquiry, purchase ? "material_info" : "rule_model"));
            view.put("is_solve", Data.text(inquiry, "is_solve"));
            view.put("quoteCount", String.valueOf(quotes(data, inquiry).size()));
            view.put("page_view", Data.text(inquiry, "page_view"));
            list.add(view);
        }
        return Reply.ok(one(answered ? "myAnswerList" : "myReleaseList", list));
    }

    private static List<JsonObject> quotes(Data data, JsonObject inquiry) {
        List<JsonObject> quotes = new ArrayList<>();
        for (JsonObject quote : data.table("quotes")) {
            if (Data.text(inquiry, "id").equals(Data.text(quote, "inquiry_id"))) {
                quotes.add(quote);
            }
        }
        return quotes;
    }

    private static boolean quotedBy(Data data, JsonObject inquiry, String memberId) {
        for (JsonObject quote : quotes(data, inquiry)) {
            if (memberId != null && memberId.equals(Data.text(quote, "member_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The suppliers the member collected, as the supplier list gives them. */
    private static Object mySuppliers(Data data, Request request) {
        String memberId = request.param("memberId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject row : data.table("supplierCollections")) {
            JsonObject supplier = data.find("suppliers", "id", Data.text(row, "supplierId"));
            if (!owns(row, memberId) || supplier == null) {
                continue;
            }
            List<String> brands = new ArrayList<>();
            JsonArray brandIds = supplier.getAsJsonArray("brandIds");
            for (JsonElement brandId : brandIds == null ? new JsonArray() : brandIds) {
                JsonObject brand = data.find("brands", "id", brandId.getAsString());
                if (brand != null) {
                    brands.add(Data.text(brand, "name"));
                }
            }
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("id", Data.text(supplier, "id"));
            view.put("supplier_name", Data.text(supplier, "name"));
            view.put("supplier_brand", String.join("、", brands));
            view.put("main_material", Data.text(supplier, "mainBusiness"));
            view.put("address", Data.text(supplier, "address"));
            view.put("image", new JsonArray());
            view.put("page_view", supplier.has("views") ? Data.text(supplier, "views") : "0");
            list.add(view);
        }
        return Reply.ok(list);
    }

    /** Manual inquiries a member may place: what is left plus what was used; and the used ones. */
    private static Object manualCount(Data data, Request request) {
        JsonObject member = member(data, request);
        if (member == null) {
            return Reply.fail("请先登录");
        }
        int left = member.get("inquiryTotal").getAsInt();
        int used = member.get("inquiryUsed").getAsInt();
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("count", String.valueOf(left + used));
        view.put("hadInquiryCount", String.valueOf(used));
        return Reply.ok(view);
    }

    /** The member's submitted inquiry sheets in one state (2 to be distributed, 3 in inquiry, 4 done), paged. */
    private static Object manualInquiries(Data data, Request request) {
        String memberId = request.param("memberId");
        String state = request.param("inquiryType", "2");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sheet : data.table("inquirySheets")) {
            if (memberId != null && memberId.equals(Data.text(sheet, "member_id"))
                    && state.equals(Data.text(sheet, "inquiryType"))) {
                rows.add(sheet);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(row -> String.valueOf(Data.text(row, "create_date")));
        rows.sort("1".equals(request.param("timeOrder")) ? byDate.reversed() : byDate);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject sheet : request.page(rows, 10)) {
            int materials = 0;
            for (JsonObject line : data.table("sheetMaterials")) {
                materials += Data.text(sheet, "id").equals(Data.text(line, "inquiry_id")) ? 1 : 0;
            }
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("id", Data.text(sheet, "id"));
            view.put("inquiry_name", Data.text(sheet, "inquiry_name"));
            view.put("inquiry_member", Data.text(sheet, "linkman_name"));
            view.put("artificialNum", String.valueOf(materials));
            view.put("pub_date", Data.text(sheet, "create_date"));
            view.put("update_date", sheet.has("update_date") ? Data.text(sheet, "update_date") : Data.text(sheet, "create_date"));
            view.put("finish_date", sheet.has("finish_date") ? Data.text(sheet, "finish_date") : "");
            list.add(view);
        }
        return Reply.ok(one("inquiryList", list));
    }
}
