/*
 * Completion action that sets the widget list to its idle state, unless wasScanning was true at
 * construction.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

internal class StartScanningByApiResultAction(
    private val wasScanning: Boolean,
    private val viewModel: HomeWifiScanningViewModel
) : () -> Unit {
    override fun invoke() {
        if (!wasScanning) viewModel.postViewState(StartScanningIdleStateUpdate)
    }
}
