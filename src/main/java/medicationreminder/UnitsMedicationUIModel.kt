/*
 * Units model with a list of unit strings and an optional selection, null by default.
 */
package medicationreminder

data class UnitsMedicationUIModel(
    val unitsList: List<String>,
    val selectedItem: String? = null
) : UnitsMedicationModel
