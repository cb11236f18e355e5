// Stand-in for the app's own server (which can't be had here): the JSON endpoints of the app's
// Retrofit interfaces and silent requests, one handler each, plus the stand-in's own input under
// /stub/ through which what a watch or a child's phone reports is put in.
package pl.fenlalia.gjd.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Rest {

    static final class Reply {
        final int status;
        final String type;
        final String body;
        /** Headers of the answer beyond its type. */
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** An error answer in the JSON shape that the app's call adapter reads. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final class Req {
        Store.Account a;
        Matcher m;
        String method;
        String body;
        byte[] raw;
        String contentType;
        final Map<String, String> query = new HashMap<>();

        /** A path id; TrackerId may reach the path in its toString form, so the last number counts. */
        long id(int group) {
            Matcher number = Pattern.compile("-?\\d+").matcher(m.group(group));
            long id = 0;
            while (number.find()) {
                id = Long.parseLong(number.group());
            }
            return Math.abs(id);
        }

        JsonObject obj() {
            return StubServer.json(body);
        }

        JsonElement json() {
            return body == null || body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private static final String ID = "([^/]+)";

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            // Any prefix before the path is accepted, so the app may join its base URLs as it likes.
            this.pattern = Pattern.compile("(?:/.*)?" + path + "/?");
            this.open = open;
            this.handler = handler;
        }
    }

    private final StubServer server;
    private final Store store;
    /** The key that CacheApi.getKey hands out after each login: one random key for this server's run. */
    private final String cacheKey;
    private final List<Route> routes = new ArrayList<>();

    Rest(StubServer server) {
        this.server = server;
        this.store = server.store;
        byte[] key = new byte[32];
        new java.security.SecureRandom().nextBytes(key);
        this.cacheKey = java.util.Base64.getEncoder().encodeToString(key);
        input();
        sso();
        members();
        trackers();
        health();
        zonesAndSharing();
        packages();
        parental();
        phone();
        awards();
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
    }

    Reply answer(HttpExchange exchange, byte[] body) {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        String method = exchange.getRequestMethod();
        Req r = new Req();
        r.method = method;
        r.raw = body;
        r.body = new String(body, StandardCharsets.UTF_8);
        r.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    r.query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        r.a = store.tokens.get(bearer(exchange));
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(method) || !m.matches()) {
                continue;
            }
            if (!route.open && r.a == null) {
                return new Reply(401, "application/json", server.error("UNAUTHORIZED_REQUEST", "No session"));
            }
            r.m = m;
            try {
                Object result = route.handler.handle(r);
                if (result == null) {
                    return new Reply(204, null, null);
                }
                return result instanceof Reply reply ? reply : new Reply(200, "application/json", server.gson.toJson(result));
            } catch (Fail e) {
                return new Reply(e.status, "application/json", server.error(e.code, e.getMessage()));
            }
        }
        return new Reply(404, "application/json", server.error("NOT_FOUND", method + " " + path));
    }

    private static Fail notFound(String what) {
        return new Fail(404, "NOT_FOUND", what);
    }

    private JsonObject tracker(Req r, int group) {
        JsonObject tracker = store.tracker(r.a, r.id(group));
        if (tracker == null) {
            throw notFound("tracker " + r.id(group));
        }
        return tracker;
    }

    private JsonObject member(Req r, int group) {
        JsonObject member = store.member(r.a, r.id(group));
        if (member == null) {
            throw notFound("member " + r.id(group));
        }
        return member;
    }

    /** A settings document as last sent (PATCH merges into it); GET answers it, else the fallback. */
    private void doc(String path, String name, int group, boolean tracker, JsonElement fallback, String... writes) {
        Handler read = r -> {
            long id = owner(r, group, tracker);
            JsonElement doc = store.docs.get(name + ":" + id);
            if (doc == null && fallback == null) {
                throw notFound(name);
            }
            return doc == null ? fallback : doc;
        };
        on("GET", path, read);
        for (String method : writes) {
            on(method, path, r -> {
                long id = owner(r, group, tracker);
                JsonElement sent = r.json();
                JsonElement old = store.docs.get(name + ":" + id);
                if ("PATCH".equals(method) && old != null && old.isJsonObject() && sent.isJsonObject()) {
                    sent.getAsJsonObject().entrySet().forEach(e -> old.getAsJsonObject().add(e.getKey(), e.getValue()));
                } else if ("DELETE".equals(method)) {
                    store.docs.remove(name + ":" + id);
                } else {
                    store.docs.put(name + ":" + id, sent);
                }
                return null;
            });
        }
    }

    private long owner(Req r, int group, boolean tracker) {
        if (group == 0) {
            return r.a.id;
        }
        return (tracker ? tracker(r, group) : member(r, group)).get("id").getAsLong();
    }

    private static String now() {
        return Instant.now().toString();
    }

    // ---- the stand-in's own input: what watches and children's phones report ----

    private void input() {
        open("POST", "/stub/device", r -> {
            JsonObject device = r.obj();
            store.devices.put(device.get("imei").getAsString(), device);
            return device;
        });
        open("POST", "/stub/code/" + ID, r -> {
            String msisdn = r.m.group(1);
            String code = String.format("%04d", (int) (Math.random() * 10_000));
            store.codes.put(msisdn, code);
            return null;
        });
        open("GET", "/stub/code/" + ID, r -> {
            JsonObject code = new JsonObject();
            code.addProperty("code", store.codes.get(r.m.group(1)));
            return code;
        });
        open("GET", "/stub/commands", r -> store.commands);
        // The upsell schema that the login names (LoginRequest's file name and address), asked for by its name.
        open("GET", "/upsell/schema", r -> {
            JsonElement schema = store.docs.get("upsell-schema:" + r.query.get("jsonName"));
            if (schema == null) {
                throw notFound("schema " + r.query.get("jsonName"));
            }
            return schema;
        });
        open("POST", "/stub/account/" + ID + "/blocking-message", r -> {
            store.list("blocking-messages:" + store.account(r.m.group(1)).id).add(r.obj());
            return null;
        });
        open("POST", "/stub/(tracker|member)/" + ID + "/doc/" + ID, r -> {
            store.docs.put(r.m.group(3) + ":" + r.id(2), r.json());
            return null;
        });
        open("POST", "/stub/(tracker|member)/" + ID, r -> {
            JsonObject target = ("tracker".equals(r.m.group(1)) ? store.trackers : store.members).get(r.id(2));
            if (target == null) {
                throw notFound(r.m.group(1));
            }
            boolean wasLive = liveTracking(target);
            r.obj().entrySet().forEach(e -> target.add(e.getKey(), e.getValue()));
            if (target.has("currentStatus") && "tracker".equals(r.m.group(1))) {
                server.pushToViewers(r.id(2), "TRACKER_STATUS", target.get("currentStatus"));
                liveTrackingChanged(r.id(2), wasLive, target);
            }
            return target;
        });
        // The networks a watch finds when it scans; while it scans, they go to its viewers as the scan's result.
        open("POST", "/stub/tracker/" + ID + "/wifi-scan", r -> {
            store.docs.put("wifi-scan:" + r.id(1), r.json());
            if (store.docs.containsKey("wifi-scanning:" + r.id(1))) {
                JsonObject result = new JsonObject();
                result.add("body", r.json());
                server.pushToViewers(r.id(1), "ZONE_WIFI_SCANNING_RESULT", result);
            }
            return null;
        });
        open("POST", "/stub/(tracker|member)/" + ID + "/position", r -> position(r.id(2), "tracker".equals(r.m.group(1)), r.obj()));
        open("POST", "/stub/(tracker|member)/" + ID + "/alarm", r -> alarm(r.id(2), "tracker".equals(r.m.group(1)), r.obj()));
        // A child's phone's answer to a locate request that brought no position (its LocationStatus, e.g. FAILED).
        open("POST", "/stub/member/" + ID + "/location-status", r -> {
            JsonObject child = store.members.get(r.id(1));
            if (child == null) {
                throw notFound("member");
            }
            JsonObject status = r.obj();
            child.add("locationStatus", status.get("status"));
            status.addProperty("childId", r.id(1));
            if ("FAILED".equals(str(status, "status"))) {
                // The failure's title and message, as the parents' app shows them
                status.addProperty("popupTitle", str(child, "name") + " could not be located");
                status.addProperty("popupMessage", "The phone did not send its location. Check that it is switched on, with location and the internet on, and try again.");
            }
            server.pushToViewers(r.id(1), "CHILD_LOCATION_STATUS", status);
            return status;
        });
        // A child's phone on a shared route: its status (ROUTE_STARTED, ROUTE_FINISH), the child's (OK, DANGER) and new points.
        open("POST", "/stub/member/" + ID + "/route", r -> {
            JsonObject child = store.members.get(r.id(1));
            if (child == null) {
                throw notFound("member");
            }
            JsonObject route = store.docs.containsKey("route:" + r.id(1)) ? store.docs.get("route:" + r.id(1)).getAsJsonObject() : new JsonObject();
            JsonArray points = route.has("points") ? route.getAsJsonArray("points") : new JsonArray();
            JsonObject input = r.obj();
            for (JsonElement p : input.has("points") ? input.getAsJsonArray("points") : new JsonArray()) {
                JsonObject point = p.getAsJsonObject().deepCopy();
                point.addProperty("id", store.id());
                point.addProperty("time", System.currentTimeMillis());
                points.add(point);
            }
            route.add("points", points);
            route.add("status", input.get("status"));
            route.add("traveler", input.get("traveler"));
            store.docs.put("route:" + r.id(1), route);
            child.addProperty("activeRouteObserverKey", "route-" + r.id(1));
            child.addProperty("notifyRouteOwner", true);
            return route;
        });
        open("POST", "/stub/tracker/" + ID + "/measurement/" + ID, r -> {
            JsonObject item = new JsonObject();
            item.addProperty("time", System.currentTimeMillis());
            item.add("data", r.obj());
            store.list("measurements:" + r.m.group(2) + ":" + r.id(1)).add(item);
            server.pushToViewers(r.id(1), measurementEvent(r.m.group(2)), r.obj());
            return item;
        });
        // The watch began a measurement (asked by a phone, by its schedule or on the watch): its viewers see it running.
        open("POST", "/stub/tracker/" + ID + "/measurement/" + ID + "/start", r -> {
            JsonObject running = new JsonObject();
            running.addProperty("trackerId", r.id(1));
            server.pushToViewers(r.id(1), measurementEvent(r.m.group(2)) + "_IN_PROGRESS", running);
            return null;
        });
        // The watch finished the blood-pressure calibration that it was sent: the calibration held here is calibrated.
        open("POST", "/stub/tracker/" + ID + "/calibrated", r -> {
            JsonElement calibration = store.docs.get("blood-pressure-calibration:" + r.id(1));
            if (calibration == null || !calibration.isJsonObject()) {
                throw notFound("blood-pressure-calibration");
            }
            calibration.getAsJsonObject().addProperty("calibrated", true);
            JsonObject done = new JsonObject();
            done.addProperty("trackerId", r.id(1));
            server.pushToViewers(r.id(1), "BLOOD_PRESSURE_CALIBRATED", done);
            return calibration;
        });
        // A watch sends voice messages and photos only: the chat's media types (ChatMessage.MediaType)
        open("POST", "/stub/tracker/" + ID + "/message", r -> {
            JsonObject m = r.obj();
            if (!"VOICE_MESSAGE".equals(str(m, "mediaType")) && !"IMAGE".equals(str(m, "mediaType"))) {
                throw new Fail(400, "INVALID_MEDIA_TYPE", "mediaType " + str(m, "mediaType"));
            }
            m.addProperty("id", store.id());
            m.addProperty("createdAt", System.currentTimeMillis());
            m.addProperty("direction", "IN");
            m.addProperty("unread", true);
            store.list("chat:" + r.id(1)).add(m);
            JsonObject info = new JsonObject();
            info.addProperty("trackerId", r.id(1));
            info.addProperty("messageId", m.get("id").getAsLong());
            info.addProperty("direction", "IN");
            info.addProperty("type", m.get("mediaType").getAsString());
            server.pushToViewers(r.id(1), "TRACKER_NEW_VOICE_MESSAGE", info);
            return m;
        });
        open("POST", "/stub/tracker/" + ID + "/photo", r -> {
            JsonObject photo = new JsonObject();
            photo.addProperty("id", store.id());
            photo.addProperty("url", r.obj().get("url").getAsString());
            store.list("photos:" + r.id(1)).add(photo);
            // A photo taken as the app asked (GJDPT_it) also comes into the chat as the watch's message
            if (store.docs.remove("photo-asked:" + r.id(1)) != null) {
                JsonObject m = new JsonObject();
                m.addProperty("id", store.id());
                m.addProperty("createdAt", System.currentTimeMillis());
                m.addProperty("direction", "IN");
                m.addProperty("unread", true);
                m.addProperty("mediaType", "IMAGE");
                m.add("text", photo.get("url"));
                store.list("chat:" + r.id(1)).add(m);
            }
            JsonObject info = new JsonObject();
            info.addProperty("trackerId", r.id(1));
            info.addProperty("imageId", photo.get("id").getAsLong());
            server.pushToViewers(r.id(1), "TRACKER_NEW_IMAGE", info);
            return photo;
        });
    }

    private static String measurementEvent(String kind) {
        return switch (kind) {
            case "body-temperature" -> "BODY_TEMPERATURE_MEASUREMENT";
            case "blood-oxygen" -> "BLOOD_OXYGEN_MEASUREMENT";
            default -> "PULSE_AND_BLOOD_PRESSURE_MEASUREMENT";
        };
    }

    private JsonObject position(long id, boolean watch, JsonObject p) {
        JsonObject target = (watch ? store.trackers : store.members).get(id);
        if (target == null) {
            throw notFound("localizable " + id);
        }
        long time = p.has("timestamp") ? p.get("timestamp").getAsLong() : System.currentTimeMillis();
        JsonObject location = new JsonObject();
        location.addProperty("lat", p.get("lat").getAsDouble());
        location.addProperty("lon", p.get("lon").getAsDouble());
        location.addProperty("date", Instant.ofEpochMilli(time).toString());
        long accuracy = p.has("accuracy") ? p.get("accuracy").getAsLong() : 0;
        String address = p.has("description") ? p.get("description").getAsString() : "";
        location.addProperty("accuracy", accuracy);
        location.addProperty("type", p.has("type") ? p.get("type").getAsString() : "GPS");
        // The server's description is the address with the fix's accuracy; descriptionWithoutAccuracy the address alone
        location.addProperty("description", accuracy > 0 ? (address + " (" + accuracy + " m)").trim() : address);
        location.addProperty("descriptionWithoutAccuracy", address);
        target.add("location", location);
        target.addProperty("locationStatus", "FULLY_DONE");
        JsonObject point = p.deepCopy();
        point.addProperty("timestamp", time);
        point.addProperty("source", switch (location.get("type").getAsString()) {
            case "GPS" -> 1;
            case "WIFI" -> 2;
            default -> 5;
        });
        store.list("history:" + id).add(point);
        JsonObject sse = new JsonObject();
        sse.addProperty("lat", location.get("lat").getAsDouble());
        sse.addProperty("lon", location.get("lon").getAsDouble());
        sse.addProperty("locationTime", location.get("date").getAsString());
        sse.addProperty("description", location.get("description").getAsString());
        sse.addProperty("descriptionWithoutAccuracy", address);
        sse.addProperty("locationType", location.get("type").getAsString());
        sse.addProperty("accuracy", location.get("accuracy").getAsInt());
        JsonObject event = new JsonObject();
        if (watch) {
            if (p.has("batteryLevel")) {
                target.getAsJsonObject("currentStatus").add("batteryLevel", p.get("batteryLevel"));
            }
            event.addProperty("trackerId", id);
            event.add("batteryLevel", target.getAsJsonObject("currentStatus").get("batteryLevel"));
            event.add("location", sse);
            server.pushToViewers(id, "TRACKER_LOCATION", event);
        } else {
            event.addProperty("childId", id);
            event.add("location", sse);
            server.pushToViewers(id, "CHILD_LOCATION_STATUS", event);
        }
        return target;
    }

    /** An alarm (tracker: AlarmTypeApi name and AlertType code) or a child alert (AlertType name). */
    private JsonObject alarm(long id, boolean watch, JsonObject a) {
        JsonObject target = (watch ? store.trackers : store.members).get(id);
        if (target == null) {
            throw notFound("localizable " + id);
        }
        JsonObject event = a.deepCopy();
        event.addProperty("id", store.id());
        event.addProperty("status", "ACTIVE");
        event.addProperty("timestamp", System.currentTimeMillis());
        if (!event.has("alertCode")) {
            event.addProperty("alertCode", 1);
        }
        store.list("events:" + id).add(event);
        JsonObject sse = new JsonObject();
        if (watch) {
            JsonObject element = new JsonObject();
            element.add("id", event.get("id"));
            element.add("type", event.get("type"));
            element.addProperty("date", now());
            element.addProperty("status", "ACTIVE");
            target.getAsJsonArray("alarms").add(element);
            sse.addProperty("trackerId", id);
            sse.add("alarmId", event.get("id"));
            sse.add("alarmType", event.get("type"));
            sse.addProperty("alarmTime", now());
            sse.addProperty("alarmStatus", "ACTIVE");
            sse.add("batteryLevel", target.getAsJsonObject("currentStatus").get("batteryLevel"));
            server.pushToViewers(id, "TRACKER_ALARM", sse);
        } else {
            JsonObject alert = new JsonObject();
            alert.add("id", event.get("id"));
            alert.add("alertType", event.get("type"));
            alert.addProperty("date", now());
            alert.addProperty("attachments", 0);
            alert.addProperty("locations", 0);
            alert.addProperty("new", true);
            target.add("alert", alert);
            sse.addProperty("childId", id);
            sse.add("alertId", event.get("id"));
            sse.add("alertType", event.get("type"));
            sse.addProperty("alertTime", now());
            sse.addProperty("categoryName", event.has("text") ? event.get("text").getAsString() : "");
            server.pushToViewers(id, "CHILD_ALERT", sse);
        }
        return event;
    }

    // ---- SSO registration and login (open) ----

    private void sso() {
        // The key that the app fetches after every login (CacheApi.getKey)
        open("GET", "/key", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("key", cacheKey);
            return o;
        });
        open("POST", "/api/v3/mobile/register/validate", r -> {
            JsonObject b = r.obj();
            checkNewNumber(b.get("msisdn").getAsString(), str(b, "otp"));
            return null;
        });
        open("POST", "/api/v3/mobile/register", r -> {
            JsonObject b = r.obj();
            String msisdn = b.get("msisdn").getAsString();
            checkNewNumber(msisdn, str(b, "otp"));
            Store.Account a = store.create(msisdn);
            a.password = findPassword(b.get("registrationForms"));
            a.name = answer(b.get("registrationForms"), "name");
            a.email = answer(b.get("registrationForms"), "email");
            a.service = str(b, "serviceType");
            return session(a, null);
        });
        open("POST", "/api/v3/mobile/login", r -> {
            JsonObject b = r.obj();
            Store.Account a = store.account(b.get("msisdn").getAsString());
            if (a == null) {
                throw new Fail(404, "USER_NOT_FOUND", "No account for this number");
            }
            String password = str(b, "password");
            if (password != null && !password.equals(a.password)) {
                throw new Fail(400, "INVALID_PASSWORD", "Wrong password");
            }
            if (password == null && !(str(b, "otp") != null && str(b, "otp").equals(store.codes.get(a.msisdn)))) {
                throw new Fail(400, "OTP_INVALID", "Wrong code");
            }
            return session(a, str(b, "appIdentity"));
        });
        // The number check of SSOAuthorizationApi: an account with a password logs in with it; any
        // other number gets a one-time code "by SMS" and logs in (or registers) with that code.
        open("GET", "/api/v1/ping", r -> null);
        // Whether the operator of this network code needs the SIM's own connection: as a test put it in (requireGsm)
        open("POST", "/api/v1/auth/gsm", r -> {
            JsonObject o = new JsonObject();
            o.add("requiredGsm", store.docs.get("gsm:" + str(r.obj(), "mcc") + str(r.obj(), "mnc")));
            o.addProperty("sessionId", Store.key());
            return o;
        });
        // Recognition by the operator: a session is opened for the phone's network; the operator's page (here on this
        // server) recognises the number that a test put in for that network (recogniseNumber) when the phone is on
        // the cellular connection; the status then says how to go on, with the code for the number, as no SMS is needed
        open("POST", "/api/v1/auth", r -> {
            JsonObject session = new JsonObject();
            session.addProperty("network", str(r.obj(), "mcc") + str(r.obj(), "mnc"));
            session.addProperty("cellular", r.obj().has("cellular") && r.obj().get("cellular").getAsBoolean());
            String token = Store.key();
            store.docs.put("auth:" + token, session);
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            o.addProperty("thirdPartyToken", Store.key());
            o.addProperty("url", server.baseUrl() + "/operator/authorize");
            o.addProperty("sessionId", token);
            return o;
        });
        Handler operator = r -> {
            JsonElement session = store.docs.get("auth:" + r.query.get("token"));
            if (session == null) {
                throw new Fail(404, "NOT_FOUND", "No such session");
            }
            JsonObject s = session.getAsJsonObject();
            JsonElement number = store.docs.get("operator-number:" + str(s, "network"));
            s.addProperty("status", number != null && s.get("cellular").getAsBoolean() ? "OK" : "NOK");
            if (number != null && s.get("cellular").getAsBoolean()) {
                s.addProperty("msisdn", number.getAsString());
            }
            return null;
        };
        open("GET", "/operator/authorize", operator);
        open("POST", "/operator/authorize", operator);
        open("GET", "/api/v1/auth/" + ID + "/status", r -> {
            JsonElement session = store.docs.get("auth:" + r.m.group(1));
            JsonObject o = new JsonObject();
            if (session == null || !session.getAsJsonObject().has("status")) {
                o.addProperty("status", "NOT_SET");
                return o;
            }
            String msisdn = str(session.getAsJsonObject(), "msisdn");
            if (msisdn == null) {
                o.addProperty("status", "NOK");
                return o;
            }
            Store.Account a = store.account(msisdn);
            store.codes.putIfAbsent(msisdn, String.format("%04d", (int) (Math.random() * 10_000)));
            o = verification(a == null ? "REGISTRATION" : "LOGIN", msisdn);
            o.remove("token");
            JsonObject code = new JsonObject();
            code.addProperty("code", store.codes.get(msisdn));
            o.add("authorizationParams", code);
            return o;
        });
        open("POST", "/api/v1/number/verify", r -> verifyNumber(str(r.obj(), "msisdn")));
        open("POST", "/api/v1/auth/" + ID + "/number", r -> verifyNumber(str(r.obj(), "msisdn")));
        open("POST", "/api/v1/number/otp", r -> {
            String msisdn = str(r.obj(), "msisdn");
            String code = str(r.obj(), "code");
            if (code == null || !code.equals(store.codes.get(msisdn))) {
                throw new Fail(400, "OTP_INVALID", "Wrong code");
            }
            Store.Account a = store.account(msisdn);
            return verification(a == null ? "REGISTRATION" : "LOGIN", msisdn);
        });
        open("POST", "/api/v3/mobile/login/identity", r -> {
            Store.Account a = store.tokens.get(str(r.obj(), "appIdentity"));
            if (a == null) {
                throw new Fail(404, "USER_NOT_FOUND", "Unknown application identity");
            }
            return session(a, null);
        });
    }

    private JsonObject verifyNumber(String msisdn) {
        Store.Account a = store.account(msisdn);
        if (a != null && a.password != null) {
            return verification("LOGIN_WITH_PASSWORD", msisdn);
        }
        store.codes.put(msisdn, String.format("%04d", (int) (Math.random() * 10_000)));
        return verification(a == null ? "REGISTRATION" : "LOGIN", msisdn);
    }

    /** A VerificationResult: the service knows the number and says how to go on. */
    private JsonObject verification(String action, String msisdn) {
        JsonObject result = new JsonObject();
        result.addProperty("status", "OK");
        result.addProperty("action", action);
        result.addProperty("msisdn", msisdn);
        result.addProperty("token", Store.key());
        if ("REGISTRATION".equals(action)) {
            // The form the service defines for a new account: registration_form.json beside this class, unless a test
            // defined another (defineRegistrationForm)
            JsonElement form = store.docs.get("registration-forms");
            if (form == null) {
                try (java.io.Reader in = new java.io.InputStreamReader(Rest.class.getResourceAsStream("registration_form.json"), StandardCharsets.UTF_8)) {
                    form = JsonParser.parseReader(in);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
            result.add("registrationForms", form.deepCopy());
        }
        return result;
    }

    private void checkNewNumber(String msisdn, String otp) {
        if (store.account(msisdn) != null) {
            throw new Fail(409, "USER_ALREADY_EXISTS", "Number already registered");
        }
        if (otp == null || !otp.equals(store.codes.get(msisdn))) {
            throw new Fail(400, "OTP_INVALID", "Wrong code");
        }
    }

    private JsonObject session(Store.Account a, String identity) {
        JsonObject session = new JsonObject();
        session.addProperty("sessionKey", store.login(a, identity));
        return session;
    }

    /** The registration form's answer to the field of this property name, or "". */
    private static String answer(JsonElement forms, String property) {
        for (JsonElement form : forms != null && forms.isJsonArray() ? forms.getAsJsonArray() : new JsonArray()) {
            for (JsonElement field : form.getAsJsonObject().has("fields") ? form.getAsJsonObject().getAsJsonArray("fields") : new JsonArray()) {
                if (property.equals(str(field.getAsJsonObject(), "propertyName"))) {
                    return str(field.getAsJsonObject(), "value") == null ? "" : str(field.getAsJsonObject(), "value");
                }
            }
        }
        return "";
    }

    /** The registration form's answers are the app's; the one whose key names a password sets it. */
    private static String findPassword(JsonElement e) {
        if (e == null || e.isJsonNull() || e.isJsonPrimitive()) {
            return null;
        }
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                String found = findPassword(item);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        JsonObject o = e.getAsJsonObject();
        boolean named = false;
        String value = null;
        for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
            JsonElement v = entry.getValue();
            if (entry.getKey().toLowerCase().contains("password") && v.isJsonPrimitive()) {
                return v.getAsString();
            }
            if (v.isJsonPrimitive() && v.getAsString().toLowerCase().contains("password")) {
                named = true;
            } else if (v.isJsonPrimitive() && ("value".equals(entry.getKey()) || "answer".equals(entry.getKey()))) {
                value = v.getAsString();
            }
        }
        if (named && value != null) {
            return value;
        }
        for (JsonElement v : o.asMap().values()) {
            String found = findPassword(v);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    // ---- members (children and the phone itself) ----

    private void members() {
        on("GET", "/api/member", r -> {
            List<JsonObject> list = new ArrayList<>();
            r.a.members.forEach(id -> list.add(store.members.get(id)));
            return list;
        });
        on("POST", "/api/member/self", r -> {
            if (!store.docs.containsKey("self:" + r.a.id)) {
                JsonObject self = store.newMember(r.a.name, r.a.msisdn);
                self.getAsJsonObject("properties").addProperty("smartphone", true);
                store.members.put(self.get("id").getAsLong(), self);
                r.a.members.add(self.get("id").getAsLong());
                store.docs.put("self:" + r.a.id, self.get("id"));
            }
            return null;
        });
        on("DELETE", "/api/member/self", r -> {
            JsonElement self = store.docs.remove("self:" + r.a.id);
            if (self != null) {
                store.members.remove(self.getAsLong());
                r.a.members.remove(self.getAsLong());
            }
            return null;
        });
        on("GET", "/api/member/self/agreements", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("activatedPhoneModel", (String) null);
            data.addProperty("currentPhoneActivated", store.docs.containsKey("self:" + r.a.id));
            data.addProperty("preciseLocationActive", store.docs.containsKey("self:" + r.a.id));
            data.addProperty("areaLocationActive", store.docs.containsKey("area-agreement:" + r.a.id));
            return data;
        });
        on("GET", "/api/member/self/agreement-command/(grant|revoke)", r -> {
            if ("grant".equals(r.m.group(1))) {
                store.docs.put("area-agreement:" + r.a.id, new JsonObject());
            } else {
                store.docs.remove("area-agreement:" + r.a.id);
            }
            store.commands.add("area-agreement " + r.m.group(1) + " " + r.a.msisdn);
            if ("grant".equals(r.m.group(1))) {
                return null;
            }
            // The revoke answers the SMS (AreaLocalizingSms) that this phone sends to end its agreement: to the
            // account's number at the stand-in (its id), naming the account's phone number
            JsonObject sms = new JsonObject();
            sms.addProperty("msisdn", r.a.id);
            sms.addProperty("smsContent", "STOP " + r.a.msisdn);
            return sms;
        });
        on("POST", "/(?:members/)?childImgUploadServlet", r -> upload(r, false));
        on("POST", "/(?:members/)?pgpsImgUploadServlet", r -> upload(r, true));
        on("GET", "/multimediaStream", r -> {
            JsonElement file = store.docs.get("upload:" + r.query.get("sfn"));
            if (file == null) {
                throw notFound("file");
            }
            return new Reply(200, "application/octet-stream", file.getAsJsonObject().get("text").getAsString());
        });
        on("POST", "/es/event/" + ID + "/confirm", r -> {
            store.commands.add("confirm-event " + r.m.group(1));
            return null;
        });
        on("GET", "/ss/api/account", r -> {
            JsonObject info = new JsonObject();
            for (String access : new String[]{"accessToSafetyFamily", "accessToGroupOperations", "accessToCycleLocation",
                    "accessToReports", "accessToGalveTro"}) {
                info.addProperty(access, r.a.paid);
            }
            for (String limit : new String[]{"minCycleLocationInterval", "maxCycleLocationInterval", "childrenLimit",
                    "gjdLocationHistoryLimit", "areasLimit", "pgpsLimit"}) {
                info.addProperty(limit, 0);
            }
            return info;
        });
    }

    /** Multipart (itemId, sId, file): keeps the file under its item, as the avatar of it. */
    private Object upload(Req r, boolean tracker) {
        Map<String, String> parts = multipart(r);
        long item = Long.parseLong(parts.getOrDefault("itemId", "0").trim());
        JsonObject target = tracker ? store.tracker(r.a, item) : store.member(r.a, item);
        if (target == null) {
            throw notFound("item " + item);
        }
        JsonObject file = new JsonObject();
        file.addProperty("text", parts.getOrDefault("File", parts.getOrDefault("file", "")));
        store.docs.put("upload:avatar-" + Math.abs(item), file);
        return null;
    }

    /** Splits a multipart body into its parts by name; file contents are kept as ISO-8859-1 text. */
    private static Map<String, String> multipart(Req r) {
        Map<String, String> parts = new HashMap<>();
        Matcher boundary = Pattern.compile("boundary=([^;]+)").matcher(r.contentType == null ? "" : r.contentType);
        if (!boundary.find()) {
            return parts;
        }
        String text = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split > 0 && name.find()) {
                String content = part.substring(split + 4);
                parts.put(name.group(1), content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content);
            }
        }
        return parts;
    }

    // ---- trackers (watches) ----

    private void trackers() {
        on("GET", "/api/pgps/exist", r -> {
            String imei = r.query.get("imei");
            JsonObject device = store.devices.get(imei);
            if (device == null) {
                throw notFound("device " + imei);
            }
            JsonObject exists = new JsonObject();
            exists.addProperty("isSimInDevice", !device.has("isSimInDevice") || device.get("isSimInDevice").getAsBoolean());
            exists.add("deviceTypeId", device.get("deviceTypeId"));
            exists.add("deviceColor", device.get("deviceColor"));
            exists.add("defaultMsisdn", device.get("msisdn"));
            exists.add("defaultName", device.get("marketingName"));
            exists.addProperty("addedToAccount", store.imeiOf.containsValue(imei));
            exists.addProperty("polkomtelDevice", device.has("polkomtelDevice") && device.get("polkomtelDevice").getAsBoolean());
            exists.add("marketingName", device.get("marketingName"));
            return exists;
        });
        on("GET", "/api/pgps/battery-saving", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (long id : r.a.trackers) {
                JsonObject info = new JsonObject();
                info.addProperty("trackerId", id);
                JsonElement saving = store.trackers.get(id).get("batterySaving");
                // The watch saves battery while its periodic localization is off (the location interval's enable)
                JsonElement interval = store.docs.get("location-interval:" + id);
                if (interval != null && interval.isJsonObject() && interval.getAsJsonObject().has("enable")) {
                    saving = new JsonPrimitive(!interval.getAsJsonObject().get("enable").getAsBoolean());
                }
                info.addProperty("batterySaving", saving != null && saving.getAsBoolean());
                list.add(info);
            }
            return list;
        });
        on("GET", "/api/pgps/measurements/export/file-extension", r -> {
            JsonObject format = new JsonObject();
            format.add("fileExtensions", server.gson.toJsonTree(List.of("csv")));
            return format;
        });
        doc("/api/pgps/measurements/default-config", "measurement-default-config", 0, false, new JsonObject());
        on("GET", "/api/pgps/shared-functionalities/" + ID, r -> {
            tracker(r, 1);
            JsonObject access = new JsonObject();
            for (String function : new String[]{"localization", "shareLocation", "batterySaving", "locationHistory", "call",
                    "videoCall", "ixriLio", "clockAlarm", "contacts"}) {
                JsonObject descriptor = new JsonObject();
                for (String right : new String[]{"access", "add", "delete", "edit"}) {
                    descriptor.addProperty(right, store.imeiOf.containsKey(r.id(1)) && r.a.trackers.contains(r.id(1)));
                }
                access.add(function, descriptor);
            }
            // The health functions are a subscription: only a paid account's own tracker has them.
            for (String function : new String[]{"pulseMeasurement", "pulseMeasurementHistory", "pulseMeasurementSharing",
                    "bloodPressureMeasurement", "bloodPressureMeasurementHistory", "bloodPressureMeasurementSharing",
                    "saturationMeasurement", "saturationMeasurementHistory", "saturationMeasurementSharing", "temperatureMeasurement",
                    "temperatureMeasurementHistory", "temperatureMeasurementSharing", "measurementsAlerts", "cyclicMeasurements",
                    "fallDownSensorSensitivity", "medicationReminds", "trackerBloodParamsCalibration", "healthCardPanel"}) {
                JsonObject descriptor = new JsonObject();
                for (String right : new String[]{"access", "add", "delete", "edit"}) {
                    descriptor.addProperty(right, r.a.paid && store.imeiOf.containsKey(r.id(1)) && r.a.trackers.contains(r.id(1)));
                }
                access.add(function, descriptor);
            }
            return access;
        });
        on("GET", "/api/pgps", r -> {
            List<JsonObject> list = new ArrayList<>();
            r.a.trackers.forEach(id -> list.add(store.trackers.get(id)));
            return list;
        });
        on("POST", "/api/pgps", r -> {
            JsonObject b = r.obj();
            String imei = str(b, "imei");
            if (imei == null || !store.devices.containsKey(imei)) {
                throw notFound("device " + imei);
            }
            if (store.imeiOf.containsValue(imei)) {
                throw new Fail(409, "IMEI_ALREADY_REGISTERED", "This device is already registered");
            }
            JsonObject device = store.devices.get(imei);
            String msisdn = str(b, "msisdn") != null ? str(b, "msisdn") : str(device, "msisdn");
            JsonObject tracker = store.newTracker(r.a, imei, str(b, "name"), msisdn);
            fillTracker(tracker, b);
            JsonObject data = new JsonObject();
            data.add("trackerId", tracker.get("id"));
            data.add("msisdn", tracker.get("msisdn"));
            data.add("marketingName", tracker.getAsJsonObject("deviceFeatures").get("marketingName"));
            data.add("status", tracker.get("subscriptionStatus"));
            return data;
        });
        on("GET", "/api/pgps/" + ID, r -> tracker(r, 1));
        on("PUT", "/api/pgps/" + ID, r -> {
            fillTracker(tracker(r, 1), r.obj());
            return null;
        });
        doc("/api/pgps/" + ID + "/location-interval", "location-interval", 1, true, null, "PUT", "PATCH");
        doc("/api/pgps/" + ID + "/fall-down-sensitivity", "fall-down-sensitivity", 1, true, null, "PUT");
        doc("/api/pgps/" + ID + "/volume", "volume", 1, true, new JsonObject(), "PUT");
        doc("/api/pgps/" + ID + "/measurements/schedule", "measurement-schedule", 1, true, null, "PATCH", "DELETE");
        on("POST", "/api/pgps/" + ID + "/force-call", r -> command(r, "force-call"));
        // The readings taken on the asked days (from and to, ISO dates, both included) in the asked file type, one the
        // file-extension list offers; a range that holds none is answered 416, which the app shows as "no results"
        on("GET", "/api/pgps/" + ID + "/measurements/export", r -> {
            tracker(r, 1);
            if (!"csv".equals(r.query.get("fileFormat"))) {
                throw new Fail(400, "UNSUPPORTED_FILE_FORMAT", "fileFormat " + r.query.get("fileFormat"));
            }
            String from = r.query.getOrDefault("from", ""), to = r.query.getOrDefault("to", "");
            StringBuilder csv = new StringBuilder();
            store.lists.forEach((key, items) -> {
                if (key.startsWith("measurements:") && key.endsWith(":" + r.id(1))) {
                    for (JsonObject item : items) {
                        // The day the reading was taken (its measurementDate, a local date-time), else the day it came in
                        String taken = str(item.getAsJsonObject("data"), "measurementDate");
                        String day = taken != null && taken.length() >= 10 ? taken.substring(0, 10) : java.time.LocalDate.ofInstant(
                                Instant.ofEpochMilli(item.get("time").getAsLong()), java.time.ZoneId.systemDefault()).toString();
                        if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                            csv.append(key.split(":")[1]).append(',').append(item.get("time")).append(',')
                                    .append(server.gson.toJson(item.get("data")).replace(",", ";")).append('\n');
                        }
                    }
                }
            });
            return csv.length() == 0 ? new Reply(416, "application/json", server.error("NO_MEASUREMENTS", "No measurements from " + from + " to " + to))
                    : new Reply(200, "text/csv", "kind,time,data\n" + csv);
        });
        on("POST", "/smartwatchVoiceMessageServlet", r -> {
            Map<String, String> parts = multipart(r);
            String trackerPart = parts.getOrDefault("trackerId", "0");
            // The app sends its TrackerId as JSON ({"trackerId":..,"id":..}) or as the bare number
            long tracker = trackerPart.trim().startsWith("{")
                    ? JsonParser.parseString(trackerPart).getAsJsonObject().get("trackerId").getAsLong()
                    : Long.parseLong(trackerPart.replaceAll("\\D", ""));
            if (store.tracker(r.a, tracker) == null) {
                throw notFound("tracker " + tracker);
            }
            // A new message comes with messageId 0: it gets its id here, which the answer's messageId header gives back
            long messageId = Long.parseLong(r.query.getOrDefault("messageId", "0"));
            JsonObject m = new JsonObject();
            m.addProperty("id", messageId > 0 ? messageId : store.id());
            m.addProperty("createdAt", System.currentTimeMillis());
            m.addProperty("direction", "OUT");
            m.addProperty("unread", false);
            m.addProperty("mediaType", "VOICE_MESSAGE");
            m.addProperty("text", "");
            store.list("chat:" + tracker).add(m);
            JsonObject file = new JsonObject();
            file.addProperty("text", parts.getOrDefault("File", ""));
            store.docs.put("upload:voice-" + m.get("id").getAsLong(), file);
            store.commands.add("voice-message " + tracker + " " + m.get("id").getAsLong());
            Reply reply = new Reply(200, "text/plain", "");
            reply.headers.put("messageId", m.get("id").getAsString());
            return reply;
        });
        // What each device type can do, keyed by its deviceTypeId (a watch's deviceModel): the functions of the
        // devices of that type that the stand-in knows, whether an account holds them or not
        on("GET", "/api/tracker-functionality/all", r -> {
            JsonObject all = new JsonObject();
            for (JsonObject device : store.devices.values()) {
                String type = device.has("deviceTypeId") ? device.get("deviceTypeId").getAsString() : "0";
                if (!all.has(type)) {
                    JsonObject description = new JsonObject();
                    for (String key : new String[]{"model", "type"}) {
                        if (device.has(key)) {
                            description.add(key, device.get(key));
                        }
                    }
                    description.add("functionalities", new JsonArray());
                    all.add(type, description);
                }
                JsonArray functions = all.getAsJsonObject(type).getAsJsonArray("functionalities");
                if (device.has("functionalities")) {
                    device.getAsJsonArray("functionalities").forEach(f -> { if (!functions.contains(f)) functions.add(f); });
                }
            }
            return all;
        });
        on("GET", "/api/tracker-functionality", r -> {
            List<JsonObject> list = new ArrayList<>();
            r.a.trackers.forEach(id -> list.add(functions(id)));
            return list;
        });
        on("GET", "/api/tracker-functionality/tracker/" + ID, r -> List.of(functions(tracker(r, 1).get("id").getAsLong())));
        on("POST", "/" + ID + "/live-tracking/(start|stop)", r -> {
            Reply asleep = asleep(tracker(r, 1));
            if (asleep != null) {
                return asleep;
            }
            JsonObject live = new JsonObject();
            live.addProperty("liveTrackingStatus", "start".equals(r.m.group(2)) ? 1 : 0);
            boolean wasLive = liveTracking(tracker(r, 1));
            tracker(r, 1).add("liveTracking", live);
            liveTrackingChanged(r.id(1), wasLive, tracker(r, 1));
            return command(r, "live-tracking-" + r.m.group(2));
        });
        on("GET", "/" + ID + "/is-online", r -> {
            JsonObject online = new JsonObject();
            online.add("online", tracker(r, 1).getAsJsonObject("currentStatus").get("online"));
            // When the watch connects next, as it last reported with its state (an ISO date-time with its offset)
            JsonElement state = store.docs.get("garveza-state:" + r.id(1));
            online.add("nextOnlineDate", state != null && state.isJsonObject() ? state.getAsJsonObject().get("nextOnlineDate") : null);
            return online;
        });
        on("POST", "/" + ID + "/localize", r -> {
            Reply asleep = asleep(tracker(r, 1));
            if (asleep != null) {
                return asleep;
            }
            tracker(r, 1).addProperty("locationStatus", "PENDING");
            return command(r, "localize");
        });
        on("GET", "/api/video-call/rong-cloud-token", r -> {
            JsonObject token = new JsonObject();
            // A RongCloud token names the app key it was issued under and its user (the RongCloud stand-in checks both)
            token.addProperty("token", "stub-" + server.port() + ";" + r.a.id + ";" + r.a.sessionKey);
            token.addProperty("appKey", "stub-" + server.port());
            return token;
        });
        // A call is refused to a watch with no active subscription (402), one that is offline (412) and one that is in
        // a call already (409: until the app ends it, or the watch's end of it is put in as an empty /stub/tracker/{id}/doc/call)
        on("GET", "/api/video-call/pgps/" + ID, r -> {
            JsonObject tracker = tracker(r, 1);
            if (!"ACTIVE".equals(str(tracker, "subscriptionStatus"))) {
                throw new Fail(402, "402", "The watch's subscription has no video calls");
            }
            if (!online(tracker)) {
                throw new Fail(412, "412", "The watch is offline");
            }
            if (store.docs.get("call:" + r.id(1)) instanceof JsonObject) {
                throw new Fail(409, "409", "The watch is in a call");
            }
            String group = "call-group-" + r.id(1) + "-" + store.id();
            JsonObject call = new JsonObject();
            call.addProperty("groupId", group);
            store.docs.put("call:" + r.id(1), call);
            store.commands.add("video-call " + r.id(1) + " " + group);
            return call;
        });
        on("POST", "/api/video-call/pgps/" + ID + "/(cancel|refuse)", r -> {
            tracker(r, 1);
            JsonElement call = store.docs.remove("call:" + r.id(1));
            command(r, "video-call-" + r.m.group(2));
            // The call ended, as the app's end-call request reads a body (none: an empty object)
            return call != null ? call : new JsonObject();
        });
        doc("/api/notification-settings", "notification-settings", 0, false, new JsonObject(), "PATCH", "PUT");
    }

    private static boolean liveTracking(JsonObject tracker) {
        return tracker.has("liveTracking") && tracker.get("liveTracking").isJsonObject()
                && tracker.getAsJsonObject("liveTracking").get("liveTrackingStatus").getAsInt() != 0;
    }

    /** A watch's live tracking that was on and is now off (stopped by a phone, or ended on the watch's side) ends for its viewers. */
    private void liveTrackingChanged(long trackerId, boolean wasLive, JsonObject tracker) {
        if (wasLive && !liveTracking(tracker)) {
            JsonObject stop = new JsonObject();
            stop.addProperty("trackerId", trackerId);
            server.pushToViewers(trackerId, "STOP_LIVE_TRACKING", stop);
        }
    }

    private JsonObject functions(long trackerId) {
        JsonObject device = store.devices.get(store.imeiOf.get(trackerId));
        JsonObject f = new JsonObject();
        f.addProperty("trackerId", trackerId);
        f.add("functionalities", device != null && device.has("functionalities") ? device.get("functionalities") : new JsonArray());
        return f;
    }

    private void fillTracker(JsonObject tracker, JsonObject b) {
        if (str(b, "name") != null) {
            tracker.addProperty("name", str(b, "name"));
        }
        if (str(b, "msisdn") != null) {
            tracker.addProperty("msisdn", str(b, "msisdn"));
            tracker.getAsJsonObject("properties").addProperty("msisdnSetManually", true);
        }
        if (str(b, "parentName") != null) {
            tracker.addProperty("parentName", str(b, "parentName"));
        }
        if (b.has("contactDtoList") && b.get("contactDtoList").isJsonArray()) {
            List<JsonObject> contacts = store.list("contacts:" + tracker.get("id").getAsLong());
            contacts.clear();
            for (JsonElement c : b.getAsJsonArray("contactDtoList")) {
                JsonObject contact = c.getAsJsonObject().deepCopy();
                contact.addProperty("id", store.id());
                contacts.add(contact);
            }
        }
    }

    /** One of the account's watches' medication reminders, by its id. */
    private JsonObject reminder(Req r) {
        for (long tracker : r.a.trackers) {
            for (JsonObject reminder : store.list("medication-reminders:" + tracker)) {
                if (reminder.get("id").getAsLong() == r.id(1)) {
                    return reminder;
                }
            }
        }
        throw notFound("medication reminder " + r.id(1));
    }

    /**
     * A watch that is offline between its connections can't be located or tracked now: 410 with the state it last
     * reported ({state, indoor, nextOnlineDate}, put in through /stub/tracker/{id}/doc/garveza-state); null for any other watch.
     */
    private Reply asleep(JsonObject tracker) {
        JsonElement state = store.docs.get("garveza-state:" + tracker.get("id").getAsLong());
        return state == null || online(tracker) ? null : new Reply(410, "application/json", server.gson.toJson(state));
    }

    /** Whether the watch is connected now, as its current status last said. */
    private static boolean online(JsonObject tracker) {
        JsonObject status = tracker.getAsJsonObject("currentStatus");
        return status != null && status.has("online") && status.get("online").getAsBoolean();
    }

    private Object command(Req r, String command) {
        tracker(r, 1);
        store.commands.add(command + " " + r.id(1));
        return null;
    }

    // ---- health: settings, measurement requests, and measurements put in through the input ----

    private void health() {
        doc("/" + ID + "/health/measurements/settings", "health-settings", 1, true, new JsonObject(), "PATCH");
        doc("/" + ID + "/health/body-temperature/reference", "body-temperature-reference", 1, true, new JsonObject());
        // A watch never sent a calibration is not calibrated (BloodMonitorCalibrationResponse)
        doc("/" + ID + "/health/calibrate/blood-pressure", "blood-pressure-calibration", 1, true, JsonParser.parseString("{\"calibrated\":false}"), "POST");
        on("POST", "/" + ID + "/health/measurement/all", r -> {
            command(r, "measure-all");
            JsonObject sent = new JsonObject();
            for (String kind : new String[]{"pulse", "bloodPressure", "saturation", "bodyTemperature"}) {
                sent.addProperty(kind + "MeasurementSent", true);
            }
            return sent;
        });
        on("POST", "/" + ID + "/health/measurement/(body-temperature|pulse|blood-pressure|blood-oxygen)",
                r -> command(r, "measure-" + r.m.group(2)));
        on("GET", "/" + ID + "/medication-reminders", r -> {
            tracker(r, 1);
            return store.list("medication-reminders:" + r.id(1));
        });
        on("POST", "/" + ID + "/medication-reminders", r -> {
            tracker(r, 1);
            JsonObject reminder = r.obj().deepCopy();
            reminder.addProperty("id", store.id());
            store.list("medication-reminders:" + r.id(1)).add(reminder);
            return null;
        });
        doc("/medication-reminders/unit-types", "medication-unit-types", 0, false, new JsonArray());
        on("PUT", "/medication-reminders/" + ID, r -> {
            JsonObject reminder = reminder(r);
            r.obj().entrySet().forEach(e -> reminder.add(e.getKey(), e.getValue()));
            return null;
        });
        on("DELETE", "/medication-reminders/" + ID, r -> {
            JsonObject reminder = reminder(r);
            store.lists.values().forEach(list -> list.remove(reminder));
            return null;
        });
        on("GET", "/" + ID + "/alarm/last", r -> {
            tracker(r, 1);
            List<JsonObject> active = new ArrayList<>();
            for (JsonObject e : store.list("events:" + r.id(1))) {
                if ("ACTIVE".equals(str(e, "status"))) {
                    // HealthEventItemData: the alarm's code and its detection time, device time without a zone
                    JsonObject item = e.deepCopy();
                    item.add("alarmCode", e.get("alertCode"));
                    item.addProperty("detectionDate", java.time.LocalDateTime.ofInstant(Instant.ofEpochMilli(
                        e.get("timestamp").getAsLong()), java.time.ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
                    active.add(item);
                }
            }
            return active;
        });
        on("GET", "/tracker/" + ID + "/health/measurement/(blood-params|body-temperature|blood-oxygen)", r -> {
            tracker(r, 1);
            long from = time(r.query.get("from"), Long.MIN_VALUE);
            String toDay = r.query.get("to");
            // A date alone ends the range at that day's end, as the app asks for whole days
            long to = time(toDay != null && toDay.length() == 10 ? toDay + "T23:59:59.999Z" : toDay, Long.MAX_VALUE);
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject item : store.list("measurements:" + r.m.group(2) + ":" + r.id(1))) {
                long time = item.get("time").getAsLong();
                if (time >= from && time <= to) {
                    list.add(item.get("data"));
                }
            }
            return list;
        });
        on("GET", "/tracker/" + ID + "/health/measurement/(blood-params|body-temperature|blood-oxygen)/last", r -> {
            tracker(r, 1);
            List<JsonObject> items = store.list("measurements:" + r.m.group(2) + ":" + r.id(1));
            if (items.isEmpty()) {
                throw notFound("measurement");
            }
            return items.get(items.size() - 1).get("data");
        });
    }

    private static long time(String text, long fallback) {
        if (text == null || text.isEmpty()) {
            return fallback;
        }
        try {
            return text.matches("-?\\d+") ? Long.parseLong(text)
                    : text.length() <= 10 ? Instant.parse(text + "T00:00:00Z").toEpochMilli()
                    : java.time.OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ---- zones and location sharing ----

    private void zonesAndSharing() {
        on("GET", "/api/zone", r -> store.list("zones:" + r.a.id));
        on("PUT", "/api/zone", r -> {
            JsonObject zone = r.obj();
            zone.addProperty("id", store.id());
            store.list("zones:" + r.a.id).add(zone);
            return null;
        });
        on("POST", "/api/zone/" + ID, r -> {
            JsonObject zone = store.find("zones:" + r.a.id, r.id(1));
            if (zone == null) {
                throw notFound("zone");
            }
            r.obj().entrySet().forEach(e -> zone.add(e.getKey(), e.getValue()));
            zone.addProperty("id", r.id(1));
            return null;
        });
        on("DELETE", "/api/zone/" + ID, r -> {
            store.list("zones:" + r.a.id).removeIf(z -> z.get("id").getAsLong() == r.id(1));
            return null;
        });
        // A watch's Wi-Fi scan for a zone's home networks (HomeWifiApi): a watch that is off can't scan (412), one
        // already scanning is not started twice (409); what it finds is put in through /stub/tracker/{id}/wifi-scan.
        on("POST", "/" + ID + "/wifi-scanning/start", r -> {
            JsonObject tracker = tracker(r, 1);
            JsonObject status = tracker.has("currentStatus") ? tracker.getAsJsonObject("currentStatus") : new JsonObject();
            if (!status.has("poweredOn") || !status.get("poweredOn").getAsBoolean()) {
                throw new Fail(412, "412", "The watch is off");
            }
            if (store.docs.containsKey("wifi-scanning:" + r.id(1))) {
                throw new Fail(409, "409", "The watch is scanning");
            }
            store.docs.put("wifi-scanning:" + r.id(1), new JsonPrimitive(true));
            return null;
        });
        on("POST", "/" + ID + "/wifi-scanning/stop", r -> {
            store.docs.remove("wifi-scanning:" + tracker(r, 1).get("id").getAsLong());
            return null;
        });
        on("GET", "/" + ID + "/wifi-scanning/result", r -> {
            JsonElement found = store.docs.get("wifi-scan:" + tracker(r, 1).get("id").getAsLong());
            return found == null ? new JsonArray() : found;
        });
        on("GET", "/location/device", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject share : store.list("shares")) {
                boolean outbound = share.get("owner").getAsLong() == r.a.id;
                if (outbound || share.has("invitee") && share.get("invitee").getAsLong() == r.a.id && share.has("accepted")) {
                    JsonObject info = new JsonObject();
                    info.add("deviceId", share.get("localizableId"));
                    info.addProperty("deviceType", "PGPS".equals(str(share, "type")) ? "PGPS" : "MEMBER");
                    info.add("action", share.get("action"));
                    info.add("title", share.get("shareTitle"));
                    info.add("message", share.get("message"));
                    info.addProperty("sharesDirection", outbound ? "OUTBOUND" : "INBOUND");
                    info.add("expireAt", share.get("expireAt"));
                    list.add(info);
                }
            }
            return list;
        });
        on("POST", "/location/share/(PGPS|MEMBER)/" + ID + "/invitation/resend", r -> {
            for (JsonObject share : store.list("shares")) {
                if (share.get("localizableId").getAsLong() == r.id(2) && share.get("owner").getAsLong() == r.a.id) {
                    invite(share);
                }
            }
            return null;
        });
        on("DELETE", "/location/share/" + ID, r -> {
            JsonObject share = share(r, 1);
            store.list("shares").remove(share);
            unshare(share);
            return null;
        });
        on("PATCH", "/location/share/" + ID, r -> {
            JsonObject share = share(r, 1);
            r.obj().entrySet().forEach(e -> share.add(e.getKey(), e.getValue()));
            return null;
        });
        on("POST", "/location/(PGPS|MEMBER)/" + ID, r -> {
            long id = r.id(2);
            if (("PGPS".equals(r.m.group(1)) ? store.tracker(r.a, id) : store.member(r.a, id)) == null) {
                throw notFound("localizable " + id);
            }
            JsonObject b = r.obj();
            String hash = Store.key().replace("-", "");
            JsonObject share = new JsonObject();
            share.addProperty("id", store.id());
            share.addProperty("owner", r.a.id);
            share.addProperty("type", r.m.group(1));
            share.addProperty("localizableId", id);
            String link = server.baseUrl() + "/share/" + hash;
            share.addProperty("link", link);
            // The app hands on only the message (share sheet, SMS), never the link: the message carries it
            String text = str(b, "shareMessage");
            share.addProperty("message", text == null || text.isEmpty() ? link : text + " " + link);
            share.add("shareTitle", b.get("shareTitle"));
            share.add("expireAt", b.get("expireAt"));
            share.add("action", b.get("action"));
            share.add("msisdn", b.get("msisdn"));
            JsonObject target = new JsonObject();
            target.addProperty("id", id);
            store.docs.put("hash:" + hash, target);
            Store.Account invitee = str(b, "msisdn") == null ? null : store.account(str(b, "msisdn"));
            if (invitee != null && invitee != r.a) {
                share.addProperty("invitee", invitee.id);
                invite(share);
            }
            store.list("shares").add(share);
            return share;
        });
        on("GET", "/location/(PGPS|MEMBER)/" + ID, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject share : store.list("shares")) {
                if (share.get("owner").getAsLong() == r.a.id && share.get("localizableId").getAsLong() == r.id(2)) {
                    list.add(share);
                }
            }
            return list;
        });
        on("GET", "/invitation/" + ID, r -> invitation(invited(r)));
        on("POST", "/invitation/" + ID + "/(accept|reject)", r -> {
            JsonObject share = invited(r);
            long id = share.get("localizableId").getAsLong();
            Store.Account owner = store.accounts.get(share.get("owner").getAsLong());
            if ("accept".equals(r.m.group(2))) {
                share.addProperty("accepted", true);
                (store.trackers.containsKey(id) ? r.a.trackers : r.a.members).add(id);
            } else {
                store.list("shares").remove(share);
                if (owner != null) {
                    server.push(owner, "SHARE_REJECTED", invitation(share));
                }
            }
            return null;
        });
        on("DELETE", "/bind/(PGPS|MEMBER)/" + ID, r -> {
            r.a.trackers.remove(r.id(2));
            r.a.members.remove(r.id(2));
            store.list("shares").removeIf(s -> s.has("invitee") && s.get("invitee").getAsLong() == r.a.id
                    && s.get("localizableId").getAsLong() == r.id(2));
            return null;
        });
    }

    private JsonObject share(Req r, int group) {
        JsonObject share = store.find("shares", r.id(group));
        if (share == null || share.get("owner").getAsLong() != r.a.id) {
            throw notFound("share");
        }
        return share;
    }

    private JsonObject invited(Req r) {
        JsonObject share = store.find("shares", r.id(1));
        if (share == null || !share.has("invitee") || share.get("invitee").getAsLong() != r.a.id) {
            throw notFound("invitation");
        }
        return share;
    }

    private JsonObject invitation(JsonObject share) {
        Store.Account owner = store.accounts.get(share.get("owner").getAsLong());
        JsonObject invitation = new JsonObject();
        invitation.add("id", share.get("id"));
        invitation.addProperty("msisdn", owner == null ? "" : owner.msisdn);
        invitation.add("message", share.get("message"));
        invitation.add("action", share.get("action"));
        return invitation;
    }

    private void invite(JsonObject share) {
        Store.Account invitee = store.accounts.get(share.get("invitee").getAsLong());
        if (invitee != null) {
            JsonObject event = invitation(share);
            // The live event names the invitation as the app's ShareInvitationRequest reads it
            event.add("invitationId", share.get("id"));
            server.push(invitee, "SHARE_INVITATION", event);
        }
    }

    private void unshare(JsonObject share) {
        if (share.has("invitee")) {
            Store.Account invitee = store.accounts.get(share.get("invitee").getAsLong());
            if (invitee != null) {
                long id = share.get("localizableId").getAsLong();
                invitee.trackers.remove(id);
                invitee.members.remove(id);
                server.push(invitee, "SHARE_CANCELED", invitation(share));
            }
        }
    }

    // ---- packages, subscriptions, codes: a billing matter, so every account reads unpaid ----

    /** MyPackagesResponse / UserSubscriptionsResponse: no subscription; the account's devices. */
    static JsonObject packages(Store store, Store.Account a) {
        JsonArray devices = new JsonArray();
        for (long id : a.trackers) {
            JsonObject device = new JsonObject();
            device.addProperty("deviceId", id);
            device.add("deviceName", store.trackers.get(id).get("name"));
            device.addProperty("active", a.paid);
            devices.add(device);
        }
        JsonObject packages = new JsonObject();
        packages.add("subscriptions", new JsonArray());
        packages.add("devices", devices);
        return packages;
    }

    private void packages() {
        on("GET", "/api/packet/user", r -> packages(store, r.a));
        on("POST", "/api/packet/user", r -> {
            JsonObject result = new JsonObject();
            result.addProperty("message", "Payment not completed");
            result.addProperty("success", false);
            return result;
        });
        on("GET", "/api/pgps/" + ID + "/minutes", r -> {
            tracker(r, 1);
            JsonObject minutes = new JsonObject();
            minutes.add("callMinutes", store.docs.getOrDefault("minutes:" + r.id(1), JsonNull.INSTANCE));
            minutes.add("videoCallMinutes", JsonNull.INSTANCE);
            return minutes;
        });
        on("GET", "/api/pgps/" + ID + "/subscription", r -> {
            tracker(r, 1);
            if (!r.a.paid) {
                throw notFound("subscription");
            }
            // A paid account's tracker is on the level that its login reports.
            JsonObject subscription = new JsonObject();
            subscription.addProperty("subscriptionKey", "PREMIUM");
            subscription.addProperty("subscriptionName", "PREMIUM");
            subscription.addProperty("validTo", "");
            subscription.addProperty("renewable", false);
            return subscription;
        });
        on("GET", "/api/upselling/subscription/" + ID, r -> {
            JsonObject subscriptions = new JsonObject();
            subscriptions.add("subscriptionsList", new JsonArray());
            subscriptions.add("subscriptionsGroupsList", new JsonArray());
            return subscriptions;
        });
        on("GET", "/api/upselling/availability", r -> {
            JsonObject state = new JsonObject();
            state.addProperty("available", r.a.paid);
            state.add("infoScreenNumber", JsonNull.INSTANCE);
            state.addProperty("value", 0);
            return state;
        });
        on("POST", "/code/burn/" + ID, r -> {
            // No activation code is ever issued here, so each is refused; the tries are counted per device, and the
            // third one blocks the device for five minutes.
            String key = "burn-tries:" + r.obj().get("deviceId").getAsLong();
            int tries = store.docs.containsKey(key) ? store.docs.get(key).getAsInt() + 1 : 1;
            store.docs.put(key, new JsonPrimitive(tries));
            JsonObject error = JsonParser.parseString(server.error("INVALID_CODE", "Activation code not accepted")).getAsJsonObject();
            error.addProperty("errorCode", "INVALID_CODE");
            error.addProperty("tryNumber", tries);
            error.addProperty("maxTryNumber", 3);
            error.addProperty("blockedTo", tries >= 3 ? System.currentTimeMillis() + 5 * 60_000L : 0L);
            return new Reply(400, "application/json", server.gson.toJson(error));
        });
        on("GET", "/device-packet/higher", r -> null);
    }

    // ---- parental control (and the silent JSON requests) ----

    private void parental() {
        on("GET", "/permissions-map", r -> {
            // The level each parental feature needs; an account reaches it only when a test marks it paid.
            String level = "PREMIUM";
            JsonObject map = new JsonObject();
            for (String key : new String[]{"parentalControlAccess", "dashboardLockPhone", "dashboardYoutubeAndWwwActivity",
                    "timeWithoutPhoneCustomizeDays", "timeWithoutPhoneTimeToSleep", "appLimitCustomizeDays",
                    "restrictWwwAccessBlockSocialMedia", "restrictWwwAccessBlockVideoWebsite", "showAllActivity"}) {
                map.addProperty(key, level);
            }
            for (String option : new String[]{"unlockPhoneOption", "unlockApplicationOption"}) {
                JsonObject lists = new JsonObject();
                for (String tier : new String[]{"freemium", "standard", "premium", "vip"}) {
                    lists.add(tier, new JsonArray());
                }
                map.add(option, lists);
            }
            return map;
        });
        on("POST", "/devices/member/" + ID + "/(extendScreenTime|applications/" + ID + "/extendApplicationTime)", r -> {
            member(r, 1);
            store.commands.add(r.m.group(2).replaceAll("/.*/", " ") + " " + r.id(1) + " " + str(r.obj(), "type"));
            JsonObject message = new JsonObject();
            message.add("message", JsonNull.INSTANCE);
            return message;
        });
        String member = "/devices/member/" + ID;
        JsonArray none = new JsonArray();
        // No bedtime yet: one switched off, with no days (TimeToSleepLimit.empty)
        JsonObject noBedtime = new JsonObject();
        noBedtime.addProperty("enabled", false);
        noBedtime.add("weekDays", new JsonArray());
        doc(member + "/bedtime", "bedtime", 1, false, noBedtime, "PUT");
        doc(member + "/screenTime", "screen-time", 1, false, none, "PUT");
        doc(member + "/newApplicationBlocking", "new-application-blocking", 1, false, null, "PUT");
        doc(member + "/applications", "applications", 1, false, none);
        doc(member + "/www", "www", 1, false, none);
        doc(member + "/youtube", "youtube", 1, false, none);
        on("GET", member + "/applications/" + ID + "/limit", r -> {
            member(r, 1);
            JsonElement limit = store.docs.get("application-limit:" + r.id(1) + ":" + r.id(2));
            return limit == null ? new JsonArray() : limit;
        });
        on("PUT", member + "/applications/" + ID + "/limit", r -> {
            member(r, 1);
            store.docs.put("application-limit:" + r.id(1) + ":" + r.id(2), r.json());
            return null;
        });
        on("PUT", member + "/applications/" + ID + "/(block|unblock)", r -> {
            member(r, 1);
            store.commands.add("application-" + r.m.group(3) + " " + r.id(1) + " " + r.id(2));
            return null;
        });
        on("PUT", member + "/(block|unblock)", r -> {
            member(r, 1);
            JsonObject status = new JsonObject();
            status.addProperty("blocked", "block".equals(r.m.group(2)));
            status.add("message", r.json());
            store.docs.put("block-status:" + r.id(1), status);
            store.commands.add("phone-" + r.m.group(2) + " " + r.id(1));
            return null;
        });
        doc(member + "/block/status", "block-status", 1, false, null);
        doc("/member/" + ID + "/dashboard", "dashboard", 1, false, new JsonObject());
        doc("/maintenance/member/" + ID + "/alert", "parental-alert", 1, false, new JsonObject());
        on("GET", "/blocking-message", r -> store.list("blocking-messages:" + r.a.id));
        on("GET", "/member/" + ID + "/send-invitation", r -> {
            JsonObject m = member(r, 1);
            String code = String.format("%06d", (int) (Math.random() * 1_000_000));
            store.codes.put("parental:" + r.id(1), code);
            JsonObject invitation = new JsonObject();
            invitation.addProperty("messageContent", code);
            store.outbox.add("sms " + m.get("msisdn").getAsString() + " " + code);
            return invitation;
        });
        on("PUT", "/account/pin", r -> {
            store.docs.put("parental-pin:" + r.a.id, new JsonPrimitive(r.query.getOrDefault("pin", "")));
            return null;
        });
        String speech = "/hate-speech/member/" + ID;
        doc(speech, "hate-speech", 1, false, null, "PUT");
        doc(speech + "/application", "hate-speech-applications", 1, false, none);
        doc(speech + "/category", "hate-speech-categories", 1, false, none);
        // The week's summary: per category that the child's phone reported events for, the count of its events over the asked days
        on("GET", speech + "/event", r -> {
            member(r, 1);
            String from = r.query.getOrDefault("dateFrom", ""), to = r.query.getOrDefault("dateTo", "") + "T99";
            JsonArray summary = new JsonArray();
            store.docs.forEach((key, events) -> {
                if (key.startsWith("hate-speech-events-") && key.endsWith(":" + r.id(1))) {
                    int count = 0;
                    for (JsonElement event : events.getAsJsonArray()) {
                        String date = event.getAsJsonObject().get("eventDate").getAsString();
                        count += date.compareTo(from) >= 0 && date.compareTo(to) <= 0 ? 1 : 0;
                    }
                    JsonObject category = new JsonObject();
                    category.addProperty("categoryId", key.substring("hate-speech-events-".length(), key.lastIndexOf(':')));
                    category.addProperty("count", count);
                    summary.add(category);
                }
            });
            return summary;
        });
        on("PUT", speech + "/(application|category)/" + ID, r -> {
            member(r, 1);
            store.docs.put("hate-speech-" + r.m.group(2) + ":" + r.id(1) + ":" + r.m.group(3), r.json());
            store.commands.add("hate-speech-" + r.m.group(2) + " " + r.id(1) + " " + r.m.group(3) + " " + r.json().getAsJsonObject().get("enabled"));
            return null;
        });
        // The categories that the children's settings and phones name (docs "hate-speech-categories" and
        // "hate-speech-events-<category>"), each with its id as its key name and display name
        on("GET", "/hate-speech/category", r -> {
            java.util.Set<String> ids = new java.util.TreeSet<>();
            store.docs.forEach((key, doc) -> {
                if (key.startsWith("hate-speech-categories:")) {
                    doc.getAsJsonArray().forEach(c -> ids.add(c.getAsJsonObject().get("id").getAsString()));
                } else if (key.startsWith("hate-speech-events-")) {
                    ids.add(key.substring("hate-speech-events-".length(), key.lastIndexOf(':')));
                }
            });
            JsonArray categories = new JsonArray();
            for (String id : ids) {
                JsonObject category = new JsonObject();
                category.addProperty("id", id);
                category.addProperty("name", id);
                category.addProperty("displayName", id);
                category.addProperty("imageUrl", "");
                categories.add(category);
            }
            return categories;
        });
        // One category's events as the child's phone reported them (doc "hate-speech-events-<category>"), over the asked days
        on("GET", speech + "/category/" + ID + "/event", r -> {
            member(r, 1);
            JsonElement events = store.docs.get("hate-speech-events-" + r.m.group(2) + ":" + r.id(1));
            String from = r.query.getOrDefault("dateFrom", ""), to = r.query.getOrDefault("dateTo", "") + "T99";
            JsonArray list = new JsonArray();
            if (events != null) {
                for (JsonElement event : events.getAsJsonArray()) {
                    String date = event.getAsJsonObject().get("eventDate").getAsString();
                    if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                        list.add(event);
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("categoryId", r.m.group(2));
            result.add("events", list);
            return result;
        });
        // The parental driver's own clients (web limits, browser schedules), under its /parental/ address
        String driver = "/parental/devices/member/" + ID;
        doc(driver + "/browserLimits", "browser-limits", 1, false, none, "PUT");
        // A child with no web limits set yet blocks nothing
        doc(driver + "/webLimits", "web-limits", 1, false, JsonParser.parseString("{\"youTube\":false,\"chat\":false,\"socialMedia\":false}"), "PUT");
        // The child phone's usage as it reported it (doc "usage": deviceUsage by day, applicationUsage by app and
        // usageDate), over the asked days: each day of the range, one it reported nothing for with no usage; each
        // app used on those days, with its time summed
        on("GET", "/parental/member/" + ID + "/fullDashboard", r -> {
            member(r, 1);
            JsonObject usage = store.docs.containsKey("usage:" + r.id(1)) ? store.docs.get("usage:" + r.id(1)).getAsJsonObject() : new JsonObject();
            JsonArray reported = usage.has("deviceUsage") ? usage.getAsJsonArray("deviceUsage") : new JsonArray();
            String from = r.query.get("dateFrom"), to = r.query.get("dateTo");
            JsonArray days = new JsonArray();
            long duration = 0;
            for (java.time.LocalDate date = java.time.LocalDate.parse(from); !date.isAfter(java.time.LocalDate.parse(to)); date = date.plusDays(1)) {
                JsonObject day = new JsonObject();
                day.addProperty("date", date.toString());
                day.addProperty("usageTime", 0);
                day.add("hourlyValues", new JsonObject());
                for (JsonElement each : reported) {
                    day = date.toString().equals(str(each.getAsJsonObject(), "date")) ? each.getAsJsonObject() : day;
                }
                days.add(day);
                duration += day.get("usageTime").getAsLong();
            }
            Map<String, JsonObject> apps = new java.util.LinkedHashMap<>();
            for (JsonElement each : usage.has("applicationUsage") ? usage.getAsJsonArray("applicationUsage") : new JsonArray()) {
                JsonObject app = each.getAsJsonObject();
                String date = str(app, "usageDate");
                if (date != null && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                    JsonObject sum = apps.get(str(app, "appPackage"));
                    if (sum == null) {
                        apps.put(str(app, "appPackage"), app.deepCopy());
                    } else {
                        sum.addProperty("usageTime", sum.get("usageTime").getAsLong() + app.get("usageTime").getAsLong());
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.add("deviceUsage", days);
            result.add("applicationUsage", server.gson.toJsonTree(apps.values()));
            result.addProperty("duration", duration);
            return result;
        });
    }

    // ---- this phone as a located member (application-id client) ----

    // ---- award campaigns (rate app): the gift for a watch's first accurate location, then its activation ----

    private void awards() {
        on("POST", "/api/awards/campaign/" + ID + "/tracker/" + ID + "/award-availability", r -> {
            tracker(r, 2);
            String key = "award:" + r.a.id + ":" + r.m.group(1);
            boolean first = !store.docs.containsKey(key);
            if (first) {
                store.docs.put(key, new JsonObject());
            }
            return award(first);
        });
        on("GET", "/api/awards/campaign/" + ID + "/award-availability", r -> {
            JsonElement award = store.docs.get("award:" + r.a.id + ":" + r.m.group(1));
            return award(award != null && award.getAsJsonObject().size() == 0);
        });
        on("POST", "/api/awards/campaign/" + ID, r -> {
            store.docs.put("award:" + r.a.id + ":" + r.m.group(1), r.obj());
            return null;
        });
    }

    private static JsonObject award(boolean firstAccurate) {
        JsonObject result = new JsonObject();
        result.addProperty("firstAccurate", firstAccurate);
        return result;
    }

    private void phone() {
        on("POST", "/event", r -> {
            JsonElement self = store.docs.get("self:" + r.a.id);
            JsonObject event = r.obj();
            event.addProperty("id", store.id());
            event.addProperty("timestamp", System.currentTimeMillis());
            event.addProperty("status", "ACTIVE");
            store.list("area-events:" + (self == null ? r.a.id : self.getAsLong())).add(event);
            return null;
        });
        on("POST", "/location", r -> {
            JsonElement self = store.docs.get("self:" + r.a.id);
            JsonObject data = r.obj().getAsJsonObject("locationData");
            if (self != null && data != null) {
                JsonObject p = new JsonObject();
                p.add("lat", data.get("lat"));
                p.add("lon", data.get("lon"));
                p.add("accuracy", data.get("accuracy"));
                if (data.has("locationDescription")) {
                    p.add("description", data.get("locationDescription"));
                }
                position(self.getAsLong(), false, p);
            }
            JsonObject result = new JsonObject();
            result.addProperty("locationOnDemandStatus", "CANCELED");
            return result;
        });
        on("GET", "/area", r -> {
            List<JsonObject> areas = new ArrayList<>();
            for (JsonObject zone : store.list("zones:" + r.a.id)) {
                JsonObject area = new JsonObject();
                area.add("areaId", zone.get("id"));
                JsonObject center = new JsonObject();
                center.add("lat", zone.get("lat"));
                center.add("lon", zone.get("lon"));
                area.add("center", center);
                area.add("radius", zone.get("radius"));
                area.addProperty("zoneType", "ZONE");
                areas.add(area);
            }
            return areas;
        });
    }
}
