package interceptors.context;

import io.grpc.G0_2;
import io.grpc.H0_2;
import io.grpc.K0_2;
import io.grpc.L0_2;

/**
 * Decorates the delegate's result by attaching the value found under ContextKeys.key to a new call
 * interceptor.
 */
public final class ContextInterceptor extends L0_2 {
    public final L0_2 delegate;

    public ContextInterceptor(
        ContextKeys contextKeys,
        L0_2 delegate
    ) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final G0_2 a (
        H0_2 args
    ) {
        final G0_2 result = this.delegate.a(args);
        final K0_2 originResult = result.a;
        // A result whose a field is null is returned unchanged, and no lookup is made.
        if(originResult == null) {
            return result;
        } else {
            // Look up the value stored under the context key in the result's attributes
            final ActionListenerEntry contextValue =
                (ActionListenerEntry) originResult.c().a.get(interceptors.context.ContextKeys.key);
            // The looked-up value is passed on as found, together with result.b as the next link.
            return G0_2.c(
                result.a,
                new interceptors.context.ContextCallInterceptor(this, contextValue, result.b)
            );
        }

    }

}
