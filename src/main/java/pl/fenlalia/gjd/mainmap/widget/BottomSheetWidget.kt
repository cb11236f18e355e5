/*
 * Hosts a Material bottom sheet built on the bound layout and drives it from two inputs:
 * handleEvent for one-off events and updateUIState for view states. The sheet behavior is created
 * by initBottomSheetBehavior, either at once when the widget is already laid out or later through
 * a layout-change listener; doOnBottomSheetInitialized lets callers queue work until then by
 * waiting on the state stream. Sheet state, slide and height changes are pushed into subjects and
 * exposed as shared observables. A child list view is moved between infoFrame and frameLayout as
 * the sheet collapses or hides, with two spacer views sized to its height. The height getters
 * derive collapsed and half-expanded sizes by subtracting the visible child and the menu from the
 * root's height.
 */
package pl.fenlalia.gjd.mainmap.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import app.dialogs.AppLogger
import app.mvi.BottomSheetForMultipleViewState
import app.mvi.BottomSheetForOneViewState
import app.mvi.Event
import app.mvi.HideBottomSheetViewState
import app.mvi.HideInfoFragmentEvent
import app.mvi.InitializeViewState
import app.mvi.LocatingProcessViewState
import app.mvi.NewWidgetViewState
import app.mvi.SelectLocalizableEvent
import app.mvi.SetLocalizablesListEvent
import app.mvi.ShowInfoFragmentEvent
import app.mvi.ShowInfoScreenEvent2
import app.mvi.UnselectLocalizableEvent
import app.mvi.UpdateLastLocationEvent
import app.mvi.UpdateSetupMarkerInfoEvent
import app.mvi.ViewState
import app.ui.extensions.addHeightChangeListener
import app.ui.extensions.hide
import app.ui.extensions.setHeight
import app.ui.extensions.setVisible
import app.ui.extensions.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.PEEK_HEIGHT_AUTO
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.uber.autodispose.android.autoDispose
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.max
import bottomsheet.BottomSheetStateLayoutListener
import mainmap.bottomsheet.BottomSheetWidgetCallback
import mainmap.bottomsheet.DefaultErrorHandler
import bottomsheet.HideBottomSheetLayoutListener
import mainmap.bottomsheet.LocalizationInProgressViewState
import mainmap.bottomsheet.ShowingLocalizationViewState
import pl.fenlalia.gjd.databinding.LocalizableInfoSlideUpBottomSheetBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import pl.fenlalia.gjd.utils.shareRefCount
import pl.fenlalia.tracker.beans.Localizable

/**
 * Widget containing all the bottom sheet logic and logic regarding showing details about item, hiding info.
 */

