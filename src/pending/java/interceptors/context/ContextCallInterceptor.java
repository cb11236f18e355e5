package interceptors.context;

import io.grpc.h1_2;

/**
 * Wraps the call that next builds so it carries contextValue; the contextInterceptor argument is
 * accepted but not stored.
 */
public final class ContextCallInterceptor extends io.grpc.x_2 {
    public final ActionListenerEntry contextValue;

    public final io.grpc.x_2 next;

    public ContextCallInterceptor(
        ContextInterceptor contextInterceptor,
        ActionListenerEntry actionListenerEntry,
        io.grpc.x_2 next
    ) {
        super();
        this.contextValue = actionListenerEntry;
        this.next = next;
    }

    @Override
    public final io.grpc.A_2 a (
        io.grpc.z_2 info,
        h1_2 metadata
    ) {
        // With no next link, a fallback call is returned instead of a forwarded one.
        if (this.next != null) {
            return new interceptors.context.ContextForwardingCall(this, this.next.a(info, metadata));
        } else {
            return new interceptors.context.ContextFallbackCall(this);
        }

    }

}
