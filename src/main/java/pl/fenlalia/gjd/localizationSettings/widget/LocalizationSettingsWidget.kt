/*
 * A settings block with a title, an enable switch, a description text and a card holding an
 * interval toggle group, driven by one LocalizationViewState at a time. Callers push state in
 * through setViewState, which shows or hides these parts and sets the switch's enabled and checked
 * flags. The active state also fills the toggle group from the state's intervals. User input flows
 * back out through two PublishSubjects: switch flips go to settingsSwitchChanges, and toggle
 * selections go to repeatabilityChanges and are cached in interval.
 */
package pl.fenlalia.gjd.localizationSettings.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.HtmlUtils
import app.ui.extensions.hide
import app.ui.extensions.setEnabledState
import app.ui.extensions.show
import app.generated.AttrIds
import io.reactivex.subjects.PublishSubject
import app.localization2.DefaultLocationSettingsViewState
import localizationstate.LocalizationOffViewState
import localizationstate.LocalizationOnViewState
import app.localization2.LocalizationViewState
import app.localization2.SetLocalizationWidgetActiveViewState
import pl.fenlalia.gjd.databinding.WidgetLocalizationSettingsBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import pl.fenlalia.gjd.utils.shareRefCount

class LocalizationSettingsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Last value handed to the toggle group's checked listener. Only that listener writes it, so
     * it stays 0 until a selection happens.
     */
    var interval: Int = 0
        private set

    /**
     * Invoked from the description text's click listener, which is only installed in the off
     * state; defaults to a no-op.
     */
    var onAddNewZoneClicked: () -> Unit = {}

    private val viewBindingDelegate = ViewBindingDelegate(
        WidgetLocalizationSettingsBinding::class.java, this
    )

    private val viewBinding by viewBindingDelegate

    /**
     * As a PublishSubject it replays nothing, so subscribers only see switch changes that occur
     * after they subscribe.
     */
    private val settingsSwitchSubject = PublishSubject.create<Boolean>()

    private val repeatabilitySubject = PublishSubject.create<Int>()

    val repeatabilityChanges
        get() = repeatabilitySubject.shareRefCount()

    /**
     * A custom getter, so each read calls shareRefCount() again rather than returning one stored
     * stream.
     */
    val settingsSwitchChanges
        get() = settingsSwitchSubject.shareRefCount()

    init {
        // Styled attributes are only read when the widget is inflated with attributes, and the
        // TypedArray is recycled as soon as the strings are applied.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, AttrIds.LocalizationSettingsSwitch, 0, 0)
                .apply {
                    // Indices: 2 = title, 1 = switch description, 0 = switch action text
                    getString(2)?.let { setTitle(it) }
                    getString(1)?.let { setSwitchDescription(it) }
                    getString(0)?.let { setSwitchActionText(it) }
                }
                .recycle()
        }
        // Programmatic isChecked writes in setViewState also reach this listener when they change
        // the checked state, so state updates can emit here too.
        viewBinding.enableSwitch.setOnCheckedChangeListener { _, onSwitchChecked ->
            settingsSwitchSubject.onNext(onSwitchChecked)
        }
        viewBinding.toggleGroup.setOnButtonCheckedListener { position ->
            repeatabilitySubject.onNext(position)
            interval = position
        }
    }

    fun setSwitchActionText(@StringRes stringRes: Int) = setSwitchDescription(context.getString(stringRes))

    fun setTitle(@StringRes stringRes: Int) = setTitle(context.getString(stringRes))

    fun setSwitchDescription(@StringRes stringRes: Int) = setSwitchDescription(context.getString(stringRes))

    fun setSwitchActionText(actionText: String) {
        viewBinding.enableSwitch.text = HtmlUtils.fromHtml(actionText)
    }

    fun setSwitchDescription(description: String) {
        viewBinding.enableSwitch.text = HtmlUtils.fromHtml(description)
    }

    fun setTitle(title: String) {
        viewBinding.titleText.text = HtmlUtils.fromHtml(title)
    }

    fun setViewState(viewState: LocalizationViewState) {
        when (viewState) {
            // The default state only hides the root and leaves the children as the previous state
            // set them. The other branches each show the root and set the switch flags and card
            // visibility afresh.
            DefaultLocationSettingsViewState -> {
                viewBinding.root.hide()
            }
            LocalizationOffViewState -> {
                viewBinding.root.show()
                viewBinding.enableSwitch.isEnabled = false
                viewBinding.enableSwitch.isChecked = false
                // Title styling mirrors the switch's enabled flag, read back just after it was
                // set, so here the title ends up disabled.
                viewBinding.titleText.setEnabledState(viewBinding.enableSwitch.isEnabled)
                viewBinding.descriptionText.show()
                viewBinding.descriptionText.setOnClickListener {
                    onAddNewZoneClicked.invoke()
                }
                viewBinding.settingsCard.hide()
                viewBinding.descriptionText.show()
            }
            // The switch can be used but is unchecked, and the interval card stays hidden.
            LocalizationOnViewState -> {
                viewBinding.root.show()
                viewBinding.descriptionText.hide()
                viewBinding.enableSwitch.isEnabled = true
                viewBinding.titleText.setEnabledState(viewBinding.enableSwitch.isEnabled)
                viewBinding.enableSwitch.isChecked = false
                viewBinding.settingsCard.hide()
            }
            is SetLocalizationWidgetActiveViewState -> {
                setSetLocalizationWidgetActiveViewState(viewState)
            }
        }
    }

    private fun setSetLocalizationWidgetActiveViewState(state: SetLocalizationWidgetActiveViewState) {
        viewBinding.root.show()

        viewBinding.descriptionText.hide()
        viewBinding.enableSwitch.isEnabled = true
        viewBinding.titleText.setEnabledState(viewBinding.enableSwitch.isEnabled)
        // Checking the switch fires the listener from init, so settingsSwitchChanges receives true
        // if the switch was unchecked before.
        viewBinding.enableSwitch.isChecked = true

        val availableIntervals = state.localizationIntervals
        viewBinding.toggleGroup.setIntervals(availableIntervals)
        viewBinding.toggleGroup.selectButtonFor(state.selectedInterval)

        viewBinding.settingsCard.show()
    }

    fun isSwitchChecked() = viewBinding.enableSwitch.isChecked
}
