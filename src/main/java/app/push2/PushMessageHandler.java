/*
 * Contract for one kind of Firebase push message: shouldHandle tests a RemoteMessage, and handle
 * processes it using a Context.
 */
package app.push2;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public interface PushMessageHandler {
    boolean shouldHandle(RemoteMessage message);
    void handle(Context context, RemoteMessage message);
}
