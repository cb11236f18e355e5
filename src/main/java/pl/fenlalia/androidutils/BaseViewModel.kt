package pl.fenlalia.androidutils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dialogs.SingleLiveEvent
import app.config.StatusResult
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribe

/**
 * Top-level ViewModel base class that others in the app extend, possibly indirectly.
 *
 * It holds the view state and the error state (see [errorState]) and offers ways of
 * subscribing Rx streams on the default schedulers, disposing them when the ViewModel is cleared.
 */
abstract class BaseViewModel<ViewState : Any, UserIntent : Any>(
    protected val initialState: ViewState
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Created lazily, on first use.
     */
    protected val defaultSubscribeOn: Scheduler by lazy { Schedulers.io() }
    protected val defaultObserveOn by lazy { AndroidSchedulers.mainThread() }

    /**
     * Seeded with initialState, so observers get a value before any reducer runs.
     */
    private val mutableViewState = MutableLiveData(initialState)
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableErrorState = SingleLiveEvent<StatusResult>()
    @Suppress("unused")
    val errorState: LiveData<StatusResult> = mutableErrorState

    /** Called when a stream fails as unauthorized; returns the stream that renews the authorization. */
    protected abstract fun reauthorize(throwable: Throwable): Completable

    /** Handles an error of a stream subscribed with the default error handler. */
    protected abstract fun mapError(message: String = "", error: NetworkError): Any

    /** Change the view state [ViewState] background thread-safe. */
    fun postViewState(reducer: ViewState.() -> ViewState) {
        // The reducer starts from the value already delivered on the main thread. A value posted
        // but not yet delivered is not included, so two posts in quick succession both reduce from
        // the same state.
        val state = viewState.value ?: initialState
        val newState = state.reducer()
        mutableViewState.postValue(newState)
    }

    /** Change the error state [StatusResult] background thread-safe. */
    protected fun postErrorState(errorState: StatusResult) {
        // With postValue, when several values are posted before the main thread runs, only the
        // last one is delivered.
        mutableErrorState.postValue(errorState)
    }

    /** Keeps the disposable so that it is disposed when the ViewModel is cleared. */
    @JvmName("addDisposableExt")
    protected fun Disposable.addDisposable() {
        disposables.add(this)
    }

    /** The same, in the form that view models and their helper classes call. */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Change the view state [ViewState] on main thread. */
    fun setViewState(reducer: ViewState.() -> ViewState) {
        val state = viewState.value ?: initialState
        // Assigning value off the main thread throws, so call this only from main-thread code such
        // as callbacks after observeOn(defaultObserveOn).
        mutableViewState.value = state.reducer()
    }

    override fun onCleared() {
        super.onCleared()
        // Once the composite is disposed, any disposable added later is disposed at once, so
        // subscriptions started after clearing are cancelled immediately.
        disposables.dispose()
    }

    /** Subscribes the [Completable] and keeps the subscription until the ViewModel is cleared. */
    protected fun Completable.safeSubscribeWithDefaults(
            onReauthorize: (Throwable) -> Completable = { reauthorize(it) },
            onError: (NetworkError) -> Unit = { mapError(error = it) },
            onComplete: () -> Unit = {}
    ): Disposable = safeSubscribe({ onReauthorize(it).toFlowable<Any>() }, { onError(it as? NetworkError ?: NetworkError.UnknownApiError(it)) }, onComplete).also { it.addDisposable() }

    /** Subscribes the [Single] and keeps the subscription until the ViewModel is cleared. */
    protected fun <T : Any> Single<T>.safeSubscribeWithDefaults(
            onReauthorize: (Throwable) -> Completable = { reauthorize(it) },
            onError: (NetworkError) -> Unit = { mapError(error = it) },
            onSuccess: (T) -> Unit
    ): Disposable = safeSubscribe({ onReauthorize(it).toFlowable<Any>() }, { onError(it as? NetworkError ?: NetworkError.UnknownApiError(it)) }, onSuccess).also { it.addDisposable() }

    /** Hook for user intents; does nothing by default. */
    protected open fun consumeIntent(intent: UserIntent) {
    }

    /**
     * Upstream work runs on the io scheduler by default, and everything after observeOn, including
     * subscriber callbacks, runs on the main thread.
     */
    protected fun Completable.subscribeAndObserver(
        subscribeOn: Scheduler = defaultSubscribeOn,
        observeOn: Scheduler = defaultObserveOn
    ): Completable =
        this
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    protected fun <T> Maybe<T>.subscribeAndObserver(
        subscribeOn: Scheduler = defaultSubscribeOn,
        observeOn: Scheduler = defaultObserveOn
    ): Maybe<T> =
        this
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    protected fun <T> Observable<T>.subscribeAndObserver(
        subscribeOn: Scheduler = defaultSubscribeOn,
        observeOn: Scheduler = defaultObserveOn
    ): Observable<T> =
        this
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    protected fun <T> Single<T>.subscribeAndObserver(
        subscribeOn: Scheduler = defaultSubscribeOn,
        observeOn: Scheduler = defaultObserveOn
    ): Single<T> =
        this
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /** [subscribeAndObserver] under the names the view models and their helper classes call. */
    fun subscribeAndObserveCompletable(completable: Completable): Completable = completable.subscribeAndObserver()
    fun <T> subscribeAndObserveSingle(single: Single<T>): Single<T> = single.subscribeAndObserver()
    fun <T> subscribeAndObserveMaybe(maybe: Maybe<T>): Maybe<T> = maybe.subscribeAndObserver()
    fun <T> subscribeAndObserveObservable(observable: Observable<T>): Observable<T> = observable.subscribeAndObserver()
    @JvmName("subscribeAndObserveCompletableExt")
    fun Completable.subscribeAndObserveCompletable(): Completable = subscribeAndObserver()
    @JvmName("subscribeAndObserveSingleExt")
    fun <T> Single<T>.subscribeAndObserveSingle(): Single<T> = subscribeAndObserver()
    @JvmName("subscribeAndObserveMaybeExt")
    fun <T> Maybe<T>.subscribeAndObserveMaybe(): Maybe<T> = subscribeAndObserver()
    @JvmName("subscribeAndObserveObservableExt")
    fun <T> Observable<T>.subscribeAndObserveObservable(): Observable<T> = subscribeAndObserver()
}
