package trackerlist

/** A tracker offered for a zone's home Wi-Fi: its avatar, placeholder, name, online and powered-on state. */
data class TrackerItem(
    val id: Long,
    val imageUrl: String?,
    val iconRes: Int,
    val name: String?,
    @JvmField val isActive: Boolean,
    val isAvailable: Boolean,
)
