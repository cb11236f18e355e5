package app.core

import pl.fenlalia.gjd.utils.AppVariants

object AppVariantChecks {
    /**
     * first() throws NoSuchElementException during object initialisation if no AppVariants entry
     * has variantName "plusFlavour".
     */
    val plusVariant: AppVariants = AppVariants.values().first { it.variantName == "plusFlavour" }

    /**
     * Compares each variant's variantName with the fixed literal "plusFlavour".
     */
    fun isPlusFlavour(appVariant: AppVariants): Boolean = "plusFlavour" == appVariant.variantName

    fun runIfPlusFlavour(appVariant: AppVariants,
                         body: () -> Unit)
    {
        if (isPlusFlavour(appVariant)) {
            body()
        }
    }

    /**
     * These flags are computed once, when the object is first accessed, and never change
     * afterwards.
     */
    private val vipEnabled = isPlusFlavour(AppVariants.VIP)
    val petEnabled = isPlusFlavour(AppVariants.PET)
    val zwdEnabled = isPlusFlavour(AppVariants.ZWD)
    val seniorEnabled = isPlusFlavour(AppVariants.SENIOR)
    val healthyFamilyEnabled = isPlusFlavour(AppVariants.HEALTHY_FAMILY)
    val alphaEnabled = isPlusFlavour(AppVariants.ALPHA)

    // whether the current flavour is one of the listed build variants
    val plusBuildEnabled = arrayOf("orange", "orangeFindEachother", "orangeLocator", "orangeStayAtHome", "orangeSosBand").contains("plusFlavour")

    /** This build is the app itself, not a build that only previews the onboarding. */
    val isNotOnboardingPreview = true
}
