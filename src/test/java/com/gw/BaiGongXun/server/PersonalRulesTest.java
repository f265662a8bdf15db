/*
 * Checks the personal-centre rules of the server replacement over HTTP. Collected prices are
 * cleared one kind at a time, a member's published and answered inquiries are listed for that
 * member, and the supplier list holds only the suppliers the member collected. Every request goes
 * under one base path, and the data are reset before each test so the seed rows (member 1's
 * collections, member 2's inquiries) are in place.
 */
package com.gw.BaiGongXun.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;

/** The server replacement's personal-centre rules, over HTTP as the collection, my-inquiry and my-supplier screens call them. */
public class PersonalRulesTest {

    private static final String BASE = "http://backend.example/baigongxun/f/bgx/";

    @Before
    public void start() throws IOException {
        StubServer.start().data().reset();
    }

    @Test
    public void clearingOneKindOfCollectedPriceKeepsTheOthers() throws Exception {
        String market = BASE + "myCollection/getMyCollectionMarketListMap.do?memberId=1";
        String reference = BASE + "myCollection/getMyCollectionReferenceListMap.do?memberId=1";
        // Member 1's seed data hold a collected market price; its fields carry the underscore
        // names the collection screen reads.
        JsonObject first = get(market).getAsJsonObject("data").getAsJsonArray("myCollectionMarketList")
                .get(0).getAsJsonObject();
        assertEquals("高线", first.get("material_name").getAsString());
        assertEquals("2026-11-21 00:00:00", first.get("create_date").getAsString());

        get(BASE + "myCollection/deleteAllcollectionPrice.do?memberId=1&materialPriceType=1");
        assertEquals(0, get(market).getAsJsonObject("data").getAsJsonArray("myCollectionMarketList").size());
        assertEquals(1, get(reference).getAsJsonObject("data").getAsJsonArray("myCollectionReferenceList").size());
        // Member 2 has no collected information, so this list comes back empty rather than
        // missing.
        assertEquals(0, get(BASE + "myCollection/getMyCollectionListMap.do?memberId=2").getAsJsonObject("data")
                .getAsJsonArray("myCollectionInformationList").size());
    }

    @Test
    public void publishedAndAnsweredInquiriesAreTheMembersOwn() throws Exception {
        // dateOrder=1 is passed as the screen passes it; the first of member 2's two published
        // inquiries is the cement one, with type "1".
        JsonArray published = get(BASE + "myInquiry/getMyReleaseListMap.do?memberId=2&dateOrder=1")
                .getAsJsonObject("data").getAsJsonArray("myReleaseList");
        assertEquals(2, published.size());
        assertEquals("普通硅酸盐水泥采购", published.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("1", published.get(0).getAsJsonObject().get("type").getAsString());

        JsonArray answered = get(BASE + "myInquiry/getMyAnswerListMap.do?memberId=2&dateOrder=1")
                .getAsJsonObject("data").getAsJsonArray("myAnswerList");
        // Only one inquiry that member 2 answered is listed, with its quote count as a string.
        assertEquals(1, answered.size());
        assertEquals("螺纹钢", answered.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("1", answered.get(0).getAsJsonObject().get("quoteCount").getAsString());
    }

    @Test
    public void mySuppliersAreTheCollectedOnes() throws Exception {
        // Unlike the other answers, data here is a JSON array itself, not an object holding one.
        JsonArray mine = get(BASE + "mySupplier/getMySupplierListMap.do?memberId=1").getAsJsonArray("data");
        assertEquals(1, mine.size());
        assertEquals("北京建材贸易有限公司", mine.get(0).getAsJsonObject().get("supplier_name").getAsString());
        assertEquals(0, get(BASE + "mySupplier/getMySupplierListMap.do?memberId=2").getAsJsonArray("data").size());
    }

    private static JsonObject get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // An error status makes getInputStream throw, and the connection is disconnected whether
        // or not parsing succeeds.
        try (InputStream in = connection.getInputStream()) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }
}
