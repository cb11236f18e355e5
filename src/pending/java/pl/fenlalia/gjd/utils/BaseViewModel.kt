package pl.fenlalia.gjd.utils

import app.di2.DependencyContainer
import app.di2.KoinOwner
import app.notifications3.NetworkErrorHandler
import app.notifications3.SessionChangerHolder
import app.ui.error.EmptyUiError
import app.util.AppUtils
import pl.fenlalia.androidutils.errors.NetworkError

public open class BaseViewModel(initialState: Any) : pl.fenlalia.androidutils.BaseViewModel(initialState),
    KoinOwner {
    /**
     * Both dependencies come from the root scope without parameters and resolve on first access.
     */
    public val networkHelper: SessionChangerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.b(
            null,
            SessionChangerHolder::class,
            null
        ) as SessionChangerHolder
    }

    public val errorMapper: NetworkErrorHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.b(
            null,
            NetworkErrorHandler::class,
            null
        ) as NetworkErrorHandler
    }

    final override fun getKoin(): DependencyContainer = AppUtils.globalKoin()

    /**
     * The first call resolves errorMapper if nothing has touched it yet.
     */
    public fun mapError(message: String, error: NetworkError): EmptyUiError =
        errorMapper.showError(message, error)
}
