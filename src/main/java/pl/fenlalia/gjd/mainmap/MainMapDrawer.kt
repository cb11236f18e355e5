/*
 * Builds the side-drawer menu of the main map screen and handles taps on its rows. populateMenu
 * makes a MenuDrawerAdapter and attaches it to the binding's RecyclerView. It then builds a flat
 * list of rows. Which rows appear depends on feature flags, the app variant checks in
 * VariantFeatures and AppVariantChecks, and the current operator. The finished list goes to the
 * adapter in one call. Taps come back through the adapter's clickSubject into onItemClicked. That
 * method either expands or collapses a group row in place, or runs the row's action and then hands
 * the row to MenuItemClickAction.
 */
package pl.fenlalia.gjd.mainmap

import app.analytics.AgreementsViewModel
import androidx.appcompat.app.AppCompatActivity
import com.uber.autodispose.AutoDispose
import app.core.AppVariantChecks
import app.core.Constants
import app.core.ShareUtils
import app.core.VariantFeatures
import app.dialogs.ThemeAttrs
import menu.drawer.ApplicationItem
import menu.drawer.DividerItem
import menu.drawer.MainItem
import menu.drawer.MenuDrawerAdapter
import menu.drawer.BaseFragment
import app.map.LocationRunningInfoProvider
import pl.fenlalia.gjd.R
import ui.menu.model.MenuAppItemData
import ui.menu.model.MenuChildItemData
import ui.menu.model.MenuMainItemData
import app.onboarding.OnboardingConfigChecker
import app.onboarding.OnboardingConfigHolder
import app.model2.OperatorManager
import app.model2.OperatorProvider
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.databinding.ActivityMainMapBinding
import pl.fenlalia.gjd.providers.AppDataHolder
import pl.fenlalia.gjd.utils.AppVariants
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pl.fenlalia.gjd.utils.shareRefCount
import lifecycle.justDestroy
import app.zones.ZoneBundleFactory

/**
 * Each menu action below is built with this drawer instance, so an action receives the activity
 * and the other constructor dependencies through it.
 */
