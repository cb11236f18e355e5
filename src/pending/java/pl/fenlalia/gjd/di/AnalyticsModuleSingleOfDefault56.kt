/*
 * Supplies a Koin definition function that creates an AnalyticsUploader.
 */
package pl.fenlalia.gjd.di

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import upload.AnalyticsUploader

internal class AnalyticsModuleSingleOfDefault56 : Lambda<AnalyticsUploader>(2), Function2<Scope, ParametersHolder, AnalyticsUploader> {
    /**
     * The scope and parameters are both ignored, so every invocation constructs a new uploader
     * with no dependencies.
     */
    public override fun invoke(factory: Scope, it: ParametersHolder): AnalyticsUploader = AnalyticsUploader()
}
