package app.listeners

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import app.core.TimeFormatter
import app.dialogs.ThemeAttrs
import mainmap.bottomsheet.LocationTypeViewState
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter
import com.google.android.gms.maps.model.Marker
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.HistoryActivity
import pl.fenlalia.tracker.beans.LocationPoint2
import pl.fenlalia.tracker.beans.VipHistoryPointHolder
import pl.fenlalia.gjd.databinding.InfoWindowVipHistoryPointBinding
import pl.fenlalia.gjd.domain.LocalizableId
import pl.fenlalia.gjd.enums.AlertType

/**
 * Supplies the contents of history-marker info windows on a GoogleMap. It reads the LocationPoint2
 * mapped to the marker and fills both the activity's shared views and a per-point layout.
 */
class HistoryInfoWindowAdapter(
    val activity: HistoryActivity
) : InfoWindowAdapter {
    override fun getInfoContents(marker: Marker): View? {
        // A marker with no entry yields null. An entry of any other non-null type makes the cast
        // throw.
        val point = activity.markerToEntry[marker] as LocationPoint2? ?: return null
        // Only points with an accuracy value update the activity's marker pin, alert icon,
        // address, date and location-type views. Every point still gets the info container and its
        // own layout below.
        if (point.accuracy != null) {
            activity.binding.markerView.setBackgroundResource(R.drawable.pin_marker_indicator_accent)
            // Resets any earlier tint; each of the three branches below then applies its own.
            activity.binding.markerView.background.clearColorFilter()
            activity.binding.alertIcon.bringToFront()
            val alert: AlertType? = point.alertType
            // SOS tints the pin red and OK tints it green, both with MULTIPLY. Any other or null
            // alert uses the theme accent and hides the icon.
            if (alert != null && alert == AlertType.SOS) {
                activity.binding.markerView.background.setColorFilter(
                    activity.resources.getColor(R.color.red01),
                    PorterDuff.Mode.MULTIPLY
                )
                activity.binding.alertIcon.visibility = View.VISIBLE
                activity.binding.alertIcon.setImageResource(R.drawable.i_history_alert_sos)
            } else if (alert != null && alert == AlertType.OK) {
                activity.binding.markerView.background.setColorFilter(
                    activity.resources.getColor(R.color.green06),
                    PorterDuff.Mode.MULTIPLY
                )
                activity.binding.alertIcon.visibility = View.VISIBLE
                activity.binding.alertIcon.setImageResource(R.drawable.i_history_alert_ok)
            } else {
                activity.binding.markerView.background.setColorFilter(
                    ThemeAttrs.getThemeColor(
                        R.attr.activityCodeAccent,
                        activity
                    ),
                    PorterDuff.Mode.MULTIPLY
                )
                activity.binding.alertIcon.visibility = View.GONE
            }

            val address = point.address
            // The address text comes from the point's address first, then the localizable's short
            // description, then its long description. If all three are empty, the view keeps the
            // text set for an earlier point.
            if (!TextUtils.isEmpty(address)) {
                activity.binding.addressText.text = address
            } else if (!TextUtils.isEmpty(activity.localizable.locationShortDescription)) {
                activity.binding.addressText.text = activity.localizable.locationShortDescription
            } else if (!TextUtils.isEmpty(activity.localizable.locationDescription)) {
                activity.binding.addressText.text = activity.localizable.locationDescription
            }
            // Formats day.month.year, a bar, then 24-hour time, using the default locale.
            activity.binding.dateText.text = SimpleDateFormat(
                "dd.MM.yyyy | HH:mm",
                Locale.getDefault()
            ).format(
                point.timestamp
            )

            activity.binding.localizationTypeWidget.bindViewState(
                LocationTypeViewState(
                    localizableId = LocalizableId(activity.localizable.id),
                    locationSource = point.source,
                    false
                )
            )
        }
        // Shown whether or not the point has an accuracy value.
        activity.binding.infoContainer.visibility = View.VISIBLE
        val holder: VipHistoryPointHolder
        // The inflated layout is cached on the point, with its holder stored in the view tag.
        // Later calls for the same point reuse that view instead of inflating again.
        if (point.infoWindowLayout == null) {
            val binding = InfoWindowVipHistoryPointBinding.inflate(
                activity.layoutInflater
            )
            holder = VipHistoryPointHolder(binding)
        } else {
            holder = point.infoWindowLayout!!.tag as VipHistoryPointHolder
        }
        // This is still null only on the call that just inflated the binding, so the cache is
        // written once per point.
        if (point.infoWindowLayout == null) {
            point.infoWindowLayout = holder.binding.rootView
            point.infoWindowLayout!!.tag = holder
        }
        // A start of 09:15 with an end of 10:40 gives "09:15 - 10:40". A null endTimestamp, or one
        // in the same minute, leaves just "09:15".
        var pointText = TimeFormatter.formatDate(point.timestamp, "HH:mm")
        val end = TimeFormatter.formatDate(point.endTimestamp ?: point.timestamp, "HH:mm")
        if (pointText != end) {
            pointText += " - $end"
        }

        val spannable = SpannableString(pointText)
        // Bolds the whole time range.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            pointText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        holder.binding.pointText.setText(spannable, TextView.BufferType.SPANNABLE)
        return point.infoWindowLayout
    }

    /**
     * Returning null makes the map draw its default window frame around the view from
     * getInfoContents.
     */
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }
}
