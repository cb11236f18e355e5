/*
 * Carries the list of shareable file type strings as a list state.
 */
package app.widgets

data class InitializeTypesListViewState(
    val sharingFileTypes: List<String>,
) : InitializeTypesListState
