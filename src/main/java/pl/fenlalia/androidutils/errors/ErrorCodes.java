/*
 * Final class that declares no fields, constants or methods.
 */
package pl.fenlalia.androidutils.errors;

public final class ErrorCodes {
}
