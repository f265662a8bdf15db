// Stands for the app's server: the cities (area list) that the city picker and the home page show.
package com.gw.BaiGongXun.server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class AreaRoutes {

    private AreaRoutes() {
    }

    static void register(StubServer server) {
        Data data = server.data();
        server.route("area/getAreaListMap.do", request -> {
            List<JsonObject> cities = data.table("cities");
            cities.sort(Comparator.comparing(city -> Data.text(city, "pinyin")));
            return Reply.ok(cities);
        });
    }
}
