/*
 * Shows a full-screen overlay on a translucent black background with one tracker's name, number
 * and avatar. It offers two actions: dialing that number, or passing the tracker to the listener
 * as an IxriLio request. Assigning tracker fills the views and wires both actions, so listener
 * should be set before the request row is tapped. A back-press callback is registered on attach
 * and removed on detach; dismiss turns it off, hides the overlay and detaches the root.
 */
package pl.fenlalia.gjd.ixriLio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import settings.findOnBackPressedOwner
import app.core.PhoneDialer
import androidx.activity.OnBackPressedCallback
import app.ixrilio.IxriLioListener
import app.ui.extensions.hide
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.databinding.IxriLioViewBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider

class IxriLioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    companion object {
        const val DEFAULT_STATE = 0
    }

    val binding: IxriLioViewBinding = IxriLioViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigning null leaves the previous tracker's texts, avatar and click handlers on screen.
     */
    var tracker: GpsTracker? = null
        set(value) {
            field = value
            if (value != null) {
                setupViewForNewTracker(value)
            }
        }

    var listener: IxriLioListener? = null

    private val localizableAvatarProvider: LocalizableAvatarProvider by inject()

    private val externalIntentManager: PhoneDialer by inject()

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.black_alpha_54))

        // An empty click handler makes the overlay clickable, so taps on its background are
        // consumed instead of reaching views underneath.
        setOnClickListener { }

        binding.imageView27.setOnClickListener { dismiss() }
    }

    /**
     * Enabled from creation; only dismiss turns it off.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = dismiss()
    }

    private fun setupViewForNewTracker(tracker: GpsTracker) {
        binding.textView126.text = tracker.name
        binding.textView127.text = tracker.msisdn
        localizableAvatarProvider.loadAvatar(
            tracker,
            binding.roundedImage,
            null
        )
        binding.relativeLayout.setOnClickListener {
            // A tracker without an msisdn dials an empty string.
            externalIntentManager.dialPhoneNumber(context, tracker.msisdn ?: "")
        }
        binding.relativeLayout3.setOnClickListener { listener?.onIxriLioRequested(tracker) }
    }

    fun dismiss() {
        // Disabling first lets back presses fall through to other callbacks even while the view is
        // still attached.
        backPressedCallback.isEnabled = false
        binding.root.hide()
        // removeViewInLayout detaches the root without requesting a new layout pass; a root that
        // is not attached is only hidden.
        if (binding.root.isAttachedToWindow) {
            (binding.root.parent as? ViewGroup)?.removeViewInLayout(binding.root)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.root.context.findOnBackPressedOwner()?.let { owner ->
            owner.onBackPressedDispatcher.addCallback(owner, backPressedCallback)
        }
    }

    override fun onDetachedFromWindow() {
        backPressedCallback.remove()
        super.onDetachedFromWindow()
    }
}
