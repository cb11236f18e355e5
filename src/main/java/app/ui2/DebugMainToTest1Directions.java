/*
 * Navigation action to a test screen carrying one int argument; the action ID fixes the
 * destination, and each getArguments call builds a new Bundle holding the argument under the key
 * initValue.
 */
package app.ui2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import pl.fenlalia.gjd.R;

public final class DebugMainToTest1Directions implements NavDirections {
    public final int initValue;
    public final int actionId = R.id.action_debug_main_to_test1;

    public DebugMainToTest1Directions(int initValue) {
        this.initValue = initValue;
    }

    /**
     * Only initValue is compared, since actionId is the same constant for every instance.
     */
    @Override
    public boolean equals(Object object) {
        boolean equal = true;
        if (object == this) {
            return true;
        } else if (!(object instanceof DebugMainToTest1Directions)) {
            return false;
        } else {
            DebugMainToTest1Directions other = (DebugMainToTest1Directions)object;
            if (this.initValue != other.initValue) {
                equal = false;
            }

            return equal;
        }
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("initValue", this.initValue);
        return result;
    }

    /**
     * The argument itself serves as the hash, e.g. initValue 7 hashes to 7.
     */
    public int hashCode() {
        return this.initValue;
    }

    public String toString() {
        return "ActionDebugMainFragmentToTest1Fragment(initValue=" + this.initValue + ")";
    }
}
