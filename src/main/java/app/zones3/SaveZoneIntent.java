/*
 * MapIntent that carries an int radius. Equality and hash use only the radius, so
 * SaveZoneIntent(100) equals any other SaveZoneIntent(100) and hashes to 100; null or other types
 * are unequal.
 */
package app.zones3;

public final class SaveZoneIntent implements MapIntent {
  public final int radius;

  public SaveZoneIntent(int radius) {
    this.radius = radius;
  }
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof SaveZoneIntent)) {
        return false;
    }
    SaveZoneIntent saveZoneIntent = (SaveZoneIntent) obj;
    return this.radius == saveZoneIntent.radius;
  }
  public int hashCode() {
    return this.radius;
  }

  public final String toString() {
    return "SaveZoneIntent(radius=" + this.radius + ")";
  }
}
