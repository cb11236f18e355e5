package pl.fenlalia.gjd

/** What this build shows on its screens; the onboarding reads it as GJDApplication.appConfig. */
class AppConfig(val showPageTitles: Boolean)

/** Page titles show where the build has a title string for the page (activity_start_title_pageN). */
val GJDApplication.Companion.appConfig: AppConfig
    get() = AppConfig(showPageTitles = true)
