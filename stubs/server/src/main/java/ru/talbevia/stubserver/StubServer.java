/*
 * STAND-IN FOR THE SERVER: a small local replacement for the CustomerOfficeService back end (and the
 * captcha "validate" call) that the app talks to. It is not the real service. It is written from the
 * app's own Retrofit interfaces and models, listens on 127.0.0.1 only, and keeps its state in memory,
 * seeded from stub-data.json. Codes that a real server would send by SMS or e-mail are written to stdout.
 * The in-app campaign service's stand-in (InAppService) starts and stops with it.
 */
package ru.talbevia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/** Stand-in for the server: routes each path to a special handler or to the generic Entity/Operation store. */
public final class StubServer {
    static final String ROOT = "/CustomerOfficeService/";
    static final String CAPTCHA = "/captcha/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Query keys that steer a list instead of filtering it. */
    private static final Set<String> NOT_FILTERS = Set.of("sessionid", "take", "skip", "sorttype", "includeorgunit", "contactid", "id");

    private final HttpServer http;
    private final InAppService inApp;
    private final JsonObject settings;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();       // session id -> contact id
    private final Map<String, LocalDateTime> lastUse = new HashMap<>(); // session id -> last call
    private final Map<String, JsonObject> pending = new java.util.LinkedHashMap<>();    // token -> code step
    private final Set<String> usedCaptchaTokens = new java.util.HashSet<>();
    private final Random random = new Random();

    private StubServer(HttpServer http, JsonObject data, int socketPort) {
        this.http = http;
        this.settings = data.getAsJsonObject("settings");
        this.inApp = new InAppService("http://127.0.0.1:" + http.getAddress().getPort(), socketPort, data.getAsJsonArray("inAppMessages"));
        for (Map.Entry<String, JsonElement> t : data.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            t.getValue().getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
            tables.put(t.getKey(), rows);
        }
    }

    /** Starts the stand-in on 127.0.0.1, the in-app websocket on the next port; port 0 takes any free ports. */
    public static StubServer start(int port) {
        try (InputStreamReader in = new InputStreamReader(
                StubServer.class.getResourceAsStream("/stub-data.json"), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(in).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer server = new StubServer(http, data, port == 0 ? 0 : port + 1);
            http.createContext(ROOT, server::handle);
            http.createContext(CAPTCHA, server::handle);
            http.createContext(InAppService.PATH, server.inApp::handle);
            http.start();
            server.inApp.begin();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    /** Base URL for the captcha "validate" call. */
    public String captchaUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + CAPTCHA;
    }

    /** The in-app campaign service's websocket (the setting inapp.ws.url). */
    public String inAppWsUrl() {
        return inApp.socketUrl();
    }

    /** Its webhook for the in-app messages' statuses (inapp.webhook.url). */
    public String inAppWebhookUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + InAppService.PATH + "inapp/webhook";
    }

    /** Its webhook for the pushes' statuses (push.webhook.url). */
    public String pushWebhookUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + InAppService.PATH + "push/webhook";
    }

    /** The statuses the webhooks recorded for a message, in the order they came. */
    public List<String> inAppStatuses(String messageId) {
        return inApp.statuses(messageId);
    }

    /** The last code (SMS code or temporary password) sent to a phone or e-mail, as the log shows it. */
    public synchronized String lastCode(String to) {
        String code = null;
        for (JsonObject step : pending.values()) {
            if (to.equalsIgnoreCase(text(step, "to")) || !to.contains("@") && lastTen(to).equals(lastTen(text(step, "to")))) {
                code = text(step, "code");
            }
        }
        return code;
    }

