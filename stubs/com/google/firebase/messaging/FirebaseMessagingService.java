// Stand-in for Firebase Cloud Messaging, which no registry here serves: the service base class
// that FirebaseMessaging.send() hands messages and new tokens to.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    void attach(Context context) { attachBaseContext(context); }

    public void onMessageReceived(RemoteMessage message) {}
    public void onNewToken(String token) {}
    public void onDeletedMessages() {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
