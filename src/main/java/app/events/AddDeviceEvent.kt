/*
 * Builds add-device analytics events whose extras always hold the operator and add the model id,
 * name and SIM flag only when set.
 */
package app.events

import android.os.Bundle
import androidx.core.os.bundleOf
import pl.fenlalia.androidutils.enums.OperatorEnum

abstract class AddDeviceEvent(
    final override val action: String,
    open val deviceModelId: Long?,
    open val deviceModelName: String?,
    open val simInDevice: Boolean?,
    open val userOperator: OperatorEnum,
) : AddNewDeviceScreenEvent(action) {

    /**
     * Uses the operator's enum name when its acronym is null, and builds a new bundle on each
     * read.
     */
    override val extras: Bundle
        get() = bundleOf("userOperator" to (userOperator.acronym ?: userOperator.name)).also { bundle ->
            deviceModelId?.let { bundle.putLong("deviceModelId", it) }
            deviceModelName?.let { bundle.putString("deviceModelName", it) }
            simInDevice?.let { bundle.putBoolean("simInDevice", it) }
        }
}
