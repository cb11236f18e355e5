/*
 * Empty marker type; InitializeViewStateWithAccess implements it.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public interface InitializeViewStateEvent {
}
