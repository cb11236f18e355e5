/*
 * Empty marker type implemented by InitializeViewState, LocatingEnabledViewState and
 * LocatingInactiveViewState.
 */
package app.galvetro.state2;

public interface LocatingViewState {
}
