/*
 * Handles the result of a biometric prompt shown by the splash activity. Success logs in directly,
 * and any error falls back to a login based on the stored number or to the full login flow.
 */
package app.listeners

import androidx.biometric.BiometricPrompt
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.communication.frames.request.CheckNumberRequest

class BiometricAuthCallback(val activity: AbstractSplashActivity) :
  BiometricPrompt.AuthenticationCallback() {
  override fun onAuthenticationError(errorCode: Int, pErrorString: CharSequence) {
    super.onAuthenticationError(errorCode, pErrorString)
    activity.run {
      val msisdn = settings.lastMsisdn
      // With no stored number the user goes through the login flow. Otherwise the stored number is
      // checked with the server again through SplashCheckNumberHandler.
      if (msisdn.isNullOrEmpty()) startLoginFlow()
      else sendRequest(CheckNumberRequest(msisdn), SplashCheckNumberHandler(activity, msisdn), false)
    }
  }
  
  override fun onAuthenticationSucceeded(pAuthenticationResult: BiometricPrompt.AuthenticationResult) {
    super.onAuthenticationSucceeded(pAuthenticationResult)
    activity.login()
  }
}
