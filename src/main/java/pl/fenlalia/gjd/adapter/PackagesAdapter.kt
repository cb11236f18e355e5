/*
 * Lists subscriptions as package rows, each showing a name and an end date, plus a reload button
 * or a see-more target depending on the subscription's state. End dates are formatted as
 * dd.MM.yyyy and compared with today to turn near or past dates red. Clicks go through
 * ActionClickListener, which reads context and onPackageActionListener back from this adapter.
 * defaultTextColors is taken from the first inflated row, so each bind can undo a red color left
 * on a reused view.
 */
package pl.fenlalia.gjd.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.core.AppVariantChecks
import app.core.VariantFeatures
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import listeners.SeeMoreListener
import pl.fenlalia.gjd.beans.packages.Subscription
import pl.fenlalia.gjd.databinding.FragmentMyPackagesPackageViewBinding

class PackagesAdapter(
    val context: Context,
    val subscriptions: List<Subscription>,
    val onPackageActionListener: SeeMoreListener,
    val appFunctionsUtils: VariantFeatures,
) : RecyclerView.Adapter<ViewHolder>() {

    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    /**
     * Captured once at construction, so binds that happen after midnight still compare against the
     * day the adapter was created.
     */
    val today = Calendar.getInstance()

    private var defaultTextColors: ColorStateList? = null

    override fun getItemCount(): Int = subscriptions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = (holder as PackageViewHolder).viewBinding
        val subscription = subscriptions[position]
        val endDate = Calendar.getInstance().apply {
            timeInMillis = subscription.validTo
        }

        // A null or empty name shows the unknown label instead of the subtitle template.
        if (subscription.subscriptionName.isNullOrEmpty()) {
            binding.childName.text = context.getString(pl.fenlalia.gjd.R.string.submerchant_info_unknown)
        } else {
            binding.childName.text = context.getString(pl.fenlalia.gjd.R.string.fragment_my_packages_package_subtitle, subscription.subscriptionName)
        }

        binding.remainingMinutes.text = context.getString(pl.fenlalia.gjd.R.string.fragment_my_packages_package_validity_template, dateFormat.format(endDate.time))

        // Highlight subscriptions that have expired or end within the next few days
        val endDateYear = endDate.get(Calendar.YEAR)
        val todayYear = today.get(Calendar.YEAR)
        defaultTextColors?.let { binding.remainingMinutes.setTextColor(it) }
        // The date is red when it falls in an earlier year, or in the same year within 3 days
        // either side of today. For example, with today on day 100, end days 97 to 103 are red and
        // day 96 is not. An end date in a later year stays in the default color even if it is only
        // days away.
        if (endDateYear >= todayYear) {
            val diffDays = abs(endDate.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR))
            if ((diffDays in 0..3) && endDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                val textColor = ContextCompat.getColor(context, pl.fenlalia.gjd.R.color.red)
                binding.remainingMinutes.setTextColor(textColor)
            }
        } else {
            val textColor = ContextCompat.getColor(context, pl.fenlalia.gjd.R.color.red)
            binding.remainingMinutes.setTextColor(textColor)
        }

        // The button and serial number are hidden first because views are reused, and only the
        // branch below shows them again.
        binding.childReloadBtn.visibility = View.GONE
        binding.childReloadBtn.setOnClickListener(null)
        binding.deviceSN.visibility = View.GONE
        // Active but already past its end date: the reload button dials support, deviceSN is shown
        // and imageView10 is hidden.
        if (subscription.isActive() && endDate.before(today)) {
            binding.childReloadBtn.visibility = View.VISIBLE
            binding.childReloadBtn.setOnClickListener(
                ActionClickListener(
                    adapter = this,
                    action = ActionClickListener.TYPE_PHONE,
                )
            )

            binding.deviceSN.visibility = View.VISIBLE
            binding.imageView10.visibility = View.GONE
        } else if (AppVariantChecks.seniorEnabled) {
            binding.imageView10.visibility = View.VISIBLE
            binding.root.setOnClickListener(
                ActionClickListener(
                    adapter = this,
                    action = ActionClickListener.TYPE_SEE_MORE,
                )
            )
        }

        // For an inactive subscription that ends after today, the validity text is replaced by the
        // valid-from template, which still uses the same endDate.
        if (subscription.isActive().not() && endDate.after(today)) {
            binding.remainingMinutes.text = context.getString(pl.fenlalia.gjd.R.string.fragment_my_packages_package_valid_from_template, dateFormat.format(endDate.time))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = FragmentMyPackagesPackageViewBinding.inflate(layoutInflater, parent, false)
        // Only the first inflated row's colors are kept, and every bind restores them before
        // deciding whether to paint the date red.
        if (defaultTextColors == null) defaultTextColors = binding.remainingMinutes.textColors
        return PackageViewHolder(binding)
    }
}
