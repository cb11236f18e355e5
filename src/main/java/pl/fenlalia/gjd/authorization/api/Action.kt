/*
 * Seven authorization actions covering number checks, logins and registration.
 */
package pl.fenlalia.gjd.authorization.api

enum class Action {

    CHECK_NUMBER,

    LOGIN,

    LOGIN_WITH_PASSWORD,

    LOGIN_AND_ACTIVATE,

    REGISTRATION,

    CHECK_NUMBER_PLAY,

    CHECK_NUMBER_VIRGIN,
}
