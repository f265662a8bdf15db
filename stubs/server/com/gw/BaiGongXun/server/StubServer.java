// Stands for the app's server: one HTTP server on port 80 of the address that the hosts file gives its names.
package com.gw.BaiGongXun.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    /** One of the names the app calls; the hosts file maps all of them to one address. */
    public static final String HOST = "service.example";

    /** Leading path segments of the app's base URLs (/baigongxun/f/bgx/, /app/f/api/, /f/, ...). */
    private static final List<String> PREFIXES =
            Arrays.asList("baigongxun", "baigongxunInterface", "app", "f", "api", "bgx");

    private static StubServer running;

    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Data data = new Data();
    private HttpServer http;

    /** Answers one request: the object returned is sent as JSON. */
    public interface Handler {
        Object handle(Request request);
    }

    private StubServer() {
        AccountRoutes.register(this);
        AreaRoutes.register(this);
        CaseRoutes.register(this);
        PersonalRoutes.register(this);
        InquiryRoutes.register(this);
        PriceRoutes.register(this);
        SupplierRoutes.register(this);
        StartRoutes.register(this);
        NewsRoutes.register(this);
    }

    /** Starts the server unless it already runs in this JVM. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            StubServer server = new StubServer();
            InetAddress address = InetAddress.getByName(HOST);
            server.http = HttpServer.create(new InetSocketAddress(address, 80), 0);
            server.http.createContext("/", server::serve);
            server.http.start();
            running = server;
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start();
        System.out.println("Server replacement on " + server.http.getAddress());
    }

    /** Answers path with handler; gives back the handler it had. */
    public Handler route(String path, Handler handler) {
        return routes.put(path, handler);
    }

    public Data data() {
        return data;
    }

    /** The route of a request path: without the base URL's prefixes and empty segments. */
    static String normalise(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty() && (!segments.isEmpty() || !PREFIXES.contains(segment))) {
                segments.add(segment);
            }
        }
        return String.join("/", segments);
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String route = normalise(exchange.getRequestURI().getPath());
        Handler handler = routes.get(route);
        int status = 200;
        Object answer;
        if (handler == null) {
            System.err.println("Server replacement: no route " + route);
            status = 404;
            answer = Reply.fail("404", "no route " + route);
        } else {
            try {
                answer = handler.handle(Request.read(route, exchange));
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                answer = Reply.fail("500", String.valueOf(e));
            }
        }
        // A byte array is a file (an installation package); anything else is sent as JSON.
        boolean file = answer instanceof byte[];
        byte[] body = file ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
