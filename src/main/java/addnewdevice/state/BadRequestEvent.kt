/*
 * Carries a message string as a LocationRunningInfoProvider value with value equality.
 */
package addnewdevice.state

internal data class BadRequestEvent(val message: String) : LocationRunningInfoProvider
