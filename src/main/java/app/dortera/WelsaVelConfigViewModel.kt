package app.dortera

import app.chart2.WelsaVelCategoryInfoProvider
import app.notifications3.NetworkErrorHandler
import app.pressure.InitializeViewState
import app.pressure.ViewState
import pl.fenlalia.gjd.parentalControl.repository.WelsaVelRepository
import pl.fenlalia.gjd.utils.BaseViewModel

/**
 * Starts in InitializeViewState; WelsaVelActivity and the mappers read its constructor dependencies.
 */
class WelsaVelConfigViewModel(
        val repository: WelsaVelRepository,
        val dataChanger: WelsaVelCategoryInfoProvider,
        val errorHandler: NetworkErrorHandler
) : BaseViewModel<ViewState>(InitializeViewState.INSTANCE)
