/*
 * Nests the three display types that sign-in parameters may carry.
 */
package pl.fenlalia.gjd.authorization.domain

class AuthInitParamsFactory {
    enum class DisplayType {
        IP_END, IP_USSD, IP_OTP
    }
}
