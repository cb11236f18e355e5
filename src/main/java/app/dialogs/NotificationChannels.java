/*
 * One-line helpers that create notification channels with fixed ids and importance levels, change
 * channel settings, look up a channel by id, and register broadcast receivers as exported. Callers
 * build a channel, adjust it with the setters, then register it with NotificationManager
 * themselves, since none of these helpers does that. NotificationChannel requires API 26 or later.
 */
package app.dialogs;

import app.handlers.ReceiverHandler;
import app.receivers.DynamicReceiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;

public abstract class NotificationChannels {
  public static NotificationChannel createGeneralChannel(String channelName) {
    // The id identifies the channel to the system, so a different id would create a separate
    // channel in the user's settings.
    return new NotificationChannel("NOTIFICATION_GENERAL_CHANNEL", channelName,
        NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static void enableVibration(NotificationChannel channel) {
    channel.enableVibration(true);
  }

  public static NotificationChannel createAvailabilityChannel(String channelName) {
    // High importance makes notifications on this channel sound and may show them as heads-up.
    return new NotificationChannel("com.google.android.gms.availability", channelName,
        NotificationManager.IMPORTANCE_HIGH);
  }

  public static void describeChannel(NotificationChannel channel) {
    // The description is a fixed string, not a string resource, so it is the same in every locale.
    channel.setDescription("Wiadomości od Usługi");
  }

  public static NotificationChannel createVideoCallChannel() {
    // Both the id and the visible name are fixed here, at the top importance level.
    return new NotificationChannel("pl.fenlalia.androidutils.icoming_call_message", "Wideo rozmowy",
        NotificationManager.IMPORTANCE_MAX);
  }

  public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
    // Returns null if no channel with this id has been created.
    return notificationManager.getNotificationChannel("com.google.android.gms.availability");
  }

  public static NotificationChannel createAvailableMinutesChannel(String channelName) {
    return new NotificationChannel("pl.fenlalia.androidutils.available_minutes", channelName,
        NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static void enableBadge(NotificationChannel channel) {
    channel.setShowBadge(true);
  }

  public static void registerReceiver(Context context, ReceiverHandler handler,
      IntentFilter intentFilter) {
    // RECEIVER_EXPORTED lets broadcasts from other apps that match the filter reach this receiver.
    context.registerReceiver(handler, intentFilter, Context.RECEIVER_EXPORTED);
  }

  public static void registerReceiver(Context context, DynamicReceiver receiver,
      IntentFilter intentFilter) {
    // Overloaded so a DynamicReceiver can be registered without a cast.
    context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
  }

  public static NotificationChannel createPushChannel() {
    // Low importance shows notifications without sound.
    return new NotificationChannel("pl.fenlalia.androidutils.push_with_message",
        "Wiadomości od Usługi", NotificationManager.IMPORTANCE_LOW);
  }

  public static NotificationChannel createPreciseLocationChannel(String channelName) {
    return new NotificationChannel("PRECISE_LOCATION_DISABLED_CHANNEL", channelName,
        NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static void setLightRed(NotificationChannel channel) {
    // The light color only matters if lights are also enabled on the channel.
    channel.setLightColor(Color.RED);
  }
}
