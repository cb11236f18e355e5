/*
 * Effect that carries one gsmRequired flag. Two effects are equal exactly when their flags match.
 */
package app.login.model;

import app.text.StringBuilderHelper;

public final class ShowTurnOffWifiDialogState implements Effect {
    public final boolean gsmRequired;

    public String toString() {
        // The shared helper appends the flag and the closing bracket to the prefix.
        return StringBuilderHelper.appendToString(new StringBuilder("ShowTurnOffWifiDialog(gsmRequired="), this.gsmRequired, ")");
    }


    public int hashCode() {
        // false hashes to 0 and true to 1, which agrees with equals, since equals compares only
        // the flag.
        int hash = this.gsmRequired ? 1 : 0;
        if (hash != 0) {
            hash = 1;
        }

        return hash;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ShowTurnOffWifiDialogState)) {
                return false;
            }

            ShowTurnOffWifiDialogState other = (ShowTurnOffWifiDialogState) object;
            if (this.gsmRequired == other.gsmRequired) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }


    /**
     * The flag is fixed at construction and never changes afterwards.
     */
    public ShowTurnOffWifiDialogState(boolean gsmRequired) {
        this.gsmRequired = gsmRequired;
    }
}
