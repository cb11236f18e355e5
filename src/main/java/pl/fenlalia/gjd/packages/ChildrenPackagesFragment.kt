/*
 * Shows a packages screen built in two stages. Unless the senior variant is on, it first builds
 * the list of orderable packages from a remote JSON configuration, or from a bundled per-operator
 * string resource when that lookup yields null. That list is filtered against the current access
 * level and the optional subscriptionId argument. It then always requests the user's current
 * packages from the server through MyPackagesResponseHandler. Orders become activation requests,
 * and "see more" opens SelectSubscriptionActivity.
 */
package pl.fenlalia.gjd.packages

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.analytics.InAppPurchaseLogger
import app.core.AppVariantChecks
import app.core.VariantFeatures
import app.model2.OperatorProvider
import app.ui.extensions.hide
import app.ui.extensions.show
import listeners.PackageOrderListener
import listeners.SeeMoreListener
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.adapter.PackagesAdapter
import pl.fenlalia.gjd.adapter.AvailablePackagesAdapter
import pl.fenlalia.gjd.communication.frames.request.MyPackagesRequest
import pl.fenlalia.gjd.communication.frames.request.PackageActivateRequest
import pl.fenlalia.gjd.databinding.FragmentMyPackagesChildrenBinding
import pl.fenlalia.gjd.fragment.ServerCommunicationFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.tracker.beans.Package
import pl.fenlalia.tracker.beans.PackagesConfiguration
import pl.fenlalia.gjd.beans.packages.Subscription

class ChildrenPackagesFragment :
    ServerCommunicationFragment(R.layout.fragment_my_packages_children),
    PackageOrderListener,
    SeeMoreListener {
    private val viewBinding: FragmentMyPackagesChildrenBinding by
        FragmentViewBindingDelegate(FragmentMyPackagesChildrenBinding::class.java, this)
    private val fragmentArgs: ChildrenPackagesFragmentArgs by navArgs()

    /**
     * This is assigned only when initializeSubscriptionsView receives a non-empty list, so reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var myPackagesAdapter: PackagesAdapter
    /**
     * This is assigned only when the senior variant is off and a configuration was obtained.
     */
    private lateinit var availablePackagesAdapter: AvailablePackagesAdapter

    private val currentOperatorProvider by inject<OperatorProvider>()
    internal val inAppPurchaseLogger by inject<InAppPurchaseLogger>()
    private val appFunctionsUtils by inject<VariantFeatures>()
    private val gson by inject<Gson>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!AppVariantChecks.seniorEnabled) {
            // This is a var because the bundled fallback below may replace a null remote result.
            var availablePackages =
                getFromRemoteJsonByName(
                    "OperatorPackageActivity",
                    "subscriptionsList_json",
                    PackagesConfiguration::class.java,
                )

            // Falls back to the bundled configuration of the current operator
            if (availablePackages == null) {
                val operator = currentOperatorProvider.getOperator()
                // ORANGE and NJU share one resource, and any other operator gets the generic
                // configuration.
                val resId =
                    when (operator) {
                        OperatorEnum.PLUS -> R.string.available_packages_conf_plus
                        OperatorEnum.ORANGE, OperatorEnum.NJU -> R.string.available_packages_conf_orange
                        OperatorEnum.T_MOBILE -> R.string.available_packages_conf_t_mobile
                        else -> R.string.available_packages_conf
                    }
                // Malformed JSON in the resource makes Gson throw here instead of leaving the
                // value null.
                availablePackages = gson.fromJson(getText(resId).toString(), PackagesConfiguration::class.java)
            }

            // If no configuration was found, no adapter is attached and the list stays empty.
            availablePackages?.let {
                val subme = it.subscriptions as List<Package>
                // The filtered list overwrites the configuration's own list before the adapter is
                // built, so the adapter never sees packages that were filtered out.
                it.subscriptions = getNotActiveSubscription(subme)
                // Passing this fragment as the listener routes order taps to onPackageOrder.
                availablePackagesAdapter = AvailablePackagesAdapter(requireContext(), it, packageOrderListener = this)
                viewBinding.myPackagesList.adapter = availablePackagesAdapter
            }
        }
        // This request runs in every variant, after any available-packages adapter has been
        // attached.
        sendToServer(MyPackagesRequest(), MyPackagesResponseHandler(this))
    }

    // Keeps the packages better than the current access level, optionally only the one named in the arguments
    private fun getNotActiveSubscription(subme: List<Package>): List<Package> {
        val availableSubscriptions = mutableListOf<Package>()
        val accessLevel = GJDApplication.getInstance().dataHolder.accessChecker
        // A null or empty filter lets every package through, and a non-empty one keeps only
        // packages whose packageId equals it exactly.
        val subscriptionIdFilter: String? = fragmentArgs.subscriptionId
        for (subscription: Package in subme) {
            // If the package has an access level, isBetter alone decides. If it has none, it is
            // kept unless isLastResortOnly is true: a null level with isLastResortOnly false is
            // kept, and a null level with true is dropped.
            val priceBetterExists = subscription.accessLevel?.isBetter(accessLevel) ?: !subscription.isLastResortOnly
            val subscriptionMatchFilter =
                if (subscriptionIdFilter.isNullOrEmpty()) {
                    true
                } else {
                    subscription.packageId == subscriptionIdFilter
                }

            // Packages that pass both tests keep their input order.
            if (priceBetterExists && subscriptionMatchFilter) {
                availableSubscriptions.add(subscription)
            }
        }

        return availableSubscriptions
    }

    internal fun initializeSubscriptionsView(subscriptions: List<Subscription>?) {
        with(viewBinding) {
            // The reload text is shown first in every branch, including the pet variant.
            myPackagesReloadText.show()

            if (!AppVariantChecks.petEnabled) {
                container.show()
                // A null list leaves only the container and reload text visible, with no adapter
                // set.
                subscriptions ?: return

                if (subscriptions.isNotEmpty()) {
                    myPackagesText.show()
                    myPackagesReloadButton.hide()
                    // Each non-empty call builds a new adapter that replaces the previous one.
                    myPackagesAdapter =
                        PackagesAdapter(requireContext(), subscriptions, this@ChildrenPackagesFragment, appFunctionsUtils)
                    availableMinutesDetails.adapter = myPackagesAdapter
                    availableMinutesDetails.show()
                } else {
                    myPackagesText.show()
                    // For an empty list, only the senior variant gets the reload controls and a
                    // click that opens the subscription picker.
                    if (AppVariantChecks.seniorEnabled) {
                        myPackagesReloadButton.show()
                        myPackagesReloadText.show()
                        myPackagesReloadText.setOnClickListener {
                            startActivityForResult(
                                Intent(context, SelectSubscriptionActivity::class.java),
                                ADD_PACKAGE_REQUEST_CODE,
                            )
                        }
                    } else {
                        myPackagesReloadButton.hide()
                    }
                }
            } else {
                container.hide()
            }
        }
    }

    override fun onPackageOrder(aPackage: Package, offline: Boolean) {
        // The request carries a null first argument plus the package's id and access level, and
        // the handler also receives the package and the offline flag.
        sendToServer(
            PackageActivateRequest(null, aPackage.packageId, aPackage.accessLevel),
            PackageActivateHandler(this, aPackage, offline),
        )
    }

    override fun onSeeMore() {
        // This uses the same request code as the empty-list reload click.
        startActivityForResult(Intent(context, SelectSubscriptionActivity::class.java), ADD_PACKAGE_REQUEST_CODE)
    }

    companion object {
        private const val ADD_PACKAGE_REQUEST_CODE = 1
    }
}
