/*
 * Static holder of one d instance, created once in the static initializer. The private constructor
 * throws, so the class itself is never instantiated.
 */
package app.ui4;

import androidx.compose.ui.node.d;

public final class DefaultsHolder {
    public static final d defaults;

    static {
        d instance = new d(18);
        defaults = instance;
    }

    private DefaultsHolder() {
        throw new InstantiationError();
    }
}
