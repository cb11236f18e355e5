package app.listeners

import androidx.biometric.BiometricPrompt
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.communication.frames.request.CheckNumberRequest

class BiometricAuthCallback(val activity: AbstractSplashActivity) :
  BiometricPrompt.AuthenticationCallback() {
  override fun onAuthenticationError(errorCode: Int, pErrorString: CharSequence) {
    super.onAuthenticationError(errorCode, pErrorString)
    activity.run {
      val value = preferences.value
      val msisdn = value.msisdn
      if (msisdn.isNullOrEmpty()) startRegistration()
      else sendRequest(CheckNumberRequest(msisdn), CheckNumberCallback2(activity, msisdn), false)
    }
  }
  
  override fun onAuthenticationSucceeded(pAuthenticationResult: BiometricPrompt.AuthenticationResult) {
    super.onAuthenticationSucceeded(pAuthenticationResult)
    activity.proceedAfterAuthentication()
  }
}
