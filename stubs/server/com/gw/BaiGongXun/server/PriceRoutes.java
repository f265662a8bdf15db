// Stands for the app's server: market, reference and information prices, their classes, details, charts and collections.
package com.gw.BaiGongXun.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class PriceRoutes {

    /** Value-added tax in percent; a price in the data includes it. */
    private static final int TAX = 13;

    private PriceRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("material/getMarketPriceListMap.do", request ->
                Reply.ok(one("marketPriceList", list(data, request, "market", PriceRoutes::marketView))));
        server.route("material/getConsultPriceListMap.do", request ->
                Reply.ok(one("consultPriceList", list(data, request, "reference", PriceRoutes::consultView))));
        server.route("material/getInfoPriceListMap.do", request ->
                Reply.ok(one("infoPriceList", list(data, request, "info", PriceRoutes::infoView))));
        server.route("material/getInfoPriceListMapInfo.do", request ->
                Reply.ok(one("infoPriceList", list(data, request, "info", PriceRoutes::infoView))));
        server.route("material/getMaterialCategoryListMap.do", request -> categories(data, request));
        server.route("material/getInfoPriceCategoryListMap.do", request -> infoClasses(data, request));
        server.route("material/getMarketPriceMap.do", request -> detail(data, request, "market"));
        server.route("material/getConsultPriceMap.do", request -> detail(data, request, "reference"));
        server.route("material/getInfoPriceMap.do", request -> detail(data, request, "info"));
        server.route("material/getMaterialMaxMinMap.do", request -> maxMin(data, request));
        server.route("material/getMaterialPriceListMap.do", request -> Reply.ok(
                one("materialPriceList", new ArrayList<>(points(history(data, request)).values()))));
        server.route("material/getPriceYearMonthListMap.do", request -> Reply.ok(
                one("yearMonthList", new ArrayList<>(points(history(data, request)).keySet()))));
        server.route("material/getYearsListMap.do", request -> years(data, request));
        server.route("material/getInfoPriceYearMonthListMap.do", request -> yearMonths(data, request));
        server.route("material/collectMaterialPrice.do", request -> collect(data, request));
        server.route("material/cancelCollectMaterialPrice.do", request -> cancelCollect(data, request));
    }

    private interface View {
        Map<String, Object> of(Data data, JsonObject price);
    }

    /** The prices of one kind that the request's city, class, name, model, brand, supplier, its address and price range select. */
    private static List<Map<String, Object>> list(Data data, Request request, String type, View view) {
        List<JsonObject> rows = new ArrayList<>();
        String name = request.param("materialName");
        for (JsonObject price : inCity(data, request, type)) {
            if (inClass(data, price, request.param("classId"))
                    && inInfoClass(data, price, request.param("oneClass"), request.param("twoClass"))
                    && contains(Data.text(price, "name"), name)
                    && contains(Data.text(price, "model"), request.param("materialModel"))
                    && contains(brandName(data, price), request.param("materialBrand"))
                    && contains(supplierText(data, price, "name"), request.param("supplierName"))
                    && contains(supplierText(data, price, "address"), request.param("address"))
                    && atLeast(price, request.param("priceMin")) && atMost(price, request.param("priceMax"))
                    && (request.param("yearMonth") == null || yearMonth(price).equals(request.param("yearMonth")))) {
                rows.add(price);
            }
        }
        rows.sort(order(request));
        List<Map<String, Object>> page = new ArrayList<>();
        for (JsonObject row : request.page(rows, rows.size())) {
            page.add(view.of(data, row));
        }
        return page;
    }

    /** priceOrder 2 lowest first, 1 highest first; otherwise dateOrder 1 newest first. */
    private static Comparator<JsonObject> order(Request request) {
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(PriceRoutes::price);
        Comparator<JsonObject> byDate = Comparator.comparing(price -> Data.text(price, "date"));
        String priceOrder = request.param("priceOrder", "0");
        if ("2".equals(priceOrder)) {
            return byPrice;
        }
        if ("1".equals(priceOrder)) {
            return byPrice.reversed();
        }
        return "1".equals(request.param("dateOrder")) ? byDate.reversed() : (a, b) -> 0;
    }

    /** Prices of a kind in the city the request names by cityId or by province and city name; all for none. */
    private static List<JsonObject> inCity(Data data, Request request, String type) {
        Set<String> cityIds = cityIds(data, request);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject price : data.table("prices")) {
            if (type.equals(Data.text(price, "type"))
                    && (cityIds == null || cityIds.contains(Data.text(price, "cityId")))) {
                rows.add(price);
            }
        }
        return rows;
    }

    private static Set<String> cityIds(Data data, Request request) {
        String cityId = given(request.param("cityId"));
        if (cityId != null) {
            return Set.of(cityId);
        }
        String cityName = given(request.param("cityName"));
        String proName = given(request.param("proName"));
        if (cityName == null && proName == null) {
            return null;
        }
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject city : data.table("cities")) {
            String name = Data.text(city, "name");
            if (cityName != null ? cityName.startsWith(name) : proName.equals(Data.text(city, "pro_name"))) {
                ids.add(Data.text(city, "id"));
            }
        }
        return ids;
    }

    /** A parameter that the app sends as "null" when it has no value counts as missing. */
    private static String given(String value) {
        return value == null || "null".equals(value) ? null : value;
    }

    private static boolean inClass(Data data, JsonObject price, String classId) {
        if (classId == null || "0".equals(classId)) {
            return true;
        }
        JsonObject category = data.find("materialCategories", "id", Data.text(price, "categoryId"));
        return classId.equals(Data.text(price, "categoryId"))
                || category != null && classId.equals(Data.text(category, "parentId"));
    }

    /** Information prices are classed by the names of their category's parent (first level) and category. */
    private static boolean inInfoClass(Data data, JsonObject price, String oneClass, String twoClass) {
        return (oneClass == null || oneClass.equals(className(data, price, true)))
                && (twoClass == null || twoClass.equals(className(data, price, false)));
    }

    private static String className(Data data, JsonObject price, boolean first) {
        JsonObject category = data.find("materialCategories", "id", Data.text(price, "categoryId"));
        if (category != null && first) {
            category = data.find("materialCategories", "id", Data.text(category, "parentId"));
        }
        return category == null ? "" : Data.text(category, "name");
    }

    private static boolean contains(String text, String part) {
        return part == null || text != null && text.contains(part);
    }

    private static boolean atLeast(JsonObject price, String min) {
        try {
            return min == null || price(price) >= Double.parseDouble(min);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static boolean atMost(JsonObject price, String max) {
        try {
            return max == null || price(price) <= Double.parseDouble(max);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static double price(JsonObject price) {
        return price.get("price").getAsDouble();
    }

    private static long noTax(double price) {
        return Math.round(price * 100 / (100 + TAX));
    }

    private static String yearMonth(JsonObject price) {
        return Data.text(price, "date").substring(0, 7);
    }

    private static String brandName(Data data, JsonObject price) {
        JsonObject brand = data.find("brands", "id", Data.text(price, "brandId"));
        return brand == null ? null : Data.text(brand, "name");
    }

    private static String supplierText(Data data, JsonObject price, String field) {
        JsonObject supplier = data.find("suppliers", "id", Data.text(price, "supplierId"));
        return supplier == null ? "" : Data.text(supplier, field);
    }

    private static Map<String, Object> common(JsonObject price) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", Data.text(price, "id"));
        view.put("area_id", Data.text(price, "cityId"));
        view.put("material_name", Data.text(price, "name"));
        view.put("material_model", Data.text(price, "model"));
        view.put("material_unit", Data.text(price, "unit"));
        view.put("tax_price", String.valueOf(Math.round(price(price))));
        view.put("notax_price", String.valueOf(noTax(price(price))));
        view.put("update_date", Data.text(price, "date") + " 00:00:00");
        return view;
    }

    private static Map<String, Object> marketView(Data data, JsonObject price) {
        Map<String, Object> view = common(price);
        view.put("material_code", Data.text(price, "materialCode"));
        view.put("material_market_price_code", Data.text(price, "materialCode"));
        view.put("resource_flag", "1");
        view.put("company_name", supplierText(data, price, "name"));
        view.put("tax", String.valueOf(TAX));
        return view;
    }

    private static Map<String, Object> consultView(Data data, JsonObject price) {
        Map<String, Object> view = common(price);
        view.put("tax", String.valueOf(TAX));
        return view;
    }

    private static Map<String, Object> infoView(Data data, JsonObject price) {
        Map<String, Object> view = common(price);
        view.put("times", yearMonth(price));
        return view;
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    /** classId 0: the first-level categories; otherwise the categories under that one. */
    private static Object categories(Data data, Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject category : data.table("materialCategories")) {
            if (request.param("classId", "0").equals(Data.text(category, "parentId"))) {
                Map<String, Object> view = new LinkedHashMap<>();
                view.put("id", Data.text(category, "id"));
                view.put("name", Data.text(category, "name"));
                list.add(view);
            }
        }
        return Reply.ok(list);
    }

    /** oneClass 0: the first-level classes that the city's information prices have; otherwise that class's second level. */
    private static Object infoClasses(Data data, Request request) {
        String oneClass = request.param("oneClass", "0");
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject price : inCity(data, request, "info")) {
            if (request.param("times") != null && !yearMonth(price).equals(request.param("times"))) {
                continue;
            }
            if ("0".equals(oneClass)) {
                names.add(className(data, price, true));
            } else if (oneClass.equals(className(data, price, true))) {
                names.add(className(data, price, false));
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : names) {
            list.add(one("className", name));
        }
        return Reply.ok(list);
    }

    private static Object detail(Data data, Request request, String type) {
        JsonObject price = data.find("prices", "id", request.param("materialId"));
        if (price == null || !type.equals(Data.text(price, "type"))) {
            return Reply.fail("价格不存在");
        }
        Map<String, Object> view = common(price);
        view.put("hadCollect", collectOf(data, request.param("memberId"), Data.text(price, "id")) == null ? 0 : 1);
        view.put("tax", String.valueOf(TAX));
        view.put("create_date", Data.text(price, "date"));
        view.put("supplier_info_id", Data.text(price, "supplierId"));
        view.put("supplier_name", supplierText(data, price, "name"));
        view.put("supplier_address", supplierText(data, price, "address"));
        view.put("address", supplierText(data, price, "address"));
        view.put("linkman_name", supplierText(data, price, "contact"));
        view.put("linkman_mobile", supplierText(data, price, "mobile"));
        return Reply.ok(view);
    }

    /** The prices of one material over time: same kind, name (or code), model and city. */
    private static List<JsonObject> history(Data data, Request request) {
        String type = typeName(request.param("materialType"));
        String name = given(request.param("materialName"));
        String code = given(request.param("materialCode"));
        String model = given(request.param("materialModel"));
        String cityId = given(request.param("cityId"));
        String start = given(request.param("startYearMonth"));
        String end = given(request.param("endYearMonth"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject price : data.table("prices")) {
            if (type.equals(Data.text(price, "type"))
                    && (name != null ? name.equals(Data.text(price, "name"))
                    : code == null || code.equals(Data.text(price, "materialCode")))
                    && (model == null || model.equals(Data.text(price, "model")))
                    && (cityId == null || cityId.equals(Data.text(price, "cityId")))
                    && (start == null || yearMonth(price).compareTo(start) >= 0)
                    && (end == null || yearMonth(price).compareTo(end) <= 0)) {
                rows.add(price);
            }
        }
        return rows;
    }

    private static String typeName(String materialType) {
        return "2".equals(materialType) ? "reference" : "3".equals(materialType) ? "info" : "market";
    }

    /** One chart point a month: the month's average price with and without tax. */
    private static Map<String, Map<String, Object>> points(List<JsonObject> rows) {
        Map<String, List<Double>> months = new TreeMap<>();
        for (JsonObject price : rows) {
            months.computeIfAbsent(yearMonth(price), month -> new ArrayList<>()).add(price(price));
        }
        Map<String, Map<String, Object>> points = new LinkedHashMap<>();
        for (Map.Entry<String, List<Double>> month : months.entrySet()) {
            long tax = Math.round(month.getValue().stream().mapToDouble(Double::doubleValue).average().orElse(0));
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("yearMonth", month.getKey());
            point.put("taxPrice", String.valueOf(tax));
            point.put("noTaxPrice", String.valueOf(noTax(tax)));
            points.put(month.getKey(), point);
        }
        return points;
    }

    private static Object maxMin(Data data, Request request) {
        List<JsonObject> rows = history(data, request);
        if (rows.isEmpty()) {
            return Reply.fail("暂无数据");
        }
        double max = rows.stream().mapToDouble(PriceRoutes::price).max().getAsDouble();
        double min = rows.stream().mapToDouble(PriceRoutes::price).min().getAsDouble();
        double avg = rows.stream().mapToDouble(PriceRoutes::price).average().getAsDouble();
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("taxMax", Math.round(max));
        view.put("taxMin", Math.round(min));
        view.put("taxAvg", String.format(Locale.ROOT, "%.2f", avg));
        view.put("noTaxMax", noTax(max));
        view.put("noTaxMin", noTax(min));
        view.put("noTaxAvg", String.format(Locale.ROOT, "%.2f", avg * 100 / (100 + TAX)));
        return Reply.ok(view);
    }

    /** The years that the city's information prices cover, newest first. */
    private static Object years(Data data, Request request) {
        Set<String> years = new java.util.TreeSet<>(Comparator.reverseOrder());
        for (JsonObject price : inCity(data, request, "info")) {
            years.add(yearMonth(price).substring(0, 4));
        }
        return Reply.ok(one("yearsList", new ArrayList<>(years)));
    }

    /** The months of a year that the city's information prices cover, newest first for dateOrder 1, paged. */
    private static Object yearMonths(Data data, Request request) {
        Comparator<String> order = "1".equals(request.param("dateOrder"))
                ? Comparator.reverseOrder() : Comparator.naturalOrder();
        Set<String> months = new java.util.TreeSet<>(order);
        for (JsonObject price : inCity(data, request, "info")) {
            if (request.param("year") == null || yearMonth(price).startsWith(request.param("year"))) {
                months.add(yearMonth(price));
            }
        }
        List<String> all = new ArrayList<>(months);
        List<Map<String, Object>> page = new ArrayList<>();
        for (String month : request.page(all, all.size())) {
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("times", month);
            view.put("cityId", given(request.param("cityId")));
            view.put("createTimeStr", month.substring(0, 4) + "年" + month.substring(5) + "月信息价");
            page.add(view);
        }
        return Reply.ok(one("yearMonthList", page));
    }

    private static JsonObject collectOf(Data data, String memberId, String priceId) {
        return data.find("priceCollects", "memberId", memberId, "materialPriceId", priceId);
    }

    private static Object collect(Data data, Request request) {
        String memberId = request.param("memberId");
        JsonObject price = data.find("prices", "id", request.param("materialPriceId"));
        if (data.find("members", "id", memberId) == null) {
            return Reply.fail("请先登录");
        }
        if (price == null) {
            return Reply.fail("价格不存在");
        }
        if (collectOf(data, memberId, Data.text(price, "id")) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("memberId", memberId);
            row.addProperty("materialPriceId", Data.text(price, "id"));
            row.addProperty("materialPriceType", request.param("materialPriceType"));
            row.addProperty("date", LocalDate.now().toString());
            data.insert("priceCollects", row);
        }
        return Reply.ok(null, "收藏成功");
    }

    private static Object cancelCollect(Data data, Request request) {
        JsonObject row = collectOf(data, request.param("memberId"), request.param("materialPriceId", ""));
        if (row == null) {
            return Reply.fail("未收藏");
        }
        data.delete("priceCollects", row);
        return Reply.ok(null, "取消收藏");
    }
}
