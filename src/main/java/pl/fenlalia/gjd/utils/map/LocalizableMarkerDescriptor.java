/*
 * Builds the map marker view for any localizable item and fills it from the item's name, location
 * description, timestamp and location source. getMarkerView delegates to bindView, which inflates
 * the layout once, keeps the binding in the root view's tag and rebinds that same view on every
 * later call. A static label provider shared by all instances can override the source text;
 * otherwise a built-in description shows only when details are off and the item allows it.
 */
package pl.fenlalia.gjd.utils.map;

import app.dialogs.HtmlUtils;
import app.core.TimeFormatter;
import app.core.RelativeTimeText;
import app.core.MapInfoWindowAdapter;

import markertexts.LocalizationDescriptionOverrides;
import app.torriren.MarkerInfoHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.tracker.beans.DummyMarkerDescriptor;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.databinding.ActivityMainMapChildMarkerInfoBinding;
import pl.fenlalia.gjd.enums.LocationSource;

import views.InfoView;

public class LocalizableMarkerDescriptor extends DummyMarkerDescriptor {

    /**
     * Created on the first bindView call and reused afterwards, so one descriptor always hands out
     * the same view instance.
     */
    public LinearLayout view;
    public final Localizable localizable;
    public final Context context;

    /**
     * Static, so setting it changes the source labels of every descriptor bound after that point.
     */
    public static LocalizationDescriptionOverrides labelProvider = null;

    public LocalizableMarkerDescriptor(Context context, Localizable localizable) {
        this.localizable = localizable;
        this.context = context;
    }

    @Override
    public final InfoView getInfoView(Context mContext) {
        return new MapInfoWindowAdapter(8);
    }

    @Override
    public final View getMarkerView(Boolean showDetails) {
        // Binding first guarantees the view exists and reflects the item's current state before it
        // is returned.
        this.bindView(showDetails);
        return this.view;
    }

    public final void bindView(Boolean showDetails) {
        if (this.view == null) {

            final ActivityMainMapChildMarkerInfoBinding binding = ActivityMainMapChildMarkerInfoBinding.inflate(LayoutInflater.from(this.context));
            this.view = binding.rootView;
            // The holder kept in the tag is how later binds reach the binding without inflating
            // again.
            this.view.setTag(new MarkerInfoHolder(binding));
        }

        MarkerInfoHolder holder = (MarkerInfoHolder) this.view.getTag();
        holder.binding.label.setText(this.localizable.getName());

        // The short description is preferred; the full one is used only when the short one is null
        // or empty.
        if (!TextUtils.isEmpty(this.localizable.getLocationShortDescription())) {
            holder.binding.subLabel0.setText(this.localizable.getLocationShortDescription());

        } else if (!TextUtils.isEmpty(this.localizable.getLocationDescription())) {
            holder.binding.subLabel0.setText(this.localizable.getLocationDescription());
        }

        LocationSource locationSource = this.localizable.getLocationSource();

        // A timestamp of zero or below is treated as unknown and removes the time row from the
        // layout.
        if (this.localizable.getLocationTimestamp() > 0) {
            holder.binding.subLabel.setVisibility(View.VISIBLE);

            String formattedTimeAgo = TimeFormatter.formatTimeAgo(this.localizable.getLocationTimestamp());
            holder.binding.subLabel.setText(formattedTimeAgo);
            // Green is the default; the check below switches to a grey secondary colour when the
            // fix is not recent, so both setTextColor calls must stay in this order.
            holder.binding.subLabel.setTextColor(this.view.getContext().getResources().getColor(R.color.default_light_green));

            if (!RelativeTimeText.isRecent(this.localizable.getLocationTimestamp())) {
                holder.binding.subLabel.setTextColor(this.view.getContext().getResources().getColor(android.R.color.secondary_text_light_nodisable));
            }
        } else {
            holder.binding.subLabel.setVisibility(View.GONE);
        }

        if (showDetails) {
            holder.binding.subLabel3.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subLabel3.setVisibility(View.GONE);
        }

        // The route row is handled only for Child items and shown when the route exists and has a
        // non-empty name.
        if (this.localizable instanceof Child) {
            final Child child = (Child) this.localizable;
            if (child.getRouteInfo() != null && !TextUtils.isEmpty(child.getRouteInfo().name)) {
                holder.binding.subLabel2.setVisibility(View.VISIBLE);
            } else {
                holder.binding.subLabel2.setVisibility(View.GONE);
            }
        }

        // Labels from the provider take precedence over the built-in source description
        if (locationSource != null && LocalizableMarkerDescriptor.labelProvider != null) {
            // Overrides are looked up by the source enum constant's name(), and the found text is
            // parsed as HTML.
            final String keyValue = LocalizableMarkerDescriptor.labelProvider.getOverrides().get(locationSource.name());
            if (!TextUtils.isEmpty(keyValue)) {
                holder.binding.subLabel1.setText(HtmlUtils.fromHtml(keyValue));
            }
            // The row is shown whenever a provider and a source exist, even when no override text
            // is found for this source.
            holder.binding.subLabel1.setVisibility(View.VISIBLE);
        } else if (!showDetails && locationSource != null && this.localizable.showLocalizationAccuracyAndType()) {
            // The source's description resource acts as a format string with the source's own name
            // string as its argument.
            holder.binding.subLabel1.setText(HtmlUtils.fromHtml(this.context.getString(locationSource.getDescriptionStringResId(), this.context.getString(locationSource.getStringResId()))));
            holder.binding.subLabel1.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subLabel1.setVisibility(View.GONE);
        }

    }
}
