/*
 * Supplies a configuration name as a string on request.
 */
package app.core;

public interface ConfigNameProvider {
    String getConfigName();
}
