/*
 * Shows Gift entries in a RecyclerView, inflating one gift item layout per row. ListAdapter diffs
 * submitted lists with GiftDiffCallback. Each bind renders the text as HTML and maps the icon
 * string to a drawable, hiding the image when no mapping exists.
 */
package promotion.gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.dialogs.HtmlUtils
import app.ui.extensions.hide
import data.promotion.Gift
import pl.fenlalia.gjd.databinding.OperatorPromotionGiftItemBinding
import rate.app.GiftIconTypes

class GiftAdapter(): ListAdapter<Gift, GiftViewHolder>(GiftDiffCallback()) {

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        getItem(position).apply {
            holder.binding.apply {
                giftText.text = HtmlUtils.fromHtml(text)

                // Both parseGiftIconType and iconResId may be null, and either case reaches the
                // else branch and hides the image.
                GiftIconTypes.parseGiftIconType(icon)?.iconResId.let { iconResId ->
                    if (iconResId != null) {
                        giftImage.setImageResource(iconResId)
                        // Visibility is set back explicitly because a recycled row may have been
                        // hidden by an earlier bind.
                        giftImage.visibility = View.VISIBLE
                        // Alpha runs from 0 to 255, so 90 leaves the background about one third
                        // opaque.
                        giftImage.background?.alpha = 90
                    } else {
                        giftImage.hide()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        return GiftViewHolder(this,
            OperatorPromotionGiftItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }
}
