/*
 * Marker interface with no methods; UpsellSchemaHolder implements it alongside Notifiable.
 */
package app.core;

public interface Dismissable {
}
