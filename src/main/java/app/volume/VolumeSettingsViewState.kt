package app.volume

/**
 * Holds one screen state, which defaults to InitialScreenViewState when none is given.
 */
data class VolumeSettingsViewState(
    val screenViewState: ScreenViewState = InitialScreenViewState,
)
