/*
 * Stateless Intent2 singleton; INSTANCE is its only object.
 */
package app.saturation2;

public final class ViewStateVariantY implements Intent2 {
   public static final ViewStateVariantY INSTANCE = new ViewStateVariantY();

   private ViewStateVariantY() {
   }
}
