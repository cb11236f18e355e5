package pl.fenlalia.gjd.zones.fragments

/**
 * The remote "textOverrides" of the home Wi-Fi benefits screen: one set of texts for an account with a watch that
 * scans Wi-Fi, one for an account without.
 */
class HomeWifiBenefitsTexts(
    private val withTracker: Texts? = null,
    private val withoutTracker: Texts? = null
) {
    fun withTracker(): Texts? = withTracker
    fun withoutTracker(): Texts? = withoutTracker

    class Texts(val title: String?, val subtitle: String?, val text1: String?, val text2: String?, val text3: String?)
}
