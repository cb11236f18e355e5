/*
 * Stateless singleton implementing RemoteDataSource. Any two instances are equal, hashCode is a
 * constant to match, and toString gives the class name.
 */
package app.core;

public final class HandledIntentAction implements RemoteDataSource {
   public static final HandledIntentAction INSTANCE = new HandledIntentAction();

   private HandledIntentAction() {
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof HandledIntentAction)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -505442635;
   }

   @Override
   public final String toString() {
      return "HandledIntentAction";
   }
}
