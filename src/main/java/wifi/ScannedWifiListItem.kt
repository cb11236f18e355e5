/*
 * Wraps a ScannedWifi with a selection flag, both exposed to Java as public fields through
 * @JvmField.
 */
package wifi

data class ScannedWifiListItem(
    @JvmField
    val networkItem: ScannedWifi,
    @JvmField
    val isSelected: Boolean,
)
