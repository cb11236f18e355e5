/*
 * Stores a success function and an error function that takes the Exception; this class itself
 * invokes neither.
 */
package app.core;

import app.dialogs.ImageCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultCallbacks implements ImageCallbacks {
    public final Function1 onError;
    public final Function0 onSuccess;

    public ResultCallbacks(Function0<Unit> function0, Function1<? super Exception, Unit> function1) {
        this.onSuccess = function0;
        this.onError = function1;
    }
}
