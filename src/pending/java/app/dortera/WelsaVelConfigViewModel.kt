package app.dortera

import app.chart2.CategoryInfoLookup
import app.notifications3.NetworkErrorHandler
import app.pressure.ViewState
import pl.fenlalia.gjd.parentalControl.repository.WelsaVelRepository
import pl.fenlalia.gjd.utils.BaseViewModel

/**
 * Starts in InitializeViewState and declares no members beyond its constructor dependencies.
 */
class WelsaVelConfigViewModel(
        private val repository: WelsaVelRepository,
        private val welsaVelDataChanger: CategoryInfoLookup,
        private val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<ViewState>(InitializeViewState)