@StabilityInferred(parameters = 0)
class BottomSheetWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

	
	val viewBinding by ViewBindingDelegate(LocalizableInfoSlideUpBottomSheetBinding::class.java, this)
	private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
	internal var infoFrame: ViewGroup? = null
	private var childPlaceholder: View? = null
	/**
	 * Holds the latest sheet state; doOnBottomSheetInitialized relies on its first emission to
	 * know the behavior now exists.
	 */
	internal val stateSubject = BehaviorSubject.create<Int>()
	internal val slideSubject = PublishSubject.create<Float>()
	/**
	 * Fed by the height change listener registered in initBottomSheetBehavior and read through
	 * getBottomSheetHeightObservable.
	 */
	private val heightSubject = PublishSubject.create<Int>()
	private var childView by ChildViewProperty(null, this)

	fun doOnBottomSheetInitialized (function: (BottomSheetBehavior<*>) -> Unit)
	{
		// If the behavior already exists, function runs now; otherwise it runs once, on the first
		// state value, which initBottomSheetBehavior emits only after assigning
		// bottomSheetBehavior.
		bottomSheetBehavior
			?.also (function)
		?: getBottomSheetStateObservable ()
			.firstElement ().autoDispose (this)
			.subscribe {bottomSheetBehavior?.apply (function)}
	}

	fun initBottomSheetBehavior (state: Int)
	{
		BottomSheetBehavior.from (viewBinding.constraintLayout).apply {
			// isFitToContents = false enables the half-expanded state used with
			// setHalfExpandedRatio, and isHideable is set before state so an initial STATE_HIDDEN
			// is allowed.
			isFitToContents = false
			isDraggable = false
			isHideable = true
			this.state = state
			addBottomSheetCallback (BottomSheetWidgetCallback (this@BottomSheetWidget))
		}.also {
			addHeightChangeListener {_, height -> heightSubject.onNext (height)}
		}.also {
			// Assign before emitting, so subscribers waiting in doOnBottomSheetInitialized find a
			// non-null behavior.
			bottomSheetBehavior = it
			stateSubject.onNext (it.state)
		}
	}

	fun observeBottomSheetHeight ()
	{
		// Emits a height at once, then at most the latest one per 50 ms window on the computation
		// scheduler; results go back to the main thread because the observer works on views, and
		// autoDispose ends the subscription with the view's attachment.
		getBottomSheetHeightObservable ().throttleLatest (50L, TimeUnit.MILLISECONDS, Schedulers.computation (), false)
			.observeOn (AndroidSchedulers.mainThread ())
			.autoDispose (this)
			.subscribe (BottomSheetHeightObserver(this))
	}

	/**
	 * Set info about what is being fetched and marker which belongs to it
	 */
	private fun setLocatingProcessViewState (localizable: Localizable)
	{
		viewBinding.markerInfoWidget.setViewState (LocalizationInProgressViewState (localizable))
	}

	/**
	 * Counts padding plus height, and yields 0 when there is no child view or it is not shown.
	 */
	fun getVisibleChildHeight () = childView
		?.takeIf (View::isShown)
		?.let {it.paddingBottom + it.height + it.paddingTop}
	?: 0

	@Suppress("USELESS_CAST")
	fun handleEvent (event: Event)
	{
		AppLogger.logVerbose (this, "handleEvent: $event")
		when (event) {
			is SetLocalizablesListEvent -> {
				childPlaceholder = event.parentPlaceholderView
				childView = event.childView

				// The sheet is only set up here for a single localizable, opening fully expanded;
				// the layout check defers setup until the widget has a valid size.
				if (event.localizablesSize == 1) {
					if (ViewCompat.isLaidOut (this) && !isLayoutRequested)
					{
						initBottomSheetBehavior (STATE_EXPANDED)
						observeBottomSheetHeight ()
					}
					else addOnLayoutChangeListener (BottomSheetStateLayoutListener (this, STATE_EXPANDED))
				}
			}

			is SelectLocalizableEvent -> showLocalizable (event.localizable)

			is ShowInfoScreenEvent2 -> viewBinding.apply {
				val view = event.view

				// The main marker info is replaced before the extra view is added to the third
				// frame.
				if (event.hideMainInfo) markerInfoWidget.setViewState (DefaultErrorHandler)

				thirdFrameLayout.addView (view)
				thirdFrameLayout.show ()
			}

			is ShowInfoFragmentEvent -> event.activity.supportFragmentManager.beginTransaction ().replace (viewBinding.thirdFrameLayout.id, event.fragment)
					.runOnCommit {
						if (event.hideMainInfo) viewBinding.markerInfoWidget.setViewState (DefaultErrorHandler)
						viewBinding.thirdFrameLayout.show ()
					}
					.commit ()

			is UpdateLastLocationEvent -> showLocalizable (event.localizable)

			is UpdateSetupMarkerInfoEvent -> viewBinding.markerInfoWidget.setViewState (ShowingLocalizationViewState (event.localizable))

			is UnselectLocalizableEvent -> bottomSheetBehavior?.takeIf {it.getState() != STATE_HIDDEN}?.apply {
				state = STATE_HIDDEN
				peekHeight = PEEK_HEIGHT_AUTO
			}

			is HideInfoFragmentEvent -> {
				viewBinding.thirdFrameLayout.hide ()
				viewBinding.thirdFrameLayout.removeAllViews ()
			}

			else -> Unit
		}
	}

	fun showLocalizable (localizable: Localizable)
	{
		// Any extra info view or fragment content from earlier events is cleared before the new
		// localizable is shown.
		viewBinding.thirdFrameLayout.hide ()
		viewBinding.thirdFrameLayout.removeAllViews ()

		// Nothing is shown before the behavior exists; a hidden sheet is brought up collapsed,
		// while any other state is left as it is.
		bottomSheetBehavior?.also {

			viewBinding.markerInfoWidget.setViewState (
				ShowingLocalizationViewState (localizable)
			)

			if (it.state == STATE_HIDDEN) it.state = STATE_COLLAPSED
		}
	}

	@Suppress("USELESS_CAST")
	fun updateUIState (viewState: ViewState)
	{
		AppLogger.logVerbose (this, "updateUIState: $viewState")
		when (viewState) {
			is InitializeViewState -> {
				// Same deferral as for a single localizable, but the sheet starts hidden.
				if (ViewCompat.isLaidOut (this) && !isLayoutRequested)
				{
					initBottomSheetBehavior (STATE_HIDDEN)
					observeBottomSheetHeight ()
				}
				else addOnLayoutChangeListener (BottomSheetStateLayoutListener (this, STATE_HIDDEN))
			}

			is NewWidgetViewState -> {
				val newState = viewState.newState
				viewBinding.root.setVisible (newState != STATE_HIDDEN)
				// Makes the child's global layout listeners run now, so they see the visibility
				// change above.
				childView?.viewTreeObserver?.dispatchOnGlobalLayout ()

				when (newState) {
					STATE_COLLAPSED -> {
						val childViewNow = childView
						// The child is moved only if it still sits in infoFrame; the placeholder
						// and plainView first take its height, so the space it left keeps its
						// size.
						if (childViewNow != null && childViewNow.parent === infoFrame) {
							val childViewHeight = childViewNow.height
							childPlaceholder?.setHeight (childViewHeight)
							viewBinding.plainView.setHeight (childViewHeight)

							infoFrame?.removeView (childViewNow)
							viewBinding.frameLayout.addView (childViewNow as View?)
						}
					}

					STATE_HIDDEN -> {
						// On hiding, the child goes back into infoFrame, which is emptied first so
						// it holds only this view.
						viewBinding.frameLayout.removeView (childView)
						infoFrame?.removeAllViews ()
						infoFrame?.addView (childView as View?)
					}
				}
			}

			is LocatingProcessViewState -> setLocatingProcessViewState (viewState.localizable)

			is HideBottomSheetViewState -> {
				if (!ViewCompat.isLaidOut (this) || isLayoutRequested) addOnLayoutChangeListener (HideBottomSheetLayoutListener (this))
				else viewBinding.root.hide ()
			}

			is BottomSheetForOneViewState -> {
				if (!ViewCompat.isLaidOut (this) || isLayoutRequested) addOnLayoutChangeListener (OneViewStateLayoutListener (this))
				else {
					viewBinding.root.show ()
					viewBinding.root.bringToFront ()
					viewBinding.secondFrameLayout.hide ()
					// One item: the second frame is hidden and dragging is turned off once the
					// behavior exists.
					doOnBottomSheetInitialized (DisableDragging)
				}
			}

			is BottomSheetForMultipleViewState -> {
				if (!ViewCompat.isLaidOut (this) || isLayoutRequested) addOnLayoutChangeListener (MultipleViewStateLayoutListener (this))
				else {
					viewBinding.root.show ()
					viewBinding.root.bringToFront ()
					viewBinding.secondFrameLayout.show ()
					viewBinding.mainMapMenu.show ()
					// Several items: the second frame and menu are shown and dragging is turned
					// on.
					doOnBottomSheetInitialized (EnableDragging)
				}
			}

			else -> Unit
		}
	}

	fun getBottomSheetHeightObservable () = heightSubject.shareRefCount ()

	fun getBottomSheetSlideObservable () = slideSubject.shareRefCount ()

	fun getBottomSheetStateObservable () = stateSubject.shareRefCount ()


	/**
	 * Root height with padding minus the visible child, e.g. root 800 and child 200 give 600.
	 */
	fun getCollapsedHeight () =
		(viewBinding.root?.let { it.paddingBottom + it.measuredHeight + it.paddingTop }
		?: 0) - getVisibleChildHeight ()

	
	/**
	 * Like getCollapsedHeight but also subtracts the menu, e.g. 800 - 200 - 100 = 500.
	 */
	fun getHalfExpandedHeight () =
		(viewBinding.root?.let { it.paddingBottom + it.measuredHeight + it.paddingTop }
		?: 0) - getVisibleChildHeight () - (viewBinding.mainMapMenu?.let { it.paddingBottom + it.height + it.paddingTop } ?: 0)

	fun getLocalizablesListHeight () = getVisibleChildHeight ()

	fun getState () = bottomSheetBehavior?.state

	fun getTotalHeight () =
		viewBinding.root?.let { it.paddingBottom + it.measuredHeight + it.paddingTop } ?: 0

	internal object DisableDragging: (BottomSheetBehavior<*>) -> Unit {override fun invoke(bsb: BottomSheetBehavior<*>) = bsb.setDraggable (false)}
	internal object EnableDragging: (BottomSheetBehavior<*>) -> Unit {override fun invoke(bsb: BottomSheetBehavior<*>) = bsb.setDraggable (true)}
	/**
	 * Accepts a height only if it is one of the observer's heightStates.
	 */
	internal class HeightContainsFilter(private val observer: BottomSheetHeightObserver): (Int) -> Boolean {override fun invoke(height: Int) = height in observer.heightStates}

	// Keeps the peek height and the half expanded ratio in line with the measured layout
	internal class PeekAndHalfRatioUpdater(private val widget: BottomSheetWidget): (Int) -> Unit {override operator fun invoke (height: Int) { widget.run {
		// Peek height is the root height minus the second frame when visible, e.g. 1000 - 300 =
		// 700; it is set only when it changed, without animation.
		bottomSheetBehavior?.apply {
			val measuredHeight = viewBinding.root.measuredHeight
			val secondFrame = viewBinding.secondFrameLayout
			val newPeekHeight = measuredHeight - if (secondFrame.isVisible) secondFrame.height else 0

			if (newPeekHeight != peekHeight) setPeekHeight (newPeekHeight, false)
		}
		bottomSheetBehavior?.apply {
			// With second frame 300 and menu 100 on a 1000 root the ratio is 1 - 0.4 = 0.6; a zero
			// root gives NaN or negative infinity and an oversized sum gives 0 or less, and the
			// range check skips all of these.
			val halfHeight = 1 - max (viewBinding.run { (secondFrameLayout.height + mainMapMenu.height).toFloat () / root.measuredHeight }, 0f)
			halfHeight.takeIf {it > 0f && it < 1f}?.let { setHalfExpandedRatio (it) }
		}
	}}}

	internal class ChildViewChangedListener(private val widget: BottomSheetWidget): (View, Int) -> Unit {override operator fun invoke (view: View, height: Int) = widget.run {
		// Keeps both spacer views at the child's current height, matching what the collapsed
		// branch of updateUIState sets.
		childPlaceholder?.setHeight (height)
		viewBinding.plainView.setHeight (height)
	}}
}
