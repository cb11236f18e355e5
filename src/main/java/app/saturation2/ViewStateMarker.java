/*
 * Interface with no methods, implemented here by EmptyDetailsViewState.
 */
package app.saturation2;

public interface ViewStateMarker {
}
