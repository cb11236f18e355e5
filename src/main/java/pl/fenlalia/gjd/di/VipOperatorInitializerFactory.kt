/*
 * Assembles a VipOperatorInitializer for Koin from two dependencies resolved in the calling scope
 * and ignores any passed parameters.
 */
package pl.fenlalia.gjd.di

import app.core.VipOperatorInitializer
import app.core.VipPreferences
import app.model2.OperatorProvider
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * [VipOperatorInitializer] factory.
 */
internal object VipOperatorInitializerFactory :
    Function2<Scope, ParametersHolder, VipOperatorInitializer> {
    /**
     * VipPreferences fills vipInfoManager and OperatorProvider fills currentOperatorProvider; both
     * must be bound in this scope or resolution fails.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): VipOperatorInitializer =
        VipOperatorInitializer(
            vipInfoManager = scope.get<VipPreferences>(),
            currentOperatorProvider = scope.get<OperatorProvider>(),
        )
}
