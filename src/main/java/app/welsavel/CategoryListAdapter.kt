/*
 * Shows rows of WelsaVelListItemData, each with an icon, a title and a switch, and passes every
 * switch flip to the callback given to the constructor. LocalItemDiffCallback diffs the submitted
 * lists. onCreateViewHolder always builds CategoryListItemViewHolder, so the cast in
 * onBindViewHolder holds. The private bindTo extension reaches the icon loader and the callback
 * through the holder's adapter reference.
 */
package app.welsavel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.parentalcontrol2.WelsaVelListItemData
import app.ui.extensions.setVisible
import app.util.AppUtils
import pl.fenlalia.gjd.databinding.WelsaVelCategoryListItemBinding
import pl.fenlalia.gjd.image.AppIconProvider

/**
 * onCheckedChanged receives the new switch state, the row's id and its category key name.
 */
class CategoryListAdapter(private val imageLoader: AppIconProvider,
                          onCheckedChanged: (Boolean, String, String?) -> Unit) :
        ListAdapter<WelsaVelListItemData, RecyclerView.ViewHolder>(LocalItemDiffCallback()) {

    /**
     * Kept as a private property so that bindTo can call it through holder.adapter.
     */
    private val onCheckedChanged: (Boolean, String, String?) -> Unit = onCheckedChanged

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WelsaVelCategoryListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

        return CategoryListItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        (holder as CategoryListItemViewHolder).bindTo(item)
    }

    private fun CategoryListItemViewHolder.bindTo(item: WelsaVelListItemData) {
        with(binding) {
            item.imageUrl?.let(AppUtils::emptyToNull)?.let { imageUrl ->
                adapter.imageLoader.loadRoundedIcon(avatarImage.roundedIcon, imageUrl)
            }
            descriptionText.text = item.title
            // The old listener is removed before isChecked is set. Otherwise a recycled holder's
            // previous listener would fire with the previous row's id when the state is restored.
            switchView.setOnCheckedChangeListener(null)
            switchView.isChecked = item.isActive
            switchView.setOnCheckedChangeListener { _, isChecked -> adapter.onCheckedChanged.invoke(isChecked, item.itemId, item.categoryKeyName) }
            // Hides the divider only on the last row; with 3 items, position 2 hides it.
            divider.setVisible(layoutPosition != adapter.currentList.size - 1)
        }
    }
}
