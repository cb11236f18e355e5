package medicationreminder

/** The dose units offered on the reminder screen. */
interface UnitsMedicationModel

/** Before the server's unit types arrive: none offered. */
object DefaultUnitsMedicationModel : UnitsMedicationModel
