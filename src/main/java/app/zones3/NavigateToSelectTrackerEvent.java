/*
 * Stateless MapEvent singleton. equals returns true for any NavigateToSelectTrackerEvent and false
 * for null or any other type, and hashCode returns one fixed constant, so every instance compares
 * and hashes alike; toString returns the plain name.
 */
package app.zones3;

public final class NavigateToSelectTrackerEvent implements MapEvent {
  public static final NavigateToSelectTrackerEvent INSTANCE = new NavigateToSelectTrackerEvent();
  private NavigateToSelectTrackerEvent() {
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof NavigateToSelectTrackerEvent)) {
        return false;
    }
    NavigateToSelectTrackerEvent navigateToSelectTrackerEvent = (NavigateToSelectTrackerEvent) obj;
    return true;
  }
  @Override
  public int hashCode() {
    return 185233055;
  }

  @Override
  public final String toString() {
    return "NavigateToSelectTrackerEvent";
  }
}
