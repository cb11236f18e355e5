/*
 * Koin wiring for the medication reminder feature. Most definitions live in the scope of
 * MedicationReminderActivity, so they are created lazily inside that scope and are dropped when it
 * closes. The API repository is app-wide.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.di

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import medicationapi.MedicationDataSource
import app.ui.error.SnackbarErrorHandler
import medicationdata.MedicationDataRepository
import medicationreminder.FragmentErrorHandler
import medicationreminder.MedicationReminderViewModel
import navigation.NavControllerWrapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData
import pl.fenlalia.gjd.healthCard.medicationReminder.repository.MedicationReminderApiRepository
import pl.fenlalia.gjd.healthCard.medicationReminder.view.MedicationReminderActivity
import pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel.MedicationReminderListViewModel
import pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel.MedicationReminderSettingsViewModel

val medicationReminderModule: Module = module {

    scope<MedicationReminderActivity> {
        // The first get triggers this lookup, so the activity's layout must already hold the nav
        // host with this id, or findNavController throws.
        scoped { NavControllerWrapper(get<MedicationReminderActivity>().findNavController(R.id.medication_reminder_content_fragment)) }
        viewModel { MedicationReminderViewModel(get()) }
        viewModel {
            MedicationReminderListViewModel(get(), get(), get(), get())
        }
        // A factory, not viewModel, so every request builds a new instance; the caller passes the
        // reminder being edited, or null for a new one.
        factory { parametersHolder ->
            MedicationReminderSettingsViewModel(
                parametersHolder.getOrNull<MedicationData>(),
                get(),
                get(),
                get()
            )
        }
        // The destructured fragment is the first injection parameter, so callers must pass it
        // through parametersOf. It also goes to the snackbar handler.
        factory { (fragment: Fragment) ->
            FragmentErrorHandler(
                fragment,
                get<SnackbarErrorHandler>(parameters = { parametersOf(fragment) })
            )
        }
        // There is one instance per activity scope, shared by every definition here that asks for
        // it.
        scoped { MedicationDataRepository() }
    }

    // This single outlives any activity scope. Some loaded module must provide
    // MedicationDataSource.
    single {
        MedicationReminderApiRepository(get<MedicationDataSource>())
    }
}
