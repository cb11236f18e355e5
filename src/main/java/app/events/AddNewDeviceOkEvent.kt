/*
 * Records a successful add-device flow, passing "add_device_ok" and the same non-null device
 * fields as the attempt event.
 */
package app.events

import pl.fenlalia.androidutils.enums.OperatorEnum

data class AddNewDeviceOkEvent(
    override val deviceModelId: Long,
    override val deviceModelName: String?,
    override val simInDevice: Boolean,
    override val userOperator: OperatorEnum
): AddDeviceEvent("add_device_ok", deviceModelId, deviceModelName, simInDevice, userOperator)
