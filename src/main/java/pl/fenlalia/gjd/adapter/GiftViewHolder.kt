/*
 * Holds a gift row binding so adapters can reach its title and icon.
 */
package pl.fenlalia.gjd.adapter

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.AppReviewGiftItemBinding

class GiftViewHolder(
    val viewBinding: AppReviewGiftItemBinding
) : RecyclerView.ViewHolder(viewBinding.root)
