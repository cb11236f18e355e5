/*
 * Stateless SaturationViewEvent singleton. INSTANCE is the only object, and equals is decided by
 * type alone, so any instance compares equal.
 */
package app.saturation2;

public final class NoConnectionToDeviceEvent implements SaturationViewEvent {
   public static final NoConnectionToDeviceEvent INSTANCE = new NoConnectionToDeviceEvent();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof NoConnectionToDeviceEvent) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Fixed hash, consistent with type-only equality.
      return 790714845;
   }

   @Override
   public String toString() {
      return "NoConnectionToDeviceEvent";
   }

   private NoConnectionToDeviceEvent() {
   }
}
