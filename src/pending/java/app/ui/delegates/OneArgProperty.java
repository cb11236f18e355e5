package app.ui.delegates;

import kotlin.jvm.functions.Function1;

/**
 * Property read through a receiver; get and getDelegate both require it.
 */
public interface OneArgProperty extends PropertyModifiers, Function1 {
    OneArgGetter getGetter();

    Object getDelegate(Object receiver);

    Object get(Object receiver);
}
