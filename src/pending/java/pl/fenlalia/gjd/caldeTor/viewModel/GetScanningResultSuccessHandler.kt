package pl.fenlalia.gjd.caldeTor.viewModel

private class GetScanningResultSuccessHandler(
    private val viewModel: HomeWifiScanningViewModel
) : (MutableList<WifiData>) -> Unit {
    /**
     * Same path as pushed scan events, so both sources update alike.
     */
    override fun invoke(networksList: MutableList<WifiData>) {
        viewModel.updateWifiList(networksList)
    }
}
