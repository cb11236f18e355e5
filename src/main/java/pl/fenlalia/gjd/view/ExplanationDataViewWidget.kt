/*
 * Displays an explanatory message next to an icon inside a content card, with the icon and message
 * taken from XML attributes or set from code. The explanation type switches between two colour
 * schemes by recolouring the icon, the card's background tint and stroke, and the message text
 * together. Every description setter, and the remote text callback, writes the same message view,
 * so whichever runs last wins.
 */
package pl.fenlalia.gjd.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.getContextColor
import app.generated.AttrIds
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.NoMeasurementDataViewBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import remote.RemoteTextReceiver

class ExplanationDataViewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
), RemoteTextReceiver {

    private val viewBindingDelegate = ViewBindingDelegate(NoMeasurementDataViewBinding::class.java, this)
    private val viewBinding by viewBindingDelegate

    init {
        // Only two attributes are read: index 1 for the icon and index 0 for the message, both
        // positions within AttrIds.attrGroupL.
        attrs?.let {
            with(getContext()) {
                obtainStyledAttributes(attrs, AttrIds.attrGroupL, 0, 0).apply {
                    getDrawable(1)?.let { setImage(it) }
                    // getString returns String?, so this call resolves to the private nullable
                    // overload. A null result skips the call and keeps the layout's text.
                    getString(0)?.let { setDescription(it) }
                }.recycle()
            }
        }
    }

    /**
     * Private and called only from init; outside callers use the Spanned or resource ID overloads.
     */
    private fun setDescription(text: String?) {
        with(viewBinding) {
            messageText.text = text
        }
    }

    private fun setImage(drawable: Drawable?) {
        with(viewBinding) {
            iconImage.setImageDrawable(drawable)
        }
    }

    /**
     * Sets the explanation type, which affects the icon color, the content card's background
     * and stroke colors and the text color.
     *
     * @param explanationType explanation type
     */
    fun setExplanationType(explanationType: ExplanationType) = with(viewBinding) {
        // Each when is an expression, so adding an ExplanationType constant stops compilation
        // until every branch covers it. For WARNING: the icon uses explanation_warning_icon, the
        // card background and stroke use inactive_tint, and the text is black.
        iconImage.setColorFilter(iconImage.getContextColor(
            when (explanationType) {
                ExplanationType.NORMAL -> R.color.panel_text_dark
                ExplanationType.WARNING -> R.color.explanation_warning_icon
            }
        ), PorterDuff.Mode.SRC_IN)
        contentCard.apply {
            // Inside apply the receiver is contentCard, so the widget is named explicitly as the
            // receiver for the colour lookup.
            backgroundTintList = ColorStateList.valueOf(this@ExplanationDataViewWidget.getContextColor(
                when (explanationType) {
                    ExplanationType.NORMAL -> R.color.toolbar_background
                    ExplanationType.WARNING -> R.color.inactive_tint
                }
            ))
            setStrokeColor(this@ExplanationDataViewWidget.getContextColor(
                when (explanationType) {
                    ExplanationType.NORMAL -> R.color.panel_text_dark
                    ExplanationType.WARNING -> R.color.inactive_tint
                }
            ))
        }
        messageText.setTextColor(getContextColor(
            when (explanationType) {
                ExplanationType.NORMAL -> R.color.panel_text_dark
                ExplanationType.WARNING -> android.R.color.black
            }
        ))
    }

    /**
     * Sets the icon color.
     *
     * @param colorRes icon color resource ID
     */
    fun setIconColor(colorRes: Int) = with(viewBinding) {
        // colorRes is passed on unchecked, and this filter replaces any icon tint set earlier by
        // setExplanationType.
        iconImage.setColorFilter(iconImage.getContextColor(colorRes), PorterDuff.Mode.SRC_IN)
    }

    override fun setRemoteText(text: CharSequence) {
        with(viewBinding) {
            // Shares messageText with setDescription, so remote text replaces any description set
            // before it.
            messageText.setText(text)
        }
    }

    /**
     * Sets the description for the message.
     *
     * @param spanned message description
     */
    fun setDescription(spanned: Spanned) = with(viewBinding) {
        messageText.text = spanned
    }

    /**
     * Sets the description for the message.
     *
     * @param resId message description resource ID
     */
    fun setDescription(@StringRes resId: Int) = with(viewBinding) {
        messageText.setText(resId)
    }
}
