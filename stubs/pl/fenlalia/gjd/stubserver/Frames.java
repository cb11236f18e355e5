// Stand-in for the app's own server (which can't be had here): one answer per GJD command code,
// in the field order that the request class's parseResponse reads, from the stand-in's state.
package pl.fenlalia.gjd.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import pl.fenlalia.gjd.stubserver.FrameCodec.Frame;
import pl.fenlalia.gjd.stubserver.FrameCodec.Raw;

final class Frames {

    /** CommunicationListener: 0 shows the message, 3 the error dialog, 10 ends the session. */
    private static final int MESSAGE = 0;
    private static final int FAULT = 3;
    private static final int SESSION = 10;
    private static final int ALLOWED = 1;
    private static final int DENIED = 0;

    private final StubServer server;
    private final Store store;
    private final Random random = new Random();
    private int pings;

    Frames(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    String answer(Map<String, String> form) {
        String text = form.get("f");
        if (!text.endsWith("!") && text.endsWith("%21")) {
            // NetworkRequester URL-encodes the frame before FormBody encodes the field again.
            text = URLDecoder.decode(text, StandardCharsets.UTF_8);
        }
        Frame f = FrameCodec.parse(text);
        if (f == null) {
            return FrameCodec.error(FAULT, "Bad frame checksum");
        }
        try {
            String open = open(f, form);
            if (open != null) {
                return open;
            }
            Store.Account a = store.tokens.get(form.get("sk"));
            if (a == null) {
                // A logout of a session already ended (the account deleted) is done
                return "GJD_lo".equals(f.code) ? ok(f) : FrameCodec.error(SESSION, "Session expired");
            }
            return session(f, a, form);
        } catch (RuntimeException e) {
            return FrameCodec.error(FAULT, f.code + ": " + e);
        }
    }

    private static String ok(Frame f, Object... values) {
        return FrameCodec.build(f.code, values);
    }

    private static String fail(String message) {
        return FrameCodec.error(MESSAGE, message);
    }

    private String code(String... keys) {
        String code = String.format("%04d", random.nextInt(10_000));
        for (String key : keys) {
            store.codes.put(key, code);
        }
        return code;
    }

    private boolean verify(String key, String code) {
        boolean ok = code != null && code.equals(store.codes.get(key));
        if (ok) {
            store.verified.add(key);
            store.verified.add(store.numberOf.getOrDefault(key, key));
        }
        return ok;
    }

    /** Codes answered without a session: login, number check, one-time codes, registration. */
    private String open(Frame f, Map<String, String> form) {
        switch (f.code) {
            case "GJD_a2":
                return login(f, form);
            case "GJD_cn": {
                Store.Account a = store.account(f.s(0));
                return ok(f, a != null, "", a == null ? "" : a.operator, 0, "");
            }
            case "GJD_wks": {
                String reference = Store.key();
                code(f.s(0), reference);
                store.numberOf.put(reference, f.s(0));
                return ok(f, reference);
            }
            case "GJD_vp3":
                return ok(f, verify(f.s(1), f.s(0)) ? 1 : 0);
            case "GJD_vrfotp":
                return ok(f, verify(f.s(1), f.s(0)) ? 1 : 0);
            case "GJD_vp2": {
                boolean ok = false;
                for (Map.Entry<String, String> code : store.codes.entrySet()) {
                    ok |= verify(code.getKey(), f.s(0));
                }
                JsonObject table = new JsonObject();
                table.add("subscriptions", new JsonArray());
                table.add("rowDefinitions", new JsonArray());
                JsonObject result = new JsonObject();
                result.addProperty("pinVerificationResult", ok ? "OK" : "FAIL_WRONG_PIN");
                result.add("subscriptionTable", table);
                result.addProperty("skip", true);
                return ok(f, new Raw(server.gson.toJson(result)));
            }
            case "GJD_rpotp": {
                Store.Account a = store.account(f.s(0));
                if (a == null || !(verify(f.s(0), f.s(1)) || store.verified.contains(f.s(0)))) {
                    return fail("Wrong code");
                }
                a.password = f.s(2);
                return ok(f);
            }
            case "GJD_vr": {
                boolean filled = f.s(1) != null && f.s(2) != null && f.s(3) != null && f.s(4) != null && f.s(5) != null;
                int status = store.account(f.s(5)) != null ? 2 : filled ? 0 : 1;
                return ok(f, status, "", null, false, false, false, false, "", new Raw(""), new Raw(""));
            }
            case "GJD_r3": {
                if (store.account(f.s(0)) != null) {
                    return ok(f, 1, "Number already registered", "");
                }
                Store.Account a = store.create(f.s(0));
                a.playCode = Store.key();
                a.email = f.s(2) == null ? "" : f.s(2);
                store.tokens.put(a.playCode, a);
                return ok(f, 0, "", a.playCode);
            }
            case "GJD_r4": {
                String msisdn = f.s(0);
                if (store.account(msisdn) != null) {
                    return ok(f, 0, "Number already registered");
                }
                if (!store.verified.contains(msisdn)) {
                    return ok(f, 0, "Number not verified");
                }
                Store.Account a = store.create(msisdn);
                // The chosen plan is an order, not a payment: the account stays unpaid.
                store.outbox.add("order " + msisdn + " " + f.s(1) + " " + f.s(2));
                return ok(f, 1, "");
            }
            default:
                return null;
        }
    }

    private String login(Frame f, Map<String, String> form) {
        String msisdn = f.s(0);
        Store.Account a;
        if (msisdn != null) {
            a = store.account(msisdn);
            if (a == null) {
                return fail("No account for this number");
            }
            if (a.password == null) {
                // Registration sends no password; the first login sets it.
                a.password = f.s(1);
            } else if (!a.password.equals(f.s(1))) {
                return fail("Wrong password");
            }
        } else {
            String key = f.s(10) != null ? f.s(10) : f.s(6) != null ? f.s(6) : f.s(7);
            a = key == null ? null : store.tokens.get(key);
            if (a == null) {
                return fail("Please log in");
            }
        }
        if (a.operator.isEmpty() && f.s(8) != null) {
            a.operator = f.s(8);
        }
        if (form.get("at") != null) {
            a.service = form.get("at");
        }
        String session = store.login(a, f.s(7));
        String level = a.paid ? "PREMIUM" : "FREEMIUM";
        JsonElement schema = store.docs.get("upsell-schema");
        // Parental control is offered to every account (the app then loads the level each feature needs, which an
        // unpaid account doesn't hold); the level is what the account has paid for.
        return ok(f,
                form.getOrDefault("v", ""), a.name, a.email, 0, a.smsTokens, a.paid ? 1 : 0, null, 0, 0,
                session, "", "", "", "",
                a.service, a.msisdn, a.rwdUrl, a.rwdTitle, a.paid,
                0, a.messageTitle, a.messageButtons, schema == null ? "" : schema.getAsString(),
                schema == null ? "" : server.baseUrl() + "/upsell/schema", 0,
                String.valueOf(a.id), !pendingAgreements(a).isEmpty(), a.operator, "", null,
                "", "", "", "", 0, true, level);
    }

    /** The offered agreements the account has not answered yet. */
    private static List<Object[]> pendingAgreements(Store.Account a) {
        return a.offeredAgreements.stream().filter(x -> !a.agreements.containsKey(String.valueOf(x[0]))).toList();
    }

    private String session(Frame f, Store.Account a, Map<String, String> form) {
        switch (f.code) {
            case "GJD_lo":
                store.tokens.values().removeIf(x -> x == a);
                a.sessionKey = null;
                return ok(f);
            case "GJD_p":
                return ping(f, a);
            case "GJD_fcm":
                a.fcmToken = f.s(0);
                // The app registered on this number: a child of that number now has the app (its brApplicationActive)
                for (JsonObject member : store.members.values()) {
                    if (member.get("msisdn").getAsString().equals(a.msisdn)) {
                        member.getAsJsonObject("properties").addProperty("brApplicationActive", true);
                    }
                }
                return ok(f);
            case "GJD_ep":
                if (!java.util.Objects.equals(a.password, f.s(0))) {
                    return fail("Wrong password");
                }
                a.password = f.s(1);
                return ok(f);
            case "GJD_ek":
                a.name = f.s(0) == null ? "" : f.s(0);
                a.email = f.s(1) == null ? "" : f.s(1);
                return ok(f, true, "");
            case "GJD_da":
                store.delete(a);
                return ok(f);
            case "GJD_ga":
                return ok(f, pendingAgreements(a), new Raw(""), new Raw(""));
            case "GJD_sa":
                for (int i = 1; i + 1 < f.fields.size(); i += 2) {
                    a.agreements.put(f.s(i), f.s(i + 1));
                }
                return ok(f);
            case "GJD_sf":
                store.outbox.add("feedback " + a.msisdn + " " + f.s(2) + ": " + f.s(0));
                return ok(f);
            case "GJD_cf": {
                // Every feature check is a billing matter: only a paid account passes; a refusal names the upsell
                // schema's info screen for the feature, if one is set.
                JsonElement screen = store.docs.get("upsell-screen:" + f.s(0));
                return ok(f, a.paid ? ALLOWED : DENIED, a.paid || screen == null ? null : screen.getAsLong());
            }
            case "GJD_su": {
                // The packages on offer as subscriptions (numbered in order, by their title as GJD_pay gives it, the
                // price as description, activation by frame), grouped by payment type (CYCLE 1, ONCE 0).
                JsonArray subscriptions = new JsonArray();
                Map<String, JsonArray> byType = new LinkedHashMap<>();
                List<JsonObject> offers = store.list("packages");
                for (int i = 0; i < offers.size(); i++) {
                    JsonObject p = offers.get(i);
                    String type = p.get("type").getAsInt() == 1 ? "CYCLE" : "ONCE";
                    JsonObject subscription = new JsonObject();
                    subscription.addProperty("no", i + 1);
                    subscription.addProperty("title", str(p, "title"));
                    subscription.addProperty("description", str(p, "price") + " " + str(p, "currency"));
                    subscription.addProperty("subscription_id", str(p, "title"));
                    subscription.addProperty("activation_type", "1");
                    subscription.addProperty("payment_type", type);
                    subscriptions.add(subscription);
                    byType.computeIfAbsent(type, t -> new JsonArray()).add(i + 1);
                }
                JsonArray groups = new JsonArray();
                for (Map.Entry<String, JsonArray> type : byType.entrySet()) {
                    JsonObject group = new JsonObject();
                    group.addProperty("no", groups.size() + 1);
                    group.addProperty("title", type.getKey());
                    group.add("subscriptions", type.getValue());
                    groups.add(group);
                }
                JsonObject content = new JsonObject();
                content.add("subscriptions", subscriptions);
                content.add("subscriptions_groups", groups);
                return ok(f, new Raw(server.gson.toJson(content)));
            }
            case "GJD_mp":
                return ok(f, server.gson.toJson(Rest.packages(store, a)));
            case "GJD_pa":
                return fail(f.s(2) != null ? "Activation code not accepted" : "Payment not completed");
            case "GJD_pay": {
                // The packages on offer, each as the list reads it: title, type, default, price, currency,
                // description, info, code, activation (by frame).
                List<Object[]> rows = new ArrayList<>();
                for (JsonObject p : store.list("packages")) {
                    rows.add(new Object[]{str(p, "title"), p.get("type").getAsInt(), false, str(p, "price"),
                            str(p, "currency"), "", "", str(p, "title"), 1});
                }
                return ok(f, rows);
            }
            case "GJD_payd": {
                // The details of a package on offer, by its title: the last-resort flag, headline, access, description,
                // options, more info, formatted description, subtitle, features, activation (by frame).
                for (JsonObject p : store.list("packages")) {
                    if (str(p, "title").equals(f.s(0))) {
                        return ok(f, "", str(p, "title"), false, "", "", "", "", "", "", 1);
                    }
                }
                return fail("No such package");
            }
            case "GJD_gcsl": {
                JsonArray beans = new JsonArray();
                for (long id : a.members) {
                    JsonObject member = store.members.get(id);
                    JsonObject bean = new JsonObject();
                    bean.addProperty("localizableId", id);
                    bean.addProperty("name", member.get("name").getAsString());
                    bean.addProperty("secondaryText", member.get("msisdn").getAsString());
                    bean.addProperty("sharing", store.docs.containsKey("share-own-location:" + id));
                    beans.add(bean);
                }
                JsonObject response = new JsonObject();
                response.add("shareLocations", beans);
                return ok(f, server.gson.toJson(response));
            }
            case "GJD_scsl":
                if (f.b(1)) {
                    store.docs.put("share-own-location:" + f.l(0), new JsonObject());
                } else {
                    store.docs.remove("share-own-location:" + f.l(0));
                }
                return ok(f);
            default:
                return localizable(f, a);
        }
    }

    private String ping(Frame f, Store.Account a) {
        List<Object> trackers = new ArrayList<>();
        for (long id : a.trackers) {
            JsonObject t = store.trackers.get(id);
            JsonObject n = t.getAsJsonObject("notifications");
            JsonObject loc = t.has("location") ? t.getAsJsonObject("location") : null;
            trackers.add(new Object[]{id, null, loc == null ? null : loc.get("lat").getAsDouble(),
                    loc == null ? null : loc.get("lon").getAsDouble(), null,
                    t.getAsJsonObject("currentStatus").get("batteryLevel").getAsLong(), null, null, null,
                    n.get("lowBatteryNotificationEnabled").getAsBoolean(), n.get("movementNotificationEnabled").getAsBoolean(),
                    n.get("removeFromHandNotificationEnabled").getAsBoolean(), new Object[15]});
        }
        return ok(f, ++pings, a.smsTokens, null, a.paid ? 1 : 0, null, "", new Raw(""), null, 0,
                new Object[4], 0, 0, 0, new Object[3], 0, 0, 0, null, new Object[10], new Object[12],
                trackers, 0, 0, false, null);
    }

    /** Codes about one child (phone) or tracker (watch) of the account. */
    private String localizable(Frame f, Store.Account a) {
        switch (f.code) {
            case "GJD_ce":
                return childEdit(f, a);
            case "GJD_cd":
                a.members.remove(f.l(0));
                if (store.viewers(f.l(0)).isEmpty()) {
                    store.members.remove(f.l(0));
                }
                return ok(f);
            case "GJD_gc": {
                JsonObject m = member(a, f.l(0));
                String msisdn = m.get("msisdn").getAsString();
                // The app reads the fourth field as the child's status (its codes for agreeStatus) and the last as app activated
                int status = Arrays.asList("NO_AGREE", "ONLY_FOR_PARENT", "FULL_AGREE", "ONLY_FOR_SERVICE")
                        .indexOf(m.get("agreeStatus").getAsString());
                return ok(f, f.l(0), msisdn, m.get("name").getAsString(), status, "", msisdn,
                        m.getAsJsonObject("properties").get("brApplicationActive").getAsBoolean());
            }
            case "GJD_l2":
                if (!member(a, f.l(0)).getAsJsonObject("properties").get("brApplicationActive").getAsBoolean()) {
                    // A child without the app can't be asked: the request's outcome comes over SSE as rejected
                    JsonObject status = new JsonObject();
                    status.addProperty("childId", f.l(0));
                    status.addProperty("status", "REJECTED_CHILD_WITHOUT_BR");
                    server.pushToViewers(f.l(0), "CHILD_LOCATION_STATUS", status);
                    return ok(f);
                }
                return command(f, a);
            case "GJD_ra":
            case "GJDBRR_sa":
                return command(f, a);
            case "GJD_sm": {
                // SendMessageRequest reads result (0 sent, 1 not sent), parts and the messages left.
                member(a, f.l(0));
                int length = f.s(1) == null ? 0 : f.s(1).length();
                int parts = Math.max(1, (length + 159) / 160);
                if (a.smsTokens < parts) {
                    return ok(f, 1, parts, a.smsTokens);
                }
                a.smsTokens -= parts;
                store.list("sms:" + f.l(0)).add(item("text", f.s(1)));
                return ok(f, 0, parts, a.smsTokens);
            }
            case "GJD_gifh":
            case "GJD_gcbroh": {
                JsonObject link = store.docs.containsKey("hash:" + f.s(0)) ? store.docs.get("hash:" + f.s(0)).getAsJsonObject() : null;
                if (link == null) {
                    return fail("Unknown link");
                }
                return "GJD_gifh".equals(f.code) ? ok(f, link.get("id").getAsLong()) : ok(f, f.s(0));
            }
            case "GJD_rd":
                return route(f, a);
            case "GJDVIP_tf":
            case "GJDVIP_co": {
                JsonObject props = ("GJDVIP_tf".equals(f.code) ? tracker(a, f.l(0)) : member(a, f.l(0))).getAsJsonObject("properties");
                props.addProperty("favorite", !props.get("favorite").getAsBoolean());
                return ok(f);
            }
            case "GJDPT_the":
            case "GJDVIP_th":
                return history(f, a);
            case "GJDPT_ad":
            case "GJDBRR_erd":
                return eventDetails(f, a);
            case "GJDPT_ac": {
                JsonObject body = StubServer.json(f.raw);
                long tracker = body.get("tracker_id").getAsLong();
                tracker(a, tracker);
                cancelAlarm(tracker, body.get("alarm_id").getAsLong());
                return ok(f);
            }
            case "GJDBRR_erc":
                member(a, f.l(1));
                cancelAlarm(f.l(1), f.l(0));
                return ok(f);
            case "GJDVIP_sr":
                store.outbox.add("report " + a.msisdn + " " + f.s(5) + " " + f.s(2) + " " + f.s(3) + "-" + f.s(4) + ": " + f.s(0));
                return ok(f);
            case "GJDVIP_gcls": {
                JsonObject s = store.docs.containsKey("autolocalization:" + a.id)
                        ? store.docs.get("autolocalization:" + a.id).getAsJsonObject() : new JsonObject();
                int mode = s.has("mode") ? s.get("mode").getAsInt() : 0;
                // The interval set last (0: off), offered in quarter hours up to two hours; the hours as saved (none: all day).
                return ok(f, mode, 15, 120, 15, str(s, "timeZone"), str(s, "locale"));
            }
            case "GJDVIP_scli": {
                JsonObject s = new JsonObject();
                s.addProperty("mode", f.l(0));
                s.addProperty("timeZone", f.s(1));
                s.addProperty("locale", f.s(2));
                store.docs.put("autolocalization:" + a.id, s);
                return ok(f);
            }
            case "GJDBRR_n":
            case "GJDBRR_neo":
            case "GJDBRR_nel":
                return persons(f, a);
            default:
                return tracker(f, a);
        }
    }

    private JsonObject member(Store.Account a, long id) {
        JsonObject member = store.member(a, id);
        if (member == null) {
            throw new IllegalArgumentException("No child " + id);
        }
        return member;
    }

    private JsonObject tracker(Store.Account a, long id) {
        JsonObject tracker = store.tracker(a, id);
        if (tracker == null) {
            throw new IllegalArgumentException("No tracker " + id);
        }
        return tracker;
    }

    private JsonObject item(String key, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("id", store.id());
        item.addProperty("createdAt", System.currentTimeMillis());
        item.addProperty(key, value);
        return item;
    }

    /** Passes nothing on: records what the real server would send to the watch or phone. */
    /** The child's route after the point the app has (RouteGetDetailsRequest reads four fields it skips first). */
    private String route(Frame f, Store.Account a) {
        JsonObject child = member(a, f.l(0));
        if (child == null || !store.docs.containsKey("route:" + f.l(0))) {
            return fail("Unknown route");
        }
        JsonObject route = store.docs.get("route:" + f.l(0)).getAsJsonObject();
        List<Object[]> points = new ArrayList<>();
        JsonObject last = null;
        for (JsonElement e : route.getAsJsonArray("points")) {
            JsonObject p = e.getAsJsonObject();
            last = p;
            if (p.get("id").getAsLong() > f.l(1)) {
                long time = p.get("time").getAsLong();
                points.add(new Object[] {p.get("id").getAsLong(), p.get("lat").getAsDouble(), p.get("lon").getAsDouble(), null,
                        time, time, p.has("distance") ? p.get("distance").getAsLong() : 0, null, new Raw(p.has("event") ? p.get("event").getAsString() : "")});
            }
        }
        return ok(f, child.get("activeRouteObserverKey").getAsString(), f.l(0), child.get("name").getAsString(), null,
                last == null ? 0 : last.get("lat").getAsDouble(), last == null ? 0 : last.get("lon").getAsDouble(),
                new Raw(route.get("status").getAsString()), new Raw(route.get("traveler").getAsString()), null, points);
    }

    private String command(Frame f, Store.Account a) {
        store.commands.add(f.code + " " + String.join(" ", f.fields));
        return ok(f);
    }

    private String childEdit(Frame f, Store.Account a) {
        String name = f.s(1);
        String msisdn = f.s(2) == null ? "" : f.s(2);
        if (f.s(0) == null) {
            for (long id : a.members) {
                if (store.members.get(id).get("msisdn").getAsString().equals(msisdn)) {
                    return ok(f, 1, id, store.members.get(id).get("name").getAsString());
                }
            }
            for (long id : a.trackers) {
                if (store.trackers.get(id).get("msisdn").getAsString().equals(msisdn) && !msisdn.isEmpty()) {
                    return ok(f, 3, null, name);
                }
            }
            JsonObject member = store.newMember(name, msisdn);
            long id = member.get("id").getAsLong();
            store.members.put(id, member);
            a.members.add(id);
            return ok(f, 0, id, name);
        }
        JsonObject member = member(a, f.l(0));
        member.addProperty("name", name);
        if (f.s(2) != null) {
            member.addProperty("msisdn", msisdn);
        }
        return ok(f, 0, f.l(0), name);
    }

    private String history(Frame f, Store.Account a) {
        boolean watch = "GJDPT_the".equals(f.code);
        long id = f.l(0);
        if (watch) {
            tracker(a, id);
        } else {
            member(a, id);
        }
        List<Object> rows = new ArrayList<>();
        for (JsonObject p : store.list("history:" + id)) {
            long time = p.get("timestamp").getAsLong();
            if (time < f.l(1) || time > f.l(2)) {
                continue;
            }
            Object source = p.has("source") ? p.get("source").getAsInt() : null;
            Object accuracy = p.has("accuracy") ? p.get("accuracy").getAsInt() : null;
            Object alert = p.has("alertCode") ? p.get("alertCode").getAsInt() : null;
            String address = p.has("description") ? p.get("description").getAsString() : "";
            double lat = p.get("lat").getAsDouble();
            double lon = p.get("lon").getAsDouble();
            rows.add(watch
                    ? new Object[]{lat, lon, address, time, time, source, accuracy, id, alert}
                    : new Object[]{null, lat, lon, null, address, null, time, time, null, source, null, accuracy, id, alert,
                    new Object[7]});
        }
        // The app reverses the list, so the oldest point goes last.
        Collections.reverse(rows);
        return ok(f, rows.size(), rows.toArray());
    }

    private String eventDetails(Frame f, Store.Account a) {
        long id = f.l(0);
        JsonObject e = null;
        for (JsonObject item : store.list("events:" + id)) {
            if (item.get("id").getAsLong() == f.l(1)) {
                e = item;
            }
        }
        if (e == null || store.viewers(id).stream().noneMatch(x -> x == a)) {
            return fail("No such event");
        }
        boolean active = "ACTIVE".equals(e.get("status").getAsString());
        double lat = e.has("lat") ? e.get("lat").getAsDouble() : 0;
        double lon = e.has("lon") ? e.get("lon").getAsDouble() : 0;
        String address = e.has("description") ? e.get("description").getAsString() : "";
        long time = e.get("timestamp").getAsLong();
        if ("GJDPT_ad".equals(f.code)) {
            return ok(f, e.get("id").getAsLong(), lat, lon, address, time, "", 1, "", "", e.get("alertCode").getAsInt(), active ? 1 : 0);
        }
        String type = e.get("type").getAsString();
        return ok(f, e.get("id").getAsLong(), type, time, type, active ? "0" : "1", 0, "", "",
                e.has("text") ? e.get("text").getAsString() : "", time, address, "", lon, lat, 1,
                "", 0, "", "", 0, 0, 0, "1", 0, 0, 0, "", "", "", "");
    }

    private void cancelAlarm(long localizableId, long alarmId) {
        for (JsonObject e : store.list("events:" + localizableId)) {
            if (e.get("id").getAsLong() == alarmId) {
                e.addProperty("status", "INACTIVE");
            }
        }
        JsonObject tracker = store.trackers.get(localizableId);
        if (tracker != null) {
            for (JsonElement alarm : tracker.getAsJsonArray("alarms")) {
                if (alarm.getAsJsonObject().get("id").getAsLong() == alarmId) {
                    alarm.getAsJsonObject().addProperty("status", "INACTIVE");
                }
            }
        }
        store.commands.add("cancel-alarm " + localizableId + " " + alarmId);
    }

    private String persons(Frame f, Store.Account a) {
        if ("GJDBRR_neo".equals(f.code)) {
            for (List<JsonObject> list : store.lists.values()) {
                for (JsonObject p : list) {
                    if (p.has("personId") && p.get("personId").getAsLong() == f.l(2)) {
                        p.addProperty("email", f.s(3));
                        p.addProperty("phone", f.s(4));
                        p.addProperty("name", f.s(5));
                        // The last field is the person's label (the edit screen's choice)
                        p.addProperty("label", f.s(6));
                    }
                }
            }
            return ok(f);
        }
        List<JsonObject> persons = store.list("persons:" + f.l(0));
        if ("GJDBRR_nel".equals(f.code)) {
            long personId = f.l(5) != 0 ? f.l(5) : store.id();
            persons.removeIf(p -> p.get("personId").getAsLong() == personId);
            // The sender field says what to do: "A" adds, "D" removes; the action is the label.
            if (!"D".equals(f.s(1))) {
                JsonObject p = new JsonObject();
                p.addProperty("personId", personId);
                p.addProperty("type", f.l(4));
                p.addProperty("name", f.s(6));
                p.addProperty("phone", f.s(7));
                p.addProperty("email", f.s(8));
                p.addProperty("label", f.s(2));
                persons.add(p);
            }
            return ok(f);
        }
        // A page below 0 asks for every person on one page (the list screen sends -1).
        int page = Math.max(0, (int) f.l(1));
        int size = f.l(3) > 0 && f.l(1) >= 0 ? (int) f.l(3) : persons.size();
        String filter = f.s(2) == null ? "" : f.s(2).toLowerCase();
        List<Object> rows = new ArrayList<>();
        for (JsonObject p : persons) {
            String name = p.get("name").isJsonNull() ? "" : p.get("name").getAsString();
            if (name.toLowerCase().contains(filter)) {
                rows.add(new Object[]{p.get("personId").getAsLong(), p.get("type").getAsLong(), name,
                        str(p, "phone"), str(p, "email"), "", str(p, "label")});
            }
        }
        List<Object> pageRows = rows.subList(Math.min(rows.size(), page * size), Math.min(rows.size(), (page + 1) * size));
        return ok(f, rows.size(), pageRows.size(), pageRows.toArray());
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Codes about one tracker: its settings lists and the commands for the watch. */
    private String tracker(Frame f, Store.Account a) {
        switch (f.code) {
            case "GJDPT_fw":
            case "GJDPT_m":
            case "GJDPT_off":
            case "GJDPT_rt":
                tracker(a, f.l(0));
                return command(f, a);
            case "GJDPT_it": {
                long id = StubServer.json(f.raw).get("tracker_id").getAsLong();
                tracker(a, id);
                store.commands.add(f.code + " " + Math.abs(id));
                store.docs.put("photo-asked:" + Math.abs(id), new JsonObject());
                return ok(f, new Raw("{\"status\":\"WAITING\"}"));
            }
            case "GJDPT_ig": {
                long id = Math.abs(StubServer.json(f.raw).get("tracker_id").getAsLong());
                tracker(a, id);
                JsonObject photos = new JsonObject();
                photos.add("photos", server.gson.toJsonTree(store.list("photos:" + id)));
                return ok(f, new Raw(server.gson.toJson(photos)));
            }
            case "GJDPT_igd": {
                JsonObject body = StubServer.json(f.raw);
                List<Long> ids = new ArrayList<>();
                long tracker = 0;
                for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                    if (entry.getValue().isJsonArray()) {
                        entry.getValue().getAsJsonArray().forEach(e -> ids.add(e.getAsLong()));
                    } else if (entry.getValue().isJsonPrimitive()) {
                        tracker = Math.abs(entry.getValue().getAsLong());
                    }
                }
                tracker(a, tracker);
                store.list("photos:" + tracker).removeIf(p -> ids.contains(p.get("id").getAsLong()));
                return ok(f);
            }
            case "GJDPT_crud":
                return trackerCrud(f, a);
            case "GJDPT_gwcl": {
                tracker(a, f.l(0));
                List<Object> rows = new ArrayList<>();
                for (JsonObject c : store.list("contacts:" + f.l(0))) {
                    rows.add(new Object[]{c.get("id").getAsLong(), str(c, "name"), str(c, "msisdn"), c.get("sos").getAsBoolean()});
                }
                return ok(f, rows.size(), rows.toArray());
            }
            case "GJDPT_swc": {
                long id = f.l(1);
                tracker(a, id);
                List<JsonObject> contacts = store.list("contacts:" + id);
                for (int i = 0; i < f.l(2); i++) {
                    long contactId = f.l(3 + i * 4);
                    contacts.removeIf(c -> c.get("id").getAsLong() == contactId);
                    if (f.l(0) != 1) {
                        JsonObject c = new JsonObject();
                        c.addProperty("id", contactId > 0 ? contactId : store.id());
                        c.addProperty("name", f.s(4 + i * 4));
                        c.addProperty("msisdn", f.s(5 + i * 4));
                        c.addProperty("sos", f.b(6 + i * 4));
                        contacts.add(c);
                    }
                }
                return ok(f, f.l(0));
            }
            case "GJDPT_acl": {
                // The list request sends the tracker's own (negative) id, the others its absolute value.
                tracker(a, f.l(0));
                List<Object> rows = new ArrayList<>();
                for (JsonObject c : store.list("alarm-clocks:" + Math.abs(f.l(0)))) {
                    rows.add(new Object[]{c.get("id").getAsLong(), c.get("createdAt").getAsLong(), c.get("updatedAt").getAsLong(),
                            new Raw(str(c, "status")), c.get("time").getAsLong(), c.getAsJsonArray("days").asList().stream().map(JsonElement::getAsBoolean).toArray()});
                }
                return ok(f, rows.size(), rows.toArray());
            }
            case "GJDPT_acc":
                return listCrud(f, a, "alarm-clocks:", clock -> {
                    JsonArray days = new JsonArray();
                    for (int i = 0; i < 7; i++) {
                        days.add(f.b(5 + i));
                    }
                    clock.addProperty("status", f.s(3));
                    clock.addProperty("time", f.l(4));
                    clock.add("days", days);
                });
            case "GJDPT_spl": {
                tracker(a, f.l(0));
                List<Object> rows = new ArrayList<>();
                for (JsonObject c : store.list("block-calls:" + f.l(0))) {
                    rows.add(new Object[]{c.get("id").getAsLong(), c.get("createdAt").getAsLong(), new Raw(str(c, "status")),
                            c.get("from").getAsLong(), c.get("to").getAsLong()});
                }
                return ok(f, rows.size(), rows.toArray());
            }
            case "GJDPT_spc":
                return listCrud(f, a, "block-calls:", period -> {
                    period.addProperty("status", f.s(3));
                    period.addProperty("from", timeOfDay(f.s(4)));
                    period.addProperty("to", timeOfDay(f.s(5)));
                });
            case "GJDPT_mscrud":
                return medicines(f, a);
            case "GJDPT_gsvml":
                return chat(f, a);
            case "GJDPT_dsvm": {
                tracker(a, f.l(0));
                List<Long> ids = new ArrayList<>();
                for (int i = 0; i < f.l(1); i++) {
                    ids.add(f.l(2 + i));
                }
                store.list("chat:" + f.l(0)).removeIf(m -> ids.contains(m.get("id").getAsLong()));
                return ok(f);
            }
            case "GJDPT_hccrud": {
                JsonObject body = StubServer.json(f.raw);
                long id = body.get("tracker_id").getAsLong();
                tracker(a, id);
                if (body.has("health_card") && !body.get("health_card").isJsonNull()) {
                    store.docs.put("health-card:" + id, body.get("health_card"));
                }
                JsonObject response = new JsonObject();
                response.add("health_card", store.docs.get("health-card:" + id));
                response.add("action", body.get("action"));
                return ok(f, server.gson.toJson(response));
            }
            default:
                return fail("Unknown command " + f.code);
        }
    }

    private static long number(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The app sends a period's ends as "HH:mm" and reads them back as times: that time on 1970-01-01, local time. */
    private static long timeOfDay(String text) {
        String[] parts = text == null ? new String[0] : text.split(":");
        return parts.length != 2 ? number(text) : java.time.LocalDate.EPOCH.atTime(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]))
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Create (0), delete (1) or update (2) of one item in a tracker's list; answers its id. */
    private String listCrud(Frame f, Store.Account a, String list, java.util.function.Consumer<JsonObject> fill) {
        long tracker = f.l(0);
        tracker(a, tracker);
        List<JsonObject> items = store.list(list + tracker);
        long action = f.l(1);
        long id = f.l(2);
        JsonObject item = store.find(list + tracker, id);
        if (action == 1) {
            items.remove(item);
            return ok(f, id);
        }
        if (item == null) {
            item = item("status", null);
            items.add(item);
        }
        item.addProperty("updatedAt", System.currentTimeMillis());
        fill.accept(item);
        return ok(f, item.get("id").getAsLong());
    }

    private String medicines(Frame f, Store.Account a) {
        JsonObject body = StubServer.json(f.raw);
        long id = Math.abs(body.get("tracker_id").getAsLong());
        tracker(a, id);
        int action = body.get("action").getAsInt();
        List<JsonObject> medicines = store.list("medicines:" + id);
        if (action != 3) {
            JsonObject medicine = body.getAsJsonObject("medicine");
            long medicineId = medicine.has("id") ? medicine.get("id").getAsLong() : 0;
            medicines.removeIf(m -> m.get("id").getAsLong() == medicineId);
            if (action != 1) {
                medicine.addProperty("id", medicineId != 0 ? medicineId : store.id());
                medicines.add(medicine);
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("action", action);
        response.addProperty("tracker_id", id);
        if (action == 3) {
            response.add("medicines", server.gson.toJsonTree(medicines));
        }
        return ok(f, new Raw(server.gson.toJson(response)));
    }

    private String chat(Frame f, Store.Account a) {
        long id = f.l(0);
        tracker(a, id);
        List<JsonObject> messages = new ArrayList<>(store.list("chat:" + id));
        boolean asc = "ASC".equals(f.s(3));
        long last = f.l(1);
        if (!asc) {
            Collections.reverse(messages);
        }
        List<Object> rows = new ArrayList<>();
        for (JsonObject m : messages) {
            long messageId = m.get("id").getAsLong();
            if (last > 0 && (asc ? messageId <= last : messageId >= last) || rows.size() >= Math.max(1, f.l(2))) {
                continue;
            }
            rows.add(new Object[]{messageId, id, "", str(m, "direction"), m.get("unread").getAsBoolean(),
                    m.get("createdAt").getAsLong(), m.get("createdAt").getAsLong(), str(m, "mediaType"), str(m, "text")});
            m.addProperty("unread", false);
        }
        // DESC picks the newest messages before the last one; either way a page comes oldest first, as the chat
        // puts a page of older messages in front of those it shows (ChildGetCallback)
        if (!asc) {
            Collections.reverse(rows);
        }
        return ok(f, rows.size(), rows.toArray());
    }

    private String trackerCrud(Frame f, Store.Account a) {
        int action = (int) f.l(0);
        JsonObject tracker;
        if (action == 0) {
            tracker = store.newTracker(a, f.s(1), f.s(3), null);
        } else {
            tracker = tracker(a, f.l(2));
        }
        long id = tracker.get("id").getAsLong();
        if (action == 1) {
            a.trackers.remove(id);
            if (store.viewers(id).isEmpty()) {
                store.trackers.remove(id);
                store.imeiOf.remove(id);
            }
            // A removed tracker has no id left to report: the app reads the removal from the empty id (DeviceEditActivity)
            return ok(f, null, tracker.get("name").getAsString(), tracker.get("msisdn").getAsString(), new Object[7],
                    tracker.get("subscriptionStatus").getAsString());
        }
        if (action == 0 || action == 2) {
            tracker.addProperty("name", f.s(3));
            JsonObject n = tracker.getAsJsonObject("notifications");
            n.addProperty("lowBatteryNotificationEnabled", f.b(6));
            n.addProperty("movementNotificationEnabled", f.b(7));
            n.addProperty("removeFromHandNotificationEnabled", f.b(8));
            if (f.s(4) != null) {
                tracker.addProperty("attachedToChildId", f.l(4));
            }
        }
        return ok(f, id, tracker.get("name").getAsString(), tracker.get("msisdn").getAsString(), new Object[7],
                tracker.get("subscriptionStatus").getAsString());
    }
}
