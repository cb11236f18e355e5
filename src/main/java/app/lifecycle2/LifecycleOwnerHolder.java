/*
 * Wraps a single LifecycleOwner in a public final field that is set once at construction.
 */
package app.lifecycle2;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerHolder {
    public final LifecycleOwner owner;

    public LifecycleOwnerHolder(LifecycleOwner lifecycleOwner) {
        this.owner = lifecycleOwner;
    }
}
