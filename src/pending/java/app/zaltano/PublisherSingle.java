/*
 * Single that subscribes a fresh LastItemSingleObserver to the source for each observer, yielding
 * the source's last item or defaultValue; with neither, the observer receives
 * NoSuchElementException.
 */
package app.zaltano;

import app.rxcore.Single;
import app.rxcore.SingleObserver;
import reactivestreams.MappedResult;

public final class PublisherSingle extends Single
{
    public final Object defaultValue;
    public final MappedResult source;

    @Override
    public final void subscribeActual(SingleObserver singleobserver) {
        LastItemSingleObserver lastitemsingleobserver = new LastItemSingleObserver(singleobserver, defaultValue);
        source.subscribe(lastitemsingleobserver);
    }

    public PublisherSingle(MappedResult mappedresult, Object obj)
    {
        source = mappedresult;
        defaultValue = obj;
    }
}
