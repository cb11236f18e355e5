package addnewdevice.state

/**
 * The url is stored as given; no parsing or validation happens.
 */
data class GetVideoDefaultUrlViewState(
    val defaultUrl: String
) : BloodPressureDirections
