/*
 * Shows two package selection widgets, one for children and one for GPS trackers, each fed with
 * its repository list minus shared-in entries and navigating to its own packages screen on button
 * click. Once the remote view config handler reports true, the two widgets inside the linear
 * layout are reordered by comparing the sizes of the two lists.
 */
package pl.fenlalia.gjd.packages

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.packages.PackagesSelectionWidgetConfig
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import localizable.LocalizableProvider
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentMyPackagesBinding
import pl.fenlalia.gjd.enums.LocalizableType
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.fromViewLifecycle

class MyPackagesFragment : ConfigurableFragment(R.layout.fragment_my_packages) {

    private val viewBinding by FragmentViewBindingDelegate(FragmentMyPackagesBinding::class.java, this)

    /**
     * Resolved lazily, so findNavController() runs on first access, which happens inside a click
     * handler after the view exists; the module's factory wraps the passed controller in a new
     * holder.
     */
    private val packagesNavigator: NavControllerHolder by inject { parametersOf(findNavController()) }
    /**
     * The injected instance must also be a LocalizableDataHolder, or the casts below and in
     * reorderSelectionWidgets throw ClassCastException.
     */
    private val packagesViewModel: LocalizableProvider by inject()
    private val avatarProvider: LocalizableAvatarProvider by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only entries whose isSharedIn is false reach the widget, while reorderSelectionWidgets
        // compares the sizes of the full lists.
        viewBinding.firstPackagesSelectionWidget.setup(
            PackagesSelectionWidgetConfig(
                R.string.default_children_package_description,
                avatarProvider,
                (packagesViewModel as LocalizableDataHolder).localizableRepository.children.filter { it.isSharedIn.not() },
                LocalizableType.MOBILE_STATION
            )
        )

        // Clicks are handled on the main thread because navigate works on the navigation UI, and
        // the subscription ends with the scope from fromViewLifecycle().
        viewBinding.firstPackagesSelectionWidget.onButtonClickObservable
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(fromViewLifecycle())
            .subscribe {
                packagesNavigator.navController.navigate(
                    PackagesFragmentDirections.toChildrenPackagesAction()
                )
            }

        viewBinding.secondPackagesSelectionWidget.setup(
            PackagesSelectionWidgetConfig(
                R.string.default_trackers_package_description,
                avatarProvider,
                (packagesViewModel as LocalizableDataHolder).localizableRepository.gpsTrackers.filter { it.isSharedIn.not() },
                LocalizableType.PERSONAL_TRACKER
            )
        )

        viewBinding.secondPackagesSelectionWidget.onButtonClickObservable
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(fromViewLifecycle())
            .subscribe {
                packagesNavigator.navController.navigate(
                    PackagesFragmentDirections.toTrackersPackagesAction()
                )
            }

        // Waits for the first `true` emitted by the remote view config handler
        remoteViewConfigHandler.hideUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .firstElement()
            .ignoreElement()
            .autoDispose(fromViewLifecycle())
            .subscribe {
                // ignoreElement turns the Maybe into a Completable, so this also runs if the
                // updates stream completes without ever emitting true.
                reorderSelectionWidgets(false)
            }
    }

    /**
     * Reorders widgets in packages view.
     *
     * @param childrenFirst `true`: children widget is moved before the trackers one if the trackers list has more entries;
     * `false`: children widget is moved before the trackers one if the children list has more entries.
     * Otherwise the trackers widget is moved before the children one.
     */
    fun reorderSelectionWidgets(childrenFirst: Boolean) {
        with((packagesViewModel as LocalizableDataHolder).localizableRepository) {
            // With childrenFirst false, 3 children and 2 trackers give true, so children go first;
            // with 2 and 2 it is false and trackers go first, since ties fall to the else branch.
            if (if (childrenFirst) gpsTrackers.size > children.size else children.size > gpsTrackers.size) {
//         Place children selection widget before trackers one
                viewBinding.secondPackagesSelectionWidget to viewBinding.firstPackagesSelectionWidget // here, anchor widget to widget moved in front of it
            } else {
//        Place trackers selection widget before children one
                viewBinding.firstPackagesSelectionWidget to viewBinding.secondPackagesSelectionWidget
            }.run {
                viewBinding.linearLayout.apply {
                    // The moved widget is inserted at the anchor's old index, pushing the anchor
                    // one slot right; if it already sits before the anchor nothing changes, so
                    // repeating the call with the same sizes has no effect.
                    val anchorViewIndex = indexOfChild(first)
                    if (indexOfChild(second) > anchorViewIndex) {
                        removeView(second)
                        addView(second, anchorViewIndex)
                    }
                }
            }
        }
    }

    enum class Order {
        DEFAULT,
        DEFAULT_REVERSED,
        CHILDREN_FIRST,
        TRACKERS_FIRST,
    }
}
