/*
 * Shows a map settings panel as a bottom sheet. Three switches and two map-type options take their
 * starting states from the user-scoped AppPreferences and write each change back to it. The zones
 * and accuracy-circle switches also report their changes through FeatureFlags.track. With a peek
 * height of zero, the collapsed sheet shows nothing until toggleExpanded opens it, and a host can
 * pass touches to hideIfTouchOutside so a tap outside the open panel closes it. init reads the
 * preferences right away, so the lazy delegates resolve during construction.
 */
package pl.fenlalia.gjd.mainmap.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.analytics.FeatureFlags
import app.core.AppPreferences
import app.events.MainMapShowAccuracyCircleChangedEvent
import app.events.MainMapShowZonesChangedEvent
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.core.component.KoinComponent
import app.di4.UserScopes
import pl.fenlalia.gjd.databinding.ActivityMainMapSettingsPanelBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

class SettingsBottomSheet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr), KoinComponent {

    private val viewBinding: ActivityMainMapSettingsPanelBinding by ViewBindingDelegate(ActivityMainMapSettingsPanelBinding::class.java, this)

    // The user scope is captured when the view is created; the instance is resolved lazily from it
    private val sharedPreferenceManager: AppPreferences by UserScopes.getUserScope().let { userScope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { userScope.get<AppPreferences>() }
    }
    private val mainMapLogger: FeatureFlags by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }

    /**
     * BottomSheetBehavior.from throws IllegalArgumentException unless the binding root's layout
     * params carry a BottomSheetBehavior, and init touches it first.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<View> by lazy { BottomSheetBehavior.from(viewBinding.root) }

    init {
        // With zero peek height the collapsed state shows nothing, so collapsing works as hiding
        // the panel.
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        viewBinding.run {
            // The switches get their saved values before their listeners are attached, so loading
            // them neither writes preferences nor tracks events.
            vibrateSwitch.isChecked = sharedPreferenceManager.settingsMyLocalization
            notifySwitch.isChecked = sharedPreferenceManager.settingsPlacesVisible
            soundSwitch.isChecked = sharedPreferenceManager.settingsAccuracyCircleVisible
            vibrateSwitch.setOnCheckedChangeListener { _, isChecked -> onSwitchCheckedChanged(isChecked) }
            notifySwitch.setOnCheckedChangeListener { _, isChecked -> onMapOptionChecked(isChecked) }
            soundSwitch.setOnCheckedChangeListener { _, isChecked -> onOptionChecked(isChecked) }
            optionOne.setOnCheckedChangeListener { _, isChecked -> onFirstOptionChecked(isChecked) }
            optionTwo.setOnCheckedChangeListener { _, isChecked -> onSecondModeChecked(isChecked) }
            // These lines run after the listeners are attached, so checking an option calls its
            // handler, which only writes back the map type just read. Any type other than normal
            // or hybrid sets both to false and writes nothing.
            optionOne.isChecked = sharedPreferenceManager.mapType == GoogleMap.MAP_TYPE_NORMAL
            optionTwo.isChecked = sharedPreferenceManager.mapType == GoogleMap.MAP_TYPE_HYBRID
        }
    }

    /**
     * Unchecking does nothing, so the map type changes only when the other option becomes checked.
     */
    private fun onFirstOptionChecked(checked: Boolean) {
        if (checked) {
            sharedPreferenceManager.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
    }

    private fun onMapOptionChecked(checked: Boolean) {
        mainMapLogger.track(MainMapShowZonesChangedEvent(checked))
        sharedPreferenceManager.settingsPlacesVisible = checked
    }

    private fun onOptionChecked(checked: Boolean) {
        mainMapLogger.track(MainMapShowAccuracyCircleChangedEvent(checked))
        sharedPreferenceManager.settingsAccuracyCircleVisible = checked
    }

    private fun onSecondModeChecked(checked: Boolean) {
        if (checked) {
            sharedPreferenceManager.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
    }

    private fun onSwitchCheckedChanged(checked: Boolean) {
        sharedPreferenceManager.settingsMyLocalization = checked
    }

    /**
     * This goes through the switch listener, so a switch that was checked also saves
     * settingsMyLocalization as false.
     */
    fun uncheckSwitch() {
        viewBinding.vibrateSwitch.isChecked = false
    }

    /**
     * Returns true only when this call collapsed the sheet, so the caller can consume the touch.
     * For example, if the panel's screen rect is (0,1200)-(1080,1920), a touch at raw (540,500)
     * lies outside, so the sheet collapses and the call returns true. A touch at (540,1500)
     * returns false.
     */
    fun hideIfTouchOutside(event: MotionEvent): Boolean {
        with(bottomSheetBehavior) {
            with(viewBinding.root) {
                if (state == BottomSheetBehavior.STATE_COLLAPSED || visibility == View.GONE) return false
                val rect = Rect()
                getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    return true
                }
            }
        }
        return false
    }

    fun isExpanded() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * Any state other than expanded, including dragging or settling, leads to expanding.
     */
    fun toggleExpanded() {
        bottomSheetBehavior.state = if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
    }
}
