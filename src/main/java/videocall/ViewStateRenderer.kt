package videocall

/**
 * Turns the last known state into a connected state, keeping its controllers.
 */
class ViewStateRenderer(
    val previousState: ViewState? = null
) {

    /**
     * Built once per renderer; each failed render throws this same instance.
     */
    val missingPreviousStateError =
        IllegalStateException("Set previous state before rendering new one")

    fun render(): ConnectedViewStateHolder {
        // Must test ConnectedViewState first so it is reused rather than copied; unknown states
        // get default controllers.
        return when (val state = previousState ?: throw missingPreviousStateError) {
            is ConnectedViewState -> ConnectedViewStateHolder(state)
            is HistoryLabelViewState -> ConnectedViewStateHolder(ConnectedViewState(controllers = state.controllers))
            else -> ConnectedViewStateHolder(ConnectedViewState(controllers = VideoCallUserControllers()))
        }
    }

    /** A renderer of [previousState]: its previousState, and the connected state made from it. */
    fun render(previousState: ViewState) = create(previousState)

    /** The connected state rendered once; toggles write their controllers back into it. */
    val connected by lazy { render() }

    companion object {
        /**
         * Takes a non-null state, so render from here never throws.
         */
        fun create(previousState: ViewState) = ViewStateRenderer(previousState)
    }

}
