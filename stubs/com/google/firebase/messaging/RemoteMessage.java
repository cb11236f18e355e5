// Stand-in for Firebase Cloud Messaging, which no registry here serves: a message with its data
// map, as a test builds it for FirebaseMessaging.send().
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) { this.bundle = bundle; }

    public Map<String, String> getData() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            if (!key.startsWith("google.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                Object v = bundle.get(key);
                if (v instanceof String) data.put(key, (String) v);
            }
        }
        return Collections.unmodifiableMap(data);
    }

    public String getFrom() { return bundle.getString("from"); }
    public String getMessageId() { return bundle.getString("google.message_id"); }
    public long getSentTime() { return bundle.getLong("google.sent_time"); }
    public int getTtl() { return bundle.getInt("google.ttl"); }
    public Notification getNotification() {
        String title = bundle.getString("gcm.n.title"), body = bundle.getString("gcm.n.body");
        return title == null && body == null ? null : new Notification(title, body);
    }
    public int getPriority() { return "high".equals(bundle.getString("google.delivered_priority")) ? 1 : 2; }
    public int getOriginalPriority() { return "high".equals(bundle.getString("google.original_priority")) ? 1 : 2; }
    public Intent toIntent() { return new Intent().putExtras(bundle); }

    public static class Notification {
        private final String title, body;
        Notification(String title, String body) { this.title = title; this.body = body; }
        public String getTitle() { return title; }
        public String getBody() { return body; }
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();
        public Builder(String to) { bundle.putString("google.to", to); bundle.putLong("google.sent_time", System.currentTimeMillis()); }
        public Builder setMessageId(String id) { bundle.putString("google.message_id", id); return this; }
        public Builder addData(String key, String value) { bundle.putString(key, value); return this; }
        public Builder setData(Map<String, String> data) { for (Map.Entry<String, String> e : data.entrySet()) bundle.putString(e.getKey(), e.getValue()); return this; }
        public Builder setTtl(int ttl) { bundle.putInt("google.ttl", ttl); return this; }
        public RemoteMessage build() { return new RemoteMessage(new Bundle(bundle)); }
    }
}
