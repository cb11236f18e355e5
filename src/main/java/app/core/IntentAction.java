/*
 * Root marker interface for intent actions; ResolvedIntentAction extends it without adding
 * methods.
 */
package app.core;

public interface IntentAction {
}
