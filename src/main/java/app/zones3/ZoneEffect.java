/*
 * Empty marker interface for zone effects such as DefaultZoneEffect.
 */
package app.zones3;

public interface ZoneEffect {
}
