/*
 * Builds a title by formatting the given template with the tracker's marketing name; for example,
 * "A1.2" becomes "A12" because every period is removed first.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerOwnSimCardInfo2TitleLambda(
    private val viewModel: AddTrackerOwnSimCardInfo2ViewModel,
    private val format: String
) : (AddNewTrackerData) -> String {
    override fun invoke(data: AddNewTrackerData) =
        format.format(data.existsTrackerInfo.marketingName?.replace(".", ""))
}
