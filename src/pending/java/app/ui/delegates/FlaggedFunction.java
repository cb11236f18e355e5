package app.ui.delegates;

/**
 * Marker over FunctionModifiers that adds no members of its own.
 */
public interface FlaggedFunction extends FunctionModifiers {
}
