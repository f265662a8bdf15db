// Stands for the app's server: material and purchase inquiries with their quotes, manual inquiry sheets and image uploads.
package com.gw.BaiGongXun.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: {@code inquiries} (type "material" or "purchase"), {@code quotes} (inquiry_id, quote_type "2" material /
 * "1" purchase, adopt_flag), {@code inquirySheets} (manual inquiry sheets; inquiryType "1" draft, "2" submitted and
 * waiting, "3" being inquired, "4" done), {@code sheetMaterials} (a sheet's material lines, each with its images and
 * the platform's quote or null) and {@code images} (uploads; type "5" belongs to a sheet material).
 */
final class InquiryRoutes {

    /** 百工豆 that a manual inquiry sheet costs when it is submitted. */
    static final int SHEET_PRICE = 20;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private InquiryRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("material/getInquiryListMap.do", request -> inquiryList(data, request));
        server.route("material/getInquiryMaterialMap.do", request ->
                inquiryDetail(data, request, "material", request.param("inquiryMaterialId")));
        server.route("material/getInquiryPurchaseMap.do", request ->
                inquiryDetail(data, request, "purchase", request.param("inquiryPurchaseId")));
        server.route("material/subInquiryMaterial.do", request -> publish(data, request, "material"));
        server.route("material/subInquiryPurchase.do", request -> publish(data, request, "purchase"));
        server.route("material/subQuoteInfo.do", request -> quote(data, request));
        server.route("material/adoptQuoteInfo.do", request -> adopt(data, request));
        server.route("material/addInquiryMarketPrice.do", request -> newSheet(data, request));
        server.route("material/addInquiryArtificial.do", request -> addMaterial(data, request));
        server.route("material/addInquiryArtificialPrice.do", request -> addMaterial(data, request));
        server.route("material/getInquiryArtificialListMap.do", request ->
                Reply.ok(materialsView(data, request.param("inquiryId"))));
        server.route("material/deleteInquiryArtificial.do", request -> deleteMaterials(data, request,
                request.param("inquiryArtificialId")));
        server.route("material/deleteAllInquiryArtificial.do", request -> deleteMaterials(data, request, null));
        server.route("material/subInquiryMatketPrice.do", request -> submitSheet(data, request));
        server.route("material/subInquiryArtificialPrice.do", request -> submitSheet(data, request));
        server.route("material/getInquiryMarketMap.do", request -> sheetDetail(data, request));
        server.route("material/getQuoteInforArtificial.do", request -> materialQuote(data, request));
        server.route("image/uploadImage.do", request -> upload(data, request));
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Both lists, each filtered by name and solved state, newest first (dateOrder 1) and paged. */
    private static Object inquiryList(Data data, Request request) {
        Map<String, Object> lists = new LinkedHashMap<>();
        lists.put("subInquiryMaterialList", listPage(data, request, "material"));
        lists.put("subInquiryPurchaseList", listPage(data, request, "purchase"));
        return Reply.ok(lists);
    }

    private static List<Map<String, Object>> listPage(Data data, Request request, String type) {
        String name = request.param("name");
        String solved = request.param("isSolve");
        String nameField = "material".equals(type) ? "material_name" : "purchase_name";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : data.table("inquiries")) {
            String rowName = Data.text(row, nameField);
            if (type.equals(Data.text(row, "type"))
                    && (name == null || (rowName != null && rowName.contains(name)))
                    && (solved == null || solved.equals(Data.text(row, "is_solve")))) {
                rows.add(row);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing((JsonObject row) -> Data.text(row, "create_date"))
                .thenComparingLong(row -> Long.parseLong(Data.text(row, "id")));
        rows.sort("1".equals(request.param("dateOrder")) ? byDate.reversed() : byDate);
        List<Map<String, Object>> page = new ArrayList<>();
        for (JsonObject row : request.page(rows, 10)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", Data.text(row, "id"));
            item.put("member_id", Data.text(row, "member_id"));
            if ("material".equals(type)) {
                item.put("material_name", Data.text(row, "material_name"));
                item.put("rule_model", Data.text(row, "rule_model"));
            } else {
                item.put("purchase_name", Data.text(row, "purchase_name"));
                item.put("address", Data.text(row, "address"));
                item.put("linkman_name", Data.text(row, "linkman_name"));
                item.put("company_name", Data.text(row, "company_name"));
            }
            item.put("is_solve", Data.text(row, "is_solve"));
            item.put("quoteCount", String.valueOf(quotesOf(data, Data.text(row, "id")).size()));
            item.put("page_view", Data.text(row, "page_view"));
            page.add(item);
        }
        return page;
    }

    private static List<JsonObject> quotesOf(Data data, String inquiryId) {
        List<JsonObject> quotes = new ArrayList<>();
        for (JsonObject quote : data.table("quotes")) {
            if (inquiryId != null && inquiryId.equals(Data.text(quote, "inquiry_id"))) {
                quotes.add(quote);
            }
        }
        return quotes;
    }

    private static JsonObject inquiry(Data data, String type, String id) {
        JsonObject row = data.find("inquiries", "id", id);
        return row != null && type.equals(Data.text(row, "type")) ? row : null;
    }

    /** One inquiry as the detail screens read it; each view counts, and hadQuoted tells whether the viewer quoted. */
    private static Object inquiryDetail(Data data, Request request, String type, String id) {
        JsonObject row = inquiry(data, type, id);
        if (row == null) {
            return Reply.fail("询价信息不存在");
        }
        row.addProperty("page_view", Integer.parseInt(Data.text(row, "page_view")) + 1);
        String viewer = request.param("memberId");
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("inquiryPhoto", photo(data, Data.text(row, "member_id")));
        detail.put("inquiryMemberName", memberName(data, Data.text(row, "member_id")));
        String[] fields = "material".equals(type)
                ? new String[]{"del_flag", "is_solve", "material_name", "rule_model", "create_date", "project_use",
                        "use_type", "address", "material_brand", "remarks"}
                : new String[]{"del_flag", "is_solve", "purchase_name", "address", "create_date", "company_name",
                        "linkman_name", "linkman_mobile", "material_info", "remarks"};
        for (String field : fields) {
            detail.put(field, Data.text(row, field));
        }
        int hadQuoted = 0;
        List<Map<String, Object>> quotes = new ArrayList<>();
        for (JsonObject quote : quotesOf(data, id)) {
            if (viewer != null && viewer.equals(Data.text(quote, "member_id"))) {
                hadQuoted = 1;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", Data.text(quote, "id"));
            item.put("quotePhoto", photo(data, Data.text(quote, "member_id")));
            item.put("quoteMemberName", memberName(data, Data.text(quote, "member_id")));
            item.put("material".equals(type) ? "quote_time" : "update_date", Data.text(quote, "quote_time"));
            for (String field : new String[]{"adopt_flag", "supplier_name", "quote_price", "linkman_name",
                    "linkman_mobile", "remarks"}) {
                item.put(field, Data.text(quote, field));
            }
            quotes.add(item);
        }
        detail.put("hadQuoted", hadQuoted);
        if ("material".equals(type)) {
            detail.put("quoteMaterialList", quotes);
        } else {
            detail.put("quoteType", "1");
            detail.put("quotePurchaseList", quotes);
        }
        return Reply.ok(detail);
    }

    private static Object publish(Data data, Request request, String type) {
        String memberId = request.param("memberId");
        if (data.find("members", "id", memberId) == null) {
            return Reply.fail("请先登录");
        }
        String name = request.param("material".equals(type) ? "materialName" : "purchaseName");
        if (name == null) {
            return Reply.fail("请输入询价名称");
        }
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("member_id", memberId);
        if ("material".equals(type)) {
            row.addProperty("material_name", name);
            row.addProperty("rule_model", request.param("ruleModel", ""));
            row.addProperty("project_use", request.param("projectUse", "") + request.param("materialUnit", ""));
            row.addProperty("use_type", request.param("useType", "1"));
            row.addProperty("material_brand", request.param("materialBrand", ""));
        } else {
            row.addProperty("purchase_name", name);
            row.addProperty("company_name", request.param("companyName", ""));
            row.addProperty("material_info", request.param("materialInfo", ""));
            row.addProperty("linkman_name", request.param("linkmanName", ""));
            row.addProperty("linkman_mobile", request.param("linkmanMobile", ""));
        }
        row.addProperty("address", request.param("address", ""));
        row.addProperty("remarks", request.param("remark", ""));
        row.addProperty("city_id", request.param("city", ""));
        row.addProperty("is_solve", "0");
        row.addProperty("del_flag", "0");
        row.addProperty("page_view", 0);
        row.addProperty("create_date", now());
        data.insert("inquiries", row);
        return Reply.ok(message("发布成功"));
    }

    /** A quote on someone else's open inquiry, one per member. */
    private static Object quote(Data data, Request request) {
        String memberId = request.param("memberId");
        String type = "1".equals(request.param("quoteType")) ? "purchase" : "material";
        JsonObject row = inquiry(data, type, request.param("inquiryId"));
        if (data.find("members", "id", memberId) == null) {
            return Reply.fail("请先登录");
        }
        if (row == null) {
            return Reply.fail("询价信息不存在");
        }
        if (memberId.equals(Data.text(row, "member_id"))) {
            return Reply.fail("不能给自己的询价报价");
        }
        if (!"0".equals(Data.text(row, "is_solve"))) {
            return Reply.fail("该询价已解决");
        }
        for (JsonObject quote : quotesOf(data, Data.text(row, "id"))) {
            if (memberId.equals(Data.text(quote, "member_id"))) {
                return Reply.fail("您已报过价");
            }
        }
        if (request.param("quotePrice") == null || request.param("supplierName") == null) {
            return Reply.fail("请输入报价和供应商");
        }
        JsonObject quote = new JsonObject();
        quote.addProperty("inquiry_id", Data.text(row, "id"));
        quote.addProperty("quote_type", "purchase".equals(type) ? "1" : "2");
        quote.addProperty("member_id", memberId);
        quote.addProperty("supplier_name", request.param("supplierName"));
        quote.addProperty("quote_price", request.param("quotePrice"));
        quote.addProperty("linkman_name", request.param("linkmanName", ""));
        quote.addProperty("linkman_mobile", request.param("linkmanMobile", ""));
        quote.addProperty("remarks", request.param("remark", ""));
        quote.addProperty("adopt_flag", "0");
        quote.addProperty("quote_time", now());
        data.insert("quotes", quote);
        return Reply.ok(null, "报价成功");
    }

    /** The inquirer adopts one quote of an open inquiry; the inquiry is then solved. */
    private static Object adopt(Data data, Request request) {
        String id = request.param("inquiryMaterialId", request.param("inquiryPurchaseId"));
        JsonObject row = data.find("inquiries", "id", id);
        JsonObject quote = data.find("quotes", "id", request.param("quoteInfoId"));
        if (row == null || quote == null || !id.equals(Data.text(quote, "inquiry_id"))) {
            return Reply.ok(message("报价不存在"));
        }
        if (!Data.text(row, "member_id").equals(request.param("memberId"))) {
            return Reply.ok(message("只有发布者可以采纳"));
        }
        if (!"0".equals(Data.text(row, "is_solve"))) {
            return Reply.ok(message("该询价已采纳过报价"));
        }
        quote.addProperty("adopt_flag", "1");
        row.addProperty("is_solve", "1");
        row.addProperty("del_flag", "1");
        return Reply.ok(message("采纳成功"));
    }

    /** A new draft sheet with its heading; materials are added to it afterwards. */
    private static Object newSheet(Data data, Request request) {
        String memberId = request.param("memberId");
        Map<String, Object> answer = new LinkedHashMap<>();
        if (data.find("members", "id", memberId) == null || request.param("inquiryName") == null) {
            answer.put("success", "1");
            answer.put("inquiryId", null);
            return Reply.envelope(Reply.FAILED, data.find("members", "id", memberId) == null ? "请先登录" : "请输入询价名称",
                    answer);
        }
        JsonObject sheet = sheet(memberId);
        fillSheet(sheet, request);
        data.insert("inquirySheets", sheet);
        answer.put("success", "0");
        answer.put("inquiryId", Data.text(sheet, "id"));
        return Reply.ok(answer, "询价单已保存，请添加材料");
    }

    private static JsonObject sheet(String memberId) {
        JsonObject sheet = new JsonObject();
        sheet.addProperty("member_id", memberId);
        sheet.addProperty("inquiryType", "1");
        sheet.addProperty("create_date", now());
        return sheet;
    }

    private static void fillSheet(JsonObject sheet, Request request) {
        String[][] fields = {{"inquiry_name", "inquiryName"}, {"company_name", "companyName"},
                {"project_name", "projectName"}, {"use_type", "useType"}, {"linkman_name", "linkmanName"},
                {"linkman_mobile", "linkmanMobile"}, {"address", "address"}, {"remarks", "remark"}};
        for (String[] field : fields) {
            if (request.params.containsKey(field[1])) {
                sheet.addProperty(field[0], request.params.get(field[1]));
            }
        }
    }

    /** The member's own draft sheet, or null. */
    private static JsonObject draft(Data data, String memberId, String inquiryId) {
        JsonObject sheet = data.find("inquirySheets", "id", inquiryId);
        return sheet != null && memberId != null && memberId.equals(Data.text(sheet, "member_id"))
                && "1".equals(Data.text(sheet, "inquiryType")) ? sheet : null;
    }

    /** A material line added to the member's draft sheet (a new draft when no inquiryId is sent). */
    private static Object addMaterial(Data data, Request request) {
        String memberId = request.param("memberId");
        if (data.find("members", "id", memberId) == null) {
            return Reply.fail("请先登录");
        }
        if (request.param("materialName") == null || request.param("materialUnit") == null) {
            return Reply.fail("请输入材料名称和计量单位");
        }
        JsonObject sheet;
        if (request.param("inquiryId") == null) {
            sheet = data.insert("inquirySheets", sheet(memberId));
        } else {
            sheet = draft(data, memberId, request.param("inquiryId"));
            if (sheet == null) {
                return Reply.fail("询价单不存在或已提交");
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("inquiry_id", Data.text(sheet, "id"));
        line.addProperty("member_id", memberId);
        line.addProperty("material_name", request.param("materialName"));
        line.addProperty("rule_model", request.param("ruleModel", ""));
        line.addProperty("project_use", request.param("projectUse", ""));
        line.addProperty("material_unit", request.param("materialUnit"));
        line.addProperty("material_brand", request.param("materialBrand", ""));
        line.add("image", new JsonArray());
        line.add("quote", null);
        data.insert("sheetMaterials", line);
        List<Map<String, Object>> ids = new ArrayList<>();
        for (JsonObject each : materials(data, Data.text(sheet, "id"))) {
            ids.add(Map.of("id", Data.text(each, "id")));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("inquiryArtificialId", Data.text(line, "id"));
        answer.put("inquiryId", Data.text(sheet, "id"));
        answer.put("inquiryArtificialList", ids);
        return Reply.ok(answer, "添加成功");
    }

    /** A sheet's material lines in the order they were added. */
    private static List<JsonObject> materials(Data data, String inquiryId) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : data.table("sheetMaterials")) {
            if (inquiryId != null && inquiryId.equals(Data.text(line, "inquiry_id"))) {
                lines.add(line);
            }
        }
        lines.sort(Comparator.comparingLong(line -> Long.parseLong(Data.text(line, "id"))));
        return lines;
    }

    private static List<Map<String, Object>> materialsView(Data data, String inquiryId) {
        List<Map<String, Object>> view = new ArrayList<>();
        for (JsonObject line : materials(data, inquiryId)) {
            Map<String, Object> item = new LinkedHashMap<>();
            for (String field : new String[]{"id", "material_name", "material_brand", "rule_model", "material_unit",
                    "project_use"}) {
                item.put(field, Data.text(line, field));
            }
            item.put("image", line.get("image"));
            view.add(item);
        }
        return view;
    }

    /** Removes one line (or all lines) of the member's draft sheet. */
    private static Object deleteMaterials(Data data, Request request, String lineId) {
        String inquiryId = request.param("inquiryId");
        if (draft(data, request.param("memberId"), inquiryId) == null) {
            return Reply.fail("询价单不存在或已提交");
        }
        int removed = 0;
        for (JsonObject line : materials(data, inquiryId)) {
            if (lineId == null || lineId.equals(Data.text(line, "id"))) {
                data.delete("sheetMaterials", line);
                removed++;
            }
        }
        return removed == 0 ? Reply.fail("材料不存在") : Reply.ok(message("删除成功"));
    }

    /**
     * Submits a draft sheet with at least one material: it costs one of the member's inquiries and
     * {@link #SHEET_PRICE} 百工豆, and then waits for the platform (inquiryType 2).
     */
    private static Object submitSheet(Data data, Request request) {
        String memberId = request.param("memberId");
        JsonObject member = data.find("members", "id", memberId);
        JsonObject sheet = draft(data, memberId, request.param("inquiryId"));
        if (member == null || sheet == null) {
            return refused(member, "询价单不存在或已提交");
        }
        if (materials(data, Data.text(sheet, "id")).isEmpty()) {
            return refused(member, "请先添加材料");
        }
        int inquiries = Integer.parseInt(Data.text(member, "inquiryTotal"));
        int beans = Integer.parseInt(Data.text(member, "integralTotal"));
        if (inquiries <= 0) {
            return refused(member, "您的询价次数已用完");
        }
        if (beans < SHEET_PRICE) {
            return refused(member, "您的百工豆不足");
        }
        fillSheet(sheet, request);
        sheet.addProperty("inquiryType", "2");
        member.addProperty("inquiryTotal", inquiries - 1);
        member.addProperty("inquiryUsed", Integer.parseInt(Data.text(member, "inquiryUsed")) + 1);
        member.addProperty("integralTotal", beans - SHEET_PRICE);
        return Reply.ok(totals(member, "0", "提交成功"), "提交成功");
    }

    private static Object refused(JsonObject member, String message) {
        return Reply.envelope(Reply.FAILED, message, totals(member, "1", message));
    }

    /** SubInquiryBean's data: the outcome and the member's totals after it. */
    private static Map<String, Object> totals(JsonObject member, String success, String message) {
        Map<String, Object> view = new LinkedHashMap<>();
        if (member != null) {
            Map<String, Object> account = AccountRoutes.accountView(member);
            for (String field : new String[]{"downloadInfo_total", "inquiry_total", "inquiry_used", "integral_total",
                    "is_downloadCase", "is_viewCase", "level", "point_types", "points_total",
                    "subMaterialPurchase_total"}) {
                view.put(field, account.get(field));
            }
        }
        view.put("message", message);
        view.put("success", success);
        return view;
    }

    private static Object sheetDetail(Data data, Request request) {
        JsonObject sheet = data.find("inquirySheets", "id", request.param("inquiryId"));
        if (sheet == null) {
            return Reply.fail("询价单不存在");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        for (String field : new String[]{"inquiry_name", "company_name", "project_name", "use_type", "address",
                "linkman_name", "linkman_mobile", "remarks"}) {
            detail.put(field, Data.text(sheet, field));
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        for (JsonObject line : materials(data, Data.text(sheet, "id"))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", Data.text(line, "id"));
            item.put("hadQuoted", isQuoted(line) ? "1" : "0");
            item.put("material_name", Data.text(line, "material_name"));
            item.put("material_unit", Data.text(line, "material_unit"));
            item.put("project_use", Data.text(line, "project_use"));
            lines.add(item);
        }
        detail.put("inquiryArtificialMapList", lines);
        return Reply.ok(detail);
    }

    private static boolean isQuoted(JsonObject line) {
        JsonElement quote = line.get("quote");
        return quote != null && quote.isJsonObject();
    }

    /** The platform's quote on one material line, with the line's own fields and images. */
    private static Object materialQuote(Data data, Request request) {
        JsonObject line = data.find("sheetMaterials", "id", request.param("artificialId"));
        if (line == null || !isQuoted(line)) {
            return Reply.fail("该材料暂无报价");
        }
        JsonObject quote = line.getAsJsonObject("quote");
        Map<String, Object> view = new LinkedHashMap<>();
        for (String field : new String[]{"material_brand", "rule_model", "project_use", "material_unit"}) {
            view.put(field, Data.text(line, field));
        }
        for (String field : new String[]{"quote_price", "project_discount", "supplier_name", "linkman_name",
                "linkman_mobile", "adopt_flag", "remarks"}) {
            view.put(field, Data.text(quote, field));
        }
        view.put("image", line.get("image"));
        return Reply.ok(view);
    }

    /** Keeps an uploaded picture; a type 5 picture joins its sheet material's images. */
    private static Object upload(Data data, Request request) {
        byte[] file = request.files.get("MultipartFile");
        if (file == null || file.length == 0) {
            return Reply.fail("请选择图片");
        }
        JsonObject image = new JsonObject();
        image.addProperty("relation_id", request.param("relationId"));
        image.addProperty("type", request.param("type"));
        image.addProperty("member_id", request.param("memberId"));
        image.addProperty("size", file.length);
        data.insert("images", image);
        String url = "http://" + StubServer.HOST + "/baigongxun/userfiles/images/" + Data.text(image, "id") + ".png";
        image.addProperty("url", url);
        JsonObject line = data.find("sheetMaterials", "id", request.param("relationId"));
        if ("5".equals(request.param("type")) && line != null) {
            line.getAsJsonArray("image").add(url);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("url", url);
        return Reply.ok(answer, "上传成功");
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", text);
        return data;
    }

    private static String memberName(Data data, String memberId) {
        JsonObject member = data.find("members", "id", memberId);
        return member == null ? null : Data.text(member, "userName");
    }

    private static String photo(Data data, String memberId) {
        JsonObject member = data.find("members", "id", memberId);
        JsonArray images = member == null ? null : member.getAsJsonArray("image");
        return images == null || images.size() == 0 ? null : images.get(0).getAsString();
    }
}
