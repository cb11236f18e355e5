/*
 * Scanning step cut short by an error, stored in interruptedAction by the error handlers.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

enum class InterruptedAction {
    START_SCANNING,
    RETRIEVE_SCAN_WIFI_RESULTS
}
