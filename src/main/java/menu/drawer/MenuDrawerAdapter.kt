/*
 * Renders drawer entries, which are subtypes of the sealed BaseFragment, in four row layouts.
 * getItemViewType maps each subtype to a number, onCreateViewHolder inflates the binding for that
 * number, and onBindViewHolder casts the holder back and calls the matching onBind overload. All
 * row clicks go into clickSubject: expandable main rows send a Triple, and every other clickable
 * row sends a Pair.
 */
package menu.drawer

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pl.fenlalia.gjd.R
import io.reactivex.subjects.PublishSubject
import pl.fenlalia.gjd.databinding.MenuItemAppOptionBinding
import pl.fenlalia.gjd.databinding.MenuItemChildOptionBinding
import pl.fenlalia.gjd.databinding.MenuItemDividerBinding
import pl.fenlalia.gjd.databinding.MenuItemOptionBinding

import ui.menu.model.MenuAppItemData
import ui.menu.model.MenuChildItemData
import ui.menu.model.MenuMainItemData

class MenuDrawerAdapter :
    ListAdapter<BaseFragment, RecyclerView.ViewHolder>(MenuItemDiffCallback()) {

    /**
     * Typed as Any because clicks arrive either as a Pair or as a Triple, so subscribers must
     * check the type. Being a PublishSubject, it passes only clicks made after subscribing.
     */
    val clickSubject = PublishSubject.create<Any>()

    /**
     * Label colors of the first main-option row inflated, kept so recycled main rows can be reset
     * before an extraColor is applied. Null until such a row is created.
     */
    private var defaultLabelColors: ColorStateList? = null

    // View types: 0 divider, 1 application, 2 main option, 3 child option
    override fun getItemViewType(position: Int): Int {
        val currentItem = getItem(position)
        // The when covers every subtype of the sealed class, so a new entry subtype will not
        // compile until it gets a number here and a branch in onCreateViewHolder.
        return when (currentItem) {
            is DividerItem -> 0
            is ApplicationItem -> 1
            is MainItem -> 2
            is ChildItem -> 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = MenuItemDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DividerViewHolder(this, binding)
            }
            1 -> {
                val binding = MenuItemAppOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AppOptionViewHolder(this, binding)
            }
            2 -> {
                val binding = MenuItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                if (defaultLabelColors == null) defaultLabelColors = binding.labelText.textColors
                OptionViewHolder(this, binding)
            }
            3 -> {
                val binding = MenuItemChildOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChildOptionViewHolder(this, binding)
            }
            else -> throw IllegalStateException("Invalid type for item in MenuDrawerAdapter")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = getItem(position)
        // Each cast holds only while getItemViewType and onCreateViewHolder agree on the numbers.
        // A mismatch throws ClassCastException.
        when (entry) {
            is MainItem -> onBind(holder as OptionViewHolder, entry.menuMainItemData, entry)
            is ChildItem -> onBind(holder as ChildOptionViewHolder, entry.menuChildItemData, entry)
            is DividerItem -> onBind(holder as DividerViewHolder, entry)
            is ApplicationItem -> onBind(holder as AppOptionViewHolder, entry.menuAppItemData, entry)
        }
    }

    private fun onBind(holder: OptionViewHolder, entry: MenuMainItemData, baseEntry: BaseFragment) {
        holder.binding.labelText.text = entry.name
        // Holders are reused, so the tint and label color are cleared first. Without this, a row
        // that showed a colored item and is rebound to one with a null extraColor would keep the
        // old color.
        holder.binding.secondIconImage.clearColorFilter()
        defaultLabelColors?.let { holder.binding.labelText.setTextColor(it) }

        entry.extraColor?.toInt()?.let {
            holder.binding.secondIconImage.setColorFilter(it)
            holder.binding.labelText.setTextColor(it)
        }
        holder.binding.secondIconImage.setImageResource(entry.iconResId)

        // A non-null childrenList, even an empty one, makes the row expandable. A click then sends
        // Triple(data, wrapped children, holder), and the arrow points up when the item is
        // expanded and down when it is collapsed.
        entry.childrenList?.let { list ->
            val items = list.map { ChildItem(it) }
            holder.binding.rootLayout.setOnClickListener {
                holder.adapter.clickSubject.onNext(Triple(entry, items, holder))
            }
            val i = if (entry.isExpanded) R.drawable.ic_keyboard_arrow_up else R.drawable.ic_keyboard_arrow_down

            holder.binding.firstIconImage.setImageResource(i)
        } ?: run {
            // Cleared because a recycled row may still show the arrow of an earlier expandable
            // item.
            holder.binding.firstIconImage.setImageDrawable(null)
            holder.binding.rootLayout.setOnClickListener {
                holder.adapter.clickSubject.onNext(entry to baseEntry)
            }
        }
    }


    private fun onBind(holder: ChildOptionViewHolder, entry: MenuChildItemData, baseEntry: BaseFragment) {
        holder.binding.labelText.text = entry.name

        holder.binding.rootLayout.setOnClickListener {
            holder.adapter.clickSubject.onNext(entry to baseEntry)
        }
    }

    private fun onBind(holder: DividerViewHolder, entry: DividerItem) {
        holder.binding.labelText.text = entry.title
    }

    private fun onBind(holder: AppOptionViewHolder, entry: MenuAppItemData, baseEntry: BaseFragment) {
        holder.binding.secondLabel.text = entry.title
        holder.binding.firstLabel.text = entry.subtitle
        holder.binding.iconImage.setImageResource(entry.iconResId)

        holder.binding.rootLayout.setOnClickListener {
            holder.adapter.clickSubject.onNext(entry to baseEntry)
        }
    }
}
