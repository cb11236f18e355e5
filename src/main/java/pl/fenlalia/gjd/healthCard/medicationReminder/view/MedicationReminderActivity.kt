/*
 * Hosts the medication reminder screens. It reads the tracker holder from the launching intent and
 * publishes its tracker id to the repository subject of the view model. It then starts the
 * navigation graph, passing the holder as the argument of the start destination.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.view

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import medicationreminder.MedicationReminderViewModel
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

class MedicationReminderActivity : BaseActivity(R.layout.activity_medication_reminder_main), AndroidScopeComponent {

    override val scope: Scope by activityScope()
    private val viewModel: MedicationReminderViewModel by viewModel()
    /**
     * The read is lazy and asserted non-null, so an intent without this extra throws on first
     * access, which happens in onCreate.
     */
    private val trackerIdHolder: TrackerIdHolder by lazy { intent.getParcelableExtra<TrackerIdHolder>("selectedLocalizableIdHolder")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Published before setGraph runs, so the tracker id is emitted before any destination of
        // the graph is created; only the tracker id is copied into a fresh holder.
        this.viewModel.dataRepository.trackerIdHolderSubject.onNext(TrackerIdHolder(this.trackerIdHolder.trackerId))

        // The holder goes back out under the same key it was read from, which is the name the
        // fragments read through their navArgs.
        findNavController(R.id.medication_reminder_content_fragment).let { navController ->
            navController.setGraph(
                navController.navInflater.inflate(R.navigation.medication_reminder_graph),
                bundleOf("selectedLocalizableIdHolder" to this.trackerIdHolder)
            )
        }
    }
}
