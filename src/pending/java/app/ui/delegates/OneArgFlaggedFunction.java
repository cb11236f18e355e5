package app.ui.delegates;

import kotlin.jvm.functions.Function1;

/**
 * Function flags plus one-argument invocation; MutablePropertyZero returns it as setter.
 */
public interface OneArgFlaggedFunction extends FlaggedFunction, Function1 {
}
