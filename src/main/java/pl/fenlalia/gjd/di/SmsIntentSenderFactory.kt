/*
 * Creates an SmsIntentSender for Koin from a Context the caller passes in, not from one held by
 * the scope.
 */
package pl.fenlalia.gjd.di

import android.content.Context
import app.dialogs.SmsIntentSender
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * [SmsIntentSender] factory
 */
internal object SmsIntentSenderFactory : Function2<Scope, ParametersHolder, SmsIntentSender> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SmsIntentSender {
        // The Context must be the first parameter of the resolution call, and the scope is never
        // consulted.
        val (context: Context) = params
        return SmsIntentSender(
            context = context,
        )
    }
}
