/*
 * Holds a PermissionsHelper and a VariantFeatures passed in at construction.
 */
package galvetro

import app.core.VariantFeatures

internal class GalveTroDependencies(
    val permissionsHelper: PermissionsHelper,
    private val appFunctionsUtils: VariantFeatures
)
