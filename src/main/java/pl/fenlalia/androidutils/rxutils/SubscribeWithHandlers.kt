package pl.fenlalia.androidutils.rxutils

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import pl.fenlalia.androidutils.errors.NetworkError

/**
 * [safeSubscribeSingle] whose error handler is given the [NetworkError] the API call adapter made; any other error
 * reaches it as [NetworkError.UnknownApiError].
 */
fun <T : Any> Single<T>.subscribeWithHandlers(onSuccess: (T) -> Unit, onError: (NetworkError) -> Unit): Disposable =
    safeSubscribeSingle(onError = { onError(it as? NetworkError ?: NetworkError.UnknownApiError(it)) }, onSuccess = onSuccess)

/** The same for a [Completable]. */
fun Completable.subscribeWithHandlers(onComplete: () -> Unit = {}, onError: (NetworkError) -> Unit): Disposable =
    safeSubscribeCompletable(onError = { onError(it as? NetworkError ?: NetworkError.UnknownApiError(it)) }, onComplete = onComplete)
