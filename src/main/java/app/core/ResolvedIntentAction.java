/*
 * Marker interface extending IntentAction; the Empty, Unhandled and Unknown action singletons
 * implement it.
 */
package app.core;

public interface ResolvedIntentAction extends IntentAction {
}
