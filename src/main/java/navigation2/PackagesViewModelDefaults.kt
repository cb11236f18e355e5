package navigation2

/**
 * PackagesViewModel keeps no view state of its own; its navigation goes through its events.
 */
object PackagesViewModelDefaults {
    val initialState: Any = Unit
}
