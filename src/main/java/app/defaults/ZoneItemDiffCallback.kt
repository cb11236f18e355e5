/*
 * Diff rules for ConnectedObject lists: same row when signedObjectId matches, unchanged contents
 * when the two objects are equal by ==.
 */
package app.defaults

import androidx.recyclerview.widget.DiffUtil
import pl.fenlalia.tracker.beans.ConnectedObject

class ZoneItemDiffCallback : DiffUtil.ItemCallback<ConnectedObject>() {

    override fun areItemsTheSame(item: ConnectedObject, item2: ConnectedObject): Boolean {
        return item.signedObjectId == item2.signedObjectId
    }

    override fun areContentsTheSame(item: ConnectedObject, item2: ConnectedObject): Boolean {
        return item == item2
    }
}
