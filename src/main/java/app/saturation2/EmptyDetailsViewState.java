/*
 * Stateless ViewStateMarker singleton; INSTANCE is its only object.
 */
package app.saturation2;

public final class EmptyDetailsViewState implements ViewStateMarker {
   public static final EmptyDetailsViewState INSTANCE = new EmptyDetailsViewState();

   private EmptyDetailsViewState() {
   }
}
