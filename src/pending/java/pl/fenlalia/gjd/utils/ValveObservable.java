/*
 * RxJava Observable that joins a main source with a second ObservableSource through one
 * ObservableValve$ValveMainObserver, built for each subscriber with the given buffer size and
 * delay-errors flag.
 */
package pl.fenlalia.gjd.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class ValveObservable extends Observable {
   public final Observable source;
   public final ObservableSource scheduler;
   public final boolean delayErrors;
   public final int bufferSize;

   public ValveObservable(Observable source, ObservableSource scheduler, boolean delayError, int bufferSize) {
      this.source = source;
      this.scheduler = scheduler;
      this.delayErrors = delayError;
      this.bufferSize = bufferSize;
   }

   @Override
   public final void n(Observer observer) {
      ObservableValve$ValveMainObserver parent = new ObservableValve$ValveMainObserver<>(observer, this.bufferSize, this.delayErrors);
      // Gives the downstream observer the parent as its Disposable first, as RxJava requires
      // before any event can arrive.
      observer.onSubscribe(parent);
      // The control source is subscribed before the main source.
      this.scheduler.d(parent.controlObserver);
      this.source.d(parent);
   }
}
