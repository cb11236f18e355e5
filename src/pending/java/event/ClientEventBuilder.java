/*
 * Collects the values of a Firebase messaging client event in public mutable fields and turns them
 * into a ClientEvent when build is called.
 */
package event;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

/**
 * Builder for {@link ClientEvent} objects.
 *
 */
public final class ClientEventBuilder {

  /**
   * Fields that are never set keep these defaults: zero, empty strings and the UNKNOWN enum
   * values.
   */
  public long timestamp = 0L;
  public String messageId = "";
  public String projectNumber = "";
  public MessagingClientEvent.MessageType messageType =
      MessagingClientEvent.MessageType.UNKNOWN;
  public MessagingClientEvent.SDKPlatform sdkPlatform =
      MessagingClientEvent.SDKPlatform.UNKNOWN_OS;
  public String packageName = "";
  public String instanceId = "";
  public int sdkVersion = 0;
  public String analyticsLabel = "";
  public MessagingClientEvent.Event event = MessagingClientEvent.Event.UNKNOWN_EVENT;
  public String topic = "";
  public String messageLabel = "";

  /**
   * Passes the fields by position, and three constructor slots are fixed at zero with no field to
   * set them. Each call makes a new event from the current field values, so the builder can be
   * reused.
   */
  public final ClientEvent build() {
    return new ClientEvent(
        timestamp,
        messageId,
        projectNumber,
        messageType,
        sdkPlatform,
        packageName,
        instanceId,
        0,
        sdkVersion,
        analyticsLabel,
        0L,
        event,
        topic,
        0L,
        messageLabel);
  }

}
