/*
 * Shows the selected share-link expiration option as a title and subtitle, with either plus/minus
 * buttons or a single icon. The texts and button visibility are redrawn in onCreateDrawableState,
 * so every drawable-state refresh redraws them, including the one View.setEnabled triggers.
 * setActiveShareLocationLink writes the title first and then disables the view, so the disabled
 * branch keeps that title.
 */
package pl.fenlalia.gjd.locationsharing.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.TimeFormatter
import app.ui.extensions.hide
import app.ui.extensions.setVisible
import app.ui.extensions.show
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ViewSelectExpirationTimeBinding
import pl.fenlalia.gjd.utils.ShareLocationDateFormatter
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import app.locationsharing.link.ExpirationTimeClickListener
import app.locationsharing.link.ExpirationTimeObserver
import locationsharing.model.ExpirationTimeShareLink
import locationsharing.model.ShareLocationLinkEntity

class SelectExpirationTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {
    private val binding: ViewSelectExpirationTimeBinding by ViewBindingDelegate(
        ViewSelectExpirationTimeBinding::class.java,
        this
    )

    /**
     * Must stay within listOfExpirationOption's bounds while the list is non-empty, because
     * getSelectedExpirationTimeShareLink and onCreateDrawableState index the list with it and
     * throw otherwise.
     */
    var selectedItemIndex: Int = 0
    var listener: (() -> Unit)? = null

    var listOfExpirationOption: List<ExpirationTimeShareLink> by ExpirationTimeObserver(emptyList(), this)

    init {
        binding.incrementButton.setOnClickListener(ExpirationTimeClickListener(this, 0))
        binding.decrementButton.setOnClickListener(ExpirationTimeClickListener(this, 1))
        binding.icon.setOnClickListener(ExpirationTimeClickListener(this, 2))
    }

    /**
     * Throws IndexOutOfBoundsException while the option list is empty.
     */
    fun getSelectedExpirationTimeShareLink(): ExpirationTimeShareLink =
        listOfExpirationOption[selectedItemIndex]

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // With no options, only the icon is shown and neither text is touched.
        if (listOfExpirationOption.isEmpty()) {
            setupEditViews(true)
        } else {
            val selectedExpirationTimeShareLink: ExpirationTimeShareLink =
                listOfExpirationOption[selectedItemIndex]
            if (isEnabled) {
                // A zero duration marks the manual option, which gets a fixed title and no
                // subtitle. Any other option gets its duration as the title and its computed end
                // time as the subtitle.
                val title: String = if (selectedExpirationTimeShareLink.timeToExpiry.isZero) {
                    binding.subtitleText.hide()
                    context.getString(R.string.expire_set_manually)
                } else {
                    binding.subtitleText.text = formatExpiration(
                        selectedExpirationTimeShareLink.computeExpiryTime()
                    )
                    binding.subtitleText.show()
                    TimeFormatter.formatElapsed(selectedExpirationTimeShareLink.timeToExpiry.toMillis())
                }
                binding.titleText.text = title
                setupEditViews(false)
            } else {
                if (selectedExpirationTimeShareLink.timeToExpiry.isZero) {
                    context.getString(R.string.expire_set_manually)
                }
                // While disabled, the title is left as it is, so a title written by
                // setActiveShareLocationLink survives, and only the icon is visible.
                binding.subtitleText.hide()
                setupEditViews(true)
            }
        }
        return super.onCreateDrawableState(extraSpace)
    }

    /**
     * True shows the icon and hides both step buttons, and false does the reverse.
     */
    private fun setupEditViews(manuallySet: Boolean) {
        binding.decrementButton.setVisible(manuallySet.not())
        binding.incrementButton.setVisible(manuallySet.not())
        binding.icon.setVisible(manuallySet)
    }

    private val shareLocationDateFormatter: ShareLocationDateFormatter by inject()

    fun formatExpiration(zonedDateTime: ZonedDateTime?): String {
        // A null time means no expiry and yields the no-limit text.
        val time: String = if (zonedDateTime == null) {
            context.getString(R.string.expire_no_limit)
        } else {
            // A time more than three days ahead gets the full date-day-time form, without the
            // expire_until wrapper. Otherwise the wrapper holds the time alone for today, or the
            // day and time. Example: if now is Monday 10:00, Monday 18:00 gives time only,
            // Wednesday 09:00 gives day and time, and next Saturday gives the full date.
            if (zonedDateTime.isAfter(ZonedDateTime.now().plusDays(3))) {
                shareLocationDateFormatter.dateDayTimeFormatter.value
                    .format(zonedDateTime)
            } else {
                context
                    .getString(
                        R.string.expire_until,
                        if (LocalDate.now().isEqual(zonedDateTime.toLocalDate())) {
                            shareLocationDateFormatter.timeFormatter.value.format(zonedDateTime)
                        } else {
                            shareLocationDateFormatter.dayTimeFormatter.value.format(zonedDateTime)
                        }
                    )
            }
        }
        return time
    }

    fun setActiveShareLocationLink(shareLocationLinkEntity: ShareLocationLinkEntity) {
        // The expiry is moved to the device zone first, so the today check in formatExpiration
        // compares local dates. A null expireAt shows the no-limit text.
        binding.titleText.text = formatExpiration(
            shareLocationLinkEntity
                .expireAt
                ?.withZoneSameInstant(
                    ZoneId.systemDefault()
                )
        )
        binding.subtitleText.hide()
        // Disabling refreshes the drawable state, which runs the disabled branch of
        // onCreateDrawableState.
        isEnabled = false
    }
}
