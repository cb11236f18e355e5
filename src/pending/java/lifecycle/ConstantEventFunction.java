/*
 * Mapper that ignores its input and returns the lifecycle event fixed at construction.
 * LifecycleScope.fromOwnerAndEvent uses it to pin the event that ends a scope.
 */
package lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import app.ui4.ComposeBase;

public final class ConstantEventFunction implements ComposeBase {

    public final Lifecycle.Event event;

    public ConstantEventFunction(@NonNull Lifecycle.Event event) {
        this.event = event;
    }

    @Override
    public Object apply(Object event) {
        return this.event;
    }
}
