package app.ui.delegates;

import kotlin.jvm.functions.Function2;

/**
 * Property flags plus two-argument invocation; declares no members of its own.
 */
public interface PropertyAccessorTwoArg extends PropertyModifiers, Function2 {
}
