package pl.fenlalia.gjd.utils;

import H4.o_2;
import H4.r_2;
import H4.s_2;

public final class ValveObservable extends o_2 {
   public final o_2 source;
   public final r_2 scheduler;
   public final boolean delayErrors;
   public final int bufferSize;

   public ValveObservable(o_2 source, r_2 scheduler, boolean delayError, int bufferSize) {
      this.source = source;
      this.scheduler = scheduler;
      this.delayErrors = delayError;
      this.bufferSize = bufferSize;
   }

   @Override
   public final void n(s_2 observer) {
      // Each subscription gets its own parent observer built with this instance's buffer size and
      // error mode.
      ObservableValve$ValveMainObserver parent = new ObservableValve$ValveMainObserver<>(observer, this.bufferSize, this.delayErrors);
      // The observer receives parent before either upstream is subscribed, so it holds it before
      // any event arrives.
      observer.onSubscribe(parent);
      // The control source is subscribed before the main source.
      this.scheduler.d(parent.controlObserver);
      this.source.d(parent);
   }
}
