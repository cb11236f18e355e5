/*
 * Describes a description screen set up for an optional category key.
 */
package app.dortera

data class SetupDescriptionViewState(val categoryKeyName: String?) : DescriptionViewState
