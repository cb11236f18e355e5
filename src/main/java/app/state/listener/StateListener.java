package app.state.listener;

/**
 * This interface is used to inform a class about the update of its state
 */
public interface StateListener {
    /**
     * The state is passed as Object, so sender and listener must agree on its type.
     */
    void onStateUpdate(Object state);
}
