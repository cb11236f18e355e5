/*
 * Layout shown when a GPS tracker could not be configured, filled from one tracker by bindState.
 * It loads the tracker image and shows the change-number link only for manually entered numbers.
 * It wires the action button to the tracker and fills two message texts whose links can be tapped.
 * A subject is exposed through getReconfigureObservable as a shared stream.
 */
package app.ui5

import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import actions.TrackerClickListener
import app.dialogs.HtmlUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.adapter.AdapterUtils
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.databinding.ActivityMainConfigurationFailedBinding
import pl.fenlalia.gjd.healthCard.pressure.view.ViewClickListener
import pl.fenlalia.gjd.utils.ImageLoader
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import pl.fenlalia.gjd.utils.shareRefCount

class ConfigurationFailedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBindingDelegate = ViewBindingDelegate(ActivityMainConfigurationFailedBinding::class.java, this)

    private val viewBinding: ActivityMainConfigurationFailedBinding by viewBindingDelegate

    /**
     * Source for getReconfigureObservable, created once per view instance.
     */
    private val reconfigureSubject = AdapterUtils.createSubject<Any>("create(...)")

    fun bindState(gpsTracker: GpsTracker, imageLoader: ImageLoader) {
        imageLoader.loadDeviceTrackerImage(viewBinding.activityMainMapConfigurationFailedLayoutImageView, gpsTracker)

        // When the number was not entered manually the link is hidden, so a rebound view does not
        // keep it visible from an earlier tracker.
        if(gpsTracker.isManualMsisdn) {
            viewBinding.activityMainMapConfigurationFailedChangeNumberTextView.setOnClickListener(ViewClickListener(this, 11))

            viewBinding.activityMainMapConfigurationFailedChangeNumberTextView.show()
        } else {
            viewBinding.activityMainMapConfigurationFailedChangeNumberTextView.hide()
        }

        viewBinding.actionButton.setOnClickListener(TrackerClickListener(12, this, gpsTracker))

        // The tracker's msisdn fills the format argument of whichever string is chosen;
        // deviceModel 12 selects the Bluetooth SOS text.
        val resId = if (gpsTracker.deviceModel == 12L) R.string.main_activity_enable_bluetooth_sos else R.string.main_activity_config_tracker_on_your_own
        val bluetoothNumberMessage = context.getString(resId, gpsTracker.msisdn)

        viewBinding.activityMainMapConfigurationFailedMessageStep1TextView.apply {
            text = bluetoothNumberMessage
            // LinkMovementMethod lets the links in this text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        viewBinding.actionButton.visibility = View.VISIBLE

        val noGjdNumberInfo = context.getString(R.string.main_activity_no_gjd_number)
        viewBinding.activityMainMapConfigurationFailedLayoutMessageBokTextView.apply {
            text = HtmlUtils.fromHtml(noGjdNumberInfo)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Each call wraps the same subject, so every subscriber sees the one stream.
     */
    fun getReconfigureObservable() =
            reconfigureSubject.shareRefCount()
}
