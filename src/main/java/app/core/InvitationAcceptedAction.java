/*
 * Stateless singleton implementing RemoteDataSource. Every instance equals every other one,
 * hashCode is a fixed constant consistent with that, and toString gives the class name.
 */
package app.core;

public final class InvitationAcceptedAction implements RemoteDataSource {
   public static final InvitationAcceptedAction INSTANCE = new InvitationAcceptedAction();

   private InvitationAcceptedAction() {
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof InvitationAcceptedAction)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -81781841;
   }

   @Override
   public final String toString() {
      return "InvitationAcceptedAction";
   }
}
