/*
 * Stateless Intent2 singleton; the private constructor leaves INSTANCE as the only object.
 */
package app.saturation2;

public final class ViewStateVariantV implements Intent2 {
   public static final ViewStateVariantV INSTANCE = new ViewStateVariantV();

   private ViewStateVariantV() {
   }
}
