package app.ui.delegates;

/**
 * Marker for accessors; same members as FlaggedFunction but a distinct type.
 */
public interface FlaggedAccessor extends FunctionModifiers {
}
