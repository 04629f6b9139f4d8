/*
 * STAND-IN FOR THE IN-APP CAMPAIGN SERVICE: a small local replacement for the service behind the app's
 * in-app messages (ru.talbevia.sdk, ManzanaGo). It is not the real service. It is written from the sdk's
 * own code: a websocket that takes the app's {"User", "Group"} hello and sends the messages kept for that
 * user, and the two webhooks, which record the message and push statuses the app posts. It listens on
 * 127.0.0.1 only and keeps its state in memory, seeded from stub-data.json ("inAppMessages").
 */
package ru.talbevia.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/** The websocket of the in-app messages, and the webhooks and images under {@link #PATH} of the back end's HTTP server. */
final class InAppService extends WebSocketServer {
    static final String PATH = "/campaign/";
    private static final Gson GSON = new Gson();

    private final String httpBase;
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> statuses = new ArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    InAppService(String httpBase, int port, JsonArray seed) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.httpBase = httpBase;
        seed.forEach(m -> messages.add(m.getAsJsonObject()));
        setReuseAddr(true);
        setDaemon(true);
    }

    void begin() {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS) || failure != null) {
                throw new IllegalStateException("The in-app websocket did not start", failure);
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    String socketUrl() {
        return "ws://127.0.0.1:" + getPort() + "/ws";
    }

    /** The statuses recorded for a message (in-app or push), in the order they came. */
    synchronized List<String> statuses(String messageId) {
        List<String> out = new ArrayList<>();
        statuses.stream().filter(s -> messageId.equals(StubServer.text(s, "messageId"))).forEach(s -> out.add(StubServer.text(s, "status")));
        return out;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    /** The first frame is the hello: the user and group whose messages go out at once. */
    @Override
    public void onMessage(WebSocket conn, String text) {
        if (conn.getAttachment() != null) {
            return;
        }
        String user;
        String group;
        try {
            JsonObject hello = JsonParser.parseString(text).getAsJsonObject();
            user = StubServer.text(hello, "User");
            group = StubServer.text(hello, "Group");
        } catch (RuntimeException e) {
            conn.close(CloseFrame.POLICY_VALIDATION, "The first message must be {\"User\", \"Group\"}");
            return;
        }
        if (user.isEmpty()) {
            conn.close(CloseFrame.POLICY_VALIDATION, "User is empty");
            return;
        }
        conn.setAttachment(user);
        for (JsonObject message : messagesFor(user, group)) {
            conn.send(GSON.toJson(message));
        }
        System.out.println("[stub] in-app hello from " + user + " (" + group + ")");
    }

    /** The user's messages for the group, without the stand-in's own fields, their image links made absolute. */
    private synchronized List<JsonObject> messagesFor(String user, String group) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages) {
            if (!user.equalsIgnoreCase(StubServer.text(m, "_User")) || !group.equals(StubServer.text(m, "_Group"))) {
                continue;
            }
            JsonObject copy = new JsonObject();
            m.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> copy.add(e.getKey(), e.getValue().deepCopy()));
            if (copy.has("image") && copy.get("image").isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : copy.getAsJsonObject("image").entrySet()) {
                    if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().startsWith("/")) {
                        e.setValue(new JsonPrimitive(httpBase + e.getValue().getAsString()));
                    }
                }
            }
            out.add(copy);
        }
        return out;
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[stub] in-app websocket: " + ex);
        if (conn == null) { // the server's own socket: it did not start
            failure = ex;
            started.countDown();
        }
    }

    /** POST inapp/webhook (a message's statusType) and push/webhook (a push's state); GET images/NAME. */
    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PATH.length());
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        if ("GET".equals(ex.getRequestMethod()) && path.startsWith("images/") && !path.contains("..")) {
            try (InputStream in = InAppService.class.getResourceAsStream("/" + path)) {
                out = in == null ? null : in.readAllBytes();
            }
            status = out == null ? 404 : 200;
            out = out == null ? new byte[0] : out;
            type = "image/png";
        } else {
            JsonObject reply = new JsonObject();
            try {
                String hook = path.equals("inapp/webhook") ? "inapp" : path.equals("push/webhook") ? "push" : null;
                if (hook == null || !"POST".equals(ex.getRequestMethod())) {
                    throw new IllegalArgumentException("No such path: " + ex.getRequestURI().getPath());
                }
                record(hook, JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
                reply.addProperty("status", "ok");
            } catch (RuntimeException e) {
                status = 400;
                reply.addProperty("status", "failed");
                reply.addProperty("message", e.getMessage());
            }
            out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Keeps a status the app posts: an in-app message's under "statusType", a push's under "state". */
    private synchronized void record(String hook, JsonObject body) {
        String status = StubServer.text(body, hook.equals("push") ? "state" : "statusType");
        String messageId = StubServer.text(body, "messageId");
        if (status.isEmpty() || messageId.isEmpty()) {
            throw new IllegalArgumentException("messageId and the status are required");
        }
        JsonObject row = body.deepCopy();
        row.addProperty("hook", hook);
        row.addProperty("status", status);
        row.addProperty("received", StubServer.now());
        statuses.add(row);
        System.out.println("[stub] " + hook + " status " + status + " for message " + messageId);
    }
}
