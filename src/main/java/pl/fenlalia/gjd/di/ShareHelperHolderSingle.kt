/*
 * Supplies Koin with a function that wraps a ShareUtils from the container in a ShareHelperHolder.
 */
package pl.fenlalia.gjd.di

import app.core.ShareHelperHolder
import app.core.ShareUtils
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin singleton definition that builds a ShareHelperHolder from the scope.
class ShareHelperHolderSingle : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Request parameters in it are ignored; ShareUtils resolves only from the scope.
     */
    public override fun invoke(`$this$single`: Scope, it: ParametersHolder): Any {
        return ShareHelperHolder(
            `$this$single`.get<ShareUtils>()
        )
    }
}
