/*
 * Gets SmsIntentSender from the Koin scope of callbacks whenever invoked, forwarding the optional
 * qualifier and parameters.
 */
package pl.fenlalia.gjd.smartAssistant

import android.content.ComponentCallbacks
import app.dialogs.SmsIntentSender
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LocalizationInfoFragmentInjectWithActivity(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : () -> Any? {

	override operator fun invoke(): Any {
		// The component passed in decides which scope answers.
		return callbacks
				.getKoinScope()
				.get(SmsIntentSender::class, qualifier, parameters)
	}
}
