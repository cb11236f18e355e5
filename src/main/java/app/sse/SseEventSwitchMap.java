/*
 * Builds a lookup array once, at class load, so that a switch over SseClient.SseEventType can
 * branch on fixed small integers. The switch code then does not depend on the enum's declaration
 * order. A caller indexes eventTypeCases with an event's ordinal() and switches on the number it
 * gets back.
 */
package app.sse;

import pl.fenlalia.gjd.network.sse.SseClient;

// Maps each SSE event type's ordinal to its case index in switch statements
public abstract class SseEventSwitchMap {
  /**
   * Indexed by ordinal. It holds 1 to 36 for the constants listed below and 0 for any other
   * constant, and 0 matches none of those case numbers.
   */
  public static final int[] eventTypeCases;

  static {
    // Sized from the enum as loaded at runtime, so every ordinal is a valid index; Java zero-fills
    // a new int array.
    int[] map = new int[SseClient.SseEventType.values().length];
    // Each lookup sits in its own try. If the runtime enum lacks a constant, the NoSuchFieldError
    // is swallowed, that entry stays 0 and the remaining entries are still filled.
    try {
      // Case numbers start at 1 to keep 0 free for unmapped constants; for example, if
      // VIDEO_CALL_REFUSED has ordinal 4, map[4] becomes 1.
      map[SseClient.SseEventType.VIDEO_CALL_REFUSED.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    // The same pattern repeats for each constant below: one constant gets one fixed case number.
    try {
      map[SseClient.SseEventType.VIDEO_CALL_BUSY.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.VIDEO_CALL_CANCELLED.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.VIDEO_CALL_MAX_TIME_EXCEEDED.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.VIDEO_CALL_TRACKER_LIMIT_EXCEEDED.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.MINUTE_THRESHOLD_EXCEEDED.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.PULSE_AND_BLOOD_PRESSURE_MEASUREMENT.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.TRACKER_LOCATION.ordinal()] = 8;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.STOP_LIVE_TRACKING.ordinal()] = 9;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.BODY_TEMPERATURE_MEASUREMENT.ordinal()] = 10;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.BLOOD_OXYGEN_MEASUREMENT.ordinal()] = 11;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.BLOOD_PRESSURE_CALIBRATED.ordinal()] = 12;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.TRACKER_BATTERY_SAVING.ordinal()] = 13;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.TRACKER_ALARM.ordinal()] = 14;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.TRACKER_CONFIGURATION_STATUS.ordinal()] = 15;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.ZONE_WIFI_SCANNING_RESULT.ordinal()] = 16;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.ZONE_WIFI_SCANNING_FAILED.ordinal()] = 17;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.SHARE_INVITATION.ordinal()] = 18;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.SHARE_CANCELED.ordinal()] = 19;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.SHARE_REJECTED.ordinal()] = 20;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.CHILD_LOCATION_STATUS.ordinal()] = 21;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.TRACKER_BATTERY_LEVEL.ordinal()] = 22;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.TRACKER_STEPS_COUNTER.ordinal()] = 23;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.CHILD_ALERT.ordinal()] = 24;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.CHILD_APP_ACTIVATION.ordinal()] = 25;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.TRACKER_NEW_IMAGE.ordinal()] = 26;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.TRACKER_NEW_VOICE_MESSAGE.ordinal()] = 27;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.TRACKER_STATUS.ordinal()] = 28;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.NEW_POPUP_MESSAGE.ordinal()] = 29;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.ZONE_EVENT.ordinal()] = 30;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.SUBSCRIPTION_ACCESS_LEVEL.ordinal()] = 31;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.PULSE_AND_BLOOD_PRESSURE_MEASUREMENT_IN_PROGRESS.ordinal()] = 32;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.BODY_TEMPERATURE_MEASUREMENT_IN_PROGRESS.ordinal()] = 33;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.BLOOD_OXYGEN_MEASUREMENT_IN_PROGRESS.ordinal()] = 34;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SseClient.SseEventType.SUBSCRIPTIONS_PROMOTION.ordinal()] = 35;
    } catch (NoSuchFieldError ignored) {}
    try {
      // This is the last of 36 mappings. The numbers follow the order written here, which need not
      // match the enum's own order.
      map[SseClient.SseEventType.TRACKER_LOCATION_OD_DEMAND.ordinal()] = 36;
    } catch (NoSuchFieldError ignored) {}
    // Assigned only after every entry is set, so readers of the final static field never see a
    // partly filled array.
    eventTypeCases = map;
  }
}
