/*
 * Shows a fixed list of LicenseItem rows in a RecyclerView. onCreateViewHolder inflates one row
 * binding into a LicenseViewHolder. onBindViewHolder fills in the library name, the description,
 * and a label that comes from the item's license type.
 */
package app.dialogs2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.fenlalia.androidutils.databinding.ActivityLicensesItemBinding;

public final class LicenseAdapter extends RecyclerView.Adapter {
    /**
     * A raw list; every element is cast to LicenseItem when a row is bound.
     */
    public final List items;

    public LicenseAdapter(List<LicenseItem> list) {
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LicenseViewHolder licenseViewHolder = (LicenseViewHolder) viewHolder;
        LicenseItem licenseItem = (LicenseItem) this.items.get(i);
        licenseViewHolder.binding.licenseNameText.setText(licenseItem.title);
        ActivityLicensesItemBinding activityLicensesItemBinding = licenseViewHolder.binding;
        activityLicensesItemBinding.licenseDescriptionText.setText(licenseItem.description);
        // The license type supplies a string resource ID, not literal text.
        activityLicensesItemBinding.linkText.setText(licenseItem.type.getLicenseTextResId());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new LicenseViewHolder(ActivityLicensesItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
