/*
 * Subtype of EventTypeConverter whose private constructor prevents creating instances elsewhere.
 */
package scopes2;

public final class DefaultScopes extends EventTypeConverter {

    private DefaultScopes(){}
}
