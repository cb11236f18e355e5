package pl.fenlalia.gjd.authorization.api

/**
 * Two-way outcome of a verification.
 */
internal enum class VerificationResultStatus {

    OK,

    NOK,
}
