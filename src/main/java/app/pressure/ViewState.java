/*
 * Empty type implemented by view states such as InitializeViewState.
 */
package app.pressure;

public interface ViewState {
}
