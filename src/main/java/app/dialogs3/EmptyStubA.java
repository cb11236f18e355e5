/*
 * Empty final class that declares no fields, methods or behaviour.
 */
package app.dialogs3;

public final class EmptyStubA {
}
