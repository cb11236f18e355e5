/*
 * Records an add-device attempt by passing "add_device_attempt" and the model id, model name, SIM
 * flag and operator to AddDeviceEvent.
 */
package app.events

import pl.fenlalia.androidutils.enums.OperatorEnum

data class AddNewDeviceAttemptEvent(
    override val deviceModelId: Long,
    override val deviceModelName: String?,
    override val simInDevice: Boolean,
    override val userOperator: OperatorEnum
): AddDeviceEvent("add_device_attempt", deviceModelId, deviceModelName, simInDevice, userOperator)
