/*
 * Wraps an access-check boolean together with the captured tracker data into an already-completed
 * Single, so flatMap carries both downstream.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import io.reactivex.Single
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData
internal class AddTrackerHowWeLocalizeViewModelProcessNextStepMapper(private val trackerData: AddNewTrackerData)
    : (Boolean) -> Single<Pair<Boolean, AddNewTrackerData>> {

    override fun invoke(it: Boolean): Single<Pair<Boolean, AddNewTrackerData>> {
        return Single.just(it to trackerData)
    }
}
