/*
 * Shows a block of five subscription offer tiles, and each tile opens its own offer URL in
 * WebActivity. The block starts visible for the alpha variant or for users who are not VIP. After
 * that, a JSON section config from Firebase Remote Config can turn it on or off each time remote
 * config reports activation. This listening is tied to the view's window attachment through
 * AutoDispose, so it starts when the view is attached and ends when it is detached.
 */
package pl.fenlalia.gjd.packages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import app.core.AnalyticsTracker
import app.core.AppVariantChecks
import app.core.VariantFeatures
import app.ui.extensions.setVisible
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.gjd.databinding.FragmentMyPackagesCheckOfferBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

/**
 * The shorter constructors pass null attributes and zero style values down to this one, so init
 * runs the same way for each of them.
 */
class CheckOfferWidget(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : LinearLayout(context, attrs, defStyle, defStyleRes), KoinComponent {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0)

    /**
     * Declared above init, so the delegate already exists when init first reads it, because Kotlin
     * runs property initializers and init blocks in declaration order.
     */
    private val viewBinding by ViewBindingDelegate(FragmentMyPackagesCheckOfferBinding::class.java, this)

    /**
     * firebaseRemoteConfig and gson are resolved from Koin on first use, which happens inside the
     * remote config callback.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig by inject()

    private val appFunctionsUtils: VariantFeatures by inject()

    private val gson: Gson by inject()

    init {
        with(viewBinding) {
            secondFrameLayout.setOnClickListener {
                openUrl(getString(R.string.subscription_offer_url_first))
            }
            fourthFrameLayout.setOnClickListener {
                openUrl(getString(R.string.subscription_offer_url_second))
            }
            thirdFrameLayout.setOnClickListener {
                openUrl(getString(R.string.subscription_offer_url_third))
            }
            firstFrameLayout.setOnClickListener {
                openUrl(getString(R.string.subscription_offer_url_fourth))
            }
            fifthFrameLayout.setOnClickListener {
                openUrl(getString(R.string.subscription_offer_url_fifth))
            }
            // Base visibility: alpha builds always show the block, and otherwise only non-VIP
            // users see it.
            contentLayout.setVisible(
                AppVariantChecks.alphaEnabled || !GJDApplication.getDataHolder().isVip
            )
        }
        // Once remote config is activated, its section config may override the visibility
        if (ViewCompat.isAttachedToWindow(this)) {
            // On each activation signal the section config is parsed again. When the config or its
            // isVisible is null, the earlier visibility stays as it was.
            AnalyticsTracker.getRemoteConfigActivatedSubject()
                .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
                .subscribe {
                    val subscriptionsOfferSectionConfig: SubscriptionsOfferSectionConfig? =
                        gson.fromJson(
                            firebaseRemoteConfig.getString("SubscriptionsOfferSectionConfig"),
                            SubscriptionsOfferSectionConfig::class.java
                        )
                    subscriptionsOfferSectionConfig?.isVisible?.let {
                        viewBinding.contentLayout.setVisible(it)
                    }
                }
        } else {
            // Init normally runs before the view is in a window, so subscribing waits for the
            // first attach. The listener removes itself on attach or detach, so it fires at most
            // once, and a later reattach does not subscribe again.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    AnalyticsTracker.getRemoteConfigActivatedSubject()
                        .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this@CheckOfferWidget)))
                        .subscribe {
                            val subscriptionsOfferSectionConfig: SubscriptionsOfferSectionConfig? =
                                gson.fromJson(
                                    firebaseRemoteConfig.getString("SubscriptionsOfferSectionConfig"),
                                    SubscriptionsOfferSectionConfig::class.java
                                )
                            subscriptionsOfferSectionConfig?.isVisible?.let {
                                viewBinding.contentLayout.setVisible(it)
                            }
                        }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                }
            })
        }
    }

    fun getString(resId: Int): String = context.getString(resId)

    /**
     * Inside an Activity, the web page starts with request code 1 so that Activity gets a result
     * callback; any other context uses a plain start.
     */
    fun openUrl(url: String) {
        val intent: Intent = WebActivity.newIntent(context, url)
        val currentContext = context
        if (currentContext is Activity) {
            currentContext.startActivityForResult(intent, 1)
        } else {
            currentContext.startActivity(intent)
        }
    }
}
