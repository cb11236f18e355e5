package app.ui.delegates;

import kotlin.jvm.functions.Function2;

/**
 * Function flags plus two-argument invocation; MutablePropertyOne returns it as setter.
 */
public interface TwoArgFlaggedFunction extends FlaggedFunction, Function2 {
}
