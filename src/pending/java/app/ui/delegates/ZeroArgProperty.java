package app.ui.delegates;

import kotlin.jvm.functions.Function0;

/**
 * Property read without a receiver, so get and the Function0 shape take no arguments.
 */
public interface ZeroArgProperty extends PropertyModifiers, Function0 {
    Object getDelegate();

    Object get();

    ZeroArgGetter getGetter();
}
