/*
 * Stateless ZoneProcessSignal singleton. equals returns true for any FinishZoneProcessSignal and
 * false for null or any other type, and the final hashCode is a fixed constant, so every instance
 * compares and hashes alike; toString returns the plain name.
 */
package app.zones3;

public final class FinishZoneProcessSignal implements ZoneProcessSignal {
  public static final FinishZoneProcessSignal INSTANCE = new FinishZoneProcessSignal();
  private FinishZoneProcessSignal() {
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof FinishZoneProcessSignal)) {
        return false;
    }
    FinishZoneProcessSignal finishZoneProcessSignal = (FinishZoneProcessSignal) obj;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1443762676;
  }

  @Override
  public final String toString() {
    return "FinishZoneProcessSignal";
  }
}