    public void stop() {
        http.stop(0);
        try {
            inApp.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in CustomerOfficeService at " + server.baseUrl() + " (captcha: " + server.captchaUrl() + ")");
        System.out.println("Stand-in in-app service: " + server.inAppWsUrl() + " (webhooks: " + server.inAppWebhookUrl() + ", " + server.pushWebhookUrl() + ")");
    }

    /** A refusal in the service's odata.error form: 401 for a lost session, 404 for an unknown path, else 500 (the status whose body the app reads). */
    static final class Fail extends RuntimeException {
        final int status;
        final int code;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One call: its query (keys without case), its body and the caller's contact. */
    final class Call {
        final String entity;
        final String op;
        final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final JsonObject body;
        String contactId;

        Call(String entity, String op, String rawQuery, JsonObject body) {
            this.entity = entity;
            this.op = op;
            this.body = body;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), unquote(decode(pair.substring(eq + 1))));
                    }
                }
            }
        }

        /** A body field, looked up without case, also inside "Entity". */
        String str(String name) {
            JsonElement e = field(body, name);
            if (e == null && body.has("Entity") && body.get("Entity").isJsonObject()) {
                e = field(body.getAsJsonObject("Entity"), name);
            }
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? unquote(e.getAsString()) : e.toString();
        }

        String need(String name, int code) {
            String v = str(name);
            if (v == null || v.isBlank()) {
                throw new Fail(500, code, name + " is empty");
            }
            return v;
        }

        String session() {
            String s = query.get("sessionid");
            return s != null ? s : str("SessionId");
        }

        /** Opens the caller's session or refuses with 401 (the app then logs in again). */
        String contact() {
            String id = session();
            String c = sessions.get(id);
            LocalDateTime idle = LocalDateTime.now().minusMinutes(settings.get("sessionMinutes").getAsInt());
            if (c == null || find("Contact", c) == null || lastUse.get(id).isBefore(idle)) {
                sessions.remove(id);
                throw new Fail(401, 100260, "Session is not valid");
            }
            lastUse.put(id, LocalDateTime.now());
            return contactId = c;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out;
        String path = ex.getRequestURI().getPath();
        try {
            JsonObject body = new JsonObject();
            if ("POST".equals(ex.getRequestMethod()) || "PUT".equals(ex.getRequestMethod())) {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement parsed = text.isBlank() ? null : JsonParser.parseString(text);
                if (parsed != null && parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            }
            synchronized (this) {
                if (path.startsWith(CAPTCHA)) {
                    out = captcha(new Call("captcha", path.substring(CAPTCHA.length()), ex.getRequestURI().getRawQuery(), body));
                } else {
                    String[] parts = path.substring(ROOT.length()).split("/");
                    if (parts.length != 2) {
                        throw new Fail(404, 100980, "No such path: " + path);
                    }
                    out = route(new Call(parts[0], parts[1], ex.getRequestURI().getRawQuery(), body));
                }
            }
        } catch (Fail f) {
            status = f.status;
            out = error(f.code, f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = error(100980, String.valueOf(e));
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static JsonObject error(int code, String message) {
        JsonObject msg = new JsonObject();
        msg.addProperty("lang", "en-US");
        msg.addProperty("value", message);
        JsonObject err = new JsonObject();
        err.addProperty("code", String.valueOf(code));
        err.add("message", msg);
        JsonObject o = new JsonObject();
        o.add("odata.error", err);
        return o;
    }

    // ---------------------------------------------------------------- routing

    private JsonElement route(Call c) {
        String name = c.entity + "/" + c.op;
        switch (name) {
            case "Identity/AdvancedPhoneEmailLogin": return login(c);
            case "Identity/AdvancedSocialLogin": return socialLogin(c);
            case "Identity/RequestAdvancedPhoneEmailRegistration": return requestRegistration(c);
            case "Identity/CheckSmsForRegistration": return checkCode(c, "registration");
            case "Identity/AdvancedPhoneEmailRegister": return register(c);
            case "User/RequestPasswordChange": case "User/RequestPasswordChangeByEmailCode": return requestPasswordChange(c);
            case "User/ValidateTempPassword": case "User/ValidateTempPasswordByEmailCode": return checkCode(c, "password");
            case "User/ChangePassword": case "User/ChangePasswordByEmailCode": return changePassword(c);
            default: break;
        }
        c.contact();
        switch (name) {
            case "Identity/UpdatePassword": return updatePassword(c);
            case "Contact/Get": return contactGet(c);
            case "Contact/Update": return contactUpdate(c);
            case "Contact/UpdateExtendedAttributes": return updateAttributes(c);
            case "Contact/BindExtendedAttribute": return bindAttribute(c);
            case "Contact/UnbindExtendedAttribute": return delete("ContactExtendedAttribute", c.need("ExtendedAttributeId", 100980));
            case "Contact/RequestMobilePhoneUpdate": return requestPhoneUpdate(c);
            case "Contact/ConfirmMobilePhone": return confirmPhone(c);
            case "Contact/RequestEmailAddressUpdate": return emailUpdate(c);
            case "Contact/BindSocialAccount": return bindSocial(c);
            case "Contact/UnbindSocialAccount": return unbindSocial(c);
            case "Contact/NotToParticipate": return notToParticipate(c);
            case "Contact/BindMobileDevice": return bindDevice(c);
            case "Card/BindCard": return bindCard(c);
            case "Card/CheckForBinding": return value(freeCard(c).get("Id").getAsString());
            case "Card/CreateBindVirtualCard": return virtualCard(c);
            case "Card/Replace": return replaceCard(c);
            case "Coupon/Purchase": return purchaseCoupon(c);
            case "PersonalAwardExchangePCValue/Create": return buyChip(c);
            case "MarketingList/BindContact": return club(c, true);
            case "MarketingList/UnbindContact": return club(c, false);
            case "PersonalCampaign/Create": return personalCampaign(c);
            case "PurchaseList/UpdateWithRelated": return purchaseListWithRelated(c);
            case "Task/Start": return quest(c, true);
            case "Task/Cancel": return quest(c, false);
            case "OrgUnitRating/GetAllByOrgUnit": return reviews(c);
            default: return generic(c);
        }
    }

    /** Entity/Get, Entity/GetAll*, Entity/FilterBy*, Entity/Create, Entity/Update, Entity/Delete. */
    private JsonElement generic(Call c) {
        String table = table(c.entity);
        if (!tables.containsKey(table)) {
            throw new Fail(404, 100980, "No such entity set: " + c.entity);
        }
        String op = c.op;
        if (op.equals("Get")) {
            String id = c.query.get("id");
            JsonObject row = find(table, id);
            if (row == null || !mine(table, row, c)) {
                throw new Fail(500, 100980, c.entity + " " + id + " is not found");
            }
            return entity(c.entity, view(table, row, c));
        }
        if (op.startsWith("GetAll") || op.startsWith("FilterBy")) {
            return list(c.entity, select(table, c));
        }
        if (op.startsWith("Create")) {
            return value(create(table, c).get("Id").getAsString());
        }
        if (op.startsWith("Update") || op.startsWith("Delete")) {
            // Without an Id the row is found by its external id, or a favourite by its product's
            // external id (which FavoriteProduct/Delete sends as ExternalId).
            String ext = c.str("ExternalId");
            JsonObject row = c.str("Id") != null ? find(table, c.str("Id")) : tables.get(table).stream()
                    .filter(r -> mine(table, r, c) && (same(r, "ExternalId", ext)
                            || same(r, "ProductExternalId", c.str("ProductExternalId")) || same(r, "ProductExternalId", ext)))
                    .findFirst().orElse(null);
            String id = row == null ? c.str("Id") : text(row, "Id");
            if (row == null || !mine(table, row, c)) {
                throw new Fail(500, 100980, c.entity + " " + id + " is not found");
            }
            if (op.startsWith("Delete")) {
                return delete(table, id);
            }
            merge(table, row, c.body.has("Entity") ? c.body.getAsJsonObject("Entity") : c.body);
            if (table.equals("FavoriteProduct")) {
                copyNames(row, "Product", "ProductId", "ProductExternalId");
                copyNames(row, "ProductGroup", "ProductGroupId", "ProductGroupExternalId");
            }
            return value(id);
        }
        throw new Fail(404, 100980, "No such operation: " + c.entity + "/" + op);
    }

    /** Rows with an owner are the owner's only, except in the tables that all may read (such as shop comments). */
    private boolean mine(String table, JsonObject row, Call c) {
        return !row.has("ContactId") || c.contactId.equals(text(row, "ContactId"))
                || contains(settings.getAsJsonArray("sharedTables"), table);
    }

    /** Path entity names that share one table with another name. */
    private String table(String entity) {
        JsonElement alias = settings.getAsJsonObject("aliases").get(entity);
        return alias != null ? alias.getAsString() : entity;
    }

    /** Rows of a table that match the call: the caller's own rows where the table has owners, then every query filter. */
    private List<JsonObject> select(String table, Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : tables.get(table)) {
            if (!mine(table, row, c)) {
                continue;
            }
            boolean ok = true;
            for (Map.Entry<String, String> q : c.query.entrySet()) {
                String key = q.getKey().toLowerCase();
                String want = q.getValue();
                if (NOT_FILTERS.contains(key) || key.startsWith("$") || want.isEmpty() || want.equals("nil")) {
                    continue;
                }
                if (key.endsWith("prefix")) {
                    ok &= text(row, "Name").toLowerCase().contains(want.toLowerCase());
                    continue;
                }
                JsonElement have = field(row, key);
                if (have == null) {
                    have = field(row, key + "s");
                }
                if (have != null && !have.isJsonNull()) {
                    ok &= have.isJsonArray() ? contains(have.getAsJsonArray(), want) : want.equalsIgnoreCase(unquote(have.getAsString()));
                } else {
                    JsonObject sample = tables.get(table).get(0);
                    ok &= field(sample, key) == null && field(sample, key + "s") == null; // a filter on a field the set lacks
                }
            }
            if (ok) {
                rows.add(view(table, row, c));
            }
        }
        String date = rows.isEmpty() ? null : List.of("Date", "DateCreated", "CreatedDate", "ModifiedOn").stream()
                .filter(rows.get(0)::has).findFirst().orElse(null);
        if (date != null) {
            rows.sort(Comparator.comparing((JsonObject r) -> text(r, date)).reversed());
        }
        String take = c.query.get("take");
        if (take != null && !take.isEmpty() && Integer.parseInt(take) < rows.size()) {
            rows = new ArrayList<>(rows.subList(0, Integer.parseInt(take)));
        }
        return rows;
    }

    /** A copy for output: no "_" fields, with names of referenced rows and the values computed from the state. */
    private JsonObject view(String table, JsonObject row, Call c) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                o.add(e.getKey(), e.getValue());
            }
        }
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("Id") && key.length() > 2 && e.getValue().isJsonPrimitive()) {
                String ref = key.substring(0, key.length() - 2);
                JsonObject target = tables.containsKey(table(ref)) ? find(table(ref), e.getValue().getAsString()) : null;
                if (target != null && target.has("Name") && !o.has(ref + "Name")) {
                    o.add(ref + "Name", target.get("Name"));
                }
            }
        }
        switch (table) {
            case "Contact":
                o.addProperty("FullName", (text(row, "LastName") + " " + text(row, "FirstName") + " " + text(row, "MiddleName")).trim());
                BigDecimal balance = BigDecimal.ZERO;
                BigDecimal discounted = BigDecimal.ZERO;
                for (JsonObject card : tables.get("Card")) {
                    if (text(row, "Id").equals(text(card, "ContactId"))) {
                        balance = balance.add(card.get("ActiveBalance").getAsBigDecimal());
                        discounted = discounted.add(card.get("SummDiscounted").getAsBigDecimal());
                        if (card.get("IsVirtual").getAsBoolean()) {
                            o.add("VirtualCardId", card.get("Id"));
                            o.add("VirtualCardNumber", card.get("Number"));
                        }
                    }
                }
                o.addProperty("ActiveBalance", balance);
                o.addProperty("SummDiscounted", discounted);
                break;
            case "Card":
                // The card's spendable bonuses, which the products-for-bonuses screen shows, are its active balance.
                o.add("StatusActiveBalance", row.get("ActiveBalance"));
                break;
            case "MarketingList":
                o.addProperty("ListMember", contains(row.getAsJsonArray("_Members"), c.contactId));
                break;
            case "Task":
                o.addProperty("StatusCode", contains(row.getAsJsonArray("_Started"), c.contactId) ? 1 : 0);
                break;
            case "PurchaseList":
                o.addProperty("PurchaseCount", tables.get("Purchase").stream()
                        .filter(p -> text(row, "Id").equals(text(p, "PurchaseListId"))).count());
                break;
            default:
                break;
        }
        return o;
    }

    /** Adds a row built from the body (or its "Entity"), with field names matched to the table's own. */
    private JsonObject create(String table, Call c) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", UUID.randomUUID().toString());
        List<JsonObject> rows = tables.get(table);
        if (!rows.isEmpty() && rows.get(0).has("ContactId")) {
            row.addProperty("ContactId", c.contactId);
        }
        merge(table, row, c.body.has("Entity") && c.body.get("Entity").isJsonObject() ? c.body.getAsJsonObject("Entity") : c.body);
        for (String stamp : List.of("DateCreated", "CreatedDate", "ModifiedOn", "Date")) {
            if (!rows.isEmpty() && rows.get(0).has(stamp)) {
                row.addProperty(stamp, now());
            }
        }
        JsonObject defaults = settings.getAsJsonObject("defaults").getAsJsonObject(table);
        if (defaults != null) {
            defaults.entrySet().forEach(e -> { if (!row.has(e.getKey())) row.add(e.getKey(), e.getValue()); });
        }
        if (table.equals("OrgUnitRating")) {
            row.add("OrgUnit", row.get("OrgUnitId"));
            row.addProperty("FullName", view("Contact", find("Contact", c.contactId), c).get("FullName").getAsString());
        }
        if (table.equals("FavoriteProduct")) {
            copyNames(row, "Product", "ProductId", "ProductExternalId");
            copyNames(row, "ProductGroup", "ProductGroupId", "ProductGroupExternalId");
        }
        rows.add(row);
        return row;
    }

    /** Sets a favourite's product or group (found by id, else by external id) with its name and logo. */
    private void copyNames(JsonObject row, String table, String idKey, String externalKey) {
        String id = text(row, idKey);
        String ext = text(row, externalKey);
        JsonObject p = !id.isEmpty() ? find(table, id) : tables.get(table).stream()
                .filter(x -> !ext.isEmpty() && ext.equals(text(x, "ExternalId"))).findFirst().orElse(null);
        if (p != null) {
            row.add(idKey, p.get("Id"));
            row.add(externalKey, p.get("ExternalId"));
            row.add(table + "Name", p.get("Name"));
            row.add(table.equals("Product") ? "ProductLogoUrl" : "SubGroupLogoUrl", p.get("IconUrl"));
            row.add("Name", p.get("Name"));
            row.add("LogoUrl", p.get("IconUrl"));
        }
    }

    /** Copies body fields into a row; a field takes the table's own spelling of its name. */
    private void merge(String table, JsonObject row, JsonObject from) {
        List<JsonObject> rows = tables.get(table);
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            String key = e.getKey();
            if (key.equalsIgnoreCase("SessionId") || key.equalsIgnoreCase("Id") && row.has("Id") || key.equals("Entity") || e.getValue().isJsonNull()) {
                continue;
            }
            String name = null;
            for (JsonObject sample : rows.isEmpty() ? List.of(row) : List.of(rows.get(0), row)) {
                for (String k : sample.keySet()) {
                    if (k.equalsIgnoreCase(key)) {
                        name = k;
                    }
                }
            }
            if (name == null) {
                name = Character.toUpperCase(key.charAt(0)) + key.substring(1);
            }
            if (!name.startsWith("_")) {
                row.add(name, e.getValue());
            }
        }
    }

    private JsonElement delete(String table, String id) {
        if (!tables.get(table).removeIf(r -> id.equals(text(r, "Id")))) {
            throw new Fail(500, 100980, table + " " + id + " is not found");
        }
        tables.values().forEach(rows -> rows.removeIf(r -> id.equals(text(r, table + "Id"))));
        return value(id);
    }

    // ---------------------------------------------------------------- identity

    private JsonObject contactByLogin(String login) {
        String digits = login.replaceAll("\\D", "");
        for (JsonObject contact : tables.get("Contact")) {
            boolean phone = !digits.isEmpty() && !login.contains("@")
                    && digits.substring(Math.max(0, digits.length() - 10)).equals(lastTen(text(contact, "MobilePhone")));
            if (phone || login.equalsIgnoreCase(text(contact, "EmailAddress"))) {
                return contact;
            }
        }
        return null;
    }

    private static String lastTen(String phone) {
        String d = phone.replaceAll("\\D", "");
        return d.substring(Math.max(0, d.length() - 10));
    }

    private JsonObject session(String contactId) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, contactId);
        lastUse.put(id, LocalDateTime.now());
        JsonObject o = new JsonObject();
        o.addProperty("odata.metadata", metadata("Identity"));
        o.addProperty("SessionId", id);
        o.addProperty("Id", contactId);
        return o;
    }

    private JsonElement login(Call c) {
        String login = c.str("PhoneOrEmail");
        String password = c.str("Password");
        if (login == null || login.isBlank() || password == null || password.isEmpty()) {
            throw new Fail(500, 100020, "User name or password is empty");
        }
        JsonObject contact = contactByLogin(login);
        if (contact == null) {
            throw new Fail(500, 102260, "Contact with this phone or e-mail is not found");
        }
        if (!password.equals(text(contact, "_Password"))) {
            throw new Fail(500, 100025, "Password is incorrect");
        }
        return session(text(contact, "Id"));
    }

    private JsonElement socialLogin(Call c) {
        String social = c.need("SocialId", 102012);
        for (JsonObject contact : tables.get("Contact")) {
            if (contains(contact.getAsJsonArray("_Social"), social)) {
                return session(text(contact, "Id"));
            }
        }
        throw new Fail(500, 102012, "Record with this SocialId is not found");
    }

    /** Starts a step that a code sent to the user confirms; the code goes to the log. */
    private JsonElement sendCode(String kind, String to, String contactId, String code) {
        String token = UUID.randomUUID().toString();
        JsonObject step = new JsonObject();
        step.addProperty("kind", kind);
        step.addProperty("to", to);
        step.addProperty("contactId", contactId);
        step.addProperty("code", code);
        step.addProperty("confirmed", false);
        pending.put(token, step);
        System.out.println("[stub] " + kind + " code for " + to + ": " + code);
        return value(token);
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    private JsonElement requestRegistration(Call c) {
        String phone = c.need("MobilePhone", 101020);
        if (contactByLogin(phone) != null) {
            throw new Fail(500, 100966, "Contact with this phone number already registered.");
        }
        return sendCode("registration", phone, null, digits(settings.get("smsCodeLength").getAsInt()));
    }

    private JsonObject step(Call c, String kind) {
        JsonObject step = pending.get(c.str("Token"));
        if (step == null || !kind.equals(text(step, "kind"))) {
            throw new Fail(500, 101024, "Confirmation code is expired");
        }
        return step;
    }

    private JsonElement checkCode(Call c, String kind) {
        JsonObject step = step(c, kind);
        String code = kind.equals("password") && c.str("TemporaryPassword") != null ? c.str("TemporaryPassword") : c.str("Code");
        if (code == null || code.isEmpty()) {
            throw new Fail(500, 101025, "Confirmation code is empty");
        }
        if (!code.equals(text(step, "code"))) {
            throw new Fail(500, kind.equals("password") ? 100025 : 101023, "Confirmation code is incorrect");
        }
        step.addProperty("confirmed", true);
        return value(c.str("Token"));
    }

    private JsonElement register(Call c) {
        JsonObject step = step(c, "registration");
        if (!step.get("confirmed").getAsBoolean()) {
            throw new Fail(500, 101023, "Phone number is not confirmed");
        }
        String password = c.need("Password", 102002);
        String email = c.str("EmailAddress");
        if (email != null && !email.isBlank() && contactByLogin(email) != null) {
            throw new Fail(500, 100967, "Contact with this e-mail already registered.");
        }
        JsonObject contact = new JsonObject();
        for (String f : List.of("FirstName", "LastName", "MiddleName", "BirthDate", "GenderCode", "EmailAddress",
                "AllowSms", "AllowEmail", "AllowNotification", "AgreeToTerms", "AgreeToNewsAndPromoMessages", "AgreeToPersonalDataProcessing")) {
            JsonElement v = field(c.body, f);
            contact.add(f, v == null ? JsonNull.INSTANCE : v);
        }
        String id = UUID.randomUUID().toString();
        contact.addProperty("Id", id);
        contact.addProperty("MobilePhone", text(step, "to"));
        contact.addProperty("EmailVerified", false);
        contact.addProperty("AllowReceiveChequeByEmail", false);
        contact.addProperty("LevelId", settings.get("firstLevelId").getAsString());
        contact.addProperty("_Password", password);
        contact.add("_Social", new JsonArray());
        tables.get("Contact").add(contact);
        pending.remove(c.str("Token"));
        return session(id);
    }

    private JsonElement requestPasswordChange(Call c) {
        String login = c.str("PhoneOrEmail") != null ? c.str("PhoneOrEmail") : c.need("Email", 101060);
        JsonObject contact = contactByLogin(login);
        if (contact == null) {
            throw new Fail(500, 102260, "Contact with this phone or e-mail is not found");
        }
        return sendCode("password", login, text(contact, "Id"), digits(settings.get("tempPasswordLength").getAsInt()));
    }

    private JsonElement changePassword(Call c) {
        JsonObject step = step(c, "password");
        if (!step.get("confirmed").getAsBoolean()) {
            throw new Fail(500, 100025, "Temporary password is not confirmed");
        }
        JsonObject contact = find("Contact", text(step, "contactId"));
        contact.addProperty("_Password", c.need("Password", 102002));
        pending.remove(c.str("Token"));
        return session(text(contact, "Id"));
    }

    private JsonElement updatePassword(Call c) {
        JsonObject contact = find("Contact", c.contactId);
        if (!text(contact, "_Password").equals(c.str("OldPassword"))) {
            throw new Fail(500, 100025, "Password is incorrect");
        }
        contact.addProperty("_Password", c.str("NewPassword") != null ? c.str("NewPassword") : c.need("Password", 102002));
        JsonObject o = session(c.contactId);
        o.addProperty("value", c.contactId);
        return o;
    }

    // ---------------------------------------------------------------- contact

    private JsonObject me(Call c) {
        return find("Contact", c.contactId);
    }

    private JsonElement contactGet(Call c) {
        String id = c.query.getOrDefault("id", c.contactId);
        if (!id.equals(c.contactId)) {
            throw new Fail(500, 1002611, "Entry doesn't have permission to perform specified operation");
        }
        return entity("Contact", view("Contact", me(c), c));
    }

    private JsonElement contactUpdate(Call c) {
        JsonObject from = c.body.has("Entity") ? c.body.getAsJsonObject("Entity") : c.body;
        JsonObject copy = from.deepCopy();
        for (String key : List.of("Id", "MobilePhone", "PartnerId")) {
            copy.remove(key);
        }
        merge("Contact", me(c), copy);
        return value(c.contactId);
    }

    private JsonObject attribute(Call c, JsonObject given) {
        String key = text(given, "Key");
        JsonObject row = tables.get("ContactExtendedAttribute").stream()
                .filter(a -> c.contactId.equals(text(a, "ContactId")) && key.equals(text(a, "Key"))).findFirst().orElse(null);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("Id", UUID.randomUUID().toString());
            row.addProperty("ContactId", c.contactId);
            tables.get("ContactExtendedAttribute").add(row);
        }
        merge("ContactExtendedAttribute", row, given);
        return row;
    }

    private JsonElement updateAttributes(Call c) {
        c.need("ExtendedAttributes", 100980);
        c.body.getAsJsonArray("ExtendedAttributes").forEach(a -> attribute(c, a.getAsJsonObject()));
        return value(c.contactId);
    }

    private JsonElement bindAttribute(Call c) {
        c.need("ExtendedAttribute", 100980);
        return value(text(attribute(c, c.body.getAsJsonObject("ExtendedAttribute")), "Id"));
    }

    private JsonElement requestPhoneUpdate(Call c) {
        String phone = c.need("MobilePhone", 101020);
        JsonObject other = contactByLogin(phone);
        if (other != null && !c.contactId.equals(text(other, "Id"))) {
            throw new Fail(500, 101027, "Contact with this number exists");
        }
        return sendCode("phone", phone, c.contactId, digits(settings.get("smsCodeLength").getAsInt()));
    }

    private JsonElement confirmPhone(Call c) {
        checkCode(c, "phone");
        JsonObject step = pending.remove(c.str("Token"));
        me(c).addProperty("MobilePhone", text(step, "to"));
        return value(c.contactId);
    }

    private JsonElement emailUpdate(Call c) {
        String email = c.need("EmailAddress", 101060);
        JsonObject other = contactByLogin(email);
        if (other != null && !c.contactId.equals(text(other, "Id"))) {
            throw new Fail(500, 101061, "Contact with this e-mail already registered.");
        }
        me(c).addProperty("EmailAddress", email);
        me(c).addProperty("EmailVerified", false);
        System.out.println("[stub] e-mail confirmation sent to " + email);
        return value(c.contactId);
    }

    private JsonElement bindSocial(Call c) {
        String social = c.need("SocialId", 102012);
        for (JsonObject contact : tables.get("Contact")) {
            if (contains(contact.getAsJsonArray("_Social"), social)) {
                throw new Fail(500, contact == me(c) ? 102011 : 102009, "There is a record with the same SocialId");
            }
        }
        me(c).getAsJsonArray("_Social").add(social);
        return value(c.contactId);
    }

    private JsonElement unbindSocial(Call c) {
        JsonArray social = me(c).getAsJsonArray("_Social");
        if (!social.remove(new JsonPrimitive(c.need("SocialId", 102012)))) {
            throw new Fail(500, 102012, "Record with this SocialId is not found");
        }
        return value(c.contactId);
    }

    private JsonElement notToParticipate(Call c) {
        tables.get("Contact").remove(me(c));
        sessions.values().removeIf(c.contactId::equals);
        return value(c.contactId);
    }

    private JsonElement bindDevice(Call c) {
        tables.get("MobileDevice").removeIf(d -> text(d, "DeviceId").equals(c.str("DeviceId")));
        return value(create("MobileDevice", c).get("Id").getAsString());
    }

    // ---------------------------------------------------------------- cards, coupons, chips

    private JsonObject cardByNumber(String number) {
        return tables.get("Card").stream().filter(k -> number.equals(text(k, "Number"))).findFirst().orElse(null);
    }

    private JsonObject freeCard(Call c) {
        JsonObject card = cardByNumber(c.need("CardNumber", 100047));
        if (card == null) {
            throw new Fail(500, 100047, "Card does not exist");
        }
        if (!text(card, "ContactId").isEmpty()) {
            throw new Fail(500, 1000048, "Card is already bound");
        }
        String word = c.str("CodeWord");
        if (word != null && !word.isEmpty() && !word.equals(text(card, "_CodeWord"))) {
            throw new Fail(500, 101023, "Code word is incorrect");
        }
        return card;
    }

    private JsonElement bindCard(Call c) {
        JsonObject card = freeCard(c);
        if (!text(card, "_VerificationCode").equals(c.str("VerificationCode"))) {
            throw new Fail(500, 101023, "Verification code is incorrect");
        }
        card.addProperty("ContactId", c.contactId);
        card.addProperty("StatusCode", "2");
        return value(text(card, "Id"));
    }

    private JsonElement virtualCard(Call c) {
        JsonObject card = new JsonObject();
        card.addProperty("Id", UUID.randomUUID().toString());
        card.addProperty("Number", settings.get("virtualCardPrefix").getAsString() + digits(8));
        card.addProperty("ContactId", c.contactId);
        card.addProperty("IsVirtual", true);
        card.addProperty("ActiveBalance", 0);
        card.addProperty("SummDiscounted", 0);
        card.addProperty("StatusCode", "2");
        card.addProperty("PartnerId", settings.get("partnerId").getAsString());
        card.addProperty("ModifiedOn", now());
        tables.get("Card").add(card);
        return value(text(card, "Id"));
    }

    private JsonObject myCard(Call c, String id) {
        JsonObject card = find("Card", id);
        if (card == null || !c.contactId.equals(text(card, "ContactId"))) {
            throw new Fail(500, 100047, "Card does not exist");
        }
        return card;
    }

    /** Moves the donor card's balance to the donee card and closes the donor. */
    private JsonElement replaceCard(Call c) {
        JsonObject donor = myCard(c, c.need("CardDonorId", 100047));
        JsonObject donee = find("Card", c.need("CardDoneeId", 100047));
        if (donee == null || !(text(donee, "ContactId").isEmpty() || c.contactId.equals(text(donee, "ContactId")))) {
            throw new Fail(500, 100047, "Card does not exist");
        }
        donee.addProperty("ActiveBalance", donee.get("ActiveBalance").getAsBigDecimal().add(donor.get("ActiveBalance").getAsBigDecimal()));
        donee.addProperty("ContactId", c.contactId);
        donee.addProperty("StatusCode", "2");
        donor.addProperty("ActiveBalance", 0);
        donor.addProperty("StatusCode", "5");
        return value(text(donor, "Id"));
    }

    /** Buys coupons of an emission for bonuses: the price comes off the card balance and a bonus event records it. */
    private JsonElement purchaseCoupon(Call c) {
        JsonObject card = myCard(c, c.need("CardId", 100047));
        JsonObject emission = find("PurchasableCouponEmission", c.need("EmissionId", 102461));
        if (emission == null) {
            throw new Fail(500, 102461, "Can not activate product on this contact");
        }
        int quantity = quantity(c);
        BigDecimal cost = emission.get("Price").getAsBigDecimal().multiply(BigDecimal.valueOf(quantity));
        BigDecimal balance = card.get("ActiveBalance").getAsBigDecimal();
        if (balance.compareTo(cost) < 0) {
            throw new Fail(500, 102302, "your balance is lower than activation cost!");
        }
        card.addProperty("ActiveBalance", balance.subtract(cost));
        JsonObject event = new JsonObject();
        event.addProperty("Id", UUID.randomUUID().toString());
        event.addProperty("ContactId", c.contactId);
        event.addProperty("CampaignName", text(emission, "Name"));
        event.addProperty("CreatedDate", now());
        event.addProperty("ChargedBonus", 0);
        event.addProperty("WriteOffBonus", cost);
        tables.get("BonusEvent").add(event);
        JsonArray bought = new JsonArray();
        for (int i = 0; i < quantity; i++) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("Id", UUID.randomUUID().toString());
            coupon.addProperty("ContactId", c.contactId);
            coupon.addProperty("CardId", text(card, "Id"));
            coupon.addProperty("EmissionId", text(emission, "Id"));
            coupon.addProperty("Number", digits(12));
            for (String f : List.of("Name", "Description", "LogoUrl", "LargeImageUrl", "ActualStart", "ActualEnd", "PartnerName")) {
                coupon.add(f, emission.has(f) ? emission.get(f) : JsonNull.INSTANCE);
            }
            coupon.addProperty("StatusType", "1");
            coupon.addProperty("IsActive", true);
            coupon.addProperty("IsPurchased", true);
            tables.get("Coupon").add(coupon);
            bought.add(view("Coupon", coupon, c));
        }
        return list("Coupon", bought);
    }

    /** Exchanges chips (the contact's chip balance) for a product. */
    private JsonElement buyChip(Call c) {
        JsonObject offer = find("PersonalAwardExchange", c.need("PersonalAwardExchangeId", 100980));
        if (offer == null) {
            throw new Fail(500, 100980, "Entry is not found");
        }
        JsonObject wallet = tables.get("CampaignPersonalAwardExchange").stream()
                .filter(w -> c.contactId.equals(text(w, "ContactId"))).findFirst()
                .orElseThrow(() -> new Fail(500, 102302, "your balance is lower than activation cost!"));
        int quantity = quantity(c);
        BigDecimal cost = offer.get("AmountPoints").getAsBigDecimal().multiply(BigDecimal.valueOf(quantity));
        BigDecimal balance = wallet.get("ActiveBalance").getAsBigDecimal();
        if (balance.compareTo(cost) < 0) {
            throw new Fail(500, 102302, "your balance is lower than activation cost!");
        }
        wallet.addProperty("ActiveBalance", balance.subtract(cost));
        JsonObject bought = new JsonObject();
        bought.addProperty("Id", UUID.randomUUID().toString());
        bought.addProperty("ContactId", c.contactId);
        bought.add("PersonalAwardExchangeId", offer.get("Id"));
        bought.add("ProductName", offer.get("ProductName"));
        bought.addProperty("StartDateTime", now());
        bought.addProperty("FinishDateTime", LocalDateTime.now().plusDays(settings.get("chipPurchaseDays").getAsInt())
                .truncatedTo(ChronoUnit.SECONDS).format(ISO));
        tables.get("PersonalAwardExchangePCValue").add(bought);
        return value(text(bought, "Id"));
    }

    private static int quantity(Call c) {
        int n = c.str("Quantity") == null ? 1 : new BigDecimal(c.str("Quantity")).intValue();
        if (n < 1) {
            throw new Fail(500, 100980, "Quantity must be at least 1");
        }
        return n;
    }

    /** Starts or cancels a quest (task) of a collection for the contact, as the collection allows. */
    private JsonElement quest(Call c, boolean start) {
        JsonObject task = find("Task", c.need("Id", 100980));
        JsonObject collection = task == null ? null : find("TaskCollection", text(task, "TaskCollectionId"));
        if (collection == null || !collection.get(start ? "AllowSelectTask" : "AllowCancelTask").getAsBoolean()) {
            throw new Fail(500, 100981, "Entry is unactive");
        }
        JsonArray started = task.getAsJsonArray("_Started");
        started.remove(new JsonPrimitive(c.contactId));
        if (start) {
            started.add(c.contactId);
        }
        return value(text(task, "Id"));
    }

    /** A shop's reviews, with ModifiedOn as stored, in the service's yyyy-MM-dd'T'HH:mm:ss form. */
    private JsonElement reviews(Call c) {
        List<JsonObject> rows = select("OrgUnitRating", c);
        return list("OrgUnitRating", rows);
    }

    // ---------------------------------------------------------------- clubs, shopping lists

    private JsonElement club(Call c, boolean bind) {
        JsonObject club = find("MarketingList", c.need("Id", 100980));
        if (club == null) {
            throw new Fail(500, 100980, "Entry is not found");
        }
        JsonArray members = club.getAsJsonArray("_Members");
        members.remove(new JsonPrimitive(c.contactId));
        if (bind) {
            members.add(c.contactId);
        }
        return value(c.contactId);
    }

    /** Gives the contact a personal discount by a club's setting. */
    private JsonElement personalCampaign(Call c) {
        JsonObject setting = find("PersonalCampaignSetting", c.need("PersonalCampaignSettingId", 100980));
        if (setting == null) {
            throw new Fail(500, 100980, "Entry is not found");
        }
        JsonObject row = new JsonObject();
        row.addProperty("Id", UUID.randomUUID().toString());
        row.addProperty("ContactId", c.contactId);
        row.add("MarketingListId", setting.get("MarketingListId"));
        row.add("PersonalCampaignSettingId", setting.get("Id"));
        row.add("Value", setting.get("Value"));
        row.addProperty("FinishDateDisplay", LocalDateTime.now().plusDays(setting.get("Days").getAsInt()).toLocalDate().toString());
        tables.get("PersonalCampaign").add(row);
        return value(text(row, "Id"));
    }

    /** Updates a shopping list and replaces its purchases with the given products and counts. */
    private JsonElement purchaseListWithRelated(Call c) {
        c.need("Entity", 100980);
        c.need("Purchases", 100980);
        JsonObject entity = c.body.getAsJsonObject("Entity");
        String id = text(entity, "Id");
        JsonObject list = find("PurchaseList", id);
        if (list == null || !c.contactId.equals(text(list, "ContactId"))) {
            list = create("PurchaseList", c);
            id = text(list, "Id");
        } else {
            merge("PurchaseList", list, entity);
        }
        String listId = id;
        tables.get("Purchase").removeIf(p -> listId.equals(text(p, "PurchaseListId")));
        int order = 0;
        for (JsonElement e : c.body.getAsJsonArray("Purchases")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject product = find("Product", text(p, "ProductId"));
            JsonObject row = new JsonObject();
            row.addProperty("Id", UUID.randomUUID().toString());
            row.addProperty("PurchaseListId", listId);
            row.add("ProductId", p.get("ProductId"));
            row.add("ProductName", product == null ? JsonNull.INSTANCE : product.get("Name"));
            row.add("IconUrl", product == null ? JsonNull.INSTANCE : product.get("IconUrl"));
            row.add("Count", p.get("Count"));
            row.addProperty("Order", order++);
            row.addProperty("Discount", 0);
            row.addProperty("PriceDiscounted", product == null ? 0 : product.get("Price").getAsDouble());
            row.addProperty("Presence", true);
            tables.get("Purchase").add(row);
        }
        return value(listId);
    }

    // ---------------------------------------------------------------- captcha

    /** Accepts a non-empty token once, with the configured server key. */
    private JsonElement captcha(Call c) {
        if (!c.op.equals("validate")) {
            throw new Fail(404, 100980, "No such path");
        }
        String token = c.query.getOrDefault("token", "");
        boolean ok = settings.get("captchaSecret").getAsString().equals(c.query.get("secret"))
                && !token.isBlank() && usedCaptchaTokens.add(token);
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? "ok" : "failed");
        o.addProperty("message", ok ? "" : "Token invalid or expired.");
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject find(String table, String id) {
        if (id == null) {
            return null;
        }
        return tables.get(table).stream().filter(r -> id.equalsIgnoreCase(text(r, "Id"))).findFirst().orElse(null);
    }

    private String metadata(String set) {
        return baseUrl() + "$metadata#" + set;
    }

    private JsonObject list(String set, Iterable<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return list(set, array);
    }

    private JsonObject list(String set, JsonArray rows) {
        JsonObject o = new JsonObject();
        o.addProperty("odata.metadata", metadata(set));
        o.add("value", rows);
        return o;
    }

    private JsonObject entity(String set, JsonObject row) {
        JsonObject o = new JsonObject();
        o.addProperty("odata.metadata", metadata(set) + "/@Element");
        row.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private JsonObject value(String v) {
        JsonObject o = new JsonObject();
        o.addProperty("odata.metadata", metadata("Edm.String"));
        o.addProperty("value", v);
        return o;
    }

    static JsonElement field(JsonObject o, String name) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** Whether the row's field holds the given value, which is neither null nor empty. */
    static boolean same(JsonObject o, String name, String value) {
        return value != null && !value.isEmpty() && value.equals(text(o, name));
    }

    static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("'") && s.endsWith("'") ? s.substring(1, s.length() - 1) : s;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(ISO);
    }
}
