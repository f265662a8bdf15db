// Stands for the app's server: suppliers by category, brand, name and city, their details and materials, and members' collected suppliers.
package com.gw.BaiGongXun.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class SupplierRoutes {

    private SupplierRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("supplier/getSupplierListMapsWithCategory.do", request -> byBrand(data, request));
        server.route("supplier/getSupplierInfoListMaps.do", request -> {
            List<Object> views = new ArrayList<>();
            for (JsonObject supplier : suppliers(data, request)) {
                views.add(view(data, supplier));
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("supplierList", request.page(views, views.size()));
            return Reply.ok(list);
        });
        server.route("supplier/getSupplierBrandList.do", request -> brands(data, request));
        server.route("supplier/getSupplierInfo.do", request -> info(data, request));
        server.route("supplier/getSupplierMaterialListMap.do", request -> {
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("supplierMaterialList", materials(data, request.param("supplierId"), request));
            return Reply.ok(list);
        });
        server.route("supplier/collectSupplier.do", request -> collect(data, request));
        server.route("mySupplier/cancelMySupplier.do", request -> cancel(data, request));
        server.route("mySupplier/delMySupplier.do", request -> cancel(data, request));
        server.route("mySupplier/getMySupplierMaterialListMap.do", request -> {
            String supplierId = request.param("supplierId");
            if (collection(data, request.param("memberId"), supplierId) == null) {
                return Reply.ok(new ArrayList<>());
            }
            return Reply.ok(materials(data, supplierId, request));
        });
    }

    /** Suppliers that pass the request's city, name, brand and category filters, most viewed first when asked. */
    private static List<JsonObject> suppliers(Data data, Request request) {
        String cityId = request.param("cityId");
        String name = request.param("supplierName");
        String brand = request.param("supplierBrand");
        String categoryId = request.param("materialCategoryId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject supplier : data.table("suppliers")) {
            if (cityId != null && !"0".equals(cityId) && !cityId.equals(Data.text(supplier, "cityId"))) {
                continue;
            }
            if (name != null && !Data.text(supplier, "name").contains(name)) {
                continue;
            }
            if (brand != null && !brandNames(data, supplier).contains(brand)) {
                continue;
            }
            if (categoryId != null && !inAny(data, texts(supplier, "categoryIds"), categoryId)) {
                continue;
            }
            found.add(supplier);
        }
        if (request.param("viewsOrder") != null || request.param("isHot") != null) {
            found.sort(Comparator.comparingInt((JsonObject supplier) -> views(supplier)).reversed());
        }
        return found;
    }

    /** Suppliers of a material category grouped by brand: group names and group lists side by side. */
    private static Object byBrand(Data data, Request request) {
        String categoryId = request.param("materialCategoryId");
        List<String> names = new ArrayList<>();
        List<List<Object>> groups = new ArrayList<>();
        for (JsonObject brand : data.table("brands")) {
            if (categoryId != null && !inCategory(data, Data.text(brand, "categoryId"), categoryId)) {
                continue;
            }
            List<Object> group = new ArrayList<>();
            for (JsonObject supplier : suppliers(data, request)) {
                if (texts(supplier, "brandIds").contains(Data.text(brand, "id"))) {
                    group.add(view(data, supplier));
                }
            }
            if (!group.isEmpty()) {
                names.add(Data.text(brand, "name"));
                groups.add(group);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("supplierListCategory", request.page(groups, groups.size()));
        answer.put("supplierListCategoryName", request.page(names, names.size()));
        return Reply.ok(answer);
    }

    /** The brand names of the suppliers in the city, filtered by the part of a name sent. */
    private static Object brands(Data data, Request request) {
        String cityId = request.param("cityId");
        String part = request.param("materialBrand");
        TreeSet<String> names = new TreeSet<>();
        for (JsonObject supplier : data.table("suppliers")) {
            if (cityId == null || cityId.equals(Data.text(supplier, "cityId"))) {
                names.addAll(brandNames(data, supplier));
            }
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (String name : names) {
            if (part == null || name.contains(part)) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("supplier_brand", name);
                list.add(row);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("materialBrand", request.param("materialBrand", ""));
        answer.put("maxCount", list.size());
        answer.put("supplierBrandList", list);
        return Reply.ok(answer);
    }

    /** One supplier with its contact and whether the member collected it; each look counts as a view. */
    private static Object info(Data data, Request request) {
        JsonObject supplier = data.find("suppliers", "id", request.param("supplierId"));
        if (supplier == null) {
            return Reply.fail("供应商不存在");
        }
        supplier.addProperty("views", views(supplier) + 1);
        Map<String, Object> answer = view(data, supplier);
        answer.put("hadCollect", collection(data, request.param("memberId"), Data.text(supplier, "id")) == null ? 0 : 1);
        answer.put("linkman_name", Data.text(supplier, "contact"));
        answer.put("linkman_mobile", Data.text(supplier, "mobile"));
        return Reply.ok(answer);
    }

    private static Object collect(Data data, Request request) {
        String memberId = request.param("memberId");
        String supplierId = request.param("supplierId");
        if (data.find("members", "id", memberId) == null) {
            return Reply.fail("请先登录");
        }
        if (data.find("suppliers", "id", supplierId) == null) {
            return Reply.fail("供应商不存在");
        }
        if (collection(data, memberId, supplierId) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("memberId", memberId);
            row.addProperty("supplierId", supplierId);
            data.insert("supplierCollections", row);
        }
        return Reply.ok(null, "关注成功");
    }

    /** Drops a collected supplier, named by the collection's id or by member and supplier. */
    private static Object cancel(Data data, Request request) {
        JsonObject row = request.param("id") != null
                ? data.find("supplierCollections", "id", request.param("id"))
                : collection(data, request.param("memberId"), request.param("supplierId"));
        if (row == null) {
            return Reply.fail("没有关注该供应商");
        }
        data.delete("supplierCollections", row);
        return Reply.ok(null, "取消关注");
    }

    private static JsonObject collection(Data data, String memberId, String supplierId) {
        return data.find("supplierCollections", "memberId", memberId, "supplierId", supplierId);
    }

    /** A supplier's materials, or one of them by materialId, filtered by the part of a name sent. */
    private static List<Object> materials(Data data, String supplierId, Request request) {
        String materialId = request.param("materialId");
        String name = request.param("materialName");
        List<Object> list = new ArrayList<>();
        for (JsonObject material : data.table("supplierMaterials")) {
            if (!Data.text(material, "supplierId").equals(supplierId)
                    || materialId != null && !materialId.equals(Data.text(material, "id"))
                    || name != null && !Data.text(material, "name").contains(name)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", Data.text(material, "id"));
            row.put("supplier_info_id", supplierId);
            row.put("material_name", Data.text(material, "name"));
            row.put("material_model", Data.text(material, "model"));
            row.put("material_brand", Data.text(material, "brand"));
            row.put("material_unit", Data.text(material, "unit"));
            row.put("tax_price", Data.text(material, "taxPrice"));
            row.put("notax_price", Data.text(material, "notaxPrice"));
            row.put("image", texts(material, "image"));
            list.add(row);
        }
        return list;
    }

    private static Map<String, Object> view(Data data, JsonObject supplier) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", Data.text(supplier, "id"));
        row.put("supplier_name", Data.text(supplier, "name"));
        row.put("supplier_brand", String.join("、", brandNames(data, supplier)));
        row.put("main_material", Data.text(supplier, "mainBusiness"));
        row.put("address", Data.text(supplier, "address"));
        row.put("image", texts(supplier, "image"));
        row.put("page_view", String.valueOf(views(supplier)));
        return row;
    }

    private static List<String> brandNames(Data data, JsonObject supplier) {
        List<String> names = new ArrayList<>();
        for (String id : texts(supplier, "brandIds")) {
            JsonObject brand = data.find("brands", "id", id);
            if (brand != null) {
                names.add(Data.text(brand, "name"));
            }
        }
        return names;
    }

    /** Whether the category is the one asked for or one of its sub-categories. */
    private static boolean inCategory(Data data, String categoryId, String asked) {
        JsonObject category = data.find("materialCategories", "id", categoryId);
        return asked.equals(categoryId) || category != null && asked.equals(Data.text(category, "parentId"));
    }

    private static boolean inAny(Data data, List<String> categoryIds, String asked) {
        for (String id : categoryIds) {
            if (inCategory(data, id, asked)) {
                return true;
            }
        }
        return false;
    }

    private static int views(JsonObject supplier) {
        JsonElement views = supplier.get("views");
        return views == null ? 0 : views.getAsInt();
    }

    private static List<String> texts(JsonObject row, String field) {
        List<String> texts = new ArrayList<>();
        JsonElement value = row.get(field);
        if (value != null && value.isJsonArray()) {
            for (JsonElement element : (JsonArray) value) {
                texts.add(element.getAsString());
            }
        }
        return texts;
    }
}
