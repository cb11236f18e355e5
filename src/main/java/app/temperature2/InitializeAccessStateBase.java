/*
 * Marker interface with no members. InitializeViewStateAccessFlag implements it to type its state.
 */
package app.temperature2;

public interface InitializeAccessStateBase {
}
