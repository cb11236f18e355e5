package app.ui.delegates;

/**
 * Property flags on top of ReflectAnnotated; every property interface here extends it.
 */
public interface PropertyModifiers extends ReflectAnnotated {
    boolean isLateinit();

    boolean isConst();
}
