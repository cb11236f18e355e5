/*
 * Two field-less constants, told apart only by name and ordinal.
 */
package pl.fenlalia.androidutils;

public enum Constants$IntentActions$VideoCallsPushType {
    VIDEO_CALL_INCOMING,
    VIDEO_CALL_CANCELLED
}
