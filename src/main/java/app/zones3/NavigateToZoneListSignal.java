/*
 * Stateless ZoneProcessSignal singleton. equals returns true for any NavigateToZoneListSignal and
 * false for null or any other type, and hashCode returns one fixed constant, so every instance
 * compares and hashes alike; toString returns the name.
 */
package app.zones3;

public final class NavigateToZoneListSignal implements ZoneProcessSignal {
  public static final NavigateToZoneListSignal INSTANCE = new NavigateToZoneListSignal();
  private NavigateToZoneListSignal() {
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof NavigateToZoneListSignal)) {
        return false;
    }
    NavigateToZoneListSignal navigateToZoneListSignal = (NavigateToZoneListSignal) obj;
    return true;
  }
  @Override
  public int hashCode() {
    return 1825859242;
  }

  @Override
  public final String toString() {
    return "NavigateToZoneListSignal";
  }
}
