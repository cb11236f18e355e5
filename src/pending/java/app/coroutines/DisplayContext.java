/*
 * Wraps a node so that its toString reads "Removed[" followed by the node and "]".
 */
package app.coroutines;

import org.jetbrains.annotations.NotNull;

public final class DisplayContext {
    public final kotlinx.coroutines.internal.a_2 node;

    public DisplayContext(@NotNull kotlinx.coroutines.internal.a_2 node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.node + ']';
    }
}
