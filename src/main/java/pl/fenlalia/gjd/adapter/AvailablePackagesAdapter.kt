/*
 * Shows each entry of the configuration's subscriptions as a package card. Each card shows the
 * package's HTML texts, a default-package icon, and a nested options list that starts collapsed
 * and opens or closes when the time text is tapped. The action button opens a purchase dialog that
 * calls packageOrderListener only once its checkbox is ticked. Each holder gets its divider
 * decoration once at creation, so binding the holder again never stacks extra decorations.
 */
package pl.fenlalia.gjd.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.HtmlUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import listeners.PackageOrderListener
import pl.fenlalia.tracker.beans.AvailableText
import pl.fenlalia.tracker.beans.Package
import pl.fenlalia.tracker.beans.PackagesConfiguration
import pl.fenlalia.gjd.databinding.DialogOperatorPackagePurcharseBinding
import pl.fenlalia.gjd.databinding.FragmentPackagesItemBinding
import pl.fenlalia.gjd.fragment.InfoItemAdapter

class AvailablePackagesAdapter(
    val context: Context,
    val configuration: PackagesConfiguration,
    val packageOrderListener: PackageOrderListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One card per subscription, with the same indexes that onBindViewHolder reads.
     */
    override fun getItemCount(): Int = configuration.subscriptions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The decoration is added here and not in onBindViewHolder, because binding runs again for
        // every recycled holder.
        return FragmentPackagesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::PackagesItemViewHolder)
            .also { holder -> holder.binding.recyclerView.addItemDecoration(SkipLastDividerDecoration(holder.binding.recyclerView.context)) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PackagesItemViewHolder) {
            // Every subscription is cast to Package, so any other element type throws
            // ClassCastException while binding.
            val pkg = configuration.subscriptions[position] as Package
            binding.valueText.text = HtmlUtils.fromHtml(pkg.packageName)
            binding.titleText.text = HtmlUtils.fromHtml(pkg.moreInfo)

            // A new InfoItemAdapter is set on every bind, so a recycled card never keeps the
            // previous package's options.
            binding.recyclerView.adapter = InfoItemAdapter(pkg.options as List<AvailableText>)

            binding.iconImage.visibility = if (pkg.isDefault) View.VISIBLE else View.GONE
            binding.timeText.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE

            // Options are collapsed again on each bind, even if the recycled card was left open.
            binding.recyclerView.visibility = View.GONE

            binding.timeText.setText(pl.fenlalia.gjd.R.string.expandText)
            // The listener is replaced on each bind and flips the nested list between GONE and
            // VISIBLE.
            binding.timeText.setOnClickListener { binding.recyclerView.visibility = if (binding.recyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE }

            // TextUtils.isEmpty is true for both null and "", so a missing description hides the
            // row instead of leaving an empty line.
            if (TextUtils.isEmpty(pkg.description)) {
                binding.nameText.visibility = View.GONE
            } else {
                binding.nameText.text = HtmlUtils.fromHtml(pkg.description)
                binding.nameText.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(pkg.namePrefix)) {
                binding.statusText.visibility = View.GONE
            } else {
                binding.statusText.text = HtmlUtils.fromHtml(pkg.namePrefix)
                binding.statusText.visibility = View.VISIBLE
            }

            // The purchase dialog: the package's name, the configuration's order text on its button, which orders it once its box is ticked
            binding.actionButton.setOnClickListener {
                // The dialog is built again on every tap. It is inflated with the adapter's
                // context, which must be able to host a dialog.
                val dialogBinding = DialogOperatorPackagePurcharseBinding.inflate(LayoutInflater.from(context))
                val dialog = MaterialAlertDialogBuilder(context).setView(dialogBinding.root).create()
                dialogBinding.message.text = HtmlUtils.fromHtml(pkg.packageName)
                dialogBinding.checkBox.text = HtmlUtils.fromHtml(configuration.paymentObligationSubtext)
                dialogBinding.mainButton.text = HtmlUtils.fromHtml(configuration.orderButtonText)
                dialogBinding.mainButton.setOnClickListener {
                    // When the box is unticked, only a toast is shown and the dialog stays open
                    // for another try.
                    if (dialogBinding.checkBox.isChecked) {
                        dialog.dismiss()
                        // The dialog is dismissed first, then the listener gets the package
                        // together with its isDefault flag.
                        packageOrderListener.onPackageOrder(pkg, pkg.isDefault)
                    } else {
                        Toast.makeText(context, context.getString(pl.fenlalia.gjd.R.string.activity_packages_toast_check_box_unchecked), Toast.LENGTH_SHORT).show()
                    }
                }
                dialog.show()
            }
        }
    }
}
