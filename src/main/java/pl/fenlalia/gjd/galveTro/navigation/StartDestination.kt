package pl.fenlalia.gjd.galveTro.navigation

/**
 * Which screen GalveTroActivity shows first when it is created.
 */
enum class StartDestination {
    SETTINGS,
    HOW_TO_LOCALIZE_MY_PHONE_INTRO
}
