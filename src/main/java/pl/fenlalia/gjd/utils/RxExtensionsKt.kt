/*
 * Rx helpers for sharing a stream, mapping each element of a Single list, running a fixed
 * countdown and gating a stream with a valve. It also has remoteViewConfig overloads for
 * activities and fragments. Each overload creates a Koin lazy for a RemoteViewConfigHandler with
 * positional parameters, then adds a RemoteViewConfigObserver to the owner's lifecycle. That
 * observer gets the lazy and a supplier of the root view, and the view is read only when the
 * supplier is called. Each call adds a new observer, so calling an overload twice on one owner
 * registers two.
 */
package pl.fenlalia.gjd.utils

import app.core.ConfigNameProvider
import app.core.EmptyViewArgsProvider
import app.core.MessageArgsProvider
import app.core.StringCallback
import app.core.TickListener
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import hu.akarnokd.rxjava2.operators.ObservableTransformers
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable

fun <T> Observable<T>.shareRefCount(): Observable<T> {
   // Upstream is subscribed when the first observer arrives and disposed when the last one leaves.
   // A later observer starts a new upstream subscription, and observers that join late miss items
   // already emitted.
   return this.publish().refCount()
}

fun<T, R> Single<List<T>>.mapEach(transform : (T) -> R) : Single<List<R>> {
   // The whole list is transformed in one map step, and an empty list stays empty.
   return map { it.map(transform) }
}

fun<T, R> Single<List<T>>.mapEachRx(transform : (T) -> R) : Single<List<R>> {
   // Gives the same result as mapEach, but passes each element through the stream one by one.
   // toList keeps the order, and an empty list yields an empty list.
   return toFlowable().flatMapIterable { it }.map { transform(it) }.toList()
}

fun AppCompatActivity.remoteViewConfig(): Lazy<RemoteViewConfigHandler> {
   // Nothing is resolved here. The handler is created on first access of the lazy, with what uiModules' definition
   // takes: this activity's name for its configs and the setter of its title.
   val remoteViewConfigHandlerLazy = inject<RemoteViewConfigHandler> { parametersOf(javaClass.simpleName, StringCallback { title = it }) }
   // The decorView lambda defers the window lookup until the observer actually needs the view.
   lifecycle.addObserver(RemoteViewConfigObserver(remoteViewConfigHandlerLazy, { window.decorView }, lifecycle))
   return remoteViewConfigHandlerLazy
}

fun AppCompatActivity.remoteViewConfig(params: Function0<*>): Lazy<RemoteViewConfigHandler> {
   // Passes this activity and params as the parameters, under the RVC_FULLY_QUALIFIED qualifier.
   val remoteViewConfigHandlerLazy = inject<RemoteViewConfigHandler>(named("RVC_FULLY_QUALIFIED")) { parametersOf(this, params) }
   lifecycle.addObserver(RemoteViewConfigObserver(remoteViewConfigHandlerLazy, { window.decorView }, lifecycle))
   return remoteViewConfigHandlerLazy
}

fun Fragment.remoteViewConfig(): Lazy<RemoteViewConfigHandler> {
   val remoteViewConfigHandlerLazy = inject<RemoteViewConfigHandler> { parametersOf(javaClass.simpleName, StringCallback { activity?.title = it }) }
   // The observer watches the fragment's lifecycle, not its view's. requireView throws if the
   // supplier runs before onCreateView or after onDestroyView.
   lifecycle.addObserver(RemoteViewConfigObserver(remoteViewConfigHandlerLazy, { requireView() }, lifecycle))
   return remoteViewConfigHandlerLazy
}

fun Fragment.remoteViewConfig(params: Function0<*>): Lazy<RemoteViewConfigHandler> {
   // Uses the RVC_MERGED qualifier, unlike the activity overload that takes params.
   val remoteViewConfigHandlerLazy = inject<RemoteViewConfigHandler>(named("RVC_MERGED")) { parametersOf(this, params) }
   lifecycle.addObserver(RemoteViewConfigObserver(remoteViewConfigHandlerLazy, { requireView() }, lifecycle))
   return remoteViewConfigHandlerLazy
}

fun Fragment.remoteViewConfig(remoteConfigNameProvider: ConfigNameProvider,
                              classesToMerge: List<Class<*>> = emptyList(),
                              additionalParamsProvider: MessageArgsProvider = EmptyViewArgsProvider())
: Lazy<RemoteViewConfigHandler>
{
   // Parameters are positional. The first one is the literal screen name, so the order must match
   // the RVC_FULLY_QUALIFIED definition.
   val remoteViewConfigHandlerLazy = inject<RemoteViewConfigHandler>(named("RVC_FULLY_QUALIFIED")) { parametersOf("ChildEditActivity", StringCallback { activity?.title = it }, classesToMerge, remoteConfigNameProvider, additionalParamsProvider) }
   lifecycle.addObserver(RemoteViewConfigObserver(remoteViewConfigHandlerLazy, { requireView() }, lifecycle))
   return remoteViewConfigHandlerLazy
}

/**
 * The returned observer is a Disposable, and a caller disposes it to stop the countdown early.
 */
fun startMeasurementCountDown(listener: TickListener) : LambdaObserver<Long>
{
    // Emits 0..2099 every 100 ms after a 100 ms delay, about 210 s. onTick gets the milliseconds
    // left, 210000 minus 100 per count, so 210000 first and 100 last.
    return Observable.intervalRange(0L, 2100L, 100L, 100L, TimeUnit.MILLISECONDS, Schedulers.computation())
    .subscribeOn(Schedulers.computation())
    .observeOn(AndroidSchedulers.mainThread())
    .safeSubscribeObservable(onComplete = CountDownCompleteAction(listener), onNext = CountDownTickAction(listener)) as LambdaObserver<Long>
}

/**
 * While valveSource last emitted false, items are held in a queue and released once it emits true.
 */
fun <T> Observable<T>.applyValve(valveSource: ObservableSource<Boolean>) : Observable<T> {
   // Rx's default buffer size, used as the queue's capacity hint.
   val bufferSize = Flowable.bufferSize()
   // Transformer starts open; composing binds it to this stream
   return compose(ObservableTransformers.valve(valveSource, true, bufferSize))
}
