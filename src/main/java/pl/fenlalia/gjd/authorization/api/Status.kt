/*
 * Three statuses, OK, NOK and NOT_SET, the last distinct from both others.
 */
package pl.fenlalia.gjd.authorization.api

enum class Status {

    OK,

    NOK,

    NOT_SET,
}
