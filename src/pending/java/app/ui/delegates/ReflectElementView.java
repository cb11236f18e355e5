package app.ui.delegates;

/**
 * Marker subtype of ReflectElement that adds no members.
 */
public interface ReflectElementView extends ReflectElement {
}
