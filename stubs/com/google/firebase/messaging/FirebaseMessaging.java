// Stand-in for Firebase Cloud Messaging, which no registry here serves: hands out a token made
// on this machine, and send() delivers a message to the app's messaging service (the service in
// the manifest that handles com.google.firebase.MESSAGING_EVENT), as a push would.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import java.util.UUID;

public class FirebaseMessaging {
    public static final String INSTANCE_ID_SCOPE = "FCM";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;
    private boolean autoInitEnabled = true;

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    public synchronized Task<String> getToken() {
        boolean fresh = token == null;
        if (fresh) token = UUID.randomUUID().toString();
        if (fresh) {
            FirebaseMessagingService service = service();
            if (service != null) service.onNewToken(token);
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }

    public Task<Void> subscribeToTopic(String topic) { return Tasks.forResult(null); }
    public Task<Void> unsubscribeFromTopic(String topic) { return Tasks.forResult(null); }
    public boolean isAutoInitEnabled() { return autoInitEnabled; }
    public void setAutoInitEnabled(boolean enabled) { autoInitEnabled = enabled; }

    /** Delivers the message to the app's messaging service, on the calling thread. */
    public void send(RemoteMessage message) {
        FirebaseMessagingService service = service();
        if (service == null) throw new IllegalStateException("no messaging service in the manifest");
        service.onMessageReceived(message);
    }

    static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static FirebaseMessagingService service() {
        Context c = currentApplication();
        if (c == null) return null;
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(c.getPackageName());
        List<ResolveInfo> found = c.getPackageManager().queryIntentServices(intent, PackageManager.MATCH_ALL);
        if (found.isEmpty()) return null;
        try {
            FirebaseMessagingService s = (FirebaseMessagingService)
                    Class.forName(found.get(0).serviceInfo.name).getDeclaredConstructor().newInstance();
            s.attach(c);
            return s;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
