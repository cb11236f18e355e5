/*
 * Inflates the single-value row binding for the temperature delegate, with attachToParent false
 * because the RecyclerView adds row views to the parent itself.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import pl.fenlalia.gjd.databinding.ItemHealthCardSingleValueViewBinding

object HealthCardSingleValueInflate :
    (LayoutInflater, ViewGroup) -> ItemHealthCardSingleValueViewBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemHealthCardSingleValueViewBinding = ItemHealthCardSingleValueViewBinding.inflate(
        layoutInflater, root, false
    )
}
