// Stand-in for the app's own HTTP JSON API server (network.ServerApi; the app's base URL setting
// server_base_url is http://localhost:8089/), which can't be had. It does the server's work from
// its requests: users, tokens, config, role and clothes pages, avatars, friendship (last-seen
// time), conversations and messages, kept in memory. An AI reply can't be had here either: the
// answer to a chat message is a plain stand-in text built from the role's data and the message.
// Data file: stubs/chatserver/roles.json.
package stubs.chatserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Every call is a POST of a JSON object to a path of ServerApi; all but creating a user and
 * authenticating carry {@code Authorization: bearer <token>}. A failure answers a non-200 status
 * with {@code {code, message, details}}, code being the gRPC status code (3 INVALID_ARGUMENT /400,
 * 5 NOT_FOUND /404, 7 PERMISSION_DENIED /403, 12 UNIMPLEMENTED /405, 13 INTERNAL /500,
 * 16 UNAUTHENTICATED /401). GET /media/...png answers a placeholder image for the data's image
 * paths. Start with {@link #start()}, stop with {@link #stop()}; a stopped server can be started
 * again and keeps its state.
 */
public class ChatServer {
    public static final int PORT = 8089;
    public static final int INVALID_ARGUMENT = 3;
    public static final int NOT_FOUND = 5;
    public static final int PERMISSION_DENIED = 7;
    public static final int UNIMPLEMENTED = 12;
    public static final int INTERNAL = 13;
    public static final int UNAUTHENTICATED = 16;
    /** A token is accepted for this long after it is issued (or until {@link #expireTokens()}). */
    public static final long TOKEN_LIFETIME_MS = 7L * 24 * 60 * 60 * 1000;

    public final int port;
    /** The server's own address; the data's relative image paths are served under it. */
    public final String baseUrl;

    /** Users by id. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** Issued tokens by their text, expired ones included (a user may log in again with one). */
    public final Map<String, Token> tokens = new ConcurrentHashMap<>();
    /** Conversations by id. */
    public final Map<String, Conversation> conversations = new ConcurrentHashMap<>();

    private final Map<String, JsonObject> configs = new LinkedHashMap<>();
    private final Map<String, JsonObject> rolePages = new LinkedHashMap<>();
    private final Map<String, JsonObject> clothesPages = new LinkedHashMap<>();
    private final Map<String, JsonObject> clothes = new LinkedHashMap<>();
    private final Map<String, JsonObject> roles = new LinkedHashMap<>();
    /** Avatars by id, as the app reads them (Avatar). */
    private final Map<String, JsonObject> avatars = new LinkedHashMap<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private HttpServer server;
    private ExecutorService executor;

    public static class User {
        public final String id;
        /** The login (the e-mail address it was created with). */
        public final String login;
        public volatile String name;
        public volatile String email;
        /** The device of its first login; a login without a token must come from it. */
        public volatile String deviceId;
        /** The chosen avatar's id, null until one is set. */
        public volatile String avatarId;
        /** When the user's last call was served (ms). */
        public volatile long lastSeenAt;
        /** Ids of the clothes the user owns (the free ones from the start). */
        public final Set<String> clothes = ConcurrentHashMap.newKeySet();

        User(String id, String login, String name) {
            this.id = id;
            this.login = login;
            this.name = name;
            this.email = login;
        }
    }

    public static class Token {
        public final String token;
        public final String userId;
        public final long issuedAt;
        public volatile long expireAt;

        Token(String token, String userId, long issuedAt, long expireAt) {
            this.token = token;
            this.userId = userId;
            this.issuedAt = issuedAt;
            this.expireAt = expireAt;
        }

        public boolean isValid(long now) {
            return now < expireAt;
        }
    }

    public static class Conversation {
        public final String id;
        public final String uid;
        public final String roleId;
        /** The messages in the order received, each as the app's Message JSON. */
        public final List<JsonObject> messages = Collections.synchronizedList(new ArrayList<>());

        Conversation(String id, String uid, String roleId) {
            this.id = id;
            this.uid = uid;
            this.roleId = roleId;
        }
    }

    /** A failed call: its HTTP status and error body. */
    public static class ApiError extends Exception {
        public final int status;
        public final int code;
        public final List<String> details;

        public ApiError(int status, int code, String message, String... details) {
            super(message);
            this.status = status;
            this.code = code;
            this.details = List.of(details);
        }
    }

    private interface Route {
        /** caller is null for the calls made without a token. */
        JsonObject handle(User caller, JsonObject body) throws ApiError;
    }

    /** Port 8089, data in stubs/chatserver/roles.json. */
    public ChatServer() {
        this(PORT, new File("stubs/chatserver/roles.json"));
    }

    public ChatServer(int port, File dataFile) {
        this.port = port;
        this.baseUrl = "http://localhost:" + port + "/";
        loadData(dataFile);
        routes.put("/v1/users/create", (caller, body) -> createUser(body));
        routes.put("/v1/users/authenticate", (caller, body) -> authenticate(body));
        routes.put("/v1/users/update", this::updateUser);
        routes.put("/v1/config/get", (caller, body) -> found(configs, text(body, "id"), "config"));
        routes.put("/v1/friendship/get", this::getFriendship);
        routes.put("/v1/conversations/by-role", this::getConversations);
        routes.put("/v1/chat/send", this::chat);
        routes.put("/v1/avatars/by-role", this::getAvatarsByRole);
        routes.put("/v1/clothes-page/get", this::getClothesPage);
        routes.put("/v1/role-page/get", (caller, body) -> getRolePage(body));
        routes.put("/v1/user-avatar/get", this::getUserAvatar);
        routes.put("/v1/user-avatar/set", this::setUserAvatar);
    }

    public synchronized ChatServer start() throws IOException {
        if (server != null) return this;
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "chat-server");
            thread.setDaemon(true);
            return thread;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    /** Makes every token issued so far expired: the next call with one answers 401, code 16. */
    public void expireTokens() {
        long now = System.currentTimeMillis();
        for (Token token : tokens.values()) token.expireAt = Math.min(token.expireAt, now);
    }

    public User userByLogin(String login) {
        for (User user : users.values()) if (user.login.equals(login)) return user;
        return null;
    }

    /** The user's conversation with the role, or null before its first use. */
    public Conversation conversation(String uid, String roleId) {
        for (Conversation c : conversations.values()) {
            if (c.uid.equals(uid) && c.roleId.equals(roleId)) return c;
        }
        return null;
    }

    // ---- the calls

    private JsonObject createUser(JsonObject body) throws ApiError {
        JsonObject sent = object(body, "user");
        String login = required(sent, "email");
        User user = userByLogin(login);
        if (user == null) {
            user = new User(UUID.randomUUID().toString(), login, text(sent, "name"));
            for (JsonObject c : clothes.values()) {
                if (c.get("coins").getAsLong() == 0) user.clothes.add(c.get("id").getAsString());
            }
            users.put(user.id, user);
        }
        return userJson(user);
    }

    private JsonObject authenticate(JsonObject body) throws ApiError {
        String login = required(body, "login");
        String deviceId = required(body, "deviceId");
        String sentToken = text(body, "token");
        User user = userByLogin(login);
        if (user == null) throw unauthenticated("unknown login");
        if (!sentToken.isEmpty()) {
            Token known = tokens.get(sentToken);
            if (known == null || !known.userId.equals(user.id)) throw unauthenticated("token not issued to this login");
        } else if (user.deviceId != null && !user.deviceId.equals(deviceId)) {
            throw unauthenticated("login from another device needs the current token");
        }
        if (user.deviceId == null) user.deviceId = deviceId;
        long now = System.currentTimeMillis();
        Token token = new Token(newToken(), user.id, now, now + TOKEN_LIFETIME_MS);
        tokens.put(token.token, token);
        user.lastSeenAt = now;
        JsonObject tokenJson = new JsonObject();
        tokenJson.addProperty("token", token.token);
        tokenJson.addProperty("expireAt", token.expireAt);
        tokenJson.addProperty("issuedAt", token.issuedAt);
        JsonObject answer = new JsonObject();
        answer.add("user", userJson(user));
        answer.add("token", tokenJson);
        return answer;
    }

    private JsonObject updateUser(User caller, JsonObject body) throws ApiError {
        JsonObject sent = object(body, "user");
        ownId(caller, required(sent, "id"));
        List<String> fields = new ArrayList<>();
        JsonElement masks = body.get("field_masks");
        if (masks != null && masks.isJsonArray()) {
            for (JsonElement mask : masks.getAsJsonArray()) fields.add(mask.getAsString());
        } else {
            if (!text(sent, "name").isEmpty()) fields.add("name");
            if (!text(sent, "email").isEmpty()) fields.add("email");
        }
        for (String field : fields) {
            if (field.equals("name")) caller.name = text(sent, "name");
            else if (field.equals("email")) caller.email = text(sent, "email");
            else throw badRequest("unknown field mask", field);
        }
        return userJson(caller);
    }

    private JsonObject getFriendship(User caller, JsonObject body) throws ApiError {
        ownId(caller, required(body, "id"));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", caller.id);
        // The friendship value is the caller's last-seen time in ms, not a score kept anywhere.
        // serve sets lastSeenAt only after a route returns, so this reads the time of the caller's
        // previous call.
        answer.addProperty("friendship", caller.lastSeenAt);
        return answer;
    }

    private JsonObject getConversations(User caller, JsonObject body) throws ApiError {
        JsonElement roleIds = body.get("roleId");
        if (roleIds == null || !roleIds.isJsonArray() || roleIds.getAsJsonArray().isEmpty()) {
            throw badRequest("roleId must list at least one role");
        }
        JsonArray list = new JsonArray();
        for (JsonElement roleId : roleIds.getAsJsonArray()) {
            String id = roleId.isJsonPrimitive() ? roleId.getAsString() : "";
            if (!roles.containsKey(id)) throw notFound("role", id);
            Conversation c = conversation(caller.id, id);
            if (c == null) {
                c = new Conversation(UUID.randomUUID().toString(), caller.id, id);
                conversations.put(c.id, c);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", c.id);
            item.addProperty("uid", c.uid);
            item.addProperty("roleId", c.roleId);
            // Always true: no conversation is ever closed here.
            item.addProperty("isActive", true);
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("userConversations", list);
        return answer;
    }

    private JsonObject chat(User caller, JsonObject body) throws ApiError {
        JsonObject sent = object(body, "message");
        String conversationId = required(sent, "conversationId");
        Conversation c = conversations.get(conversationId);
        if (c == null || !c.uid.equals(caller.id)) throw notFound("conversation", conversationId);
        String roleId = text(body, "roleId");
        if (!roleId.isEmpty() && !roleId.equals(c.roleId)) throw badRequest("roleId is not the conversation's role", roleId);
        String content = text(sent, "content");
        if (content.trim().isEmpty()) throw badRequest("empty message");
        long now = System.currentTimeMillis();
        JsonElement time = sent.get("createdAt");
        long sentAt = time != null && time.isJsonPrimitive() && time.getAsJsonPrimitive().isNumber() ? time.getAsLong() : 0L;
        c.messages.add(message(c.id, caller.id, content, sentAt > 0 ? sentAt : now));
        // A fixed replyText template answers at once in place of an AI reply. The count is the
        // user's message number. After the user's message is added, size 1 gives 1/2+1 = 1, and
        // size 3 gives 2.
        JsonObject reply = message(c.id, c.roleId, replyText(roles.get(c.roleId), content, c.messages.size() / 2 + 1), now);
        c.messages.add(reply);
        JsonObject answer = new JsonObject();
        answer.add("message", reply);
        return answer;
    }

    private JsonObject getAvatarsByRole(User caller, JsonObject body) throws ApiError {
        String roleId = required(body, "roleId");
        if (!roles.containsKey(roleId)) throw notFound("role", roleId);
        JsonArray list = new JsonArray();
        for (JsonObject avatar : avatars.values()) {
            if (avatar.get("roleId").getAsString().equals(roleId)) list.add(avatar.deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("avatars", list);
        return answer;
    }

    private JsonObject getClothesPage(User caller, JsonObject body) throws ApiError {
        JsonObject page = found(clothesPages, text(body, "id"), "clothes page");
        JsonArray list = new JsonArray();
        for (JsonElement id : page.getAsJsonArray("clothesIds")) {
            JsonObject item = new JsonObject();
            item.addProperty("isPurchased", caller.clothes.contains(id.getAsString()));
            item.add("clothes", clothes.get(id.getAsString()).deepCopy());
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("id", page.get("id"));
        answer.add("userClothes", list);
        return answer;
    }

    private JsonObject getRolePage(JsonObject body) throws ApiError {
        JsonObject page = found(rolePages, text(body, "id"), "role page");
        JsonArray list = new JsonArray();
        for (JsonElement id : page.getAsJsonArray("roleIds")) {
            JsonObject role = roles.get(id.getAsString());
            JsonObject design = new JsonObject();
            design.add("age", role.get("age"));
            design.add("greeting", role.get("greeting").deepCopy());
            design.add("personality", role.get("personality"));
            JsonObject item = new JsonObject();
            item.add("id", role.get("id"));
            // the role's first avatar is the one it shows
            item.add("avatar", avatars.get(role.getAsJsonArray("avatars").get(0).getAsJsonObject().get("id").getAsString()).deepCopy());
            item.add("roleDesign", design);
            JsonObject data = new JsonObject();
            data.add("role", item);
            list.add(data);
        }
        JsonObject answer = new JsonObject();
        answer.add("id", page.get("id"));
        answer.add("roleData", list);
        return answer;
    }

    private JsonObject getUserAvatar(User caller, JsonObject body) throws ApiError {
        ownId(caller, required(body, "uid"));
        if (caller.avatarId == null) throw new ApiError(404, NOT_FOUND, "no avatar chosen", caller.id);
        JsonObject answer = new JsonObject();
        answer.add("avatars", avatars.get(caller.avatarId).deepCopy());
        return answer;
    }

    private JsonObject setUserAvatar(User caller, JsonObject body) throws ApiError {
        String id = required(body, "id");
        if (!avatars.containsKey(id)) throw notFound("avatar", id);
        caller.avatarId = id;
        return new JsonObject();
    }

    // ---- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (exchange.getRequestMethod().equals("GET") && path.startsWith("/media/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", placeholderPng(path));
                return;
            }
            JsonObject answer;
            try {
                Route route = routes.get(path);
                if (route == null) throw new ApiError(404, NOT_FOUND, "no such call", path);
                if (!exchange.getRequestMethod().equals("POST")) throw new ApiError(405, UNIMPLEMENTED, "method not allowed", exchange.getRequestMethod());
                JsonObject body = parse(exchange.getRequestBody());
                boolean signedIn = !path.equals("/v1/users/create") && !path.equals("/v1/users/authenticate");
                synchronized (this) {
                    User caller = signedIn ? caller(exchange.getRequestHeaders().getFirst("Authorization")) : null;
                    answer = route.handle(caller, body);
                    if (caller != null) caller.lastSeenAt = System.currentTimeMillis();
                }
            } catch (ApiError e) {
                sendJson(exchange, e.status, errorJson(e.code, e.getMessage(), e.details));
                return;
            }
            sendJson(exchange, 200, answer);
        } catch (RuntimeException e) {
            sendJson(exchange, 500, errorJson(INTERNAL, String.valueOf(e), List.of()));
        } finally {
            exchange.close();
        }
    }

    private User caller(String authorization) throws ApiError {
        if (authorization == null || !authorization.regionMatches(true, 0, "bearer ", 0, 7)) {
            throw unauthenticated("missing bearer token");
        }
        Token token = tokens.get(authorization.substring(7).trim());
        if (token == null) throw unauthenticated("unknown token");
        if (!token.isValid(System.currentTimeMillis())) throw unauthenticated("token expired");
        User user = users.get(token.userId);
        if (user == null) throw unauthenticated("unknown user");
        return user;
    }

    private static JsonObject parse(InputStream in) throws ApiError {
        try {
            JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!body.isJsonObject()) throw badRequest("body is not a JSON object");
            return body.getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw badRequest("body is not JSON");
        }
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One solid colour per path, so images tell apart. */
    private static byte[] placeholderPng(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // Each /media path gets a 64x64 PNG of one colour in place of a stored image. The hue is
        // the low 16 bits of the path's hashCode divided by 65536, so low bits 0x8000 give hue
        // 0.5.
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.5f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- JSON

    private static JsonObject errorJson(int code, String message, List<String> details) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonArray list = new JsonArray();
        for (String detail : details) list.add(detail);
        error.add("details", list);
        return error;
    }

    private static JsonObject userJson(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("name", user.name);
        json.addProperty("email", user.email);
        json.addProperty("password", "");
        return json;
    }

    private static JsonObject message(String conversationId, String senderId, String content, long createdAt) {
        JsonObject json = new JsonObject();
        json.addProperty("id", UUID.randomUUID().toString());
        json.addProperty("conversationId", conversationId);
        json.addProperty("senderId", senderId);
        json.addProperty("content", content);
        json.addProperty("createdAt", createdAt);
        // Photo, thumbnail and gift fields are always empty and preset is false, so messages here
        // carry text only.
        json.addProperty("photoId", "");
        json.addProperty("thumbnailUrl", "");
        json.addProperty("photoUrl", "");
        json.addProperty("giftId", "");
        json.addProperty("preset", false);
        return json;
    }

    /** The stand-in for the AI reply: the role introduces itself and answers the message back. */
    private static String replyText(JsonObject role, String content, int count) {
        return "I'm " + role.get("name").getAsString() + ", " + role.get("age").getAsInt() + ", "
                + role.get("occupation").getAsString().toLowerCase() + ". You said: \"" + content.trim()
                + "\" (your message " + count + " to me). Tell me more!";
    }

    private String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    private static String required(JsonObject json, String name) throws ApiError {
        String value = text(json, name);
        if (value.isEmpty()) throw badRequest(name + " is required", name);
        return value;
    }

    private static JsonObject object(JsonObject json, String name) throws ApiError {
        JsonElement value = json.get(name);
        if (value == null || !value.isJsonObject()) throw badRequest(name + " is required", name);
        return value.getAsJsonObject();
    }

    private static JsonObject found(Map<String, JsonObject> map, String id, String what) throws ApiError {
        JsonObject value = map.get(id);
        if (value == null) throw notFound(what, id);
        return value.deepCopy();
    }

    private static void ownId(User caller, String id) throws ApiError {
        if (!caller.id.equals(id)) throw new ApiError(403, PERMISSION_DENIED, "not the signed-in user", id);
    }

    private static ApiError badRequest(String message, String... details) {
        return new ApiError(400, INVALID_ARGUMENT, message, details);
    }

    private static ApiError notFound(String what, String id) {
        return new ApiError(404, NOT_FOUND, what + " not found", id);
    }

    private static ApiError unauthenticated(String message) {
        return new ApiError(401, UNAUTHENTICATED, message);
    }

    // ---- data

    private void loadData(File file) {
        JsonObject data;
        try {
            data = JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        index(data, "configs", configs);
        index(data, "rolePages", rolePages);
        index(data, "clothesPages", clothesPages);
        for (JsonElement e : data.getAsJsonArray("clothes")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("url", baseUrl + c.get("url").getAsString());
            c.addProperty("thumbnailUrl", baseUrl + c.get("thumbnailUrl").getAsString());
            clothes.put(c.get("id").getAsString(), c);
        }
        for (JsonElement e : data.getAsJsonArray("roles")) {
            JsonObject role = e.getAsJsonObject();
            roles.put(role.get("id").getAsString(), role);
            for (JsonElement a : role.getAsJsonArray("avatars")) {
                JsonObject given = a.getAsJsonObject();
                JsonObject avatar = new JsonObject();
                avatar.add("id", given.get("id"));
                avatar.add("roleId", role.get("id"));
                avatar.add("clothesId", given.get("clothesId"));
                avatar.add("isFree", given.get("isFree"));
                avatar.add("name", role.get("name"));
                avatar.add("description", role.get("description"));
                avatar.addProperty("url", baseUrl + given.get("url").getAsString());
                avatar.addProperty("thumbnailUrl", baseUrl + given.get("thumbnailUrl").getAsString());
                avatars.put(given.get("id").getAsString(), avatar);
            }
        }
    }

    private static void index(JsonObject data, String name, Map<String, JsonObject> into) {
        for (JsonElement e : data.getAsJsonArray(name)) {
            into.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
    }
}
