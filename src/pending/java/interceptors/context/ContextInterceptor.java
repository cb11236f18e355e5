/*
 * SubchannelPicker wrapper: each pick goes to the delegate, and a result whose a is set is rebuilt
 * so that its tracer factory carries the ActionListenerEntry found for it.
 */
package interceptors.context;

import io.grpc.LoadBalancer;

public final class ContextInterceptor extends LoadBalancer.SubchannelPicker {
    public final LoadBalancer.SubchannelPicker delegate;

    public ContextInterceptor(
        ContextKeys contextKeys,
        LoadBalancer.SubchannelPicker delegate
    ) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final LoadBalancer.PickResult a (
        LoadBalancer.PickSubchannelArgs args
    ) {
        final LoadBalancer.PickResult result = this.delegate.a(args);
        final LoadBalancer.Subchannel originResult = result.a;
        // A result with a null a is returned as it is, with no entry lookup.
        if(originResult == null) {
            return result;
        } else {
            // Look up the value stored under the context key in the result's attributes
            final ActionListenerEntry contextValue =
                (ActionListenerEntry) originResult.c().a.get(interceptors.context.ContextKeys.key);
            // The new result is built by PickResult.c from the same a and a ContextCallInterceptor
            // that wraps the entry and the old b.
            return LoadBalancer.PickResult.c(
                result.a,
                new interceptors.context.ContextCallInterceptor(this, contextValue, result.b)
            );
        }

    }

}
