/*
 * Pairs a numeric device model with an optional colour name.
 */
package app.screenconfig

data class DeviceImageInfo(
    val deviceModel: Long,
    val deviceColor: String?
) {
    /**
     * Set once at construction, true only for model 12; as a body property it is left out of
     * equals and copy.
     */
    val isSpecialModel: Boolean = deviceModel == 12L
}
