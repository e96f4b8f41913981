/*
 * Stand-in of the app's server, which cannot be had here: an HTTP server on 127.0.0.1 that answers
 * the calls of HomeApi and UserApi from data it keeps in memory, computed from the requests, in the
 * envelope that RxDataProcessFactory unwraps ({"code":200,"msg":...,"data":...}; any other code is
 * an error with its message). The logged-in user is the one whose token the request carries.
 * Run it by itself with the command in the README.
 */
package com.obriza.yueding.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AppServer {

    /** The port that the app's base_url setting names. */
    public static final int PORT = 8089;

    private static AppServer sRunning;

    private final HttpServer mHttp;
    private final Map<String, Route> mRoutes = new HashMap<>();
    private final Gson mGson = new Gson();
    private final Random mRandom = new Random();

    final Map<String, User> users = new LinkedHashMap<>();
    /** The last code sent to each phone. */
    final Map<String, String> codes = new HashMap<>();
    /** The user of each token handed out by a login. */
    final Map<String, String> tokens = new HashMap<>();
    private int mNextUid;

    public AppServer(int port) throws IOException {
        mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mHttp.createContext("/", this::handle);
        new UserRoutes(this).register();
        reset();
    }

    /** The server of this JVM on {@link #PORT}, started on first use, its data emptied. */
    public static synchronized AppServer running() throws IOException {
        if (sRunning == null) {
            sRunning = new AppServer(PORT);
            sRunning.mHttp.start();
        }
        sRunning.reset();
        return sRunning;
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        server.mHttp.start();
        System.out.println("server stand-in on http://127.0.0.1:" + server.mHttp.getAddress().getPort() + "/");
    }

    public synchronized void reset() {
        users.clear();
        codes.clear();
        tokens.clear();
        mNextUid = 10001;
    }

    /** The last code sent to the phone, as the user reads it from the SMS. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    void route(String path, Route route) {
        mRoutes.put(path, route);
    }

    // ---- data used by the routes

    User newUser() {
        User user = new User();
        user.uid = String.valueOf(mNextUid++);
        users.put(user.uid, user);
        return user;
    }

    String newCode() {
        return String.format("%06d", mRandom.nextInt(1000000));
    }

    String newToken(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.uid);
        return token;
    }

    User userByPhone(String phone) {
        for (User user : users.values()) {
            if (phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    /** Refuses a code that is not the last one sent to the phone; a right code is used up. */
    void checkCode(String phone, String code) throws Refusal {
        if (code == null || !code.equals(codes.get(phone))) {
            throw new Refusal("验证码错误");
        }
        codes.remove(phone);
    }

    // ---- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Route route = mRoutes.get(path);
            if (route == null) {
                throw new Refusal(404, "没有这个接口：" + path);
            }
            Call call = new Call(exchange);
            Object data;
            synchronized (this) {
                call.user = users.get(tokens.get(exchange.getRequestHeaders().getFirst("token")));
                data = route.answer(call);
            }
            answer.addProperty("code", 200);
            answer.addProperty("msg", "success");
            answer.add("data", mGson.toJsonTree(data));
        } catch (Refusal refusal) {
            answer.addProperty("code", refusal.code);
            answer.addProperty("msg", refusal.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    interface Route {
        Object answer(Call call) throws Refusal;
    }

    /** An answer with an error code; its message is shown by the app. */
    static class Refusal extends Exception {
        final int code;

        Refusal(String message) {
            this(400, message);
        }

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its JSON body or query, and the user whose token it carries. */
    static class Call {
        final JsonObject body;
        final Map<String, String> query = new HashMap<>();
        User user;

        Call(HttpExchange exchange) throws IOException {
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonElement json = text.trim().startsWith("{") ? JsonParser.parseString(text) : null;
            body = json != null ? json.getAsJsonObject() : new JsonObject();
        }

        String string(String key) {
            JsonElement value = body.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        User me() throws Refusal {
            if (user == null) {
                throw new Refusal(401, "请先登录");
            }
            return user;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
