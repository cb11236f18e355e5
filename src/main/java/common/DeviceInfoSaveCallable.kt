package common

import java.util.concurrent.Callable
import pl.fenlalia.gjd.addNewDevice.domain.ExistsTrackerInfo
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository

/**
 * Keeps the checked tracker's IMEI ([note]) and what the server told of it in the wizard's data.
 */
class DeviceInfoSaveCallable(
    private val deviceModelInfo: ExistsTrackerInfo,
    private val repository: AddNewDeviceRepository,
    private val note: String
) : Callable<Unit> {
    override fun call() = repository.trackerDataSubject.onNext(
        repository.currentTrackerData.copy(imei = note, existsTrackerInfo = deviceModelInfo)
    )
}
