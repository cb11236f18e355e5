package app.coroutines;

public abstract class DateChangedIntent {
    public abstract Object execute(Object invoke);

    /**
     * Final, so every subclass prints the same way: simple class name, '@', then the identity hash in hex.
     */
    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
