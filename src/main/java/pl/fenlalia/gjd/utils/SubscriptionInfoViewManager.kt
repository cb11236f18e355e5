/*
 * Fetches a tracker's subscription from the server and presents it in one of two dialogs. Both
 * fetches run on the io scheduler, deliver on the main thread and end with the given activity's
 * lifecycle, and failures are only printed. Subscription info goes through showMessageDialog,
 * which builds a subtitle with bold tags from the expiry date, subscription key and tracker name.
 * A completed purchase shows the subscription-changed dialog instead.
 */
package pl.fenlalia.gjd.utils

import androidx.appcompat.app.AppCompatActivity
import app.api2.SubscriptionApi
import app.dialogs3.ActiveSubscriptionDialogFactory
import app.dialogs3.CloseListener
import app.dialogs3.ResultCallback
import app.dialogs3.SubscriptionChangedDialog
import localizable.LocalizableProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.providers.LocalizableDataHolder

class SubscriptionInfoViewManager(
    val subscriptionInfoDialog: ActiveSubscriptionDialogFactory,
    val subscriptionChangedDialog: SubscriptionChangedDialog,
    val subscriptionApi: SubscriptionApi,
    val localizableProvider: LocalizableProvider
) {

    fun showSubscriptionInfo(activity: AppCompatActivity, localizable: Localizable) {
        val serverId = localizable.serverId
        subscriptionApi.getSubscriptionInfo(serverId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(activity.lifecycle))
            .subscribe({ subscription ->
                showMessageDialog(
                    activity,
                    "",
                    subscription.validToDate,
                    subscription.subscriptionKey,
                    localizable.serverId,
                    null
                )
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

    fun showSubscriptionPurchasedSuccessDialog(activity: AppCompatActivity, serverId: Long, callback: ResultCallback?) {
        // The provider must be a LocalizableDataHolder or this cast throws; when no GPS tracker
        // matches serverId, nothing is fetched and no dialog appears.
        val localizable = (localizableProvider as LocalizableDataHolder).findGpsTrackerById(serverId)
        localizable?.let {
            subscriptionApi.getSubscriptionInfo(it.serverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(activity))
                .subscribe({ subscription ->
                    subscriptionChangedDialog.show(activity, subscription, callback)
                }, { throwable ->
                    throwable.printStackTrace()
                })
        }
    }

    /**
     * serverId must resolve through getLocalizableById, because the tracker's name is read from
     * the result without a null check.
     */
    fun showMessageDialog(
        activity: androidx.fragment.app.FragmentActivity,
        msgPrefix: String,
        validUntil: String?,
        token: String?,
        serverId: Long,
        onCloseListener: CloseListener?
    ) {
        val localizable = (localizableProvider as LocalizableDataHolder).getLocalizableById(serverId)
        // Missing values fall back to the value_unknown string; for example, a null validUntil
        // shows that text in bold in place of a date.
        val validLeft = validUntil ?: activity.getString(R.string.value_unknown)
        val token = token ?: activity.getString(R.string.value_unknown)

        // The subtitle template receives four arguments in order: the prefix, then the date, key
        // and tracker name, each wrapped in b tags.
        val subtitle = String.format(
            activity.getString(R.string.subscription_subtitle),
            msgPrefix,
            "<b>$validLeft</b>",
            "<b>$token</b>",
            "<b>${localizable.name}</b>"
        )
        val validTill = activity.getString(R.string.subscription_valid_till)
        subscriptionInfoDialog.createActiveSubscriptionDialog(
            activity,
            validTill,
            subtitle,
            onCloseListener
        ).show()
    }
}
