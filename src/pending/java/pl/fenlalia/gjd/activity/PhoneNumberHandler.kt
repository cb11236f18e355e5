/*
 * Begins login by passing the phone number's msisdn to the activity's startLoginWithNumber.
 */
package pl.fenlalia.gjd.activity

import pl.fenlalia.gjd.login.domain.PhoneNumber

internal class PhoneNumberHandler(private val _activity: AbstractSplashActivity) : (PhoneNumber) -> Unit {
    override fun invoke(phoneNumber: PhoneNumber) {
        _activity.startLoginWithNumber(phoneNumber.msisdn)
    }
}
