/*
 * Maps each location-failure reason to an icon and text resources and builds a row view for it.
 * The _TRACKER constants reuse their counterparts' resources, except TURNED_OFF_TRACKER, which has
 * its own. getView inflates the row, resolves the bundled texts, lets remote overrides replace
 * them and then fills the views. Overrides are matched by constant name, so renaming a constant
 * stops its overrides from applying.
 */
package pl.fenlalia.gjd.smartAssistant

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ActivityLocalizationInfoReasonLayoutBinding

enum class Reason(
    @DrawableRes private val drawableResId: Int,
    @StringRes private val textResId: Int,
    @StringRes private val secondaryTextResId: Int = 0
) {
    TURNED_OFF(R.drawable.ic_localization_smart_assistant_turned_off_new, R.string.smart_assistant_reason_turned_off),
    TURNED_OFF_TRACKER(
        R.drawable.ic_localization_reason_tracker_turned_off,
        R.string.smart_assistant_reason_turned_off_tracker
    ),
    NO_COVERAGE(R.drawable.ic_localization_reason_no_coverage, R.string.smart_assistant_reason_no_coverage),
    NO_COVERAGE_TRACKER(R.drawable.ic_localization_reason_no_coverage, R.string.smart_assistant_reason_no_coverage),
    OPERATOR_ERROR(R.drawable.ic_localization_smart_assistant_operator, R.string.smart_assistant_reason_operator),
    OPERATOR_ERROR_TRACKER(R.drawable.ic_localization_smart_assistant_operator, R.string.smart_assistant_reason_operator),
    NO_INTERNET_CONNECTION(R.drawable.ic_snow, R.string.smart_assistant_reason_no_internet),
    NO_INTERNET_CONNECTION_TRACKER(R.drawable.ic_snow, R.string.smart_assistant_reason_no_internet),
    GPS_DISABLED(R.drawable.ic_localization_reason_gps, R.string.smart_assistant_reason_gps_disabled),
    GPS_DISABLED_TRACKER(R.drawable.ic_localization_reason_gps, R.string.smart_assistant_reason_gps_disabled),
    GPS_UNAVAILABLE(R.drawable.ic_localization_reason_gps_unavailable, R.string.smart_assistant_reason_gps_unavailable),
    GPS_UNAVAILABLE_TRACKER(
        R.drawable.ic_localization_reason_gps_unavailable,
        R.string.smart_assistant_reason_gps_unavailable
    );

    fun getView(context: Context, parent: ViewGroup, reasonTextOverrides: ReasonTextOverrides?): View {
        // The row is not attached to parent; the caller has to add the returned view itself.
        val binding = ActivityLocalizationInfoReasonLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.iconImage.setImageResource(drawableResId)
        var firstTxt = context.getString(textResId)
        var secondTxt = if (secondaryTextResId != 0) context.getString(secondaryTextResId) else ""

        // Remote overrides, keyed by the enum constant name, replace the bundled texts
        reasonTextOverrides?.textOverrides?.run {
            this[name]?.run {
                // A null field in an override leaves the bundled text in place, while a non-null
                // empty string replaces it.
                text?.let { firstTxt = it }
                secondaryText?.let { secondTxt = it }
            }
        }
        with(binding) {
            // The primary text goes into secondTextView and the secondary text into firstTextView.
            secondTextView.text = firstTxt
            firstTextView.text = secondTxt
            // isNotBlank treats whitespace-only text as absent, so firstTextView is hidden both
            // for the default empty secondary text and for a blank override.
            secondTxt.isNotBlank().let { if (it) firstTextView.show() else firstTextView.hide() }
        }

        return binding.root
    }
}
