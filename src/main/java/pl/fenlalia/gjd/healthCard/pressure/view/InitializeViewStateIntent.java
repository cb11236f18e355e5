/*
 * Empty marker type; InitializeViewStateWithAccessIntent implements it.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public interface InitializeViewStateIntent {
}
