/*
 * Stateless singleton ResolvedIntentAction for an empty action. Any two instances are equal, and
 * hashCode returns a constant to stay consistent with that.
 */
package app.core;

public final class EmptyIntentAction implements ResolvedIntentAction {
   public static final EmptyIntentAction INSTANCE = new EmptyIntentAction();

   private EmptyIntentAction() {
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof EmptyIntentAction)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -39911667;
   }

   @Override
   public final String toString() {
      return "EmptyIntentAction";
   }
}
