/*
 * Debug screen that fills a RecyclerView with sample health cards through a delegation adapter and
 * enables touch gestures through ItemTouchHelper. The item list and the adapter are built when the
 * fragment is constructed, and onViewCreated only attaches them to the view. Clicks on action and
 * notification cards are only logged.
 */
package pl.fenlalia.gjd.debug

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import debugui.ItemTouchCallback
import app.ui2.MeasurementDataHealthCard
import app.ui2.NotificationHealthCard
import app.ui2.StartMeasureHealthCardAction
import app.dialogs.AppLogger
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentDebugMultiTypeRec2Binding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate

class DebugMultiTypeRecFragment2 : ConfigurableFragment(R.layout.fragment_debug_multi_type_rec_2) {

    private val viewBinding by FragmentViewBindingDelegate(FragmentDebugMultiTypeRec2Binding::class.java, this)

    /**
     * Each delegate's lambda receives the tapped item and logs it verbosely with this fragment as
     * the source.
     */
    private val adapter = ListDelegationAdapter(
        actionButtonHealthCardDelegate { item ->
            AppLogger.logVerbose(this, "selected item: $item")
        },
        notificationHealthCardDelegate { item ->
            AppLogger.logVerbose(this, "selected item $item: ")
        }
    )

    /**
     * The order fixes list positions: one measurement card at 0, twenty notifications at 1 to 20,
     * and two actions at 21 and 22, for 23 items in all.
     */
    private val items = ArrayList<Any>().apply {
        // Add measurement card
        val measurementData = ArrayList<String>().apply {
            // Yields 110 entries, Data 0 through Data 109.
            for (measurement in 0 until 110) {
                add("Data $measurement")
            }
        }
        add(
            MeasurementDataHealthCard(
                "test",
                measurementData
            )
        )

        // Add notifications
        for (item in 0 until 20) {
            add(
                NotificationHealthCard(
                    "Notification $item"
                )
            )
        }

        // Add action buttons
        for (action in 0 until 2) {
            add(
                StartMeasureHealthCardAction(
                    "Action $action"
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val itemTouchHelper = ItemTouchHelper(ItemTouchCallback(this))
        itemTouchHelper.attachToRecyclerView(viewBinding.recyclerView)

        viewBinding.recyclerView.adapter = adapter
        adapter.items = items
        // ListDelegationAdapter does not notify on its own when items are assigned, so this
        // refresh is needed to draw the list.
        adapter.notifyDataSetChanged()
    }
}
