package app.core

import holders.AppComponent
import pl.fenlalia.gjd.utils.AppVariants

class VariantFeatures(
    private val functionAccessHelper: AppVariantChecks,
    val appDataProvider: AppComponent,
    private val globalSharedPreferenceManager: AppPreferences
) {

    /**
     * Declared first, so AppVariantFlags receives this before isBandOrLocatorVariant is
     * initialised.
     */
    val permissionManager = AppVariantFlags(this)

    /** The drawer's switches (the same flags). */
    val featureFlags get() = permissionManager

    /**
     * Computed once, when the object is constructed.
     */
    val isBandOrLocatorVariant = isPlusFlavour(
        AppVariants.ORANGE_SOS_BAND,
        AppVariants.ORANGE,
        AppVariants.ORANGE_FIND_EACHOTHER,
        AppVariants.ORANGE_LOCATOR
    )

    /**
     * The packages screen opens on the children's packages (the plus flavour's family members);
     * other variants open on the trackers' packages.
     */
    val childrenPackagesEnabled: Boolean
        get() = isPlusFlavour(AppVariants.PLUS)

    /** The GPS-off warning goes with the locating module, so with the variants that have it. */
    fun supportsGpsMonitoring() = isVariantSupported()

    /** The alert of this phone among the localizables goes with locating this phone (GalveTro). */
    fun isMyPhoneAlertSupported() = isGalveTroAvailable()

    companion object {
        /** Locating this phone belongs to the plus variant, the flavour this build is fixed to. */
        fun isVariantSupported() = isPlusFlavour(AppVariants.PLUS)

        // Also requires Constants.alphaEnabled to be true.
        fun isNotVipOrSenior() = !isPlusFlavour(
            AppVariants.VIP,
            AppVariants.ORANGE,
            AppVariants.ORANGE_FIND_EACHOTHER,
            AppVariants.NJU,
            AppVariants.SENIOR,
        ) && AppVariantChecks.alphaEnabled

        fun isVariantOneOf(vararg flavours: AppVariants) = isPlusFlavour(*flavours)

        /** Locating this phone (GalveTro) goes with the locating module. */
        fun isGalveTroAvailable() = isVariantSupported()

        fun isNotOrangeSosBand() = !isPlusFlavour(
            AppVariants.ORANGE_SOS_BAND
        )

        // The build's flavour is fixed to "plusFlavour"
        fun isPlusFlavour(vararg flavours: AppVariants) = flavours.any { flavour ->
            "plusFlavour" == flavour.variantName
        }
    }

}
