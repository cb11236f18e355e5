package app.ui.delegates;

/**
 * Function modifier flags; isSuspend overrides the one inherited from h5.b_2.
 */
public interface FunctionModifiers extends ReflectAnnotated, h5.b_2 {
    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();

    boolean isExternal();
}
