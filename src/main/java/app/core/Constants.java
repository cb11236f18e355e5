/*
 * Final class declaring no members, so it holds no constants.
 */
package app.core;

public final class Constants {
}
