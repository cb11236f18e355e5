package pl.fenlalia.gjd.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import pl.fenlalia.gjd.GJDApplication

/** The grid of offline trackers' names in the devices-off dialog. */
class OfflineDevicesAdapter(val context: Context, val trackerIds: List<Long>) : BaseAdapter() {
    override fun getCount() = trackerIds.size

    override fun getItem(position: Int): Any? = GJDApplication.instance.getTracker(trackerIds[position])

    override fun getItemId(position: Int) = trackerIds[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        ((convertView as? TextView) ?: TextView(context)).apply { text = GJDApplication.instance.getTracker(trackerIds[position])?.name }
}
