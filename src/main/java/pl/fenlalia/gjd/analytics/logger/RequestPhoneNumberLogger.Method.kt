/*
 * Two method constants, CREDENTIALS_API and IDENTITY_API, with no other option.
 */
package pl.fenlalia.gjd.analytics.logger

enum class Method {

    CREDENTIALS_API,

    IDENTITY_API,
}
