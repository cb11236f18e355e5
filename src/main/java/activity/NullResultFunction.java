/*
 * Kotlin Function0 whose invoke does nothing and always returns null.
 */
package activity;

import kotlin.jvm.functions.Function0;

public final class NullResultFunction implements Function0 {

    @Override
    public final Object invoke () {
        return null;
    }

}
