/*
 * Displays a labelled list of hours as comma-separated text and treats that text as the source of
 * truth. The hours setter formats each Hour with HoursAdapter.fromHour, and the getter parses the
 * displayed text back with HoursAdapter.toHour. Because hoursTextView is exposed, anything written
 * to it directly is also what the getter returns.
 */
package pl.fenlalia.gjd.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.color.MaterialColors
import app.dialogs.HtmlUtils
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.gjd.communication.frames.adapter.HoursAdapter
import pl.fenlalia.gjd.databinding.WidgetSelectedHoursBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

class SelectedHoursWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBindingDelegate =
        ViewBindingDelegate(WidgetSelectedHoursBinding::class.java, this)

    private val viewBinding by viewBindingDelegate

    var hours: List<Hour>
        get() = if (viewBinding.hoursTextView.text.isEmpty()) {
            listOf()
        } else {
            viewBinding.hoursTextView.text.split(", ").map { HoursAdapter.toHour(it) }
        }
        set(value) {
            // Setting an empty list writes empty text, which the getter reads back as an empty
            // list.
            viewBinding.hoursTextView.setText(value.joinToString())
        }

    init {
        viewBinding.root.apply {
            // getDimension returns pixels as a float; toInt truncates it.
            val padding = context.resources.getDimension(R.dimen.widget_padding).toInt()
            val smallPadding = context.resources.getDimension(R.dimen.small_padding).toInt()
            setPadding(padding, smallPadding, padding, smallPadding)
        }

        // Falls back to 0 when colorSurface is missing from the theme.
        val backgroundColor = MaterialColors.getColor(context, R.attr.colorSurface, 0)
        viewBinding.root.setBackgroundColor(backgroundColor)

        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.SelectedHoursWidget,
                0, 0
            ).run {
                getString(0)?.let { label ->
                    viewBinding.hoursDescTextView.setText(HtmlUtils.fromHtml(label))
                }
                recycle()
            }
        }
    }

    val hoursTextView: TextView
        get() = viewBinding.hoursTextView
}

// Comma-separated form that the hours getter splits again
private fun List<Hour>.joinToString(): String =
    joinToString(", ") { HoursAdapter.fromHour(it) }
