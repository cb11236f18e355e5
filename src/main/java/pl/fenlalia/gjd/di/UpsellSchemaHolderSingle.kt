/*
 * Supplies Koin with a function that builds an UpsellSchemaHolder needing no dependencies.
 */
package pl.fenlalia.gjd.di

import app.core.UpsellSchemaHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin singleton definition that creates an UpsellSchemaHolder.
class UpsellSchemaHolderSingle : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Scope and parameters are both unused; the constructor takes no arguments.
     */
    public override fun invoke(`$this$single`: Scope, it: ParametersHolder): Any {
        return UpsellSchemaHolder()
    }
}
