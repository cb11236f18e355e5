/*
 * Shows the logo of the operator reported by the injected OperatorProvider and opens that
 * operator's link when the logo is tapped. The operator is read once in init, so the widget does
 * not follow later changes. Koin must already be started before the view is inflated, because the
 * lazy injection is resolved in init.
 */
package pl.fenlalia.gjd.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.ui.extensions.hide
import app.model2.OperatorProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.OperatorLogoWidgetBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

class OperatorLogoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    private val viewBindingDelegate = ViewBindingDelegate(OperatorLogoWidgetBinding::class.java, this)

    private val viewBinding by viewBindingDelegate

    private val currentOperatorProvider: OperatorProvider by inject()

    init {
        // Stays null for NO_OPERATOR and for any operator without its own branch; the logo is
        // hidden in those cases.
        var url: String? = null
        when (currentOperatorProvider.getOperator()) {
            OperatorEnum.NO_OPERATOR -> viewBinding.logoImage.hide()
            // ORANGE and NJU share one logo and one link.
            OperatorEnum.ORANGE, OperatorEnum.NJU -> {
                viewBinding.logoImage.setImageResource(R.drawable.orange)
                url = context.getString(R.string.orange_url)
            }

            OperatorEnum.PLAY -> {
                viewBinding.logoImage.setImageResource(R.drawable.play)
                url = context.getString(R.string.play_url)
            }

            OperatorEnum.PLUS -> {
                viewBinding.logoImage.setImageResource(R.drawable.plus)
                url = context.getString(R.string.plus_url)
            }

            OperatorEnum.T_MOBILE -> {
                viewBinding.logoImage.setImageResource(R.drawable.t_mobile)
                url = context.getString(R.string.t_mobile_url)
            }

            else -> viewBinding.logoImage.hide()
        }
        // The listener is attached in every case, including when the logo is hidden.
        viewBinding.logoImage.setOnClickListener {
            context.openUrl(url.toString())
        }
    }
}
