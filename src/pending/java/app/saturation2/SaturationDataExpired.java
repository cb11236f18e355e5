/*
 * Stateless SealedStateHolder singleton, with null passed to the superclass constructor. equals
 * matches any instance of the type, and hashCode is a fixed constant.
 */
package app.saturation2;

public final class SaturationDataExpired extends SealedStateHolder {
   public static final SaturationDataExpired INSTANCE = new SaturationDataExpired();

   private SaturationDataExpired() {
      super(null);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof SaturationDataExpired) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return -1593981380;
   }

   @Override
   public String toString() {
      return "SaturationDataExpired";
   }
}
