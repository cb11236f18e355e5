/*
 * Enumerates six login actions: plain, automatic and manual variants by channel.
 */
package pl.fenlalia.gjd.analytics.events

enum class LoginAction {

    LOGIN,

    LOGIN_AUTO_SERVICE,

    LOGIN_AUTO_NETWORK,

    LOGIN_MANUAL_NETWORK,

    LOGIN_MANUAL_SERVICE_OTP,

    LOGIN_MANUAL_SERVICE_PASS,
}
