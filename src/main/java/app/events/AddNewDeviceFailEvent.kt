/*
 * Reports a failed add-device flow with the "add_device_fail" action. The model id may be null,
 * and the SIM flag is null unless it is given. The failure reason is added to the inherited
 * extras.
 */
package app.events

import android.os.Bundle
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.analytics.events.FailureReason

data class AddNewDeviceFailEvent(
    override val deviceModelId: Long?,
    override val deviceModelName: String?,
    override val simInDevice: Boolean? = null,
    override val userOperator: OperatorEnum,
    val reason: FailureReason
): AddDeviceEvent("add_device_fail", deviceModelId, deviceModelName, simInDevice, userOperator) {

    override val extras: Bundle
        get() = super.extras.apply {
            // Logs the enum constant's name, not its ordinal.
            putString("reason", reason.name)
        }
}
