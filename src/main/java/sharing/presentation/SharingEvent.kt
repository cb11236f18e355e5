/*
 * Sealed root for one-off sharing events, so `when` over them can be exhaustive.
 */
package sharing.presentation

sealed class SharingEvent
