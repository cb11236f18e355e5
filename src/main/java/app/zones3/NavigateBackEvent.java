/*
 * Stateless MapEvent singleton. equals holds for any NavigateBackEvent and fails for null or any
 * other type, and hashCode is a fixed constant, so every instance compares and hashes alike;
 * toString returns the name.
 */
package app.zones3;

public final class NavigateBackEvent implements MapEvent {
  public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();
  private NavigateBackEvent() {
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof NavigateBackEvent)) {
        return false;
    }
    NavigateBackEvent navigateBackEvent = (NavigateBackEvent) obj;
    return true;
  }
  @Override
  public int hashCode() {
    return 857033293;
  }

  @Override
  public final String toString() {
    return "NavigateBackEvent";
  }
}
