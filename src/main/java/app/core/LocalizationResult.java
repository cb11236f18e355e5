/*
 * Marker interface for localization results; LocalizationMissing implements it as a singleton.
 */
package app.core;

public interface LocalizationResult {
}
