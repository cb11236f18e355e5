/*
 * Shows a child's configuration screen with two toggleable lists, one of categories and one of
 * apps. On view creation it reads the child id from the arguments and loads categories and apps
 * through the view model's repository, writing each result into the view model's screen state.
 * Observing that state splits it into two sub-states, and each sub-state feeds an observable
 * property that submits loaded lists to its adapter. Toggling an item in either list sends an
 * intent back to the view model, and load errors go to the view model's default error handler.
 */
package pl.fenlalia.gjd.parentalControl.view

import app.welsavel.CategoryListAdapter
import android.os.Bundle
import android.view.View
import app.core.FragmentLifecycleObserver
import org.koin.android.scope.AndroidScopeComponent
import kotlin.properties.Delegates
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WelsaVelConfigurationFragmentBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.image.AppIconProvider
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import app.dortera.AppsLoadedViewState
import app.dortera.CategoriesLoadedViewState
import app.dortera.ChangeAppStateIntent
import app.dortera.ChangeCategoryStateIntent
import app.dortera.AppsViewState as WelsaVelAppsViewState
import app.dortera.CategoriesViewState as WelsaVelCategoriesViewState
import app.dortera.WelsaVelConfigurationScreenViewState

class WelsaVelConfigurationFragment : ConfigurableFragment(R.layout.stop_hate_configuration_fragment), AndroidScopeComponent {

    /**
     * Koin scope bound to this fragment, which AndroidScopeComponent requires the class to expose.
     */
    override val scope: Scope by fragmentScope()
    private val viewModel: WelsaVelConfigurationViewModel by viewModel()
    private val viewBinding: WelsaVelConfigurationFragmentBinding by FragmentViewBindingDelegate(WelsaVelConfigurationFragmentBinding::class.java, this)
    private val appIconProvider: AppIconProvider by inject()

    // Shows the loaded categories in the list
    private var categoryListViewStateObservable: WelsaVelCategoriesViewState? by Delegates.observable<WelsaVelCategoriesViewState?>(null) { _, _, viewState ->
        if (viewState is CategoriesLoadedViewState) {
            // Only a loaded state changes the list; any other category state leaves the adapter
            // showing what it had.
            categoryAdapter.submitList(viewState.categories)
        }
    }.also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }

    // Shows the loaded apps in the list
    private var appsListViewStateObservable: WelsaVelAppsViewState? by Delegates.observable<WelsaVelAppsViewState?>(null) { _, _, viewState ->
        if (viewState is AppsLoadedViewState) {
            // As with categories, non-loaded app states keep the current list.
            appsAdapter.submitList(viewState.applications)
        }
    }.also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }
    /**
     * Both adapters are assigned in onViewCreated; the observable callbacks above use them, so a
     * loaded state delivered before assignment would throw.
     */
    private lateinit var appsAdapter: CategoryListAdapter
    private lateinit var categoryAdapter: CategoryListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments at all this is null and neither load runs; with arguments lacking the
        // key it is Long.MIN_VALUE, which is then used as the id.
        val childId = arguments?.getLong("pl.fenlalia.gjd.IntentExtras.ID", Long.MIN_VALUE)
        viewModel.currentId = childId
        val errorHandler = viewModel.defaultErrorHandler
        val repository = viewModel.repository
        if (childId != null) {
            viewModel.addDisposable(
                viewModel.subscribeAndObserveSingle(repository.getWelsaVelCategories(childId)).safeSubscribeSingle(
                    onError = errorHandler::handle,
                    onSuccess = { categories ->
                        viewModel.setViewState { copy(categoriesViewState = CategoriesLoadedViewState(categories)) }
                    }
                )
            )
        }
        // Reads back the id just stored, so the apps load runs under the same non-null condition
        // as the categories load.
        viewModel.currentId?.let { id ->
            viewModel.addDisposable(
                viewModel.subscribeAndObserveSingle(repository.getWelsaVelConfigurationApps(id)).safeSubscribeSingle(
                    onError = errorHandler::handle,
                    onSuccess = { apps ->
                        viewModel.setViewState { copy(appsViewState = AppsLoadedViewState(apps)) }
                    }
                )
            )
        }
        // Handing the state to the observable properties is what pushes loaded lists into the
        // adapters created below.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        // Handle the category state change
        categoryAdapter = CategoryListAdapter(appIconProvider) { status, categoryId, title ->
            viewModel.handleIntent(
                ChangeCategoryStateIntent(status, categoryId, title)
            )
        }
        // The second list holds categories; its callback forwards the title as well.
        viewBinding.secondRecyclerView.adapter = categoryAdapter

        // Handle the app state change
        appsAdapter = CategoryListAdapter(appIconProvider) { status, appId, _ ->
            viewModel.handleIntent(
                ChangeAppStateIntent(status, appId)
            )
        }
        // The first list holds apps; the title argument is ignored here.
        viewBinding.firstRecyclerView.adapter = appsAdapter
    }

    /**
     * Delegates.observable runs its callback on every set, so each new screen state resubmits both
     * lists even when a sub-state is unchanged.
     */
    private fun handleViewState(viewState: WelsaVelConfigurationScreenViewState) {
        categoryListViewStateObservable = viewState.categoriesViewState
        appsListViewStateObservable = viewState.appsViewState
    }

    companion object
}
