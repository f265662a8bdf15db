/*
 * Checks that a collected supplier's materials are listed only for the member who collected it.
 * Cancelling the collection empties that list and makes a second cancel fail with errorcode
 * "0001". Paths are relative to BASE, which get prepends, and the data are reset before the test.
 */
package com.gw.BaiGongXun.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;

/** The server replacement's rules for collected suppliers, as the collected-supplier screen calls them. */
public class SupplierRulesTest {

    private static final String BASE = "http://api.server.example/baigongxun/f/bgx/";

    @Before
    public void start() throws IOException {
        StubServer.start().data().reset();
    }

    @Test
    public void aCollectedSuppliersMaterialsAreListedUntilCancelled() throws Exception {
        String materials = "mySupplier/getMySupplierMaterialListMap.do?memberId=1&supplierId=1";
        assertEquals(2, get(materials).getAsJsonArray("data").size());
        // The same supplier gives member 2 no materials, since only member 1 collected it.
        assertEquals(0, get("mySupplier/getMySupplierMaterialListMap.do?memberId=2&supplierId=1")
                .getAsJsonArray("data").size());

        assertEquals("0000", get("mySupplier/cancelMySupplier.do?memberId=1&supplierId=1").get("errorcode").getAsString());
        assertEquals(0, get(materials).getAsJsonArray("data").size());
        // Cancelling again answers "0001", so a cancel cannot be repeated.
        assertEquals("0001", get("mySupplier/cancelMySupplier.do?memberId=1&supplierId=1").get("errorcode").getAsString());
    }

    /**
     * Prepends BASE to the path and parses the UTF-8 body as a JSON object.
     */
    private static JsonObject get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
