/*
 * Kinds of request: quick ping, app-cycle locator and on-demand.
 */
package pl.fenlalia.gjd.galveTro.domain

enum class RequestType {
    QUICK_PING,
    APP_CYCLE_LOCATOR,
    ON_DEMAND,
}
