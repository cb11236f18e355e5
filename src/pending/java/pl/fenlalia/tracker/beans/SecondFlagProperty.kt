package pl.fenlalia.tracker.beans

class SecondFlagProperty(
    initialValue: Any?,
    private val holder: HistoryHolder
) : w5.c(initialValue) {

    override fun a(
        oldValue: Any?,
        newValue: Any?,
        property: A5.q_2
    ) {
        // Rebuilds visibleLocations only on a real change, keeping the holder's current
        // accurateOnly2.
        if (oldValue != newValue) {
            holder.visibleLocations =
                holder.filterLocations(holder.accurateOnly2, newValue as Boolean)
        }
    }

}
