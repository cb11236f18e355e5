/*
 * Stream tracer factory that ContextInterceptor places on each picked result. It holds the
 * ActionListenerEntry read for that result and the factory the result already had.
 */
package interceptors.context;

import io.grpc.Metadata;

public final class ContextCallInterceptor extends io.grpc.ClientStreamTracer.Factory {
    public final ActionListenerEntry contextValue;

    public final io.grpc.ClientStreamTracer.Factory next;

    public ContextCallInterceptor(
        ContextInterceptor contextInterceptor,
        ActionListenerEntry actionListenerEntry,
        io.grpc.ClientStreamTracer.Factory next
    ) {
        super();
        this.contextValue = actionListenerEntry;
        this.next = next;
    }

    @Override
    public final io.grpc.ClientStreamTracer a (
        io.grpc.ClientStreamTracer.StreamInfo info,
        Metadata metadata
    ) {
        // When there is a previous factory, its tracer is wrapped in ContextForwardingCall.
        // Otherwise ContextFallbackCall is built from this factory alone, so a tracer is returned
        // in both cases.
        if (this.next != null) {
            return new interceptors.context.ContextForwardingCall(this, this.next.a(info, metadata));
        } else {
            return new interceptors.context.ContextFallbackCall(this);
        }

    }

}
