/*
 * Stateless MapEvent singleton. equals returns true for any NavigateToZoneListFragmentEvent and
 * false for null or any other type, and hashCode returns one fixed constant, so every instance
 * compares and hashes alike; toString returns the plain name.
 */
package app.zones3;

public final class NavigateToZoneListFragmentEvent implements MapEvent {
  public static final NavigateToZoneListFragmentEvent INSTANCE = new NavigateToZoneListFragmentEvent();

  private NavigateToZoneListFragmentEvent() {
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof NavigateToZoneListFragmentEvent)) {
        return false;
    }
    NavigateToZoneListFragmentEvent navigateToZoneListFragmentEvent = (NavigateToZoneListFragmentEvent) obj;
    return true;
  }
  public int hashCode() {
    return 1909245695;
  }

  public final String toString() {
    return "NavigateToZoneListFragmentEvent";
  }
}
