/*
 * Stateless MapEvent singleton. equals returns true for any
 * NavigateToZoneNotificationFragmentEvent and false for null or any other type, and hashCode
 * returns one fixed constant, so every instance compares and hashes the same, even across separate
 * instances; toString returns the plain class name.
 */
package app.zones3;

public final class NavigateToZoneNotificationFragmentEvent implements MapEvent {
  public static final NavigateToZoneNotificationFragmentEvent INSTANCE = new NavigateToZoneNotificationFragmentEvent();

  private NavigateToZoneNotificationFragmentEvent() {
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof NavigateToZoneNotificationFragmentEvent)) {
        return false;
    }
    NavigateToZoneNotificationFragmentEvent navigateToZoneNotificationFragmentEvent = (NavigateToZoneNotificationFragmentEvent) obj;
    return true;
  }
  public int hashCode() {
    return 1872564434;
  }

  public final String toString() {
    return "NavigateToZoneNotificationFragmentEvent";
  }
}
