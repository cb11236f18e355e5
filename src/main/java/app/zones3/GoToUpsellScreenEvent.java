/*
 * ProgressBarEvent that carries one info screen id. Equality and hash depend only on infoScreenId:
 * two events built with id 5 are equal and both hash to 5, while null or any other type is
 * unequal. toString embeds the id.
 */
package app.zones3;

public final class GoToUpsellScreenEvent implements ProgressBarEvent {
  public final int infoScreenId;

  public GoToUpsellScreenEvent(int infoScreenId) {
    this.infoScreenId = infoScreenId;
  }
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof GoToUpsellScreenEvent)) {
        return false;
    }
    GoToUpsellScreenEvent goToUpsellScreenEvent = (GoToUpsellScreenEvent) obj;
    return this.infoScreenId == goToUpsellScreenEvent.infoScreenId;
  }
  public int hashCode() {
    return this.infoScreenId;
  }

  public final String toString() {
    return "GoToToUpsellScreenEvent(infoScreenId=" + this.infoScreenId + ")";
  }
}
