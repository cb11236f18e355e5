/*
 * Pairs category and app view states, both defaulting to their loading states.
 */
package app.dortera

data class WelsaVelConfigurationScreenViewState(
    val categoriesViewState: CategoriesViewState = CategoriesLoadingViewState.instance,
    val appsViewState: AppsViewState = AppsLoadingViewState.instance
)
