/*
 * Navigation directions carrying one tracker id to the destination bound to
 * R.id.actionToOneTimeCode. The navigation component reads getActionId and getArguments, where the
 * id is stored under the key "trackerId". Equality and hashing depend only on that id.
 */
package app.navigation7;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import pl.fenlalia.gjd.R;

import app.text.StringBuilderHelper;

public final class ActionToOneTimeCode implements NavDirections {
    public final long trackerId;

    public final int actionId = R.id.actionToOneTimeCode;

    public ActionToOneTimeCode(long trackerId) {
        this.trackerId = trackerId;
    }

    public boolean equals(Object object) {
        if(this == object)
            return true;

        if(!(object instanceof ActionToOneTimeCode))
            return false;

        ActionToOneTimeCode other = (ActionToOneTimeCode) object;

        return trackerId == other.trackerId;
    }

    public int getActionId() {
        return actionId;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("trackerId", trackerId);
        return bundle;
    }

    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its halves: 0x100000002 becomes 0x100000003,
        // which casts to 3.
        long l = trackerId;
        return (int)(l ^ (l >>> 32));
    }

    public String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("ActionToOneTimeCode(trackerId="), trackerId, ")");
    }
}
