/*
 * Shows one measurement value with an icon and an optional warning block, switching layout and
 * colors according to the kind of UI state passed to setUIState. Temperature and percent states
 * are handled in separate branches that follow the same pattern. Each picks a theme color from
 * withinLimits and tints the icon and value. It then either shows the warning block with its
 * captions, or hides it and pushes the middle guideline to the end. Any other MeasurementUiState
 * leaves the view unchanged, and setRemoteText can overwrite the value text at any time.
 */
package pl.fenlalia.gjd.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.hide
import app.ui.extensions.show
import measurement.MeasurementPercentUiState
import app.views.MeasurementTemperatureUiState
import measurement.MeasurementUiState
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.MeasurementDataWithWarningViewBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import remotetext.RemoteTextReceiver
import settings.getThemeColor
class MeasurementDataWithWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), RemoteTextReceiver {

    private val viewBindingDelegate =
        ViewBindingDelegate(MeasurementDataWithWarningViewBinding::class.java, this)

    private val viewBinding by viewBindingDelegate

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                R.styleable.MeasurementDataWithWarningView,
                0, 0
            )
            // Attribute index 0 supplies the warning icon; this uses the private Drawable overload
            // of setImage.
            a.getDrawable(0)?.let {
                setImage(it)
            }
            a.recycle()
        }
    }

    private fun setDescription(description: String) {
        viewBinding.valueText.text = description
    }

    private fun setImage(imageDrawable: Drawable) {
        viewBinding.warningIcon.setImageDrawable(imageDrawable)
    }

    override fun setRemoteText(text: CharSequence) {
        viewBinding.valueText.text = text
    }

    fun setUIState(uiState: MeasurementUiState) {
        // Temperature hides the name label and pins the top guideline to 0; the percent branch
        // never resets that guideline, so it stays at 0 once a temperature state has been shown.
        if (uiState is MeasurementTemperatureUiState) {
            setDescription(uiState.result.toString())
            // withinLimits true selects warningColor and shows the warning block; false selects
            // textColorPrimary and hides it.
            val colorRes: Int = if (uiState.withinLimits) {
                R.attr.warningColor
            } else {
                R.attr.textColorPrimary
            }
            val color = getThemeColor(this, colorRes)
            viewBinding.topGuideline.setGuidelineBegin(0)
            viewBinding.resultName.hide()
            viewBinding.warningIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            viewBinding.valueText.setTextColor(color)
            viewBinding.middleGuideline.setGuidelinePercent(0.35f)
            if (uiState.withinLimits) {
                viewBinding.warningLayout.show()
                viewBinding.footerText.setText(R.string.temp_free_label2)
                viewBinding.statusIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                viewBinding.captionText.setText(R.string.temp_free_label)
            } else {
                // Overrides the 0.35 set above, moving the middle guideline to the far end while
                // the warning block is hidden.
                viewBinding.middleGuideline.setGuidelinePercent(1f)
                viewBinding.warningLayout.hide()
            }
        } else if (uiState is MeasurementPercentUiState) {
            val colorRes: Int = if (uiState.withinLimits) {
                R.attr.warningColor
            } else {
                R.attr.textColorPrimary
            }
            val color = getThemeColor(this, colorRes)
            // A value of 97 is shown as "97%".
            setDescription("${uiState.value}%")
            viewBinding.warningIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            // "SP0" followed by a half-size "2"
            viewBinding.resultName.text = SpannableStringBuilder().apply {
                append("SP0")
                val sp2Span = RelativeSizeSpan(0.5f)
                // start is 3 after "SP0", so the span covers only the "2" from index 3 to 4.
                val sp2SpanStart = length
                append("2")
                setSpan(sp2Span, sp2SpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            viewBinding.resultName.show()
            viewBinding.valueText.setTextColor(color)
            viewBinding.middleGuideline.setGuidelinePercent(0.35f)
            if (uiState.withinLimits) {
                viewBinding.warningLayout.show()
                viewBinding.footerText.setText(R.string.humid_free_label2)
                viewBinding.statusIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                viewBinding.captionText.setText(R.string.humid_free_label)
            } else {
                viewBinding.middleGuideline.setGuidelinePercent(1f)
                viewBinding.warningLayout.hide()
            }
        }
    }

    /**
     * Public overload taking a drawable resource id; it sets the same warning icon as the XML
     * attribute.
     */
    fun setImage(@DrawableRes imageDrawable: Int) {
        viewBinding.warningIcon.setImageResource(imageDrawable)
    }
}
