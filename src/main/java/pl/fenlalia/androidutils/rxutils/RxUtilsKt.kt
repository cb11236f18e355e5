/*
 * Wraps RxJava subscriptions for Completable, Single, Maybe and Observable with Kotlin lambda
 * callbacks. Every wrapper except the Observable one adds a retryWhen that resubscribes on
 * NetworkError.UnauthorizedApiError whenever the onReauthorize flowable emits. The private stub
 * lambdas are the default arguments, and the conversion helpers compare against them by identity
 * to swap in RxJava's shared no-op functions. The safeSubscribeSingle, safeSubscribeCompletable
 * and safeSubscribeMaybe variants forward to the overloaded safeSubscribe.
 */
package pl.fenlalia.androidutils.rxutils

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import pl.fenlalia.androidutils.errors.NetworkError

// Signalling the error makes retryWhen stop and pass it on instead of resubscribing.
private val onReauthorizeStub: (Throwable) -> Flowable<*> = { err ->
    Flowable.error<Any>(err)
}

/**
 * Matching is by identity, so a separate empty lambda passed by a caller is wrapped, not mapped to
 * the shared no-op.
 */
private val onNextStub: (Any) -> Unit = { }

/**
 * When this stub is left as onError, errors are not swallowed: they reach ON_ERROR_MISSING or an
 * overload without an error handler, and both report to RxJavaPlugins.onError.
 */
private val onErrorStub: (Throwable) -> Unit = { }

private val onCompleteStub: () -> Unit = { }

// The stubs map to RxJava's shared no-op instances instead of a wrapper.
fun <T> ((T) -> Unit).asConsumer(): Consumer<T> =
    if (this === onNextStub) Functions.emptyConsumer() else Consumer(this)

/**
 * The stub becomes EMPTY_ACTION; any other lambda is wrapped in a new Action.
 */
fun (() -> Unit).asOnCompleteAction(): Action =
    if (this === onCompleteStub) Functions.EMPTY_ACTION else Action(this)

/**
 * The stub becomes ON_ERROR_MISSING, so unhandled errors still surface through RxJavaPlugins.
 */
fun ((Throwable) -> Unit).asOnErrorConsumer2(): Consumer<Throwable> =
    if (this === onErrorStub) Functions.ON_ERROR_MISSING else Consumer(this)

/**
 * On [NetworkError.UnauthorizedApiError] the source is resubscribed when the flowable
 * returned by [onReauthorize] emits; any other error is passed on.
 */
fun Completable.safeSubscribe(
    onReauthorize: (Throwable) -> Flowable<*> = onReauthorizeStub,
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub
): Disposable =
    retryWhen { errors ->
        errors.flatMap { error ->
            if (error is NetworkError.UnauthorizedApiError) onReauthorize(error) else Flowable.error<Any>(error)
        }
    }.run {
        // Picks the narrowest subscribe overload from which callbacks are stubs; with both stubs,
        // a failure goes to RxJavaPlugins.
        when {
            onError === onErrorStub && onComplete === onCompleteStub -> subscribe()
            // Here onComplete cannot be the stub, since the branch above caught that case, so it
            // is wrapped directly.
            onError === onErrorStub -> subscribe(Action(onComplete))
            else -> subscribe(onComplete.asOnCompleteAction(), Consumer(onError))
        }
    }

/**
 * With the default onReauthorize, an unauthorized error is passed on to onError.
 */
fun <T : Any> Single<T>.safeSubscribe(
    onReauthorize: (Throwable) -> Flowable<*> = onReauthorizeStub,
    onError: (Throwable) -> Unit = onErrorStub,
    onSuccess: (T) -> Unit = onNextStub
): Disposable =
    retryWhen { errors ->
        errors.flatMap { error ->
            if (error is NetworkError.UnauthorizedApiError) onReauthorize(error) else Flowable.error<Any>(error)
        }
    }.subscribe(onSuccess.asConsumer(), onError.asOnErrorConsumer2())

/**
 * Has no reauthorization retry; errors go straight to onError.
 */
fun <T : Any> Observable<T>.safeSubscribeObservable(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub,
    onNext: (T) -> Unit
): Disposable =
    subscribe(onNext.asConsumer(), onError.asOnErrorConsumer2(), onComplete.asOnCompleteAction())

/**
 * Unlike the other wrappers, onError and onSuccess have no defaults here.
 */
fun <T : Any> Maybe<T>.safeSubscribe(
    onReauthorize: (Throwable) -> Flowable<*> = onReauthorizeStub,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit = onCompleteStub,
    onSuccess: (T) -> Unit
): Disposable =
    retryWhen { errors ->
        errors.flatMap { error ->
            if (error is NetworkError.UnauthorizedApiError) onReauthorize(error) else Flowable.error<Any>(error)
        }
    }.subscribe(onSuccess.asConsumer(), onError.asOnErrorConsumer2(), onComplete.asOnCompleteAction())

/**
 * Forwards unchanged to the Single safeSubscribe with the same defaults.
 */
fun <T : Any> Single<T>.safeSubscribeSingle(
    onReauthorize: (Throwable) -> Flowable<*> = onReauthorizeStub,
    onError: (Throwable) -> Unit = onErrorStub,
    onSuccess: (T) -> Unit = onNextStub
): Disposable = safeSubscribe(onReauthorize, onError, onSuccess)

/**
 * Forwards unchanged to the Completable safeSubscribe.
 */
fun Completable.safeSubscribeCompletable(
    onReauthorize: (Throwable) -> Flowable<*> = onReauthorizeStub,
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub
): Disposable = safeSubscribe(onReauthorize, onError, onComplete)

/**
 * Same as the Maybe safeSubscribe, but onSuccess defaults to the no-op stub.
 */
fun <T : Any> Maybe<T>.safeSubscribeMaybe(
    onReauthorize: (Throwable) -> Flowable<*> = onReauthorizeStub,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit = onCompleteStub,
    onSuccess: (T) -> Unit = onNextStub
): Disposable = safeSubscribe(onReauthorize, onError, onComplete, onSuccess)
