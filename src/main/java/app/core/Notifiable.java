/*
 * Marker interface with no methods; UpsellSchemaHolder implements it alongside Dismissable.
 */
package app.core;

public interface Notifiable {
}
