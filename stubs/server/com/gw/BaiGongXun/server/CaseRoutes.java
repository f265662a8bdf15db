// Stands for the app's server: the case library (categories, lists, case detail and its tabs) and buying a case with 百工豆.
package com.gw.BaiGongXun.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CaseRoutes {

    /** What a paid case costs, as the app's confirmation says (该功能需要20百工豆). */
    static final int CASE_PRICE = 20;

    /** case_pay: free, paid and not bought by the member, paid and bought by the member. */
    static final String FREE = "1";
    static final String PAID = "2";
    static final String BOUGHT = "3";

    private CaseRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("caseinfo/caseInfo/getCaseCategory.do", request -> categories(data, request));
        server.route("caseinfo/caseInfo/getCaseInfoListMap.do", request -> list(data, request, false));
        server.route("caseinfo/caseInfo/getCaseInfoListBuyMap.do", request -> list(data, request, true));
        server.route("caseinfo/caseInfo/getCaseInfoMap.do", request -> body(caseInfo(data, request)));
        server.route("caseinfo/caseInfo/getCaseDetailMap.do", request -> body(detail(data, request)));
        server.route("caseinfo/caseInfo/getCaseInfoNormMap.do", request -> body(norms(data, request)));
        server.route("caseinfo/caseInfo/getCaseInfoMaterialsMap.do", request -> body(materials(data, request)));
        server.route("case/memberBuyCase.do", request -> buy(data, request));
    }

    /** The children of a category; classId 0 gives the first level. */
    private static Object categories(Data data, Request request) {
        String parent = request.param("classId", "0");
        List<Map<String, Object>> children = new ArrayList<>();
        for (JsonObject category : data.table("caseCategories")) {
            if (parent.equals(Data.text(category, "parentId"))) {
                Map<String, Object> view = new LinkedHashMap<>();
                view.put("category_Id", Data.text(category, "id"));
                view.put("category_Name", Data.text(category, "name"));
                children.add(view);
            }
        }
        Map<String, Object> reply = body(children);
        reply.put("msg", children.isEmpty() ? "无子分类" : "成功");
        return reply;
    }

    /**
     * Cases by area, category (at any level), name and date order, one page of them. When the area has no case
     * at all the list is the whole country's, with errorCode -2. bought: only the cases the member bought.
     */
    private static Object list(Data data, Request request, boolean bought) {
        String memberId = request.param("memberId");
        List<JsonObject> cases = new ArrayList<>();
        for (JsonObject row : data.table("cases")) {
            if (!bought || isBought(data, memberId, row)) {
                cases.add(row);
            }
        }
        String errorCode = "0";
        List<String> cityIds = cityIds(data, request);
        if (cityIds != null) {
            List<JsonObject> inArea = new ArrayList<>();
            for (JsonObject row : cases) {
                if (cityIds.contains(Data.text(row, "cityId"))) {
                    inArea.add(row);
                }
            }
            if (inArea.isEmpty() && !cases.isEmpty()) {
                errorCode = "-2";
            } else {
                cases = inArea;
            }
        }
        String classId = request.param("classId");
        String name = request.param("name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : cases) {
            if ((classId == null || inCategory(data, Data.text(row, "categoryId"), classId))
                    && (name == null || Data.text(row, "name").contains(name)
                    || Data.text(row, "projectName").contains(name))) {
                found.add(row);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(row -> Data.text(row, "date"));
        String order = request.param("dateOrder", "0");
        if ("1".equals(order)) {
            found.sort(byDate);
        } else if ("2".equals(order)) {
            found.sort(byDate.reversed());
        } else {
            found.sort(Comparator.comparing((JsonObject row) -> !"1".equals(Data.text(row, "isTop")))
                    .thenComparing(byDate.reversed()));
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (JsonObject row : request.page(found, 10)) {
            page.add(listView(data, memberId, row));
        }
        Map<String, Object> reply = body(page);
        reply.put("errorCode", errorCode);
        return reply;
    }

    /** The ids of the cities the request names (cityId, or cityName / proName); null for the whole country. */
    private static List<String> cityIds(Data data, Request request) {
        String cityId = request.param("cityId");
        if (cityId != null) {
            return List.of(cityId);
        }
        String cityName = request.param("cityName");
        String proName = request.param("proName");
        if ("全国".equals(cityName)) {
            return null;
        }
        if (cityName == null && proName == null) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject city : data.table("cities")) {
            String name = Data.text(city, "name");
            boolean match = cityName != null
                    ? cityName.startsWith(name)
                    : proName.equals(Data.text(city, "proName"));
            if (match) {
                ids.add(Data.text(city, "id"));
            }
        }
        return ids;
    }

    /** Whether the category is the one asked for or lies below it. */
    private static boolean inCategory(Data data, String categoryId, String classId) {
        while (categoryId != null && !"0".equals(categoryId)) {
            if (categoryId.equals(classId)) {
                return true;
            }
            JsonObject category = data.find("caseCategories", "id", categoryId);
            categoryId = category == null ? null : Data.text(category, "parentId");
        }
        return false;
    }

    private static boolean isBought(Data data, String memberId, JsonObject row) {
        for (JsonObject purchase : data.table("casePurchases")) {
            if (Data.text(purchase, "caseId").equals(Data.text(row, "id"))
                    && Data.text(purchase, "memberId").equals(memberId)) {
                return true;
            }
        }
        return false;
    }

    /** A case as the lists give it (CaseInfoListMapBean): case_pay says whether this member bought a paid case. */
    private static Map<String, Object> listView(Data data, String memberId, JsonObject row) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", Data.text(row, "id"));
        view.put("case_id", Data.text(row, "id"));
        view.put("case_category_id", Data.text(row, "categoryId"));
        view.put("case_name", Data.text(row, "name"));
        view.put("project_name", Data.text(row, "projectName"));
        view.put("case_type", Data.text(row, "type"));
        view.put("case_date", Data.text(row, "date"));
        view.put("case_address", Data.text(row, "address"));
        view.put("case_util", Data.text(row, "unit"));
        view.put("area_id", Data.text(row, "cityId"));
        view.put("is_top", Data.text(row, "isTop"));
        String pay = Data.text(row, "pay");
        view.put("case_pay", PAID.equals(pay) && isBought(data, memberId, row) ? BOUGHT : pay);
        return view;
    }

    private static JsonObject findCase(Data data, Request request) {
        return data.find("cases", "id", request.param("caseId"));
    }

    /** The case's base information and its units (CaseInfoMapBean). */
    private static Object caseInfo(Data data, Request request) {
        JsonObject row = findCase(data, request);
        if (row == null) {
            return null;
        }
        Map<String, Object> view = listView(data, request.param("memberId"), row);
        view.put("case_belong", Data.text(row, "belong"));
        view.put("constructionList", units(row, "construction"));
        view.put("operationList", units(row, "operation"));
        view.put("participateList", units(row, "participate"));
        return view;
    }

    private static List<Map<String, Object>> units(JsonObject row, String role) {
        List<Map<String, Object>> units = new ArrayList<>();
        for (JsonObject unit : rows(row, "units")) {
            if (role.equals(Data.text(unit, "role"))) {
                Map<String, Object> view = new LinkedHashMap<>();
                view.put("utilName", Data.text(unit, "name"));
                view.put("contact_name", Data.text(unit, "contact"));
                view.put("phone", Data.text(unit, "phone"));
                view.put("email", Data.text(unit, "email"));
                units.add(view);
            }
        }
        return units;
    }

    /** One text of the case's description: type 1 overview, 2 features, 3 other, empty the remark. */
    private static Object detail(Data data, Request request) {
        JsonObject row = findCase(data, request);
        if (row == null) {
            return null;
        }
        String field;
        switch (request.param("type", "")) {
            case "1":
                field = "overview";
                break;
            case "2":
                field = "features";
                break;
            case "3":
                field = "other";
                break;
            default:
                field = "remark";
                break;
        }
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("detail", Data.text(row, field));
        return view;
    }

    /** The case's cost indicators of one kind: type 1 materials, 2 machinery, 3 labour, empty the others. */
    private static Object norms(Data data, Request request) {
        JsonObject row = findCase(data, request);
        if (row == null) {
            return null;
        }
        String kind = request.param("type", "4");
        List<Map<String, Object>> indicators = new ArrayList<>();
        for (JsonObject indicator : rows(row, "indicators")) {
            if (kind.equals(Data.text(indicator, "kind"))) {
                Map<String, Object> view = new LinkedHashMap<>();
                for (String field : new String[]{"name", "type", "unitContent", "unit", "allPrice", "proportion"}) {
                    view.put(field, Data.text(indicator, field));
                }
                indicators.add(view);
            }
        }
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("case_util", Data.text(row, "costUnit"));
        view.put("indicators_list", indicators);
        return view;
    }

    /** The prices of the case's labour, materials and machines (CaseInfoMaterialBean). */
    private static Object materials(Data data, Request request) {
        JsonObject row = findCase(data, request);
        if (row == null) {
            return null;
        }
        List<Map<String, Object>> materials = new ArrayList<>();
        for (JsonObject material : rows(row, "materials")) {
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("mata_name", Data.text(material, "name"));
            view.put("mata_model", Data.text(material, "model"));
            view.put("util", Data.text(material, "unit"));
            view.put("taxprice", Data.text(material, "taxPrice"));
            view.put("price_date", Data.text(material, "date"));
            view.put("rate", Data.text(material, "rate"));
            view.put("addition_price", Data.text(material, "price"));
            view.put("mata_from", Data.text(material, "source"));
            view.put("material", Data.text(material, "material"));
            view.put("address", Data.text(material, "origin"));
            view.put("brand", Data.text(material, "brand"));
            view.put("performance", Data.text(material, "performance"));
            materials.add(view);
        }
        return materials;
    }

    /**
     * A member buys a case: a free or already bought case costs nothing; a paid one costs CASE_PRICE 百工豆 from
     * the member's balance, and is refused when the balance is short.
     */
    private static Object buy(Data data, Request request) {
        JsonObject member = data.find("members", "id", request.param("memberId"));
        JsonObject row = findCase(data, request);
        if (member == null) {
            return bought(false, "请先登录");
        }
        if (row == null) {
            return bought(false, "案例不存在");
        }
        if (!PAID.equals(Data.text(row, "pay")) || isBought(data, Data.text(member, "id"), row)) {
            return bought(true, "可以查看");
        }
        String balanceText = Data.text(member, "integralTotal");
        int balance = balanceText == null ? 0 : Integer.parseInt(balanceText);
        if (balance < CASE_PRICE) {
            return bought(false, "您的百工豆不足，暂时无法使用。");
        }
        member.addProperty("integralTotal", balance - CASE_PRICE);
        String count = Data.text(member, "caseCount");
        member.addProperty("caseCount", (count == null ? 0 : Integer.parseInt(count)) + 1);
        JsonObject purchase = new JsonObject();
        purchase.addProperty("memberId", Data.text(member, "id"));
        purchase.addProperty("caseId", Data.text(row, "id"));
        purchase.addProperty("price", CASE_PRICE);
        data.insert("casePurchases", purchase);
        return bought(true, "购买成功");
    }

    private static Map<String, Object> bought(boolean status, String message) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", status);
        result.put("message", message);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("data", result);
        return reply;
    }

    /** The {body: {data}} envelope of the case library's answers. */
    private static Map<String, Object> body(Object payload) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", payload);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("body", body);
        return reply;
    }

    private static List<JsonObject> rows(JsonObject row, String field) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement value = row.get(field);
        if (value instanceof JsonArray) {
            for (JsonElement element : value.getAsJsonArray()) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }
}
