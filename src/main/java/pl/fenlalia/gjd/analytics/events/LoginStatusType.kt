/*
 * Three login status stages: an attempt, then success or failure.
 */
package pl.fenlalia.gjd.analytics.events

enum class LoginStatusType {

    ATTEMPT,

    OK,

    FAIL,
}
