package pl.fenlalia.gjd.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.HtmlUtils
import packages.AvailablePackageActionListener
import pl.fenlalia.tracker.beans.Package
import pl.fenlalia.tracker.beans.PackagesConfiguration
import pl.fenlalia.gjd.databinding.FragmentPackagesItemBinding
import pl.fenlalia.gjd.fragment.InfoItemAdapter

/**
 * One row per entry in configuration.subscriptions, read on every call, so any change to that list
 * needs a notify call before it shows.
 */
class PackagesAdapter2(
    val context: Context,
    val configuration: PackagesConfiguration,
    val listener: AvailablePackageActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = configuration.subscriptions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FragmentPackagesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::PackagesItemViewHolder)
            .also { holder -> holder.binding.recyclerView.addItemDecoration(SkipLastDividerDecoration(holder.binding.recyclerView.context)) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PackagesItemViewHolder) {
            val pkg: Package = configuration.subscriptions[position]
            binding.valueText.text = HtmlUtils.fromHtml(pkg.packageName)
            binding.titleText.text = HtmlUtils.fromHtml(pkg.moreInfo)

            // A new InfoItemAdapter is set on every bind, and the list is hidden below whatever
            // its contents.
            binding.recyclerView.adapter = InfoItemAdapter(pkg.options)

            binding.iconImage.visibility = if (pkg.isDefault) View.VISIBLE else View.GONE
            binding.timeText.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE

            binding.recyclerView.visibility = View.GONE

            binding.timeText.setOnClickListener(androidx.navigation.b_2(this, 5))

            // Null or empty hides the view; visibility is set on both branches because a recycled
            // row keeps its earlier state.
            if (TextUtils.isEmpty(pkg.description)) {
                binding.packageDescription.visibility = View.GONE
            } else {
                binding.packageDescription.text = HtmlUtils.fromHtml(pkg.description)
                binding.packageDescription.visibility = View.VISIBLE
            }

            // Same rule as the description, applied to the name prefix.
            if (TextUtils.isEmpty(pkg.namePrefix)) {
                binding.packageNamePrefix.visibility = View.GONE
            } else {
                binding.packageNamePrefix.text = HtmlUtils.fromHtml(pkg.namePrefix)
                binding.packageNamePrefix.visibility = View.VISIBLE
            }

            binding.actionButton.setOnClickListener(
                com.google.android.material.snackbar.a_2(11, this@PackagesAdapter2, pkg)
            )
        }
    }
}
