/*
 * Single-method interface that turns one string into an array of arguments.
 */
package app.core;

public interface MessageArgsProvider {
   Object[] parseArgs(String value);
}
