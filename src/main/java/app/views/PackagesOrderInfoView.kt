/*
 * Shows progress for a package order and, once setMessage reports the outcome, lets a tap dismiss
 * the view. At construction it gets the current operator through Koin and tints the spinner with
 * that operator's theme color. setMessage stores the play flag, hides the spinner and shows a
 * finished icon. The click handler checks exactly that state, so taps before setMessage do
 * nothing.
 */
package app.views

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.dialogs.ThemeAttrs
import app.model2.OperatorProvider
import org.koin.java.KoinJavaComponent
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.PackagesOrderInfoBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

class PackagesOrderInfoView(context: Context, val listener: ActionListenerEntry) :
    ConstraintLayout(context) {

    /**
     * Stays false until setMessage runs, and is later handed to listener.onResult.
     */
    private var playFlag = false

    private val currentOperatorProvider: OperatorProvider by KoinJavaComponent.inject(OperatorProvider::class.java)
    private val viewBindingDelegate =  ViewBindingDelegate<PackagesOrderInfoBinding>(PackagesOrderInfoBinding::class.java, this)
    private val viewBinding by viewBindingDelegate


    init {
        // Once the order has finished, a click removes this view and reports the result
        viewBinding.orderInfoContainer.setOnClickListener {
            if (viewBinding.progressBar.isGone && viewBinding.iconImage.isVisible) {
                (parent as? ConstraintLayout)?.removeView(this)
                // Fires even when the parent is not a ConstraintLayout, in which case the view
                // stays attached.
                listener.onResult(playFlag)
            }
        }
        // SRC_IN swaps the spinner's color for the theme color and keeps its shape.
        viewBinding.progressBar.indeterminateDrawable.setColorFilter(
            ThemeAttrs.getThemeColor(
                if (currentOperatorProvider.operator == OperatorEnum.PLAY) R.attr.colorPlayPackage else R.attr.colorPolkomtelPackage,
                context
            ), PorterDuff.Mode.SRC_IN
        )
    }

    fun setMessage(text: String, play: Boolean) {
        playFlag = play
        viewBinding.statusText.text = text
        viewBinding.progressBar.visibility = View.GONE
        if (play) {
            viewBinding.iconImage.setImageResource(R.drawable.ic_finished_network)
        } else {
            viewBinding.iconImage.setImageResource(R.drawable.ic_finished_cell)
        }

        viewBinding.iconImage.visibility = View.VISIBLE
    }
}
