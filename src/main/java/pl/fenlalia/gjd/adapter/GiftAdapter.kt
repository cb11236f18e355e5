package pl.fenlalia.gjd.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.AppReviewGiftItemBinding
import pl.fenlalia.gjd.rateApp.data.Gift
import rate.app.GiftIconTypes

/**
 * The gifts of the rate-app dialogs: each row shows the gift's text and the icon of its type (none for an unknown type).
 */
class GiftAdapter(private val gifts: List<Gift>) : RecyclerView.Adapter<GiftViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GiftViewHolder(AppReviewGiftItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = gifts.size

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        val gift = gifts[position]
        holder.viewBinding.titleText.text = gift.text
        GiftIconTypes.parseGiftIconType(gift.iconType)?.let { holder.viewBinding.iconImage.setImageResource(it.iconResId) }
    }
}
