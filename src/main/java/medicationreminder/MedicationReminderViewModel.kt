/*
 * A BaseViewModel of MedicationReminderViewState, built with MedicationReminderInitialState and
 * holding a MedicationDataRepository.
 */
package medicationreminder

import medicationdata.MedicationDataRepository
import pl.fenlalia.gjd.utils.BaseViewModel

class MedicationReminderViewModel(
    val dataRepository: MedicationDataRepository
) : BaseViewModel<MedicationReminderViewState>(
    MedicationReminderInitialState
)
