/*
 * Sealed root for sharing intents, so handlers can match every subclass exhaustively.
 */
package sharing.presentation

sealed class SharingIntent
