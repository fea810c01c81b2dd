// Stand-in for the company's REST backend that the app calls through DrasavelApiService: in-memory,
// seeded from the resource stub-data.json, listening on 127.0.0.1, doing the state changes the app
// relies on. It also serves the store page of the version check and the e-sign contract pages.
package com.drasavel.storage.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubBackend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String DECLINED = "4000000000000002";
    static final String LOCKED = "Your unit is locked. Please pay your balance.";

    private final HttpServer server;
    private final JsonObject db;
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUser = 100, nextUnit = 3001;

    private StubBackend(int port) throws IOException {
        try (Reader r = new InputStreamReader(StubBackend.class.getResourceAsStream("/stub-data.json"), UTF_8)) {
            db = new JsonParser().parse(r).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubBackend start() {
        return start(0);
    }

    private static StubBackend start(int port) {
        try {
            return new StubBackend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<JsonObject> records(String kind) {
        return new ArrayList<>(records.getOrDefault(kind, new ArrayList<>()));
    }

    public static void main(String[] args) {
        StubBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub backend listening on " + b.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        Req q = new Req(ex);
        JsonElement out;
        try {
            synchronized (this) {
                resolve(q);
                out = route(q);
            }
        } catch (Fail f) {
            q.code = f.code;
            out = f.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            q.code = 500;
            out = err(String.valueOf(e));
        }
        byte[] bytes = (q.html != null ? q.html : GSON.toJson(out)).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", q.html != null ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        q.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(q.code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The location and the user whose api_key / authentication_token is any Cookie value. */
    private void resolve(Req q) {
        String cookie = q.ex.getRequestHeaders().getFirst("Cookie");
        if (cookie == null) return;
        for (String pair : cookie.split(";")) {
            String v = pair.substring(pair.indexOf('=') + 1).trim();
            for (JsonElement l : arr("locations")) if (v.equals(s(l.getAsJsonObject(), "api_key"))) q.loc = l.getAsJsonObject();
            if (sessions.containsKey(v)) {
                q.token = v;
                q.user = find("users", "id", String.valueOf(sessions.get(v)));
            }
        }
    }

    private JsonElement route(Req q) {
        JsonObject b = q.json;
        if (q.on("GET", "customers/(\\d+)")) {
            JsonObject c = must(find("customers", "id", q.g[1]), "Customer not found");
            if (c.has("need_update") && c.get("need_update").getAsBoolean()) q.headers.put("x-need-update", "true");
            return data(pub(c, "need_update"));
        }
        if (q.on("GET", "customers/(\\d+)/states")) {
            TreeSet<String> states = new TreeSet<>();
            for (JsonElement l : arr("locations")) if (q.g[1].equals(s(l.getAsJsonObject(), "customer_id"))) states.add(s(l.getAsJsonObject(), "state"));
            return data(obj("states", states));
        }
        if (q.on("GET", "locations")) return data(locations(q));
        if (q.on("GET", "locations/(\\d+)")) return data(pub(must(find("locations", "id", q.g[1]), "Location not found"), "lat", "lon", "help_url", "help_title"));
        if (q.on("POST", "locations/report")) return record("reports", multipart(q), ok());
        if (q.on("GET", "store/apps/details")) {
            q.html = "<html><body><div class=\"hAyfc\"><span itemprop=\"softwareVersion\">" + s(db, "store_version") + "</span></div></body></html>";
            return null;
        }
        if (q.on("GET", "esign/(\\d+)")) { // the contract page of a rental at an e-sign location
            JsonObject u = must(find("units", "id", q.g[1]), "Unit not found");
            q.html = "<html><body><p>Rental contract, unit " + s(u, "unit_name") + "</p><a href=\"" + url() + "esign/" + q.g[1] + "/contract_response\">Sign</a></body></html>";
            return null;
        }
        if (q.on("POST", "login")) {
            JsonObject in = sub(b, "user"), u = find("users", "email", s(in, "email"));
            if (u == null || !s(u, "password").equals(s(in, "password"))) throw new Fail(401, "Invalid email or password");
            return session(u, q, null);
        }
        if (q.on("POST", "register")) return register(q, sub(b, "user"), b.has("unit") ? sub(b, "unit") : null);
        if (q.on("POST", "password")) {
            if (find("users", "email", s(b, "email")) == null && find("managers", "email", s(b, "email")) == null) throw new Fail(404, "Email not found");
            return record("password_resets", b, ok());
        }
        if (q.on("POST", "managers/login")) {
            JsonObject m = find("managers", "email", s(b, "email"));
            if (q.ex.getRequestHeaders().getFirst("api-key") == null || m == null || !s(m, "password").equals(s(b, "password"))) throw new Fail(401, "Invalid email or password");
            q.headers.put("Set-Cookie", "_portal_session=" + token() + "; path=/");
            return ok();
        }
        if (q.on("POST", "unit_login")) {
            JsonObject in = sub(b, "unit"), unit = unitAt(q, s(in, "name"), s(in, "access_code"), null);
            String uid = unit == null ? null : unit.getAsJsonObject("links").keySet().stream().findFirst().orElse(null);
            if (uid == null) throw new Fail(401, "Invalid unit");
            return session(find("users", "id", uid), q, serviceData(unit, uid));
        }
        if (q.on("POST", "units/types")) {
            JsonArray a = new JsonArray();
            for (JsonObject t : at("unit_types", needLoc(q))) {
                JsonObject o = pub(t, "location_id", "move_in_cost", "units");
                o.addProperty("availability", t.getAsJsonArray("units").size() > 0);
                a.add(o);
            }
            return data(obj("unit_types", a));
        }
        if (q.on("POST", "units/available")) {
            JsonObject t = type(q, s(b, "type_id"));
            return data(obj("units", t == null ? new JsonArray() : t.getAsJsonArray("units")));
        }
        if (q.on("GET", "insurances")) {
            JsonArray a = new JsonArray();
            for (JsonObject i : at("insurances", needLoc(q))) a.add(pub(i, "location_id"));
            return data(obj("insurances", a));
        }
        if (q.on("POST", "units/move_in_cost")) return moveInCost(q, b);
        if (q.user == null) throw new Fail(401, "Unauthorized");
        String uid = s(q.user, "id");
        if (q.on("GET", "users/(\\d+)")) {
            if (!uid.equals(q.g[1])) throw new Fail(404, "User not found");
            return data(obj("user", userJson(q.user, q.token, q)));
        }
        if (q.on("POST", "users/(\\d+)/update_account")) {
            JsonObject unit = null;
            for (JsonObject u : units(uid, null)) if (u.get("unit_id").getAsString().equalsIgnoreCase(s(b, "unit"))) unit = u;
            if (!uid.equals(q.g[1]) || unit == null) throw new Fail(404, "Unit not found");
            JsonObject t = unit.getAsJsonObject("tenant");
            for (String k : new String[]{"first_name", "last_name", "cell_phone", "home_phone", "city", "state", "zip", "company", "address"}) {
                if (b.has(k)) t.add(k.equals("address") ? "address1" : k, b.get(k));
            }
            return record("profile_updates", b, ok());
        }
        if (q.on("GET", "user_units")) {
            JsonArray a = new JsonArray();
            for (JsonObject u : units(uid, q.loc)) {
                a.add(obj("id", s(u, "id"), "unit_id", s(u, "unit_id"), "unit_name", s(u, "unit_name"), "name", s(u, "unit_name"),
                        "access_code", s(u, u.has("listed_access_code") ? "listed_access_code" : "access_code"), "balance", u.get("total_balance"), "locked", u.get("locked"),
                        "primary", u.getAsJsonObject("links").get(uid)));
            }
            return data(obj("units", a));
        }
        if (q.on("POST", "units/select")) {
            JsonObject in = sub(b, "user"), unit = unitAt(q, s(in, "unit"), s(in, "access_code"), s(in, "location_id"));
            if (unit == null) throw new Fail(422, "Invalid unit");
            JsonObject links = unit.getAsJsonObject("links");
            if (!links.has(uid)) links.addProperty(uid, links.size() == 0);
            return data(obj("service_data", serviceData(unit, uid)));
        }
        if (q.on("POST", "units/rent")) return rent(q, b, uid);
        if (q.on("DELETE", "units/([^/]+)/profile_link")) {
            JsonObject links = linked(q.g[1], uid).getAsJsonObject("links");
            if (links.get(uid).getAsBoolean()) throw new Fail(422, "The primary unit cannot be removed");
            links.remove(uid);
            return obj("status", true, "data", obj("result", "success"));
        }
        if (q.on("GET", "units/([^/]+)/payment")) {
            JsonObject u = linked(q.g[1], uid);
            JsonObject bal = obj("unit_id", s(u, "unit_id"), "rent", s(u, "rent"));
            for (String k : new String[]{"rent_balance", "total_balance", "paid_to", "move_in_date", "advance_payment"}) bal.add(k, u.get(k));
            return data(obj("balance", bal));
        }
        if (q.on("POST", "units/([^/]+)/payment")) return pay(linked(q.g[1], uid), b);
        if (q.on("DELETE", "units/([^/]+)/occupation")) {
            linked(q.g[1], uid);
            b.addProperty("unit", q.g[1]);
            return record("move_outs", b, ok());
        }
        if (q.on("POST", "units/contract")) return record("contracts", b, ok());
        if (q.on("GET", "units/contract")) return data(obj("user", userJson(q.user, q.token, q)));
        if (q.on("GET", "keypads")) {
            List<JsonObject> mine = units(uid, needLoc(q));
            JsonArray a = new JsonArray();
            for (JsonObject k : at("keypads", q.loc)) {
                JsonObject o = pub(k, "location_id");
                o.addProperty("access_code", mine.isEmpty() ? null : s(mine.get(0), "access_code"));
                a.add(o);
            }
            return data(obj("keypads", a));
        }
        if (q.on("PUT", "keypads/([^/]+)")) {
            must(find("keypads", "id", q.g[1]), "Keypad not found");
            JsonObject u = find("units", "id", s(b, "unit_id"));
            boolean mine = u != null && u.getAsJsonObject("links").has(uid), gate = mine && !u.get("locked").getAsBoolean();
            b.addProperty("keypad_id", q.g[1]);
            b.addProperty("gate", gate);
            return record("gate_opens", b, data(obj("gate", gate, "error", gate ? null : mine ? LOCKED : "Unknown unit")));
        }
        throw new Fail(404, "Not found");
    }

    private JsonArray locations(Req q) {
        String cid = q.p("filter[c][customer_id]"), lat = q.p("geo[lat]"), lon = q.p("geo[lon]"), rad = q.p("geo[radius]");
        JsonArray a = new JsonArray();
        for (JsonElement e : arr("locations")) {
            JsonObject l = e.getAsJsonObject();
            if (cid != null && !cid.equals(s(l, "customer_id"))) continue;
            if (!matches(q.p("filter[state]"), s(l, "state")) || !matches(q.p("filter[city]"), s(l, "city")) || !matches(q.p("filter[zip]"), s(l, "zip"))) continue;
            if (lat != null && lon != null && rad != null && Double.parseDouble(rad) > 0
                    && miles(Double.parseDouble(lat), Double.parseDouble(lon), l.get("lat").getAsDouble(), l.get("lon").getAsDouble()) > Double.parseDouble(rad)) continue;
            a.add(pub(l, "lat", "lon", "help_url", "help_title"));
        }
        return a;
    }

    private static boolean matches(String want, String have) {
        return want == null || want.equalsIgnoreCase(have);
    }

    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(h));
    }

    /** register (unit != null: link that occupied unit) and register.json (no unit). */
    private JsonElement register(Req q, JsonObject user, JsonObject unitIn) {
        JsonObject unit = unitIn == null ? null : unitAt(q, s(unitIn, "name"), s(unitIn, "access_code"), null);
        String email = s(user, "email"), password = s(user, "password"), error = null;
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) error = "Email and password are required";
        else if (find("users", "email", email) != null) error = "Email has already been taken";
        else if (unitIn != null && unit == null) error = "Invalid unit number or access code";
        if (error != null) {
            JsonObject body = err(error);
            if (unitIn != null && q.loc != null && q.loc.has("help_url")) {
                body.add("url", q.loc.get("help_url"));
                body.add("help_title", q.loc.get("help_title"));
            }
            throw new Fail(422, body);
        }
        JsonObject u = obj("id", nextUser++, "email", email.trim(), "password", password, "radius", 0);
        arr("users").add(u);
        if (unit != null) {
            JsonObject links = unit.getAsJsonObject("links");
            links.addProperty(s(u, "id"), links.size() == 0);
        }
        return session(u, q, null);
    }

    private JsonElement moveInCost(Req q, JsonObject b) {
        JsonObject t = type(q, s(b, "unit_type_id"));
        if (t == null) throw new Fail(422, "Invalid unit type");
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            day.setTimeZone(c.getTimeZone());
            c.setTime(day.parse(s(b, "move_in_date")));
        } catch (Exception ignored) {
            // today
        }
        String start = date(c.getTime());
        c.add(Calendar.MONTH, 1);
        String end = date(c.getTime());
        JsonArray items = t.getAsJsonArray("move_in_cost").deepCopy();
        JsonObject ins = find("insurances", "id", s(b, "insurance_id"));
        if (ins != null) items.add(obj("description", "Insurance " + s(ins, "coverage_desc"), "amount", ins.get("premium").getAsDouble(), "tax", 0.0, "discount", 0.0));
        for (JsonElement i : items) {
            i.getAsJsonObject().addProperty("start_date", start);
            i.getAsJsonObject().addProperty("end_date", end);
        }
        return data(obj("move_in_cost", items));
    }

    private JsonElement rent(Req q, JsonObject b, String uid) {
        JsonObject type = null, avail = null;
        for (JsonObject t : at("unit_types", needLoc(q))) {
            for (JsonElement e : t.getAsJsonArray("units")) if (e.getAsJsonObject().get("id").getAsString().equals(s(b, "unit"))) { type = t; avail = e.getAsJsonObject(); }
        }
        if (avail == null) return obj("result", false, "message", "That unit is no longer available.");
        if (DECLINED.equals(s(b, "cc_number"))) return obj("result", false, "message", "Your card was declined.");
        type.getAsJsonArray("units").remove(avail);
        int low = (int) Math.pow(10, 3 + random.nextInt(3));
        String id = String.valueOf(nextUnit++), code = String.valueOf(low + random.nextInt(9 * low));
        String customerId = b.has("customer_id") ? s(b, "customer_id") : uid;
        JsonObject tenant = obj("email", b.has("email") ? s(b, "email") : s(q.user, "email"), "address1", s(b, "address"), "customer_id", customerId);
        for (String k : new String[]{"first_name", "last_name", "company", "city", "state", "zip", "cell_phone", "home_phone"}) tenant.add(k, b.get(k));
        if (s(b, "first_name") == null) { // a known customer: the backend holds the details
            for (JsonElement e : arr("units")) if (customerId.equals(s(e.getAsJsonObject().getAsJsonObject("tenant"), "customer_id"))) tenant = e.getAsJsonObject().getAsJsonObject("tenant").deepCopy();
        }
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        String moveIn = date(c.getTime());
        c.add(Calendar.MONTH, 1);
        arr("units").add(obj("id", id, "location_id", q.loc.get("id"), "links", obj(uid, true), "unit_id", s(avail, "id"), "unit_name", s(avail, "id"),
                "access_code", code, "rent", avail.get("rent"), "rent_balance", 0.0, "total_balance", 0.0, "locked", false,
                "paid_to", date(c.getTime()), "move_in_date", moveIn, "advance_payment", false, "tenant", tenant));
        return obj("result", true, "access_code", code, "message", "Welcome! Unit " + s(avail, "id") + " is yours.", "esign_url", q.loc.get("has_esign").getAsBoolean() ? url() + "esign/" + id : "",
                "reservation_number", "R" + id, "ledger_number", "L" + id, "customer_id", customerId);
    }

    private JsonElement pay(JsonObject u, JsonObject b) {
        record("payments", b, null);
        double amount = b.has("payment_amount") ? b.get("payment_amount").getAsDouble() : 0;
        if (DECLINED.equals(s(b, "cc_number"))) return data(obj("payment", obj("status", false, "message", "Your card was declined.")));
        if (amount <= 0) return data(obj("payment", obj("status", false, "message", "Invalid payment amount.")));
        double rent = Math.max(0, u.get("rent_balance").getAsDouble() - amount), total = Math.max(0, u.get("total_balance").getAsDouble() - amount);
        u.addProperty("rent_balance", Math.round(rent * 100) / 100.0);
        u.addProperty("total_balance", Math.round(total * 100) / 100.0);
        if (total < 0.005) u.addProperty("locked", false);
        return data(obj("payment", obj("status", true, "message", String.format("Payment of $%.2f received.", amount))));
    }

    /** The occupied unit at the request's (or the given) location with this unit number and code. */
    private JsonObject unitAt(Req q, String unit, String code, String locationId) {
        String loc = locationId != null ? locationId : q.loc == null ? null : s(q.loc, "id");
        for (JsonElement e : arr("units")) {
            JsonObject u = e.getAsJsonObject();
            if (loc != null && loc.equals(s(u, "location_id")) && s(u, "unit_id").equalsIgnoreCase(unit) && s(u, "access_code").equalsIgnoreCase(code)) return u;
        }
        return null;
    }

    private JsonObject serviceData(JsonObject unit, String uid) {
        JsonObject sd = unit.getAsJsonObject("tenant").deepCopy();
        for (String k : new String[]{"id", "unit_id", "access_code", "locked", "location_id"}) sd.add(k, unit.get(k));
        sd.add("unit", unit.get("unit_name"));
        sd.addProperty("primary", unit.getAsJsonObject("links").has(uid) && unit.getAsJsonObject("links").get(uid).getAsBoolean());
        sd.addProperty("balance", s(unit, "total_balance"));
        sd.addProperty("auto_billing", false);
        return sd;
    }

    private List<JsonObject> units(String uid, JsonObject loc) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("units")) {
            JsonObject u = e.getAsJsonObject();
            if (u.getAsJsonObject("links").has(uid) && (loc == null || s(loc, "id").equals(s(u, "location_id")))) list.add(u);
        }
        return list;
    }

    private JsonObject linked(String id, String uid) {
        JsonObject u = find("units", "id", id);
        if (u == null || !u.getAsJsonObject("links").has(uid)) throw new Fail(404, "Unit not found");
        return u;
    }

    private JsonObject type(Req q, String id) {
        for (JsonObject t : at("unit_types", needLoc(q))) if (s(t, "id").equals(id)) return t;
        return null;
    }

    private JsonElement session(JsonObject u, Req q, JsonObject serviceData) {
        String token = token();
        sessions.put(token, u.get("id").getAsInt());
        JsonObject user = userJson(u, token, q);
        if (serviceData != null) user.add("service_data", serviceData);
        return data(obj("user", user));
    }

    private static JsonObject userJson(JsonObject u, String token, Req q) {
        return obj("id", u.get("id"), "email", s(u, "email"), "authentication_token", token, "radius", u.get("radius"),
                "active", true, "location_id", q.loc == null ? null : q.loc.get("id"));
    }

    private JsonElement record(String kind, JsonObject body, JsonElement answer) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(body.deepCopy());
        return answer;
    }

    private JsonObject multipart(Req q) {
        JsonObject r = new JsonObject();
        boolean photo = false;
        String ct = String.valueOf(q.ex.getRequestHeaders().getFirst("Content-Type"));
        String boundary = ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(q.body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int i = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("(?:^|[; ])name=\"([^\"]*)\"").matcher(i < 0 ? "" : part.substring(0, i));
            if (!m.find()) continue;
            String value = part.substring(i + 4).replaceAll("\r\n\\z", "");
            if (part.substring(0, i).contains("filename=")) photo |= !value.isEmpty();
            else r.addProperty(m.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
        }
        r.addProperty("photo", photo);
        return r;
    }

    private JsonObject needLoc(Req q) {
        if (q.loc == null) throw new Fail(401, "Unknown location");
        return q.loc;
    }

    private List<JsonObject> at(String kind, JsonObject loc) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(kind)) if (s(loc, "id").equals(s(e.getAsJsonObject(), "location_id"))) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonArray arr(String kind) {
        return db.getAsJsonArray(kind);
    }

    private JsonObject find(String kind, String key, String value) {
        for (JsonElement e : arr(kind)) if (value != null && value.equalsIgnoreCase(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static JsonObject must(JsonObject o, String error) {
        if (o == null) throw new Fail(404, error);
        return o;
    }

    static String date(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    static JsonObject sub(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static JsonObject pub(JsonObject o, String... hidden) {
        JsonObject c = o.deepCopy();
        for (String k : hidden) c.remove(k);
        return c;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject data(JsonElement e) {
        return obj("data", e);
    }

    static JsonObject ok() {
        return data(obj("result", "success"));
    }

    static JsonObject err(String message) {
        JsonArray a = new JsonArray();
        a.add(message);
        return obj("errors", a);
    }

    static class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, String message) {
            this(code, err(message));
        }

        Fail(int code, JsonObject body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    /** One request: path without leading "/", trailing blanks and ".json"; decoded query; JSON body. */
    static class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> query = new HashMap<>(), headers = new HashMap<>();
        final byte[] body;
        JsonObject json = new JsonObject(), loc, user;
        String token, html;
        String[] g;
        int code = 200;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("^/+|\\s+$", "").replaceAll("\\.json$", "");
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            body = ex.getRequestBody().readAllBytes();
            try {
                json = new JsonParser().parse(new String(body, UTF_8)).getAsJsonObject();
            } catch (RuntimeException notAnObject) {
                // empty, "" or multipart
            }
        }

        boolean on(String m, String regex) {
            Matcher x = Pattern.compile(regex).matcher(path);
            if (!method.equals(m) || !x.matches()) return false;
            g = new String[x.groupCount() + 1];
            for (int i = 0; i <= x.groupCount(); i++) g[i] = x.group(i);
            return true;
        }

        String p(String name) {
            return query.get(name);
        }
    }
}
