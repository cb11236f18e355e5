/*
 * Stateless singleton ResolvedIntentAction. Every instance equals every other one, hashCode is a
 * fixed constant to match, and toString gives the class name.
 */
package app.core;

public final class UnknownIntentAction implements ResolvedIntentAction {
   public static final UnknownIntentAction INSTANCE = new UnknownIntentAction();

   private UnknownIntentAction() {
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof UnknownIntentAction)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 1359871754;
   }

   @Override
   public final String toString() {
      return "UnknownIntentAction";
   }
}
