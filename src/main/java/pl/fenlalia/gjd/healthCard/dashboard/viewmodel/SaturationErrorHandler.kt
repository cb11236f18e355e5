package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.healthcard.viewstate.DetailRequestFailedViewState
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class SaturationErrorHandler private constructor(
    private val errorHandler: NetworkErrorHandler?,
    private val viewModel: DashboardHealthCardViewModel?
) : (NetworkError) -> Unit {
    constructor(errorHandler: NetworkErrorHandler) : this(errorHandler, null)

    constructor(viewModel: DashboardHealthCardViewModel) : this(null, viewModel)

    override fun invoke(it: NetworkError) {
        // Built on the view model, every network error maps to the detail-failed state and the
        // error itself is ignored. Otherwise every saturation network error passes unchanged to
        // the shared default handler.
        if (viewModel != null) viewModel.updateSaturationViewState(DetailRequestFailedViewState.INSTANCE) else errorHandler?.handle(it)
    }
}
