package app.ui.delegates;

import kotlin.jvm.functions.Function1;

/**
 * Getter taking one argument, returned by OneArgProperty.getGetter.
 */
public interface OneArgGetter extends FlaggedAccessor, Function1 {
}
