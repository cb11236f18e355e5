/*
 * A floating button that opens and closes a menu of LabeledFloatingButton children. Styled
 * attributes give its resting text and icon, and whether it shrinks when closed. Each tap flips
 * expanded, and updateView redraws. When open, it shows a close label and icon, dims the
 * background, shows the menu and closes on any touch reaching the root; when closed, it restores
 * the resting look. Labeled children go into the inner menu layout and close the menu when tapped.
 */
package pl.fenlalia.gjd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.getContextColor
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ExpandableFloatingButtonBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import strings.emptyToNull

class ExpandableFloatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBindingDelegate = ViewBindingDelegate(ExpandableFloatingButtonBinding::class.java, this)
    private val viewBinding by viewBindingDelegate

    private var expanded: Boolean = false
    private var text: String? = null
    private var iconResource: Int = 0
    /**
     * When true, the button is shrunk while closed and extended only while open.
     */
    private var extended: Boolean = false

    init {
        attrs?.let {
            // The values are copied into fields before recycle, since the TypedArray cannot be
            // read afterwards.
            val attributes = context.obtainStyledAttributes(it, R.styleable.ExpandableFloatingButton, 0, 0)
            text = attributes.getString(R.styleable.ExpandableFloatingButton_efb_text)
            iconResource = attributes.getResourceId(R.styleable.ExpandableFloatingButton_efb_icon, 0)
            extended = attributes.getBoolean(R.styleable.ExpandableFloatingButton_efb_extended, false)
            attributes.recycle()
        }
        if (extended) {
            viewBinding.floatingButton.shrink()
        }
        text.emptyToNull()?.let {
            viewBinding.floatingButton.text = it
        }
        viewBinding.floatingButton.setIconResource(iconResource)
        viewBinding.floatingButton.setOnClickListener {
            expanded = !expanded
            updateView()
        }
    }

    fun updateView() {
        if (expanded) {
            viewBinding.floatingButton.text = context.getString(R.string.gjd_widget_expandable_close)
            viewBinding.floatingButton.setIconResource(R.drawable.ic_close)
            // Returning true consumes each touch that reaches the root, so tapping outside the
            // buttons closes the menu.
            viewBinding.root.setOnTouchListener { _, _ ->
                expanded = false
                updateView()
                true
            }
            setBackgroundColor(getContextColor(R.color.gjd_transparent_dark))
            if (extended) {
                viewBinding.floatingButton.extend()
            }
            viewBinding.defaultFloatingLayout.show()
        } else {
            text.emptyToNull()?.let {
                viewBinding.floatingButton.text = it
            }
            viewBinding.floatingButton.setIconResource(iconResource)
            viewBinding.root.setOnTouchListener { _, _ -> false }
            setBackgroundColor(getContextColor(R.color.transparent))
            if (extended) {
                viewBinding.floatingButton.shrink()
            }
            viewBinding.defaultFloatingLayout.hide()
        }
    }

    /**
     * ViewGroup routes its other addView overloads, including the ones used by inflation, through
     * this one, so children declared in XML are caught too.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is LabeledFloatingButton) {
            // This replaces any click listener set on the child before it was added.
            child.setOnClickListener {
                expanded = false
                updateView()
            }
            viewBinding.defaultFloatingLayout.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

}
