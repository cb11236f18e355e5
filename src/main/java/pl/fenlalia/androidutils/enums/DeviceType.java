/*
 * Enumerates five device categories, including UNKNOWN, with no attached data.
 */
package pl.fenlalia.androidutils.enums;

public enum DeviceType {
    WATCH,
    PERSONAL_TRACKER,
    PET,
    BAND,
    UNKNOWN,
    ;
}
