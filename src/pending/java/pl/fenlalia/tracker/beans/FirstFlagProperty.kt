package pl.fenlalia.tracker.beans

class FirstFlagProperty(
    initialValue: Any?,
    private val holder: HistoryHolder
) : w5.c(initialValue) {

    override fun a(
        oldValue: Any?,
        newValue: Any?,
        property: A5.q_2
    ) {
        // Rebuilds visibleLocations only on a real change, keeping the holder's current
        // excludeAlerts2.
        if (oldValue != newValue) {
            holder.visibleLocations =
                holder.filterLocations(newValue as Boolean, holder.excludeAlerts2)
        }
    }

}
