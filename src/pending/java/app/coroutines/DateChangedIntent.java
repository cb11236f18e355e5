package app.coroutines;

public abstract class DateChangedIntent {
    public abstract Object execute(Object invoke);

    /**
     * Final, so every subclass prints the same way: simple class name, '@', then i(this).
     */
    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + kotlinx.coroutines.a_2.i(this);
    }
}
