/*
 * Holds the icon and text views of one list row, looked up once when the holder is created.
 */
package pl.fenlalia.gjd.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.gjd.R;

public final class IconTextViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView text;

    public IconTextViewHolder(@NonNull View view) {
        super(view);
        // The inflated row must contain both ids, or the fields end up null and binding fails
        // later.
        this.icon = (ImageView) view.findViewById(R.id.important_icon);
        this.text = (TextView) view.findViewById(R.id.important_text);
    }
}
