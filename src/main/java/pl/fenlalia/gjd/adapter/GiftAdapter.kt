/*
 * Shows a fixed list of gifts in a RecyclerView, one row per Gift with a title and an optional
 * icon. onCreateViewHolder wraps an inflated row binding in GiftViewHolder, and onBindViewHolder
 * fills that row from the list entry at its position.
 */
package pl.fenlalia.gjd.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.hide
import pl.fenlalia.gjd.databinding.AppReviewGiftItemBinding
import pl.fenlalia.gjd.rateApp.data.Gift
import rate.app.GiftIconTypes

class GiftAdapter(
    private val giftsList: List<Gift>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = giftsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val giftsViewHolder = holder as GiftViewHolder
        val gift = giftsList[position]

        giftsViewHolder.viewBinding.titleText.text = gift.text
        // The icon type is mapped to a drawable id. When no id comes back, the icon is hidden.
        // Otherwise it is made visible again, since a recycled row may have hidden it, and its
        // background alpha is set to 90 of 255.
        GiftIconTypes.parseGiftIconType(gift.iconType)
            ?.iconResId
            .let { giftIconResId ->
                giftsViewHolder.viewBinding.iconImage.let { icon ->
                    if (giftIconResId != null) {
                        icon.setImageResource(giftIconResId)
                        icon.visibility = View.VISIBLE
                        icon.background?.alpha = 90
                    }
                    else icon.hide()
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return GiftViewHolder(
            AppReviewGiftItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }
}
