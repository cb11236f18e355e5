/*
 * ZoneDialogState that carries one info screen id. Equality and hash use only infoScreenId, so two
 * dialogs built with id 3 are equal and both hash to 3, while null or other types are unequal;
 * toString embeds the id.
 */
package app.zones3;

public final class ZoneMoveDialog implements ZoneDialogState {
  public final int infoScreenId;

  public ZoneMoveDialog(int infoScreenId) {
    this.infoScreenId = infoScreenId;
  }
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof ZoneMoveDialog)) {
        return false;
    }
    ZoneMoveDialog zoneMoveDialog = (ZoneMoveDialog) obj;
    return this.infoScreenId == zoneMoveDialog.infoScreenId;
  }
  public int hashCode() {
    return this.infoScreenId;
  }

  public final String toString() {
    return "MoveToUpsellScreenEvent(infoScreenId=" + this.infoScreenId + ")";
  }
}
