/*
 * Yields the item at a zero-based position of a Flowable to a MaybeObserver, or completes empty if
 * the Flowable ends first; each subscription gets its own ElementAtSubscriber holding index.
 * getSource gives the Flowable form, a FlowableElementAt with null default and no error when items
 * run short.
 */
package app.zaltano;

import app.rxcore.ConfigConverter;
import app.rxcore.Flowable;
import app.rxcore.MaybeObserver;
import app.queue.SourceProvider;

public final class ElementAtMaybe extends ConfigConverter
  implements SourceProvider
{
    public final long index;
    public final Flowable source;

    @Override
    public final Flowable getSource() {
        return new io.reactivex.internal.operators.flowable.FlowableElementAt(source, index, null, false);
    }

    @Override
    public final void subscribeActual(MaybeObserver maybeobserver) {
        ElementAtSubscriber elementatsubscriber = new ElementAtSubscriber(maybeobserver, index);
        source.subscribe(elementatsubscriber);
    }

    public ElementAtMaybe(Flowable flowable, long l)
    {
        source = flowable;
        index = l;
    }
}
