// Stand-in for the app's own server (which can't be had here): a small working replacement written
// from the app's callers. It answers the GJD command frames (form POST, field "f"), the silent JSON
// requests, the Retrofit interfaces and the server-sent events on one loopback port, from state that
// it keeps in memory. It never calls out of this machine.
package pl.fenlalia.gjd.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry class: {@code new StubServer().start()}, then point the app's server setting at
 * {@link #baseUrl()}; {@link #stop()} ends it. {@code main} runs it on its own and prints the base URL.
 */
public final class StubServer {

    final Store store = new Store();
    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Frames frames = new Frames(this);
    private final Rest rest = new Rest(this);
    private final Map<Store.Account, List<OutputStream>> subscribers = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private long eventId;

    public synchronized StubServer start() throws IOException {
        return start(0);
    }

    public synchronized StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The one address that every server URL of the app is built on, e.g. http://127.0.0.1:PORT */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** For tests only: marks the account of this number paid. Nothing the app sends can do this. */
    public void markPaid(String msisdn) {
        synchronized (store) {
            Store.Account account = store.account(msisdn);
            account.paid = true;
            for (long id : account.trackers) {
                store.trackers.get(id).addProperty("subscriptionStatus", "ACTIVE");
            }
            JsonObject info = new JsonObject();
            info.add("subscriptionAccessLevel", gson.toJsonTree(List.of("PREMIUM")));
            info.addProperty("parentalControlAccessLevel", "PREMIUM");
            push(account, "SUBSCRIPTION_ACCESS_LEVEL", info);
        }
    }

    /**
     * For tests only: the operator's promotion of that remote-config key pushed (SUBSCRIPTIONS_PROMOTION) to the open
     * streams of this number's account, acknowledged as that mode asks; false, and nothing sent, while none is open.
     */
    public boolean pushPromotion(String msisdn, String promotionKey, String acknowledgeMode, String eventId) {
        synchronized (store) {
            Store.Account account = store.account(msisdn);
            if (subscribers.getOrDefault(account, List.of()).isEmpty()) {
                return false;
            }
            JsonObject promotion = new JsonObject();
            promotion.addProperty("promotionKey", promotionKey);
            promotion.addProperty("acknowledgeMode", acknowledgeMode);
            promotion.addProperty("eventId", eventId);
            push(account, "SUBSCRIPTIONS_PROMOTION", promotion);
            return true;
        }
    }

    /** For tests only: whether an event stream of this number's account is open here, so that what is pushed reaches it. */
    public boolean streamOpen(String msisdn) {
        synchronized (store) {
            return !subscribers.getOrDefault(store.account(msisdn), List.of()).isEmpty();
        }
    }

    /** For tests only: the message the server gives this account with each login, each button {label, action code, arguments}. */
    public void setMessageSet(String msisdn, String title, Object[]... buttons) {
        synchronized (store) {
            Store.Account account = store.account(msisdn);
            account.messageTitle = title;
            account.messageButtons = List.of(buttons);
        }
    }

    /**
     * For tests only: the upsell schema (info screens, tips, actions, buttons) that the service names at each login
     * under this file name and serves at its address; the last one given is the one named.
     */
    public void setUpsellSchema(String fileName, String json) {
        synchronized (store) {
            store.docs.put("upsell-schema:" + fileName, JsonParser.parseString(json));
            store.docs.put("upsell-schema", new JsonPrimitive(fileName));
        }
    }

    /** For tests only: the schema's info screen that a refused feature check (GJD_cf) names for this feature, as the app numbers it. */
    public void setUpsellScreen(int functionality, long infoScreen) {
        synchronized (store) {
            store.docs.put("upsell-screen:" + functionality, new JsonPrimitive(infoScreen));
        }
    }

    /** For tests only: a web window (its page and title) the operator shows the account of this number at its next login. */
    public void setRwdWindow(String msisdn, String url, String title) {
        synchronized (store) {
            Store.Account account = store.account(msisdn);
            account.rwdUrl = url;
            account.rwdTitle = title;
        }
    }

    /** For tests only: an agreement the account of this number is asked to accept at its next login. */
    public void offerAgreement(String msisdn, long id, String content) {
        synchronized (store) {
            store.account(msisdn).offeredAgreements.add(new Object[] {id, 1, true, content, "", ""});
        }
    }

    /** The answers the account of this number gave to its agreements (id to answer), as it sent them. */
    public Map<String, String> agreements(String msisdn) {
        synchronized (store) {
            return new HashMap<>(store.account(msisdn).agreements);
        }
    }

    /** The push token that the account of this number registered (GJD_fcm). */
    public String fcmToken(String msisdn) {
        synchronized (store) {
            return store.account(msisdn).fcmToken;
        }
    }

    /** The zone entries and exits this phone sent for the account of this number (POST /event), as it sent them. */
    public List<JsonObject> areaEvents(String msisdn) {
        synchronized (store) {
            Store.Account account = store.account(msisdn);
            JsonElement self = store.docs.get("self:" + account.id);
            return new ArrayList<>(store.list("area-events:" + (self == null ? account.id : self.getAsLong())));
        }
    }

    /** For tests only: messages to children that the account of this number may send. Nothing the app sends can do this. */
    public void addSmsTokens(String msisdn, long count) {
        synchronized (store) {
            store.account(msisdn).smsTokens += count;
        }
    }

    /** For tests only: call minutes on this tracker's subscription, none used yet. Nothing the app sends can do this. */
    public void addCallMinutes(long trackerId, int limit) {
        synchronized (store) {
            JsonObject minutes = new JsonObject();
            minutes.addProperty("limitOfMinutes", limit);
            minutes.addProperty("usedMinutes", 0);
            store.docs.put("minutes:" + Math.abs(trackerId), minutes);
        }
    }

    /** For tests only: the phone child of this number agreed, on its own phone, to be located. Nothing the app sends can do this. */
    public void childAgrees(String msisdn) {
        synchronized (store) {
            for (JsonObject member : store.members.values()) {
                if (member.get("msisdn").getAsString().equals(msisdn)) {
                    member.addProperty("agreeStatus", "FULL_AGREE");
                }
            }
        }
    }

    /** For tests only: a package that the operator offers (type 1 cyclic, 0 one-time). Nothing the app sends can do this. */
    public void offerPackage(String title, int type, String price, String currency) {
        synchronized (store) {
            JsonObject offer = new JsonObject();
            offer.addProperty("title", title);
            offer.addProperty("type", type);
            offer.addProperty("price", price);
            offer.addProperty("currency", currency);
            store.list("packages").add(offer);
        }
    }

    /** For tests only: what the operator of this network code (MCC and MNC, e.g. 26006) needs (GSM_REQUIRED, GSM_PREFERRED, GSM_IRRELEVANT). */
    public void requireGsm(String mnc, String requiredGsm) {
        synchronized (store) {
            store.docs.put("gsm:" + mnc, new JsonPrimitive(requiredGsm));
        }
    }

    /** For tests only: the number that the operator of this network code (MCC and MNC) recognises on the phone's cellular connection. */
    public void recogniseNumber(String mnc, String msisdn) {
        synchronized (store) {
            store.docs.put("operator-number:" + mnc, new JsonPrimitive(msisdn));
        }
    }

    /** For tests only: the registration form (a JSON array of sections) that the service defines for new accounts. */
    public void defineRegistrationForm(String sections) {
        synchronized (store) {
            store.docs.put("registration-forms", com.google.gson.JsonParser.parseString(sections));
        }
    }

    /** The last one-time code "sent by SMS" to this number, as a test reads it off the phone. */
    public String lastCode(String msisdn) {
        synchronized (store) {
            return store.codes.get(msisdn);
        }
    }

    /** The commands that the real server would have passed on to a watch or phone, oldest first. */
    public List<String> commands() {
        synchronized (store) {
            return new ArrayList<>(store.commands);
        }
    }

    /** What the real server would have sent on by mail or SMS (feedback, reports, orders, ...), oldest first. */
    public List<String> outbox() {
        synchronized (store) {
            return new ArrayList<>(store.outbox);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String method = exchange.getRequestMethod();
            String accept = exchange.getRequestHeaders().getFirst("Accept");
            Map<String, String> form = "POST".equals(method) ? form(new String(body, StandardCharsets.UTF_8)) : Map.of();
            if (form.containsKey("f")) {
                String answer;
                synchronized (store) {
                    answer = frames.answer(form);
                }
                send(exchange, 200, "text/plain; charset=utf-8", answer);
            } else if ("GET".equals(method) && accept != null && accept.contains("text/event-stream")) {
                subscribe(exchange);
            } else {
                Rest.Reply reply;
                synchronized (store) {
                    reply = rest.answer(exchange, body);
                }
                reply.headers.forEach(exchange.getResponseHeaders()::set);
                send(exchange, reply.status, reply.type, reply.body);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", error("UNKNOWN_ERROR", String.valueOf(e)));
        }
    }

    static Map<String, String> form(String text) {
        Map<String, String> form = new HashMap<>();
        if (text.isEmpty() || text.startsWith("{") || text.startsWith("[")) {
            return form;
        }
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        } catch (IllegalArgumentException e) {
            form.clear();
        }
        return form;
    }

    /** Both API error shapes that the app reads: ApiError (code) and TypedApiError (type). */
    String error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("type", code);
        error.addProperty("message", message);
        return gson.toJson(error);
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            exchange.getResponseBody().write(bytes);
        }
    }

    /** Server-sent events for the account of the request's token; the stream stays open. */
    private void subscribe(HttpExchange exchange) throws IOException {
        // The event-stream client adds no headers, so a token may also come in the path or query.
        List<String> candidates = new ArrayList<>(List.of(exchange.getRequestURI().getPath().split("[/=&]")));
        if (exchange.getRequestURI().getQuery() != null) {
            candidates.addAll(List.of(exchange.getRequestURI().getQuery().split("[=&]")));
        }
        candidates.add(0, String.valueOf(Rest.bearer(exchange)));
        Store.Account account = null;
        synchronized (store) {
            for (String candidate : candidates) {
                account = account != null ? account : store.tokens.get(candidate);
            }
        }
        if (account == null) {
            send(exchange, 401, "application/json", error("UNAUTHORIZED_REQUEST", "No session"));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        out.write(": connected\n\n".getBytes(StandardCharsets.UTF_8));
        out.flush();
        synchronized (store) {
            subscribers.computeIfAbsent(account, a -> new ArrayList<>()).add(out);
        }
        try {
            while (true) {
                Thread.sleep(15_000);
                synchronized (store) {
                    out.write(": keep-alive\n\n".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            }
        } catch (InterruptedException | IOException e) {
            synchronized (store) {
                subscribers.getOrDefault(account, new ArrayList<>()).remove(out);
            }
        }
    }

    /** Sends one event, named by its SseEventType, to every open stream of the account. */
    void push(Store.Account account, String type, JsonElement data) {
        String event = "id: " + ++eventId + "\nevent: " + type + "\ndata: " + gson.toJson(data) + "\n\n";
        for (OutputStream out : new ArrayList<>(subscribers.getOrDefault(account, List.of()))) {
            try {
                out.write(event.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                subscribers.get(account).remove(out);
            }
        }
    }

    void pushToViewers(long localizableId, String type, JsonElement data) {
        for (Store.Account account : store.viewers(localizableId)) {
            push(account, type, data);
        }
    }

    static JsonObject json(String text) {
        if (text == null || text.isBlank()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** Runs the stand-in on its own: {@code StubServer [port]}; prints the base URL. */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }
}
