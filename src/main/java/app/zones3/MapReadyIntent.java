/*
 * Stateless MapIntent singleton. equals accepts any MapReadyIntent and rejects null or other
 * types, and hashCode returns a fixed constant, so every instance compares and hashes alike;
 * toString gives the name.
 */
package app.zones3;

public final class MapReadyIntent implements MapIntent {
  public static final MapReadyIntent INSTANCE = new MapReadyIntent();

  private MapReadyIntent() {
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof MapReadyIntent)) {
        return false;
    }
    MapReadyIntent mapReadyIntent = (MapReadyIntent) obj;
    return true;
  }

  @Override
  public int hashCode() {
    return -59066924;
  }

  @Override
  public final String toString() {
    return "MapReadyIntent";
  }
}
