/*
 * Lookup from integer binding-variable ids to their names, sized for its two entries and filled at
 * class load.
 */
package app.generated;

import android.util.SparseArray;

public final class BindingKeys {
    public static final SparseArray dataBindingKeys = new SparseArray(2);

    static {
        dataBindingKeys.put(0, "_all");
        dataBindingKeys.put(1, "viewModel");
    }

    private BindingKeys() {}
}
