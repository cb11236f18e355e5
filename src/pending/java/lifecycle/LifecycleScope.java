/*
 * Turns a Lifecycle into an AutoDispose scope. a() seeds the shared event subject with an event
 * derived from the current state and maps it through eventMapper to find the event that ends the
 * scope. It then returns a Completable built on the lifecycle observable that completes once an
 * emitted event satisfies a predicate built from that end event. fromLifecycle passes
 * identityFunction as the mapper, while fromOwnerAndEvent passes a ConstantEventFunction. The
 * observable and its subject belong to the scope, so repeated a() calls share them.
 */
package lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.LifecycleNotStartedException;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.completable.CompletableError;
import io.reactivex.subjects.BehaviorSubject;
import app.bridge.EqualsPredicate;
import app.ui4.ComposeBase;
import app.ui4.EventComparators;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableTakeUntilPredicate;
import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable;
import io.reactivex.internal.operators.observable.ObservableSkip;

/**
 * A scope based on a life cycle from {@link androidx.lifecycle.Lifecycle#getCurrentState()}.
 */
public final class LifecycleScope implements ScopeProvider{

    /**
     * A static field, so every scope made by fromLifecycle uses this same mapper object.
     */
    public static final androidx.compose.ui.text.input.e identityFunction = new androidx.compose.ui.text.input.e();

    /**
     * Created once per scope. a() writes the initial event into its subject.
     */
    public final LifecycleObservable observable;
    /**
     * Applied in a() to the initial event to get the event that ends the scope.
     */
    public final ComposeBase eventMapper;


    private LifecycleScope(Lifecycle lifecycle,
                           ComposeBase eventMapper) {
        this.observable = new LifecycleObservable(lifecycle);
        this.eventMapper = eventMapper;
    }

    /**
     * Gets a scope from the lifecycle's current state.
     */
    @NonNull
    public static LifecycleScope fromLifecycle(@NonNull Lifecycle lifecycle) {
        return new LifecycleScope(lifecycle, identityFunction);
    }

    /**
     * Gets a scope from the owner's current lifecycle state.
     */
    @NonNull
    public static LifecycleScope fromOwner(@NonNull LifecycleOwner owner) {
        return fromLifecycle(owner.getLifecycle());
    }

    /**
     * Gets a scope from the owner's lifecycle, using {@code targetEvent} as a base.
     */
    @NonNull
    public static LifecycleScope fromOwnerAndEvent(@NonNull LifecycleOwner owner,
                                                   @NonNull Lifecycle.Event targetEvent) {
        // The ConstantEventFunction returns targetEvent for any input, so the scope targets that
        // event whatever the lifecycle's state.
        return new LifecycleScope(owner.getLifecycle(), new ConstantEventFunction(targetEvent));
    }

    @NonNull
    @Override
    public CompletableSource a() throws Exception {
        // Resolve initial state
        final Lifecycle.Event initialEvent;
        // For example, a CREATED lifecycle yields ON_START, and DESTROYED falls to the default and
        // yields ON_DESTROY.
        switch (observable.lifecycle.getCurrentState()) {
            case INITIALIZED:
                initialEvent = Lifecycle.Event.ON_CREATE;
                break;
            case CREATED:
                initialEvent = Lifecycle.Event.ON_START;
                break;
            case STARTED:
            case RESUMED:
                initialEvent = Lifecycle.Event.ON_RESUME;
                break;
            default:
                initialEvent = Lifecycle.Event.ON_DESTROY;
                break;
        }
        BehaviorSubject eventSubject = observable.eventSubject;
        // Seeds the shared subject before any subscription. A later ON_CREATE callback matching
        // this value is then not pushed again by LifecycleBridgeObserver.
        eventSubject.onNext(initialEvent);
        final Lifecycle.Event lastEvent = (Lifecycle.Event) eventSubject.getValue();
        // A null value ends a() with LifecycleNotStartedException instead of passing null to the
        // mapper.
        if (lastEvent == null) {
            throw new LifecycleNotStartedException();
        }

        // Map to the desired terminal event
        final Object scopeEvent;
        try {
            // With fromOwnerAndEvent this is always the fixed target event; otherwise the result
            // comes from identityFunction.
            scopeEvent = eventMapper.apply(lastEvent);
        } catch (Exception e) {
            // LifecycleEndedException is rethrown to the caller. Any other mapper exception is
            // returned as a Completable that fails with it, so the caller gets an error signal
            // instead of a throw.
            if (e instanceof LifecycleEndedException) {
                throw e;
            }
            ObjectHelper.requireNonNull(e, "error is null");
            return new CompletableError(e);
        }

        // Comparable events are compared by order, others by equality
        androidx.compose.ui.node.d comparator;
        // Lifecycle.Event is an enum and so Comparable, which means an event from
        // fromOwnerAndEvent takes the comparator path. Otherwise the predicate is built from
        // scopeEvent alone.
        if (scopeEvent instanceof Comparable) {
            comparator = EventComparators.COMPARABLE;
        } else {
            comparator = null;
        }
        Predicate predicate = comparator != null
                ? new androidx.navigation.ui.d(15, comparator, scopeEvent)
                : new EqualsPredicate(scopeEvent);
        // Drops the first event each subscription delivers before the end test is applied.
        ObservableSkip skipped = new ObservableSkip(observable, 1L);
        // Passes events on and completes right after the first one the predicate accepts. A
        // subscription made off the main thread fails instead.
        ObservableTakeUntilPredicate untilScopeEvent = new ObservableTakeUntilPredicate(skipped, predicate);
        // Discards the events themselves, leaving a Completable that signals only completion or
        // error.
        return new ObservableIgnoreElementsCompletable(untilScopeEvent);
    }
}
