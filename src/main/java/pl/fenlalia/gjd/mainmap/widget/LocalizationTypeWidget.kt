/*
 * Shows one button, typeButton, that reports where a location came from, driven by a single entry
 * point, bindViewState. A LocationTypeViewState with no locationSource hides the button. With a
 * source, the button is shown with HTML text built from that source's string resources, an
 * optional click that opens LocalizationInfoActivity, and colours chosen per source. The disabled
 * state leaves the button visible but disabled, with a location-off message. A branch never resets
 * properties it does not set, so anything it skips keeps the value left by an earlier call.
 */
package pl.fenlalia.gjd.mainmap.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import bottomsheet.LocationTypeState
import mainmap.bottomsheet.LocationTypeViewState
import bottomsheet.LocationTypeViewStateDisabled
import android.content.Intent
import app.dialogs.ThemeAttrs.getThemeColor
import dialogs.toHtml
import app.ui.extensions.enableView
import app.ui.extensions.getContextColor
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetLocalizationTypeBinding
import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.gjd.smartAssistant.LocalizationInfoActivity
import pl.fenlalia.gjd.utils.ViewBindingDelegate

/**
 * Custom view renders information about the type of the localization coordinates
 */
class LocalizationTypeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Created with the binding class and this view as host; viewBinding below reads through it.
     */
    private val viewBindingDelegate = ViewBindingDelegate<WidgetLocalizationTypeBinding>(
        WidgetLocalizationTypeBinding::class.java,
        this,
    )
    /**
     * Every access goes through the delegate's getValue, so each use of viewBinding fetches the
     * binding from viewBindingDelegate.
     */
    private val viewBinding by viewBindingDelegate

    /**
     * Render the state
     */
    fun bindViewState(
        viewState: LocationTypeState,
    ) {
        when (viewState) {
            is LocationTypeViewState -> {
                // The click lambda below captures this value, so the extra it sends is the id from
                // the state bound when that listener was set.
                val localizableId = viewState.localizableId
                viewBinding.typeButton.run {
                    // Hiding leaves the text, colours and click listener from any earlier bind in
                    // place. In the else branch the compiler treats locationSource as non-null.
                    if (viewState.locationSource == null) {
                        hide()
                    } else {
                        //show button with some type
                        enableView()
                        show()

                        // Only this flag decides whether a tap navigates.
                        if (viewState.infoActivityEnabled) {
                            setOnClickListener {
                                val intent = Intent(context, LocalizationInfoActivity::class.java)
                                // The receiving activity must read the id under this exact extra
                                // key.
                                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", localizableId.localizableId)
                                context.startActivity(intent)
                            }
                        } else {
                            // Clears any listener from an earlier bind, so a state without the
                            // info activity cannot keep opening it.
                            setOnClickListener(null)
                        }

                        // A configured label for the source's enum name would replace the default
                        // text; no file sets LocalizableMarkerDescriptor's label provider, so there
                        // is none.
                        val overrideText: String? = null


                        // The description resource is formatted with the source's own name string
                        // as its argument, and the result is parsed as HTML. For example, a
                        // description with one %1$s placeholder receives the resolved stringResId
                        // text there.
                        text = (overrideText ?: this@LocalizationTypeWidget.context.getString(
                            viewState.locationSource.descriptionStringResId,
                            this@LocalizationTypeWidget.context.getString(viewState.locationSource.stringResId)
                        )).toHtml()

                        // GPS and WIFI share the theme-attribute styling and GSM uses fixed colour
                        // resources. Any other source keeps whatever colours were applied before.
                        when (viewState.locationSource) {
                            LocationSource.GPS, LocationSource.WIFI -> {
                                backgroundTintList =
                                    ColorStateList.valueOf(getThemeColor(R.attr.gjoColorLocStyleGSM, context))
                                // Text and icon use the same tertiary theme colour.
                                setTextColor(getThemeColor(R.attr.gjoColorContentTertiary, context))
                                setIconTint(
                                    ColorStateList.valueOf(
                                        getThemeColor(R.attr.gjoColorContentTertiary, context)
                                    )
                                )
                            }

                            LocationSource.GSM -> {
                                // GSM gets a translucent yellow background with red text and icon.
                                backgroundTintList =
                                    ColorStateList.valueOf(getContextColor(R.color.light_yellow_30_opacity))
                                setTextColor(
                                    ColorStateList.valueOf(
                                        getContextColor(R.color.red_warning)
                                    )
                                )
                                setIconTint(
                                    ColorStateList.valueOf(
                                        getContextColor(R.color.red_warning)
                                    )
                                )
                            }

                            else -> {
                            }
                        }
                    }
                }
            }

            // The state is matched by equality, not by type.
            LocationTypeViewStateDisabled -> {
                viewBinding.typeButton.run {
                    // The click listener from an earlier bind stays attached, but a disabled view
                    // does not deliver clicks.
                    isEnabled = false
                    show()
                    // This is plain resource text with no HTML conversion, and the colours stay as
                    // they were.
                    text = context.resources.getString(R.string.error_location_off)
                }
            }
        }
    }
}
