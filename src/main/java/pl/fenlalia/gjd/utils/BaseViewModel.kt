/*
 * Adapts the library BaseViewModel to this app. Its session holder and error mapper are fetched
 * lazily from the global Koin context on first use. Reauthorization is never attempted:
 * reauthorize returns a Completable that fails with the same throwable. mapError hands the message
 * and error to the mapper's showError to get the UI error.
 */
package pl.fenlalia.gjd.utils

import app.notifications3.NetworkErrorHandler
import app.notifications3.SessionChangerHolder
import app.ui.error.EmptyUiError
import io.reactivex.Completable
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import pl.fenlalia.androidutils.errors.NetworkError

public open class BaseViewModel<ViewState : Any>(initialState: ViewState) :
    pl.fenlalia.androidutils.BaseViewModel<ViewState, Any>(initialState), KoinComponent {
    internal val networkHelper: SessionChangerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<SessionChangerHolder>()
    }

    public val errorMapper: NetworkErrorHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<NetworkErrorHandler>()
    }

    final override fun getKoin(): Koin = GlobalContext.get()

    /** No renewal of the authorization is known here: the error is passed on. */
    override fun reauthorize(throwable: Throwable): Completable = Completable.error(throwable)

    public override fun mapError(message: String, error: NetworkError): EmptyUiError =
        errorMapper.showError(message, error)
}
