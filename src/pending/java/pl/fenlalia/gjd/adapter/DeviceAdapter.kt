/*
 * Binds subscription devices into rows that show the name, tracker avatar, payment or expiry
 * details, call-minute renewal and remaining minutes, plus a button that passes the device to a
 * listener. onCreateViewHolder inflates a row and records the first row's default text colors.
 * onBindViewHolder restores those colors, then decides per device whether to tint the text red.
 * Dates are compared against a Calendar taken once when the adapter is built, so "today" does not
 * move while the adapter lives.
 */
package pl.fenlalia.gjd.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.hide
import app.ui.extensions.setVisibilityIf
import app.ui.extensions.show
import app.core.VariantFeatures
import listeners.OnDevicePackageActionListener
import localizable.LocalizableProvider
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.beans.packages.Device
import pl.fenlalia.gjd.beans.packages.PaymentType
import pl.fenlalia.gjd.databinding.FragmentMyPackagesDeviceViewBinding
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.ImageLoader
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class DeviceAdapter(
    private val context: Context,
    private val devices: List<Device>,
    private val imageLoader: ImageLoader,
    private val localizableProvider: LocalizableProvider,
    private val onDevicePackageActionListener: OnDevicePackageActionListener,
    private val appFunctionsUtils: VariantFeatures
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reference "now" for every expiry check; it is read at construction and never refreshed.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    private val displayDatePattern = "dd.MM.yyyy"
    private val apiDatePattern = "yyyy-MM-dd"

    /**
     * Captured from the first inflated row and reapplied on each bind, so red tints set for one
     * device do not carry over to a recycled row that shows another.
     */
    private var defaultDetailsTextColors: ColorStateList? = null
    private var defaultMoreButtonTextColors: ColorStateList? = null

    override fun getItemCount(): Int = devices.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyPackagesDeviceViewHolder
        val binding = viewHolder.binding
        val device = devices[position]

        defaultDetailsTextColors?.let { binding.detailsText.setTextColor(it) }
        defaultMoreButtonTextColors?.let { binding.moreButton.setTextColor(it) }

        binding.statusText.text = device.deviceName
        (localizableProvider as LocalizableDataHolder).findGpsTrackerById(device.deviceId)?.let {
            imageLoader.loadDeviceTrackerImage(binding.avatar, it)
        }

        if (device.active) {
            device.validTo?.let { validTo ->
                val endDate: Calendar = Calendar.getInstance().also {
                    it.timeInMillis = validTo
                }


                // Only INFINITE and PREPAID set a details text here; other payment types keep
                // whatever text the row already shows.
                when (device.paymentType) {
                    PaymentType.INFINITE -> {
                        binding.detailsText.text = context.getString(R.string.my_packages_window_device_infinite_payment_info, dateFormat.format(endDate.time))
                    }
                    PaymentType.PREPAID -> {
                        binding.detailsText.text = context.getString(R.string.my_packages_window_device_payment_info, dateFormat.format(endDate.time))
                    }
                    else -> {
                        // Do nothing.
                    }
                }

                // Red when the end date falls in an earlier year, or in the same year within three
                // days of today (either side) by day of year. For example, an end on day 100 with
                // today on day 98 gives 2, so red; day 110 gives 12, so the restored default
                // stays.
                if (endDate.get(Calendar.YEAR) < calendar.get(Calendar.YEAR)) {
                    binding.detailsText.setTextColor(ContextCompat.getColor(context, R.color.text_red));
                } else if (endDate.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                    val days = abs(endDate.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR))
                    if (days in 0..3) {
                        binding.detailsText.setTextColor(ContextCompat.getColor(context, R.color.text_red));
                    }
                }

                // Runs after the payment text, so an expired subscription replaces it with the
                // expired message and also tints the button red.
                if (endDate.before(calendar)) {
                    binding.detailsText.text = context.getString(R.string.my_packages_window_device_expired_payment_info)
                    binding.detailsText.setTextColor(ContextCompat.getColor(context, R.color.text_red))
                    binding.moreButton.setTextColor(ContextCompat.getColor(context, R.color.text_red))
                }

                val renewalDateString = device.subscriptionMinutes?.callMinutes?.minutesRenewalDate

                // The API date is parsed as year-month-day and reformatted as day.month.year.
                // Unparseable input yields null, which hides the renewal line below.
                val renewalDateFormatted = renewalDateString?.let {
                    val renewalDateParser = SimpleDateFormat(apiDatePattern, Locale.getDefault())
                    val renewalDate =
                        try {
                            renewalDateParser.parse(it)
                        } catch (e: ParseException) {
                            null
                        }
                    renewalDate?.let { date ->
                        SimpleDateFormat(displayDatePattern, Locale.getDefault()).format(date.time)
                    }
                }

                if (renewalDateString.isNullOrEmpty() || renewalDateFormatted == null) {
                    binding.minutesRenew.hide()
                } else {
                    binding.minutesRenew.show()
                    binding.minutesRenew.text = context.getString(R.string.minutes_will_be_renewed_at, renewalDateFormatted)
                }

                val limitOfMinutes = device.subscriptionMinutes?.callMinutes?.limitOfMinutes
                val usedMinutes = device.subscriptionMinutes?.callMinutes?.usedMinutes

                // A zero limit is excluded, so the progress bar never gets a max of 0. Available
                // minutes are clamped at zero: with a limit of 60, using 75 shows 0, while using
                // 20 shows 40 and the bar at 20 of 60.
                if (limitOfMinutes == null || limitOfMinutes == 0 || usedMinutes == null) {
                    binding.minutesInfo.root.hide()
                } else {
                    binding.minutesInfo.root.show()

                    val availableMinutes = maxOf(
                        0,
                        limitOfMinutes - usedMinutes
                    )

                    binding.minutesInfo.availableMinutesText.text = String.format(
                        context.getString(R.string.available_minutes_with_limit_of_minutes),
                        availableMinutes
                    )

                    binding.minutesInfo.availableMinutesProgress.max = limitOfMinutes
                    binding.minutesInfo.availableMinutesProgress.progress = usedMinutes
                }
            }

            // Reached when an active device has no end date, because the block above is then
            // skipped. It hides the minute views and asks for a data upload in red.
            if (device.validTo == null) {
                binding.minutesRenew.hide()
                binding.minutesInfo.root.hide()
                binding.detailsText.text = context.getString(R.string.my_packages_window_device_upload_data_info)
                binding.detailsText.setTextColor(ContextCompat.getColor(context, R.color.text_red))
                binding.moreButton.setTextColor(ContextCompat.getColor(context, R.color.text_red))
            }
        } else {
            // Inactive devices hide the minute views and show the inactive text in red; the more
            // button keeps its restored default color.
            binding.minutesRenew.hide()
            binding.minutesInfo.root.hide()
            binding.detailsText.text = context.getString(R.string.my_packages_window_device_inactive_info)
            binding.detailsText.setTextColor(ContextCompat.getColor(context, R.color.text_red))
        }

        // The listener is rebound on every bind, so a recycled row reports the device now at its
        // position.
        binding.moreButton
            .setOnClickListener {
                onDevicePackageActionListener.onDevicePackageActionClick(device)
            }

        // Whether the plus flavour is one of the listed build variants
        val buildVariants = arrayOf("general", "healthyFamily")
        val isPlusFlavour = "plusFlavour" in buildVariants

        binding.moreButton
            .setVisibilityIf(View.INVISIBLE, isPlusFlavour)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FragmentMyPackagesDeviceViewBinding.inflate(
            inflater,
            parent,
            false
        )
        // Only the first created row supplies the defaults, taken before any bind has tinted it.
        if (defaultDetailsTextColors == null) {
            defaultDetailsTextColors = binding.detailsText.textColors
            defaultMoreButtonTextColors = binding.moreButton.textColors
        }
        return MyPackagesDeviceViewHolder(binding)
    }
}
