/*
 * A stateless DropDownMenuViewState with one shared instance; the private constructor blocks any
 * other instance.
 */
package viewstate;

import app.sharing.viewstate.DropDownMenuViewState;

public final class EmptyDropDownMenuViewState implements DropDownMenuViewState {

    public static final EmptyDropDownMenuViewState INSTANCE = new EmptyDropDownMenuViewState();

    private EmptyDropDownMenuViewState() {
    }
}
