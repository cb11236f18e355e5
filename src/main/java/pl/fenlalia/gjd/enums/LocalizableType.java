package pl.fenlalia.gjd.enums;

/**
 * Distinguishes the two localizable kinds: mobile station and personal tracker.
 */
public enum LocalizableType {
   MOBILE_STATION,
   PERSONAL_TRACKER;
}
