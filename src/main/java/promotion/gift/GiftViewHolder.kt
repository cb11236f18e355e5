/*
 * Row holder that keeps the gift item binding and uses its root view as the row.
 */
package promotion.gift

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.OperatorPromotionGiftItemBinding

class GiftViewHolder(adapter: GiftAdapter, val binding: OperatorPromotionGiftItemBinding): RecyclerView.ViewHolder(binding.root)
