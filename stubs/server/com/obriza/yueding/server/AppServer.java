/*
 * Stand-in of the app's server, which cannot be had here: an HTTP server on 127.0.0.1 that answers
 * the calls of HomeApi and UserApi from data it keeps in memory, computed from the requests, in the
 * envelope that RxDataProcessFactory unwraps ({"code":200,"msg":...,"data":...}; any other code is
 * an error with its message). The logged-in user is the one whose token the request carries.
 * reset() starts it over from the users of stubs/server/seed.json (read from the working
 * directory, the project's). Uploaded files are kept in memory and served back under /files/.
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
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {

    /** The port that the app's base_url setting names. */
    public static final int PORT = baseUrlPort();

    /** The seed users, read again by every reset(). */
    static final Path SEED = Paths.get("stubs/server/seed.json");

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
    /** The uploaded files, by the name they are served under. */
    final Map<String, byte[]> files = new HashMap<>();
    /** The published invitations, oldest first. */
    final List<Order> orders = new ArrayList<>();
    /** The messages sent to users, oldest first (see message()). */
    final List<Message> messages = new ArrayList<>();
    private int mNextUid;
    private int mNextId;

    public AppServer(int port) throws IOException {
        mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mHttp.createContext("/", this::handle);
        UserRoutes userRoutes = new UserRoutes(this);
        userRoutes.register();
        new ProfileRoutes(this, userRoutes).register();
        new PublishRoutes(this).register();
        new HomeRoutes(this).register();
        new OrderRoutes(this).register();
        new ExtensionRoutes(this).register();
        new IdentificationRoutes(this).register();
        reset();
    }

    /** The server of this JVM on {@link #PORT}, started on first use, its data emptied. */
    /** The port of the base_url string of the app's resources (src/main/res/values/strings.xml). */
    private static int baseUrlPort() {
        try {
            String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
            Matcher url = Pattern.compile("name=\"base_url\">http://127\\.0\\.0\\.1:(\\d+)/").matcher(strings);
            if (!url.find()) {
                throw new IllegalStateException("base_url names no port on 127.0.0.1");
            }
            return Integer.parseInt(url.group(1));
        } catch (IOException e) {
            throw new IllegalStateException("run from the project's folder: " + e.getMessage(), e);
        }
    }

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
        files.clear();
        orders.clear();
        messages.clear();
        mNextId = 1;
        int highest = 10000;
        for (User user : readSeed().users) {
            user.isNew = false;
            users.put(user.uid, user);
            highest = Math.max(highest, Integer.parseInt(user.uid));
        }
        mNextUid = highest + 1;
    }

    /** The port the server listens on. */
    public int port() {
        return mHttp.getAddress().getPort();
    }

    private Seed readSeed() {
        try (Reader reader = Files.newBufferedReader(SEED, StandardCharsets.UTF_8)) {
            return mGson.fromJson(reader, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed " + SEED.toAbsolutePath(), e);
        }
    }

    /** The form of seed.json. */
    private static class Seed {
        List<User> users = Collections.emptyList();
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

    /** A new id for a photo, video or order. */
    String newId() {
        return String.valueOf(mNextId++);
    }

    /** The number of users that follow the user. */
    int fans(User user) {
        int fans = 0;
        for (User each : users.values()) {
            if (each.follows.contains(user.uid)) {
                fans++;
            }
        }
        return fans;
    }

    /** Sends the user a message of the type (Message.SYSTEM or Message.ORDER), unread. */
    void message(User to, int type, String title, String content) {
        Message message = new Message();
        message.messageId = newId();
        message.toUid = to.uid;
        message.messageType = type;
        message.title = title;
        message.content = content;
        message.createTime = System.currentTimeMillis();
        messages.add(message);
    }

    /** Keeps an uploaded file under a new name and answers its URL. */
    String storeFile(Multipart.Part part) {
        String extension = "";
        if (part.filename != null && part.filename.lastIndexOf('.') >= 0) {
            extension = part.filename.substring(part.filename.lastIndexOf('.')).toLowerCase();
            if (!extension.matches("\\.[a-z0-9]{1,5}")) {
                extension = "";
            }
        }
        String name = UUID.randomUUID().toString().replace("-", "") + extension;
        files.put(name, part.bytes);
        return "http://127.0.0.1:" + port() + "/files/" + name;
    }

    /** The content type a stored file is served with, by its extension. */
    static String fileType(String name) {
        switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "mp4":
                return "video/mp4";
            default:
                return "application/octet-stream";
        }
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
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("files/")) {
            serveFile(exchange, path.substring("files/".length()));
            return;
        }
        JsonObject answer = new JsonObject();
        try {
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

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(name);
        }
        exchange.getRequestBody().close();
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", fileType(name));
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

    /**
     * One request: its JSON body or multipart parts, its query, and the user whose token it
     * carries.
     */
    static class Call {
        final JsonObject body;
        final Map<String, String> query = new HashMap<>();
        /** The parts of a multipart/form-data body, in order; empty for other bodies. */
        final List<Multipart.Part> parts;
        User user;

        Call(HttpExchange exchange) throws IOException, Refusal {
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            byte[] bytes = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (Multipart.isMultipart(contentType)) {
                try {
                    parts = Multipart.parse(contentType, bytes);
                } catch (IllegalArgumentException e) {
                    throw new Refusal(e.getMessage());
                }
                body = new JsonObject();
                return;
            }
            parts = Collections.emptyList();
            String text = new String(bytes, StandardCharsets.UTF_8);
            JsonElement json = text.trim().startsWith("{") ? JsonParser.parseString(text) : null;
            body = json != null ? json.getAsJsonObject() : new JsonObject();
        }

        /** The key's value in the JSON body, else the text of the multipart part of that name. */
        String string(String key) {
            JsonElement value = body.get(key);
            if (value != null && !value.isJsonNull()) {
                return value.getAsString();
            }
            Multipart.Part part = part(key);
            return part != null && !part.isFile() ? part.text() : null;
        }

        /** The first multipart part of that name, or null. */
        Multipart.Part part(String name) {
            List<Multipart.Part> named = parts(name);
            return named.isEmpty() ? null : named.get(0);
        }

        /** All multipart parts of that name, in order. */
        List<Multipart.Part> parts(String name) {
            List<Multipart.Part> named = new ArrayList<>();
            for (Multipart.Part part : parts) {
                if (name.equals(part.name)) {
                    named.add(part);
                }
            }
            return named;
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
