package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.healthcard.viewstate.DetailRequestFailedViewState
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class TemperatureErrorHandler private constructor(
    private val errorHandler: NetworkErrorHandler?,
    private val viewModel: DashboardHealthCardViewModel?
) : (NetworkError) -> Unit {
    constructor(errorHandler: NetworkErrorHandler) : this(errorHandler, null)

    constructor(viewModel: DashboardHealthCardViewModel) : this(null, viewModel)

    override fun invoke(it: NetworkError) {
        // Built on the view model, every network error maps to the detail-failed state and the
        // error itself is ignored. Otherwise every temperature network error passes unchanged to
        // the shared default handler.
        if (viewModel != null) viewModel.updateTemperatureViewState(DetailRequestFailedViewState.INSTANCE) else errorHandler?.handle(it)
    }
}
