/*
 * Empty class whose only trait is implementing HelpClickListener.
 */
package app.ui2;

public final class EmptyNavDirections implements HelpClickListener {
}
