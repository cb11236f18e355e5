/*
 * A settings preference whose title text is drawn in red. The colour is set in onBindViewHolder
 * after the default binding, so it is reapplied each time the list binds or rebinds the row.
 */
package pl.fenlalia.gjd.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class WarningPreference extends Preference {

    public WarningPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public WarningPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WarningPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WarningPreference(Context context) {
        super(context);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View titleView = holder.findViewById(android.R.id.title);
        // The type check skips colouring when the row layout has no TextView with the standard
        // title id.
        if (titleView instanceof TextView) {
            ((TextView) titleView).setTextColor(Color.RED);
        }
    }
}
