// Stands for the app's server: its data, loaded from seed.json and kept in memory.
package com.gw.BaiGongXun.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Data {

    private JsonObject tables;

    Data() {
        reset();
    }

    /** Back to the seed: every table as seed.json and the areas' seed-*.json beside it have it. */
    public synchronized void reset() {
        tables = read("seed.json");
        try {
            File[] seeds = new File(Data.class.getResource("seed.json").toURI()).getParentFile()
                    .listFiles((dir, name) -> name.startsWith("seed-") && name.endsWith(".json"));
            for (File seed : seeds) {
                for (Map.Entry<String, JsonElement> table : read(seed.getName()).entrySet()) {
                    tables.add(table.getKey(), table.getValue());
                }
            }
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject read(String name) {
        try (Reader reader = new InputStreamReader(
                Data.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows of a table (an empty table is created on first use). */
    public synchronized List<JsonObject> table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : tables.getAsJsonArray(name)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** The first row whose field has the value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    /**
     * A field, as text, of the first row whose key field has the value; null when none. Tests read the data through
     * it: their class loader has its own Gson.
     */
    public synchronized String field(String table, String key, String value, String field) {
        JsonObject row = find(table, key, value);
        return row == null ? null : text(row, field);
    }

    /** The first row whose two fields have the two values, or null. */
    public synchronized JsonObject find(String table, String field, String value, String field2, String value2) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field)) && value2 != null && value2.equals(text(row, field2))) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row with the next free numeric id and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject existing : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(text(existing, "id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers do not count
            }
        }
        row.addProperty("id", String.valueOf(max + 1));
        tables.getAsJsonArray(table).add(row);
        return row;
    }

    /** Adds a row of text fields and returns its id (tests add the state they need). */
    public synchronized String insert(String table, Map<String, String> fields) {
        JsonObject row = new JsonObject();
        fields.forEach(row::addProperty);
        return text(insert(table, row), "id");
    }

    public synchronized boolean delete(String table, JsonObject row) {
        table(table);
        return tables.getAsJsonArray(table).remove(row);
    }

    /** Sets a field, as text, of the first row whose key field has the value (tests set the state they need). */
    public synchronized void set(String table, String key, String value, String field, String newValue) {
        find(table, key, value).addProperty(field, newValue);
    }

    /** A field as text, or null when it is missing or null. */
    public static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
