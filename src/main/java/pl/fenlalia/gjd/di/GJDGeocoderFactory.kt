/*
 * Creates a GJDGeocoder for Koin and wires in the Android Context bound in the scope.
 */
package pl.fenlalia.gjd.di

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import pl.fenlalia.gjd.utils.GJDGeocoder

/**
 * Injectable Geocoder factory.
 */
internal object GJDGeocoderFactory : Function2<Scope, ParametersHolder, GJDGeocoder> {
    /**
     * A Context binding must exist in the resolving scope, and params is ignored.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GJDGeocoder = GJDGeocoder(context = scope.get<Context>())
}
