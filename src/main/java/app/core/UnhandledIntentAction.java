/*
 * Stateless singleton ResolvedIntentAction. Every instance equals every other one, hashCode is a
 * fixed constant to match, and toString gives the class name.
 */
package app.core;

public final class UnhandledIntentAction implements ResolvedIntentAction {
   public static final UnhandledIntentAction INSTANCE = new UnhandledIntentAction();

   private UnhandledIntentAction() {
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof UnhandledIntentAction)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -343839677;
   }

   @Override
   public final String toString() {
      return "UnhandledIntentAction";
   }
}
