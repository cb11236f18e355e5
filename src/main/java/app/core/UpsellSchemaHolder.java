/*
 * Holds a mutable UpsellSchema that starts as a fresh default instance and can be replaced later.
 */
package app.core;

import pl.fenlalia.tracker.beans.UpsellSchema;

public final class UpsellSchemaHolder implements Notifiable, Dismissable {
   public UpsellSchema upsellSchema;

   public UpsellSchemaHolder() {
      this.upsellSchema = new UpsellSchema();
   }
}