class MainMapDrawer(
    val activity: AppCompatActivity,
    val startingActivityLogger: AgreementsViewModel,
    val functionAccessHelper: Constants,
    val appFunctionsUtils: VariantFeatures,
    val addNewZoneArgsFactory: ZoneBundleFactory,
    val currentOperatorProvider: OperatorProvider,
    val shareHelper: ShareUtils,
    val locationRunningInfoProvider: LocationRunningInfoProvider,
    val featureOnboardingActivityIntentFactory: OnboardingConfigHolder,
    val appIntroOnboardingConfigHelper: OnboardingConfigChecker,
) {
    /**
     * Builds a new adapter and click subscription on every call. Rows are added to menuItemsList
     * in the order they should appear on screen, so moving a block here moves the row in the
     * drawer.
     */
    fun populateMenu(mainMapViewBinding: ActivityMainMapBinding, remoteViewConfigHandler: RemoteViewConfigHandler) {
        val menuAdapter = MenuDrawerAdapter().apply {
            // The click stream is shared through shareRefCount and tied to the activity's destroy
            // event through AutoDispose, so the subscription ends when the activity is destroyed.
            // Every emitted item is passed to onItemClicked together with the binding, so the
            // toggle and close logic can reach the drawer views.
            clickSubject.shareRefCount()
                .`as`(AutoDispose.autoDisposable(activity.justDestroy()))
                .subscribe { clickedItem -> onItemClicked(clickedItem, mainMapViewBinding) }
        }
        // The adapter is attached while still empty. Rows appear only when submitList runs at the
        // end of this method.
        mainMapViewBinding.mapFluxChildRecyclerView.adapter = menuAdapter

        // Holds top-level rows, divider headers and app rows. Child rows of the onboarding group
        // are not stored here; they live inside their parent's data until the group is expanded.
        val menuItemsList = arrayListOf<BaseFragment>()

        // Shown only when the addLocalizableEnabled feature flag is set.
        if (appFunctionsUtils.featureFlags.addLocalizableEnabled) {
            val title = activity.getString(R.string.drawer_add_device)
            val action = AddLocalizableMenuItemAction(this@MainMapDrawer)
            val item = MenuMainItemData(title, R.drawable.ic_drawer_add_device, onClickAction = action)
            val menuListItem = MainItem(item)

            menuItemsList.add(menuListItem)
        }

        if (appFunctionsUtils.featureFlags.shopEnabled) {
            val title = activity.getString(R.string.drawer_shop)
            val action = ShopMenuItemAction(this@MainMapDrawer)
            val item = MenuMainItemData(title, R.drawable.ic_drawer_shop, onClickAction = action)
            val menuListItem = MainItem(item)

            menuItemsList.add(menuListItem)
        }

        // The packages row is skipped for the B2B, NETIA, ZWD and ORANGE_FIND_EACHOTHER variants.
        // It is the only main row given an explicit color, read from the theme's colorPrimaryLight
        // attribute.
        if (!VariantFeatures.isVariantOneOf(
                AppVariants.B2B,
                AppVariants.NETIA,
                AppVariants.ZWD,
                AppVariants.ORANGE_FIND_EACHOTHER,
            )
        ) {
            val title = activity.getString(R.string.drawer_packages)
            val color = ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.colorPrimaryLight, activity)
            val action = PackagesMenuItemAction(this@MainMapDrawer)
            val item = MenuMainItemData(title, R.drawable.ic_drawer_packages, color, onClickAction = action)
            val menuListItem = MainItem(item)

            menuItemsList.add(menuListItem)
        }

        // The add-zone row has no condition and appears in every variant.
        menuItemsList.add(
            MainItem(
                MenuMainItemData(
                    activity.getString(R.string.drawer_add_zone),
                    R.drawable.ic_drawer_add_zone,
                    onClickAction = ZoneMenuItemAction(this@MainMapDrawer)
                )
            )
        )

        if (VariantFeatures.isGalveTroAvailable()) {
            val title = activity.getString(R.string.drawer_precise_locating)
            val action = GalveTroMenuItemAction(this@MainMapDrawer)
            val item = MenuMainItemData(title, R.drawable.ic_drawer_precise_locating, onClickAction = action)
            val menuListItem = MainItem(item)

            menuItemsList.add(menuListItem)
        }

        // Read once and reused for the gamification and data-security rows further down, so all of
        // these rows depend on the same value.
        val isZwdEnabled = AppVariantChecks.zwdEnabled
        if (isZwdEnabled) {
            val title = activity.getString(R.string.drawer_share_location)
            val action = ShareLocationMenuItemAction(this@MainMapDrawer)
            val item = MenuMainItemData(title, R.drawable.ic_drawer_share_location, onClickAction = action)
            val menuListItem = MainItem(item)

            menuItemsList.add(menuListItem)
        }

        // PET and ZWD never get the autolocalization row. For every other variant, the row depends
        // on the data holder's flag.
        if (VariantFeatures.isVariantOneOf(AppVariants.PET, AppVariants.ZWD)) {
            // do nothing
        } else {
            // The cast requires appDataProvider to be an AppDataHolder. Any other implementation
            // throws ClassCastException here and the menu is not built.
            val dataHolder =
                (appFunctionsUtils.featureFlags.variantFeatures.appDataProvider as AppDataHolder).dataHolder
            if (dataHolder.autolocalizationEnabled) {
                val title = activity.getString(R.string.drawer_autolocalization)
                val action = AutolocalizationMenuItemAction(this@MainMapDrawer)
                val item = MenuMainItemData(title, R.drawable.ic_drawer_autolocalization, onClickAction = action)
                val menuListItem = MainItem(item)

                menuItemsList.add(menuListItem)
            }
        }

        // The provider must be an OperatorManager, or the cast throws. The operator is read here
        // for the blog row and read again before the app list.
        val operatorManager = currentOperatorProvider as OperatorManager
        val currentOperator = operatorManager.operator

        if (VariantFeatures.isVariantOneOf(
                AppVariants.B2B,
                AppVariants.SENIOR,
                AppVariants.ZWD,
                AppVariants.ORANGE_FIND_EACHOTHER,
                AppVariants.ORANGE_SOS_BAND,
            )
        ) {
            // do nothing
        } else {
            // blog is not shown for the Play operator
            if (currentOperator != OperatorEnum.PLAY) {
                val title = activity.getString(R.string.drawer_blog)
                val action = BlogMenuItemAction(this@MainMapDrawer)
                val item = MenuMainItemData(title, R.drawable.ic_drawer_blog, onClickAction = action)
                val menuListItem = MainItem(item)

                menuItemsList.add(menuListItem)
            }
        }

        // Settings appears only when its feature flag is on. The recommend and help rows that
        // follow have no condition.
        if (appFunctionsUtils.featureFlags.settingsEnabled) {
            val title = activity.getString(R.string.drawer_settings)
            val action = SettingsMenuItemAction(this@MainMapDrawer)
            val item = MenuMainItemData(title, R.drawable.ic_drawer_settings, onClickAction = action)
            val menuListItem = MainItem(item)

            menuItemsList.add(menuListItem)
        }

        run {
            val title = activity.getString(R.string.drawer_recommend_app)
            // Only the recommend action gets the remote view config handler in addition to the
            // drawer.
            val action = RecommendAppMenuItemAction(this@MainMapDrawer, remoteViewConfigHandler)
            val item = MenuMainItemData(title, R.drawable.ic_drawer_recommend, onClickAction = action)
            val menuListItem = MainItem(item)

            menuItemsList.add(menuListItem)
        }

        run {
            val title = activity.getString(R.string.drawer_help)
            val action = HelpMenuItemAction(this@MainMapDrawer)
            val item = MenuMainItemData(title, R.drawable.ic_drawer_help, onClickAction = action)
            val menuListItem = MainItem(item)

            menuItemsList.add(menuListItem)
        }

        if (appFunctionsUtils.featureFlags.feedbackEnabled) {
            val title = activity.getString(R.string.drawer_feedback)
            val action = FeedbackMenuItemAction(this@MainMapDrawer)
            val item = MenuMainItemData(title, R.drawable.ic_drawer_feedback, onClickAction = action)
            val menuListItem = MainItem(item)

            menuItemsList.add(menuListItem)
        }

        // Shown only when AppVariantChecks.isPlusFlavour reports true for ZWD. This row is
        // independent of the isZwdEnabled rows below.
        if (AppVariantChecks.isPlusFlavour(AppVariants.ZWD)) {
            val title = activity.getString(R.string.drawer_gamification)
            val action = CoronaMenuItemAction(this@MainMapDrawer)
            val item = MenuMainItemData(title, R.drawable.ic_drawer_corona, onClickAction = action)
            val menuListItem = MainItem(item)

            menuItemsList.add(menuListItem)
        }

        if (isZwdEnabled) {
            run {
                run {
                    val title = activity.getString(R.string.drawer_gamification)
                    val action = GamificationMenuItemAction(this@MainMapDrawer)
                    val item = MenuMainItemData(title, R.drawable.ic_drawer_gamification, onClickAction = action)
                    val menuListItem = MainItem(item)

                    menuItemsList.add(menuListItem)
                }
            }

            run {
                val title = activity.getString(R.string.drawer_data_security)
                val action = DataSecurityMenuItemAction(this@MainMapDrawer)
                val item = MenuMainItemData(title, R.drawable.ic_drawer_data_security, onClickAction = action)
                val menuListItem = MainItem(item)

                menuItemsList.add(menuListItem)
            }
        }

        // Builds one collapsible onboarding group. The app-onboarding child is always present, so
        // the group never has an empty children list.
        run {
            val menuItems = arrayListOf<MenuChildItemData>()

            run {
                val title = activity.getString(R.string.drawer_onboarding_app)
                val action = OnboardingPreviewMenuItemAction(this@MainMapDrawer)
                val chilMenuItem = MenuChildItemData(title, action)
                menuItems.add(chilMenuItem)
            }

            // The app-intro child depends on OnboardingConfigChecker reporting that an onboarding
            // config exists.
            if (appIntroOnboardingConfigHelper.hasOnboardingConfig()) {
                val title = activity.getString(R.string.drawer_app_intro)
                val action = OnboardingAppIntroMenuItemAction(this@MainMapDrawer)
                val chilMenuItem = MenuChildItemData(title, action)
                menuItems.add(chilMenuItem)
            }

            // The same AppDataHolder cast precondition as the autolocalization block applies here,
            // but this one is read through appFunctionsUtils.appDataProvider.
            if ((appFunctionsUtils.appDataProvider as AppDataHolder).dataHolder.featureOnboardingEnabled) {
                val title = activity.getString(R.string.drawer_feature_onboarding)
                val action = OnboardingWelsaVelMenuItemAction(this@MainMapDrawer)
                val chilMenuItem = MenuChildItemData(title, action)
                menuItems.add(chilMenuItem)
            }

            // Uses the same isGalveTroAvailable check as the main precise-locating row, so that
            // row and this onboarding child appear together.
            if (VariantFeatures.isGalveTroAvailable()) {
                val title = activity.getString(R.string.drawer_onboarding_precise_locating)
                val action = GalveTroOnboardingMenuItemAction(this@MainMapDrawer)
                val chilMenuItem = MenuChildItemData(title, action)
                menuItems.add(chilMenuItem)
            }

            val title = activity.getString(R.string.drawer_onboarding)
            // The group row gets childrenList and no onClickAction. Its action stays null, so
            // tapping it only folds or unfolds the children.
            val action = MenuMainItemData(title, R.drawable.ic_drawer_onboarding, childrenList = menuItems)
            val menuListItem = MainItem(action)

            menuItemsList.add(menuListItem)
        }

        // Read again from the same manager, so this check sees the operator current at this point.
        val operatorForAppList = operatorManager.operator

        // The whole "our apps" section is skipped for these five variants. For any other variant
        // it is still skipped when the operator is PLAY.
        if (VariantFeatures.isVariantOneOf(
                AppVariants.HEALTHY_FAMILY,
                AppVariants.NJU,
                AppVariants.ZWD,
                AppVariants.ORANGE_FIND_EACHOTHER,
                AppVariants.ORANGE_SOS_BAND,
            )
        ) {
            // do nothing
        } else {
            // app list is not shown for the Play operator
            if (operatorForAppList != OperatorEnum.PLAY) {
                // A divider with a title heads the app rows that follow.
                run {
                    val title = activity.getString(R.string.drawer_our_apps)
                    menuItemsList.add(DividerItem(title))
                }

                run {
                    val title = activity.getString(R.string.drawer_app_bd_title)
                    val subtitle = activity.getString(R.string.drawer_app_bd_subtitle)
                    val action = BdAppMenuItemAction(this@MainMapDrawer)
                    val item = MenuAppItemData(title, subtitle, R.drawable.ic_drawer_app_bd, action)
                    val menuListItem = ApplicationItem(item)

                    menuItemsList.add(menuListItem)
                }

                run {
                    val title = activity.getString(R.string.drawer_app_gja_title)
                    val subtitle = activity.getString(R.string.drawer_app_gja_subtitle)
                    val action = GjaAppMenuItemAction(this@MainMapDrawer)
                    val item = MenuAppItemData(title, subtitle, R.drawable.ic_drawer_app_gja, action)
                    val menuListItem = ApplicationItem(item)

                    menuItemsList.add(menuListItem)
                }

                // The bz app row is added only when AppVariantChecks.seniorEnabled is true,
                // whatever the local name suggests.
                val isB2bFlavour = AppVariantChecks.seniorEnabled
                if (isB2bFlavour) {
                    val title = activity.getString(R.string.drawer_app_bz_title)
                    val subtitle = activity.getString(R.string.drawer_app_bz_subtitle)
                    val action = BzAppMenuItemAction(this@MainMapDrawer)
                    val item = MenuAppItemData(title, subtitle, R.drawable.ic_drawer_app_bz, action)
                    val menuListItem = ApplicationItem(item)

                    menuItemsList.add(menuListItem)
                }
            }
        }

        // The complete list is submitted once, so the adapter computes a single update for the
        // whole menu.
        menuAdapter.submitList(menuItemsList)
    }

    /**
     * A row with children (a Triple) shows or hides them under itself and turns its arrow. Any
     * other row (a Pair of its data and entry) runs its action; then the menu folds and the drawer
     * closes.
     */
    private fun MenuDrawerAdapter.onItemClicked(clickedItem: Any, binding: ActivityMainMapBinding) {
        // Example: current list [A, G, B] with group G collapsed. Tapping G removes nothing, finds
        // G at index 1, sets isExpanded to true and inserts G's children at index 2, giving [A, G,
        // c1, c2, B]. A second tap removes c1 and c2 and sets isExpanded to false. Nothing is
        // reinserted, which leaves [A, G, B].
        if (clickedItem is Triple<*, *, *>) {
            val data = clickedItem.first as MenuMainItemData
            val children = (clickedItem.second as List<*>).filterIsInstance<BaseFragment>()
            // The adapter's current list is copied because submitList needs a new list instance to
            // compare against the old one.
            val list = ArrayList(currentList)
            // The children are always removed first. An expand therefore never inserts duplicates,
            // and a collapse needs no separate branch.
            list.removeAll(children)
            // Matches by identity (===) on the group's data object, so only the row built from
            // this exact MenuMainItemData is found.
            val index = list.indexOfFirst { it is MainItem && it.menuMainItemData === data }
            data.isExpanded = !data.isExpanded
            // Children go directly after their parent only when the new state is expanded.
            if (data.isExpanded) list.addAll(index + 1, children)
            submitList(list)
            // Rebinds the parent row so it redraws with the flipped isExpanded value.
            notifyItemChanged(index)
        } else if (clickedItem is Pair<*, *>) {
            // MenuMainItemData keeps a nullable action, because group rows have none. Child and
            // app rows always carry one.
            when (val data = clickedItem.first) {
                is MenuMainItemData -> data.onClickAction?.invoke()
                is MenuChildItemData -> data.onClickAction()
                is MenuAppItemData -> data.onClickAction()
            }
            // Runs after the row's own action, whatever the row type.
            MenuItemClickAction(this, binding).invoke(clickedItem.second as BaseFragment)
        }
    }
}
