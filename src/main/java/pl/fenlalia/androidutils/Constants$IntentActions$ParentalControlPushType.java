/*
 * Declares eight constants with no fields or methods, so each is told apart only by its name and
 * ordinal, and reordering them changes those ordinals.
 */
package pl.fenlalia.androidutils;

public enum Constants$IntentActions$ParentalControlPushType {
    PARENTAL_CHILD_DEVICE_CONFIGURED,
    PARENTAL_CHILD_DEVICE_CONFIGURATION_STARTED,
    PARENTAL_CHILD_DEVICE_PROTECTION_OFF,
    PARENTAL_CHILD_SCREEN_TIME_EXTEND_REQUEST,
    PARENTAL_CHILD_DEVICE_MULTISCREEN,
    PARENTAL_CHILD_APPLICATION_TIME_EXTEND_REQUEST,
    PARENTAL_CHILD_APPLICATION_UNLOCK_REQUEST,
    PARENTAL_CHILD_DEVICE_PROFILE_CHANGED
}
