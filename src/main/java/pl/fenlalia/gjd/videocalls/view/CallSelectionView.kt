/*
 * A full-screen overlay view shows a tracker's name, number and avatar with voice and video call
 * buttons, plus a status row driven by ControllerState. Assigning a tracker fills the labels and
 * wires the buttons, updateStatus switches the status text, and dismiss hides and removes the view
 * and then tells windowStateListener. A back-press callback is added to the owner found from the
 * context on attach and removed on detach. Dependencies are resolved lazily from the global Koin
 * instance, so Koin must be started before a tracker is assigned.
 */
package pl.fenlalia.gjd.videocalls.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.videocall.ui.AvatarLoadCallback
import app.videocall.ui.CallSelectionBackCallback
import callselection.CallSelectionClickListener
import app.videocall.ui.GpsListener
import callselection.WindowStateListener
import app.core.PhoneDialer
import app.ui.extensions.setVisibilityIf
import app.ui.extensions.show
import settings.findOnBackPressedOwner
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.databinding.CallSelectionViewBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import videocall.Calling
import videocall.ControllerState
import videocall.Failed
import videocall.Idle
import videocall.Unavailable
import videocall.Waiting

class CallSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle, defStyleRes),
    KoinComponent {
    /**
     * Inflated with this view as parent during construction, so every binding reference below is
     * usable from init onward.
     */
    private val binding = CallSelectionViewBinding.inflate(LayoutInflater.from(context), this)
    private val externalIntentManager: PhoneDialer by lazy { getKoin().get() }
    private val localizableAvatarProvider: LocalizableAvatarProvider by lazy { getKoin().get() }
    /**
     * One instance for the view's lifetime: it is added on each attach and removed on each detach,
     * so re-attaching does not register it twice.
     */
    private val backPressedCallback = CallSelectionBackCallback(this)

    /**
     * Only a non-null value refreshes the content; assigning null keeps the previous tracker's
     * labels and click handlers.
     */
    var tracker: GpsTracker? = null
        set(value) {
            field = value
            value?.run { setupViewForNewTracker(this) }
        }

    var windowStateListener: WindowStateListener? = null

    var callSelectionListener: GpsListener? = null

    init {
        // Both dimensions fill the parent, so the dimmed background covers the whole screen area
        // below it.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.background_gray_transparent))
        // Clicks on the dimmed background are taken here, so they don't reach the screen below.
        setOnClickListener { }
        binding.firstIcon.setOnClickListener(CallSelectionClickListener(this, 1))

    }

    private fun setupViewForNewTracker(tracker: GpsTracker) {
        binding.subtitleText.text = tracker.name
        binding.detailText.text = tracker.msisdn
        localizableAvatarProvider.loadAvatar(tracker, binding.callSelectionAvatar, AvatarLoadCallback(context, tracker))
        // The listener captures this tracker, so assigning a new tracker replaces it and the
        // button dials the new number.
        binding.callSelectionCallButtonLayout.setOnClickListener {
            externalIntentManager.dialPhoneNumber(
                context,
                tracker.msisdn ?: "")
        }
        binding.callSelectionVideoButtonLayout.setOnClickListener(CallSelectionClickListener(this, 0))
    }

    fun dismiss() {
        // Disabled first, so back presses stop reaching this view even when it is not attached and
        // the removal below is skipped.
        backPressedCallback.isEnabled = false
        binding.root.visibility = View.GONE
        // Only an attached root is taken out of its parent, and removeViewInLayout does so without
        // requesting a new layout pass.
        if (binding.root.isAttachedToWindow) {
            (binding.root.parent as? ViewGroup)?.removeViewInLayout(binding.root)
        }
        // Called after hiding and removal, so the listener sees the view already gone.
        windowStateListener?.onPostDetach()
    }

    /**
     * Only the Unavailable branch changes the two call buttons; the other branches leave them as
     * they are.
     */
    fun updateStatus(state: ControllerState) {
        when (state) {
            Idle -> {
                binding.callSelectionStatusLayout.visibility = View.GONE
            }
            Waiting -> {
                binding.callSelectionStatusLayout.visibility = View.VISIBLE
                binding.titleText.text = context.getString(
                    R.string.call_selection_view_status_waiting)
            }
            Calling -> {
                binding.callSelectionStatusLayout.visibility = View.VISIBLE
                binding.titleText.text = context.getString(
                    R.string.call_selection_view_status_calling)
            }
            Unavailable -> {
                binding.callSelectionStatusLayout.show()
                binding.callSelectionVideoButtonLayout.setVisibilityIf(View.INVISIBLE, false)
                binding.callSelectionCallButtonLayout.setVisibilityIf(View.INVISIBLE, false)
                binding.titleText.text = context.getString(
                    R.string.call_selection_view_status_unavailable)
            }
            Failed -> {
                binding.callSelectionStatusLayout.visibility = View.VISIBLE
                binding.titleText.text = context.getString(
                    R.string.general_failed)
            }
        }
    }

    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If no owner is found from the context, no callback is added and back presses are not
        // handled by this view.
        val owner = binding.root.context.findOnBackPressedOwner()
        owner?.onBackPressedDispatcher
            ?.addCallback(owner, backPressedCallback)
    }

    override fun onDetachedFromWindow() {
        // The callback is removed before the superclass detaches the view.
        backPressedCallback.remove()
        super.onDetachedFromWindow()
    }
}
