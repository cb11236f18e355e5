/*
 * Builds a fixed "locating" marker view shown while an item's position is being determined. The
 * layout is inflated and filled on the first getMarkerView call only; later calls return that same
 * root view regardless of showDetails. Child items show their name plus optional status text with
 * a green-tinted icon, and any other item shows a generic locating label.
 */
package pl.fenlalia.gjd.utils.map;

import locating.LocatingState;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.tracker.beans.DummyMarkerDescriptor;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.databinding.ActivityMainMapChildLocatingMarkerInfoBinding;

public class LocatingMarkerDescriptor extends DummyMarkerDescriptor {

    public ActivityMainMapChildLocatingMarkerInfoBinding binding;
    public final String text;
    public final Localizable localizable;

    public LocatingMarkerDescriptor(Localizable localizable, String text, LocatingState locatingState) {
        this.text = text;
        this.localizable = localizable;
    }

    @Override
    public final View getMarkerView(Boolean showDetails) {
        if (this.binding == null) {
            // Inflated through the application-wide instance's inflater rather than a context
            // passed in by the caller.
            this.binding = ActivityMainMapChildLocatingMarkerInfoBinding.inflate((LayoutInflater) GJDApplication.instance.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

            if (this.localizable instanceof Child) {
                this.binding.label.setText(this.localizable.getName());
                // Status text appears only when non-null and non-empty; otherwise the row is
                // removed from the layout.
                if (text != null && !text.isEmpty()) {
                    this.binding.subLabel.setText(text);
                    this.binding.subLabel.setTextColor(this.binding.getRoot().getContext().getResources().getColor(android.R.color.tertiary_text_light));
                    // Index 0 of getCompoundDrawables is the left drawable, so the layout must
                    // define one for this line to work; MULTIPLY tints it green while keeping its
                    // shading.
                    this.binding.subLabel.getCompoundDrawables()[0].setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.default_light_green), PorterDuff.Mode.MULTIPLY));
                    this.binding.subLabel.setVisibility(View.VISIBLE);
                } else {
                    this.binding.subLabel.setVisibility(View.GONE);
                }
            } else {
                this.binding.label.setText(R.string.new_location_locating);
                this.binding.subLabel.setVisibility(View.GONE);
            }

        }
        return this.binding.getRoot();
    }
}
