/*
 * A stateless HeaderViewState reachable only through its single shared INSTANCE.
 */
package viewstate;

import app.sharing.viewstate.HeaderViewState;

public final class EmptyHeaderViewState implements HeaderViewState {

    public static final EmptyHeaderViewState INSTANCE = new EmptyHeaderViewState();

    private EmptyHeaderViewState() {
    }
}
