package galvetro

import app.core.VariantFeatures

/**
 * Groups the permissions helper with VariantFeatures in one constructor.
 */
internal class GalveTroDependencies(
    private val permissionsHelper: PermissionsHelper,
    private val appFunctionsUtils: VariantFeatures
)
