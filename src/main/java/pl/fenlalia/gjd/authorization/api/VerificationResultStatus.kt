/*
 * Two verification outcomes, OK or NOK, with no unset state.
 */
package pl.fenlalia.gjd.authorization.api

enum class VerificationResultStatus {

    OK,

    NOK,
}
