// Stand-in for the app's own server (which can't be had here): the state that it keeps in memory,
// filled only by what the app and the stand-in's own input send to it.
package pl.fenlalia.gjd.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    static final class Account {
        final long id;
        final String msisdn;
        String password;
        String name = "";
        String email = "";
        String sessionKey;
        String operator = "";
        String service = "";
        String playCode;
        String fcmToken;
        /** Set only by a test's own call (StubServer.markPaid); an account is unpaid otherwise. */
        boolean paid;
        /** Messages to children the account may still send; set only by a test's own call (StubServer.addSmsTokens). */
        long smsTokens;
        final Set<Long> members = new LinkedHashSet<>();
        final Set<Long> trackers = new LinkedHashSet<>();
        final Map<String, String> agreements = new LinkedHashMap<>();
        /** A message shown at each login with its buttons (label, action code, arguments); set only by a test's own call (StubServer.setMessageSet). */
        String messageTitle = "";
        List<Object[]> messageButtons = List.of();
        /** A web window shown at each login (page, title); set only by a test's own call (StubServer.setRwdWindow). */
        String rwdUrl = "";
        String rwdTitle = "";
        /** Agreements the account is asked to accept, each {id, version, mandatory, content, "", ""}; set only by a test's own call (StubServer.offerAgreement). */
        final List<Object[]> offeredAgreements = new ArrayList<>();

        Account(long id, String msisdn) {
            this.id = id;
            this.msisdn = msisdn;
        }
    }

    long nextId = 100;
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    /** Session keys and installation ids, each naming the account that logged in with it. */
    final Map<String, Account> tokens = new HashMap<>();
    /** One-time codes by msisdn and by reference, as if sent by SMS. */
    final Map<String, String> codes = new HashMap<>();
    final Set<String> verified = new LinkedHashSet<>();
    final Map<String, String> numberOf = new HashMap<>();
    /** Children in the shape of ChildAPIModel, trackers in the shape of GpsTrackerAPIModel. */
    final Map<Long, JsonObject> members = new LinkedHashMap<>();
    final Map<Long, JsonObject> trackers = new LinkedHashMap<>();
    final Map<Long, String> imeiOf = new HashMap<>();
    /** Devices put in through the stand-in's input, by IMEI. */
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** Lists per owner, e.g. "zones:ACCOUNT", "contacts:TRACKER", "chat:TRACKER". */
    final Map<String, List<JsonObject>> lists = new HashMap<>();
    /** Settings documents, e.g. "fall-down-sensitivity:TRACKER", as last sent. */
    final Map<String, JsonElement> docs = new HashMap<>();
    /** Commands for a watch or a phone that the real server would pass on, as "CODE id ...". */
    final List<String> commands = new ArrayList<>();
    /** Other things sent that only need keeping: feedback, reports, SMS to children, ... */
    final List<String> outbox = new ArrayList<>();

    long id() {
        return nextId++;
    }

    static String key() {
        return UUID.randomUUID().toString();
    }

    Account account(String msisdn) {
        for (Account account : accounts.values()) {
            if (account.msisdn.equals(msisdn)) {
                return account;
            }
        }
        return null;
    }

    Account create(String msisdn) {
        Account account = new Account(id(), msisdn);
        accounts.put(account.id, account);
        return account;
    }

    String login(Account account, String installationId) {
        if (account.sessionKey == null) {
            account.sessionKey = key();
        }
        tokens.put(account.sessionKey, account);
        if (installationId != null && !installationId.isEmpty()) {
            tokens.put(installationId, account);
        }
        return account.sessionKey;
    }

    void delete(Account account) {
        accounts.remove(account.id);
        tokens.values().removeIf(a -> a == account);
        account.members.forEach(members::remove);
        account.trackers.forEach(trackers::remove);
    }

    List<JsonObject> list(String key) {
        return lists.computeIfAbsent(key, k -> new ArrayList<>());
    }

    JsonObject find(String key, long id) {
        for (JsonObject item : list(key)) {
            if (item.has("id") && item.get("id").getAsLong() == id) {
                return item;
            }
        }
        return null;
    }

    /** The accounts that see a child or tracker: its owner and those it was shared with. */
    List<Account> viewers(long localizableId) {
        List<Account> result = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account.members.contains(localizableId) || account.trackers.contains(localizableId)) {
                result.add(account);
            }
        }
        return result;
    }

    JsonObject member(Account account, long id) {
        return account.members.contains(id) ? members.get(id) : null;
    }

    JsonObject tracker(Account account, long id) {
        return account.trackers.contains(Math.abs(id)) ? trackers.get(Math.abs(id)) : null;
    }

    JsonObject newMember(String name, String msisdn) {
        JsonObject properties = new JsonObject();
        for (String flag : new String[]{"bsfLocationServiceEnabled", "parentNotificationEnabled", "bsfApplicationActive",
                "brApplicationActive", "smartphone", "favorite", "shared"}) {
            properties.addProperty(flag, false);
        }
        properties.addProperty("currentParentIsAdmin", true);
        JsonObject member = new JsonObject();
        member.addProperty("id", id());
        member.addProperty("name", name);
        member.addProperty("email", "");
        member.addProperty("msisdn", msisdn);
        member.add("properties", properties);
        member.addProperty("agreeStatus", "NO_AGREE");
        member.addProperty("notifyRouteOwner", false);
        return member;
    }

    /** A tracker as GpsTrackerAPIModel; what the watch itself reports comes only from the input. */
    JsonObject newTracker(Account owner, String imei, String name, String msisdn) {
        JsonObject device = devices.get(imei);
        JsonObject tracker = new JsonObject();
        long id = id();
        tracker.addProperty("id", id);
        tracker.addProperty("name", name == null ? "" : name);
        tracker.addProperty("msisdn", msisdn == null ? "" : msisdn);
        tracker.add("alarms", new JsonArray());
        JsonObject properties = new JsonObject();
        properties.addProperty("shared", false);
        properties.addProperty("favorite", false);
        properties.addProperty("parentIsAdmin", true);
        properties.addProperty("msisdnSetManually", msisdn != null && !msisdn.isEmpty());
        tracker.add("properties", properties);
        JsonObject status = new JsonObject();
        status.addProperty("online", false);
        status.addProperty("poweredOn", false);
        status.addProperty("batteryLevel", 0);
        status.addProperty("configurationStatus", 0);
        status.addProperty("configurationPercentage", 0);
        tracker.add("currentStatus", status);
        JsonObject notifications = new JsonObject();
        notifications.addProperty("lowBatteryNotificationEnabled", false);
        notifications.addProperty("movementNotificationEnabled", false);
        notifications.addProperty("removeFromHandNotificationEnabled", false);
        tracker.add("notifications", notifications);
        JsonObject features = new JsonObject();
        features.addProperty("deviceColor", device != null && device.has("deviceColor") ? device.get("deviceColor").getAsString() : "");
        features.addProperty("deviceTypeId", device != null && device.has("deviceTypeId") ? device.get("deviceTypeId").getAsLong() : 0);
        features.addProperty("deviceType", device != null && device.has("model") ? device.get("model").getAsString() : "");
        features.addProperty("marketingName", device != null && device.has("marketingName") ? device.get("marketingName").getAsString() : "");
        tracker.add("deviceFeatures", features);
        tracker.addProperty("subscriptionStatus", owner.paid ? "ACTIVE" : "INACTIVE");
        tracker.addProperty("healthcareEnabled", false);
        trackers.put(id, tracker);
        imeiOf.put(id, imei);
        owner.trackers.add(id);
        return tracker;
    }
}
