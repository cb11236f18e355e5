package app.ui.delegates;

/**
 * Combines ReflectMember and ReflectElement and declares nothing of its own.
 */
public interface ReflectCallable extends ReflectMember, ReflectElement {
}
