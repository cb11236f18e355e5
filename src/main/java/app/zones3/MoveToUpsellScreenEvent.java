/*
 * UpsellEvent that carries one info screen id. Equality and hash use only infoScreenId: two events
 * built with id 7 are equal and both hash to 7, while null or any other type is unequal. toString
 * embeds the id.
 */
package app.zones3;

public final class MoveToUpsellScreenEvent implements UpsellEvent {
  public final int infoScreenId;

  public MoveToUpsellScreenEvent(int infoScreenId) {
    this.infoScreenId = infoScreenId;
  }
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof MoveToUpsellScreenEvent)) {
        return false;
    }
    MoveToUpsellScreenEvent moveToUpsellScreenEvent = (MoveToUpsellScreenEvent) obj;
    return this.infoScreenId == moveToUpsellScreenEvent.infoScreenId;
  }
  public int hashCode() {
    return this.infoScreenId;
  }

  public final String toString() {
    return "MoveToUpsellScreenEvent(infoScreenId=" + this.infoScreenId + ")";
  }
}
