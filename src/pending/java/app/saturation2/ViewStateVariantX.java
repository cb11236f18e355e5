/*
 * Stateless Intent2 singleton, reachable only through the INSTANCE field.
 */
package app.saturation2;

public final class ViewStateVariantX implements Intent2 {
   public static final ViewStateVariantX INSTANCE = new ViewStateVariantX();

   private ViewStateVariantX() {
   }
}
