/*
 * Empty final class with no fields or methods; it carries no constants.
 */
package app.core;

public final class AppConstants {
}
