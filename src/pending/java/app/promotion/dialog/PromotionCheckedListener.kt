/*
 * Reacts to the promotion dialog's compound button: checking it lets the controller rebind the
 * dialog for the checked state. Unchecking it restores the promotion's own button label and
 * installs an ActionClickListener with code 2 on the button.
 */
package app.promotion.dialog

import android.app.Dialog
import android.widget.CompoundButton
import app.listeners.MainMapHolder
import app.dialogs3.ActionClickListener
import pl.fenlalia.gjd.databinding.DialogOperatorPromotionBinding
import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData

class PromotionCheckedListener(
    private val owner: OperatorPromotionController, private val binding: DialogOperatorPromotionBinding,
    val promotionData: OperatorPromotionData, private val action: MainMapHolder, private val dialog: Dialog
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            owner.bindCheckedState(binding, promotionData, action, dialog)
        } else {
            // The label and click listener are reset together so the button's text and action both
            // match the unchecked state.
            binding.button.setText(promotionData.promotion.buttonLabel())
            binding.button.apply {
                setOnClickListener(
                    ActionClickListener(
                        binding,
                        owner,
                        promotionData,
                        action,
                        dialog,
                        2
                    )
                )
            }
        }
    }
}
