package com.talmefen.merchants.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which can't be had: answers ApiService's paths on 127.0.0.1 with
 * {status, message, data} as presenter/net/HttpService reads it, over state kept in a Store.
 * Run: java ... StubServer [port] (default 8086).
 */
public class StubServer {
    /** Answers one request with the reply's data; throws Refused to turn it down. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final Gson GSON = new Gson();
    public final Store store = new Store();
    /** The paths asked for since the last reset, in order, e.g. "POST login". */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;

    public StubServer(int port) throws IOException {
        register();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /** Registers every area's paths, and so undoes an on() that replaced one. */
    public void register() {
        Accounts.register(this);
        Shops.register(this);
        ManageMoney.register(this);
        ManageLists.register(this);
        Home.register(this);
        Money.register(this);
        Comments.register(this);
        Statistics.register(this);
        Manage.register(this);
        Orders.register(this);
        Goods.register(this);
        Misc.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(port);
        stub.server.start();
        return stub;
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
        System.out.println("stub backend on http://127.0.0.1:" + stub.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Registers a path, e.g. on("POST", "login", handler); the path has no leading slash. A path
     * ending in "*" answers every path that starts with what comes before it.
     */
    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** The seller whose token the Authorization header carries ("Bearer <token>"), else a 401. */
    public JsonObject seller(Request request) {
        String auth = request.header("Authorization");
        String token = auth == null ? "" : auth.substring(auth.indexOf(' ') + 1);
        JsonObject seller = store.first("sellers", s -> s.has("access_token") && s.get("access_token").getAsString().equals(token));
        if (seller == null) {
            throw new Refused("401", "登录已失效，请重新登录");
        }
        return seller;
    }

    /** The manager whose token the api-token header carries, else a 401. */
    public JsonObject manager(Request request) {
        String token = request.header("api-token");
        JsonObject manager = store.first("managers", m -> m.has("api_token") && m.get("api_token").getAsString().equals(token));
        if (manager == null) {
            throw new Refused("401", "登录已失效，请重新登录");
        }
        return manager;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new HashMap<>();
        byte[] out;
        try {
            Request request = read(exchange);
            calls.add(request.method + " " + request.path);
            Handler handler = routes.get(request.method + " " + request.path);
            for (Map.Entry<String, Handler> route : routes.entrySet()) {
                String key = route.getKey();
                if (handler == null && key.endsWith("*") && (request.method + " " + request.path).startsWith(key.substring(0, key.length() - 1))) {
                    handler = route.getValue();
                }
            }
            if (handler == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            Object data = handler.handle(request);
            if (data instanceof byte[]) {
                out = (byte[]) data;
                String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(out));
                exchange.getResponseHeaders().add("Content-Type", type == null ? "application/octet-stream" : type);
                send(exchange, out);
                return;
            }
            reply.put("status", "200");
            reply.put("message", "成功");
            reply.put("data", data);
        } catch (Refused refused) {
            reply.put("status", refused.status);
            reply.put("message", refused.getMessage());
        } catch (Exception e) {
            reply.put("status", "500");
            reply.put("message", String.valueOf(e));
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        send(exchange, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, byte[] out) throws IOException {
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = headers.getOrDefault("content-type", "");
        JsonElement json = null;
        Map<String, byte[]> files = new HashMap<>();
        if (type.startsWith("application/json")) {
            json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), params, files);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        return new Request(exchange.getRequestMethod(), path, headers, params, json, files);
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
