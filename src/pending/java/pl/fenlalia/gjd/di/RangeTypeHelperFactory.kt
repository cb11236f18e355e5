/*
 * Supplies Koin with a function that builds a RangeTypeHelper with no dependencies.
 */
package pl.fenlalia.gjd.di

import app.history.RangeTypeHelper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition that creates a new RangeTypeHelper.
class RangeTypeHelperFactory : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call returns a new RangeTypeHelper; scope and parameters are unused.
     */
    public override fun invoke(`$this$factory`: Scope, it: ParametersHolder): Any {
        return RangeTypeHelper()
    }
}
