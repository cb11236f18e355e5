/*
 * Keeps a row's view binding so the adapter can reach its text views directly.
 */
package app.dialogs2;

import android.text.method.LinkMovementMethod;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.androidutils.databinding.ActivityLicensesItemBinding;

public final class LicenseViewHolder extends RecyclerView.ViewHolder {
    public final ActivityLicensesItemBinding binding;

    public LicenseViewHolder(@NonNull ActivityLicensesItemBinding activityLicensesItemBinding) {
        super(activityLicensesItemBinding.rootView);
        this.binding = activityLicensesItemBinding;
        // LinkMovementMethod lets link spans in the description text respond to taps.
        activityLicensesItemBinding.licenseDescriptionText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
