package app.coroutines.android;

import app.completion.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * A [CoroutineExceptionHandler] that handles exceptions by Android's
 * [UncaughtExceptionPreHandler][Thread.getUncaughtExceptionPreHandler].
 */
public final class AndroidExceptionPreHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // Holds `this` until the lookup was done, then the found method or null
    private volatile Object _preHandler = this;

    public AndroidExceptionPreHandler () {
        super(CoroutineExceptionHandler.key);
    }

    @Override
    public void handleException (
        CoroutineContext context,
        Throwable exception
    ) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            // Only API 26 and 27 pass the exception to the pre-handler
            if (26 <= sdk && sdk < 28) {
                // Cache the reference to the pre-handler. It does not change in a normal application.
                // A tiny race is OK here (it will simply do additional lookup that time)
                Object prevHandler = this._preHandler;
                Thread.UncaughtExceptionHandler handler = null;
                Method method;
                // Any value other than this means the lookup already ran; a cached null skips
                // reflection on every later call.
                if (prevHandler != this) {
                    method = (Method) prevHandler;
                } else {
                    try {
                        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                        // Only a public static method is kept, because it is invoked with a null
                        // receiver.
                        if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                            method = null;
                        }
                    } catch (Throwable t) {
                        // Any reflection failure caches null, so the lookup is not retried while
                        // this instance lives.
                        method = null;
                    }
                    this._preHandler = method;
                }
                Object preHandler;
                if (method != null) {
                    preHandler = method.invoke(null);
                } else {
                    preHandler = null;
                }
                // A null or non-handler return value is ignored, and the exception is not reported
                // here.
                if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                    handler = (Thread.UncaughtExceptionHandler) preHandler;
                }
                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), exception);
                }
            }
        } catch (Throwable thrown) {
            // Failures from reflection or from the handler itself are rethrown without wrapping,
            // including checked ones.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
        throw (T) thrown;
    }

}
