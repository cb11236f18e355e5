/*
 * Localization state with an optional server timeout, a maximum location age and a required
 * accuracy.
 */
package localization

data class PleaseStayInTouchState(
    val serverWaitingTimeoutSeconds:Long?,
    val locationNotOlderThan:Long,
    val requiredMinAccuracy:Long,
) : LocalizationState() {

}
