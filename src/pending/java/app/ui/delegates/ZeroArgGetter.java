package app.ui.delegates;

import kotlin.jvm.functions.Function0;

/**
 * Getter taking no arguments, returned by ZeroArgProperty.getGetter.
 */
public interface ZeroArgGetter extends FlaggedAccessor, Function0 {
}
